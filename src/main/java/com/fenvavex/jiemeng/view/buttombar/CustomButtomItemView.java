/*
 * A tab item that shows an icon and a label and switches both between a selected and an unselected
 * look. The data constructor first chains to the inflating constructor, then stores the icons,
 * colors, label, index and state, and binds the child views, which also applies the starting
 * state. setSelect then swaps the icon and text color each time the bar changes the selection.
 */
package com.fenvavex.jiemeng.view.buttombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvavex.jiemeng.R;

public class CustomButtomItemView extends ConstraintLayout {
    private TextView labelView;
    private ImageView iconView;

    private int unselectedIcon;
    private int selectedIcon;
    private int unselectedColor;
    private int selectedColor;
    /**
     * Used instead of View's own selected flag: isSelected reads this field, and setSelect changes
     * it without calling View.setSelected.
     */
    private boolean selected;
    private int index;
    private String label;

    private void bindViews(Context context) {
        iconView = findViewById(R.id.iv_time_img);
        labelView = findViewById(R.id.tv_item_name);
        labelView.setText(label);
        // Applies the starting state, setting the icon and the label color.
        setSelect(selected);
    }

    private void afterBind() {

    }

    public CustomButtomItemView(Context context) {
        this(context, null);
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Needs the views found by bindViews, which only the data constructor calls.
     */
    public void setSelect(boolean selected) {
        this.selected = selected;
        if (selected) {
            iconView.setImageResource(selectedIcon);
            labelView.setTextColor(selectedColor);
        } else {
            iconView.setImageResource(unselectedIcon);
            labelView.setTextColor(unselectedColor);
        }
    }


    public CustomButtomItemView(Context context, int index, String label, int unselectedIcon, int selectedIcon, int unselectedColor, int selectedColor, boolean selected) {
        // Chaining here inflates the layout first, so bindViews can find the child views. The
        // fields are set before bindViews because it reads label and selected.
        this(context, null, 0);
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
        this.selected = selected;
        this.index = index;
        this.label = label;
        bindViews(context);
        afterBind();
    }

    public CustomButtomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomButtomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation only: a view built this way, or with the two-argument constructor, gets no
        // label, icons or colors.
        LayoutInflater.from(context).inflate(R.layout.layout_buttom_item_view, this, true);
    }
}
