// Stand-in for DragFlowLayout's DragAdapter (com.heaven7.android.dragflowlayout): the item layout, binding an item to its view and reading it back.
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter<T> {
    public abstract int getItemLayoutId();

    public abstract void onBindData(View itemView, int dragState, T data);

    public abstract T getData(View itemView);
}
