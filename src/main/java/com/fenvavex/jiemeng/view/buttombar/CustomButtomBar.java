/*
 * Builds a bottom tab bar from a layout holding a horizontal container. Items are added one by one
 * as equally wide item views, each tracked in a list and recognised by its index. setSelected
 * marks the item with a matching index and unmarks the rest. A tap on an unselected item moves the
 * selection and then notifies the registered listener; every click is also passed to the Sensors
 * Analytics click tracker.
 */
package com.fenvavex.jiemeng.view.buttombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;

import java.util.ArrayList;
import java.util.List;

public class CustomButtomBar extends ConstraintLayout implements View.OnClickListener {
    private LinearLayout container;
    /**
     * Kept in step with the container's children: addItem appends to both, and clearItems empties
     * both.
     */
    private List<CustomButtomItemView> items = new ArrayList<>();

    private void findViews(Context context, AttributeSet attrs) {
        container = findViewById(R.id.ll_items);
    }

    private void postInit() {

    }

    public void clearItems() {
        // Before the container is found this does nothing, and the list is left as it was too.
        if (container != null) {
            container.removeAllViews();
            items.clear();
        }
    }

    public void addItem(int index, String label, int unselectedIconResId, int selectedIconResId,
                        int unselectedTextColorResId, int selectedTextColorResId, boolean selected) {
        CustomButtomItemView customButtomItemView = new CustomButtomItemView(
                getContext(), index, label, unselectedIconResId, selectedIconResId,
                unselectedTextColorResId, selectedTextColorResId, selected
        );

        // Zero width with weight 1 splits the bar equally, so with four items each one gets a
        // quarter of the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        customButtomItemView.setLayoutParams(layoutParams);
        customButtomItemView.setOnClickListener(this);

        // This runs before the new item joins the list, so it only clears the earlier items. The
        // new item keeps the selected state it was built with.
        if(selected) {
            setSelected(index);
        }

        customButtomItemView.setTag(index);
        items.add(customButtomItemView);
        // The container must already be set, which each constructor arranges through initView.
        container.addView(customButtomItemView);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_buttom_bar, this, true);
        findViews(context, attrs);
        postInit();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks on other views, or any click while no listener is set, are only tracked and leave
        // the selection alone.
        if (v instanceof CustomButtomItemView && listener != null) {
            CustomButtomItemView item = (CustomButtomItemView) v;
            // Tapping the item that is already selected is tracked but not reported to the
            // listener.
            if (item.isSelected()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The selection changes before the listener runs, so the listener already sees the new
            // state.
            setSelected(item.getIndex());
            listener.onItemClick(item.getIndex());
        }
        // Every path through onClick, including the early return above, calls the tracker exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Written by setSelected and not read anywhere in this class.
     */
    private int selectedIndex;

    public void setOnCustomButtomBarItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    /**
     * Matches on item index, not list position. If no item has the index, all items end up
     * unselected; if several share it, all of them are selected.
     */
    public void setSelected(int index) {
        selectedIndex = index;
        for (CustomButtomItemView itemView : items) {
            if (index == itemView.getIndex()) {
                itemView.setSelect(true);
            } else {
                itemView.setSelect(false);
            }
        }
    }


    public CustomButtomBar(Context context) {
        this(context, null);
    }

    public CustomButtomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The two shorter constructors chain here, so inflation and the container lookup happen
     * however the bar is created.
     */
    public CustomButtomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
