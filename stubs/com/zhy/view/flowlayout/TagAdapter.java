// Stand-in for zhy FlowLayout's TagAdapter (com.zhy.view.flowlayout): makes one view per tag and hands selection to its TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    int[] preselected = new int[0];
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) { this.datas = datas; }

    int getCount() { return datas == null ? 0 : datas.size(); }

    T getItem(int position) { return datas.get(position); }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {}

    public void unSelected(int position, View view) {}

    /** Toggles the tag's selection as a tap on it would (for tag views that handle their own clicks). */
    public void setSelected(int position, T t) {
        if (layout != null) layout.toggle(position, true);
    }

    /** The tags selected at start, without telling the select listener. */
    public void setSelectedList(int... positions) {
        preselected = positions;
        if (layout != null) layout.select(positions);
    }
}
