// Stand-in for zhy TagFlowLayout (com.zhy.view.flowlayout): shows a TagAdapter's views in wrapping rows, selects tags on tap and reports the selected positions.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private final Set<Integer> selected = new TreeSet<>();
    private TagAdapter adapter;
    private OnSelectListener onSelectListener;
    /** Most tags selected at once, -1 for no limit; from app:max_select where the app declares that attr. */
    private int maxSelect = -1;

    public TagFlowLayout(Context context) { this(context, null); }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            maxSelect = a.getInt(0, -1);
            a.recycle();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) { onSelectListener = listener; }

    public TagAdapter getAdapter() { return adapter; }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected.clear();
        if (adapter == null) return;
        adapter.layout = this;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            // Only tag views that have no click listener of their own get the tap toggle here; the
            // library wraps every tag in its own TagView and handles taps on that wrapper itself.
            if (!view.hasOnClickListeners()) view.setOnClickListener(v -> toggle(position, true));
            addView(view);
        }
        select(adapter.preselected);
    }

    void select(int... positions) {
        for (int position : positions) {
            if (!selected.contains(position)) toggle(position, false);
        }
    }

    @SuppressWarnings("unchecked")
    void toggle(int position, boolean notify) {
        if (position < 0 || position >= getChildCount()) return;
        if (selected.remove(position)) {
            mark(position, false);
        } else {
            if (maxSelect == 1) {
                for (Integer other : new TreeSet<>(selected)) {
                    selected.remove(other);
                    mark(other, false);
                }
            } else if (maxSelect > 0 && selected.size() >= maxSelect) {
                return;
            }
            selected.add(position);
            mark(position, true);
        }
        if (notify && onSelectListener != null) onSelectListener.onSelected(new TreeSet<>(selected));
    }

    private void mark(int position, boolean on) {
        View view = getChildAt(position);
        view.setSelected(on);
        if (on) adapter.onSelected(position, view);
        else adapter.unSelected(position, view);
    }
}
