package com.fenvavex.jiemeng.moudle.works.bean;

/** A dynasty in the copybook search's dynasty strip; selected marks the one whose writers are shown. */
public class DynastyBean {
    private String dynastyName;
    private boolean selected;

    public DynastyBean(String dynastyName, boolean selected) {
        this.dynastyName = dynastyName;
        this.selected = selected;
    }

    public String getDynastyName() { return dynastyName; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
