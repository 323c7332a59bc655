/*
 * Maps each app bar offset to expanded, collapsed or in between, and calls onStateChanged only
 * when the state differs from the last one reported.
 */
package com.fenvavex.jiemeng.utils;

import com.google.android.material.appbar.AppBarLayout;

/** Turns an AppBarLayout's offsets into expanded / collapsed / in-between states, reported once per change. */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Because the start state is IDLE, a first offset that falls between expanded and collapsed
     * reports nothing.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
