package com.fenvavex.jiemeng.bean;

import java.util.List;

/** One bookable hour of a day: the teachers free then, and the cell's selected/full flags. */
public class Hour {
    public int hour;
    public int duration;
    public List<Teacher> teachers;
    public boolean selected;
    public boolean full;

    public Hour(int hour, int duration, List<Teacher> teachers, boolean selected, boolean full) {
        this.hour = hour;
        this.duration = duration;
        this.teachers = teachers;
        this.selected = selected;
        this.full = full;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFull() {
        return full;
    }
}
