/*
 * Callbacks that DragSwipeCallback sends as a drag starts, steps, swipes and ends.
 */
package com.fenvavex.jiemeng.utils.itemtouchhelper;

public interface OnItemPositionListener {
    void onStart();

    void move(int from,int to);

    void onSwiped(int position);

    void clearView(int oldPosition,int newPosition);
}
