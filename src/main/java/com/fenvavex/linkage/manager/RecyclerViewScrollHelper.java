/*
 * Builds a LinearSmoothScroller whose vertical and horizontal snap both return the caller's value,
 * and starts it on the list's layout manager. A list without a layout manager is left where it is.
 */
package com.fenvavex.linkage.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** Smooth scrolling that brings the target position to the top of the list. */
public class RecyclerViewScrollHelper {

    /** snapPreference: -1 top (LinearSmoothScroller.SNAP_TO_START), 1 bottom, 0 nearest edge. */
    public static void smoothScrollToPosition(RecyclerView recyclerView, int snapPreference, int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) return;
        Context context = recyclerView.getContext();
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return snapPreference;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return snapPreference;
            }
        };
        // The position is an adapter position; the layout manager drives the scroll until that row
        // is laid out and snapped.
        scroller.setTargetPosition(position);
        manager.startSmoothScroll(scroller);
    }
}
