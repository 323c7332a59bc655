/*
 * A RecyclerView that scrolls itself. startAutoScroll posts an AutoScroller runnable, which moves
 * the list by (-2, 2) pixels and reposts itself every 10 ms for as long as both enabled and
 * scrolling are true. stopAutoScroll clears scrolling and removes the pending runnable, which ends
 * the chain. The runnable reaches the view only through a weak reference.
 */
package com.fenvavex.jiemeng.view.scollrecycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class SocllRecyclerView extends RecyclerView {
    private static final int SCROLL_DELAY=10;
    private boolean scrolling;
    private boolean enabled;
    private AutoScroller scroller;
    public SocllRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scroller=new AutoScroller(this);
    }

    public SocllRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller=new AutoScroller(this);
    }

    /**
     * Stopping first removes any queued runnable, so repeated starts leave a single repost chain.
     */
    public void startAutoScroll(){
        if(scrolling){
            stopAutoScroll();
        }
        scrolling=true;
        enabled=true;
        postDelayed(scroller,SCROLL_DELAY);
    }

    public  void stopAutoScroll(){
        scrolling=false;
        removeCallbacks(scroller);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public class AutoScroller implements Runnable{
        public WeakReference<SocllRecyclerView>viewRef;

        public AutoScroller(SocllRecyclerView view){
            viewRef=new WeakReference<>(view);
        }
        @Override
        public void run() {
            SocllRecyclerView view=viewRef.get();
            if(view.enabled && view.scrolling ){
                // Moves left 2 px and down 2 px per tick; with 10 ms ticks that is at most about
                // 200 px per second on each axis.
                view.scrollBy(-2,2);
                view.postDelayed(view.scroller,SCROLL_DELAY);
            }
        }
    }
}
