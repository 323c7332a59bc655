/*
 * Adapts RecyclerView's ItemTouchHelper to an OnItemPositionListener. A long press starts a drag,
 * and each onMove step is passed on as move(from, to). When the item is released, clearView
 * reports the drag's first start position together with its final position. The fromPosition field
 * carries that start across the many onMove calls of one drag, and clearView resets it to -1 only
 * after reading it.
 */
package com.fenvavex.jiemeng.utils.itemtouchhelper;

import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragSwipeCallback  extends ItemTouchHelper.Callback{
    private OnItemPositionListener onItemPositionListener;
    private Context mContext;
    /**
     * -1 means no move has happened in the current drag, so clearView skips its report and a long
     * press released in place sends nothing.
     */
    private int fromPosition = -1;

    public DragSwipeCallback(Context context,OnItemPositionListener listener) {
        onItemPositionListener = listener;
        mContext = context;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if(fromPosition != -1){
            onItemPositionListener.clearView(fromPosition,viewHolder.getLayoutPosition());
        }
        fromPosition = -1;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags ;
        int swipeFlags ;
        // Grids drag in all four directions and declare no swipe; lists drag only vertically and
        // declare horizontal swipe flags.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT |ItemTouchHelper.DOWN;
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Returning false stops ItemTouchHelper from starting swipes from touch, so the swipe flags
     * and onSwiped apply only to swipes started through startSwipe.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // The local shadows the field, and the field keeps only the drag's first source. For
        // example, dragging from 2 over 3 and then 4 calls move(2,3) and move(3,4), then
        // clearView(2,4).
        int fromPosition = source.getLayoutPosition();
        if(this.fromPosition == -1){
            this.fromPosition = fromPosition;
        }
        int toPosition = target.getLayoutPosition();
        onItemPositionListener.move(fromPosition,toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Runs on entering any non-idle state, here a drag, giving a 50 ms vibration before
        // onStart.
        if(actionState != ItemTouchHelper.ACTION_STATE_IDLE){
            Vibrator vibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            onItemPositionListener.onStart();
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getLayoutPosition();
        onItemPositionListener.onSwiped(position);
    }
}
