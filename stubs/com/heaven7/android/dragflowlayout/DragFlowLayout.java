// Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout): items in wrapping rows (served FlexboxLayout) that a long press drags into a new order.
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Drag states: 1 idle, 2 an item is being dragged, 3 items may be dragged (edit mode).
 * x() enters state 3 (it keeps the obfuscated name its caller uses; the library's own name for it is not known); finishDrag() goes back to 1.
 */
public class DragFlowLayout extends FlexboxLayout {
    public interface OnDragStateChangeListener {
        void onDragStateChange(DragFlowLayout layout, int dragState);
    }

    public interface OnItemClickListener {
        boolean performClick(DragFlowLayout layout, View view, MotionEvent event, int dragState);
    }

    private static final int IDLE = 1, DRAGGING = 2, DRAGGABLE = 3;
    private final DragItemManager dragItemManager = new DragItemManager();
    private final GestureDetector detector;
    private DragAdapter adapter;
    private OnDragStateChangeListener onDragStateChangeListener;
    private OnItemClickListener onItemClickListener;
    private int dragState = IDLE;
    private View dragged;

    public DragFlowLayout(Context context) { this(context, null); }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = childAt(e.getX(), e.getY());
                return child != null && child.performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                dragged = childAt(e.getX(), e.getY());
                if (dragged != null) setDragState(DRAGGING);
            }
        });
    }

    public class DragItemManager {
        @SuppressWarnings("unchecked")
        public void addItems(List<?> items) {
            for (Object item : items) {
                View view = LayoutInflater.from(getContext()).inflate(adapter.getItemLayoutId(), DragFlowLayout.this, false);
                adapter.onBindData(view, dragState, item);
                // A tap on an item (or a click on it) goes to the item click listener.
                view.setOnClickListener(v -> { if (onItemClickListener != null) onItemClickListener.performClick(DragFlowLayout.this, v, null, dragState); });
                addView(view);
            }
        }

        @SuppressWarnings("unchecked")
        public <T> List<T> getItems() {
            List<T> items = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) items.add((T) adapter.getData(getChildAt(i)));
            return items;
        }
    }

    public DragItemManager getDragItemManager() { return dragItemManager; }

    public void setDragAdapter(DragAdapter adapter) { this.adapter = adapter; }

    public void setOnDragStateChangeListener(OnDragStateChangeListener listener) { onDragStateChangeListener = listener; }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public void x() { setDragState(DRAGGABLE); }

    public void finishDrag() { setDragState(IDLE); }

    @SuppressWarnings("unchecked")
    private void setDragState(int state) {
        dragState = state;
        if (adapter != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                adapter.onBindData(child, state, adapter.getData(child));
            }
        }
        if (onDragStateChangeListener != null) onDragStateChangeListener.onDragStateChange(this, state);
    }

    private View childAt(float x, float y) {
        Rect r = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getHitRect(r);
            if (r.contains((int) x, (int) y)) return child;
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (dragged == null) {
            super.dispatchTouchEvent(event);
            return true;
        }
        int action = event.getActionMasked();
        // The dragged item's own view is moved to the index of whichever item the finger is over;
        // the library instead drags a floating copy of the item under the finger.
        if (action == MotionEvent.ACTION_MOVE) {
            View target = childAt(event.getX(), event.getY());
            if (target != null && target != dragged) {
                int index = indexOfChild(target);
                removeView(dragged);
                addView(dragged, index);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragged = null;
            setDragState(DRAGGABLE);
        }
        return true;
    }
}
