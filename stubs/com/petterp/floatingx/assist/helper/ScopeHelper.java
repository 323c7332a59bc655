// Stand-in for FloatingX (com.petterp.floatingx, floating window): a floating view laid over one activity's or
// fragment's content at a fixed position. The builder members j and H keep the names their callers use.
package com.petterp.floatingx.assist.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.petterp.floatingx.listener.control.IFxScopeControl;

public class ScopeHelper {
    private final View layoutView;
    private final int x;
    private final int y;

    private ScopeHelper(Builder builder) {
        this.layoutView = builder.layoutView;
        this.x = builder.x;
        this.y = builder.y;
    }

    public static Builder builder() {
        return new Builder();
    }

    public IFxScopeControl toControl(Activity activity) {
        return new Control((ViewGroup) activity.findViewById(android.R.id.content));
    }

    /** The view is laid over the fragment's activity content, so it stays put while the fragment scrolls. */
    public IFxScopeControl toControl(Fragment fragment) {
        return toControl(fragment.requireActivity());
    }

    public static class Builder {
        private boolean flag = true;
        private View layoutView;
        private int x;
        private int y;

        /** A switch the callers turn off; it has no effect on this stand-in. */
        public Builder j(boolean value) {
            this.flag = value;
            return this;
        }

        public Builder setLayoutView(View view) {
            this.layoutView = view;
            return this;
        }

        /** Left and top of the floating view in pixels, inside its container. */
        public Builder H(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public ScopeHelper build() {
            if (layoutView == null) {
                throw new IllegalStateException("setLayoutView was not called");
            }
            return new ScopeHelper(this);
        }
    }

    private class Control implements IFxScopeControl {
        private final ViewGroup container;

        Control(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void show() {
            if (layoutView.getParent() == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = x;
                params.topMargin = y;
                container.addView(layoutView, params);
            }
            layoutView.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            layoutView.setVisibility(View.GONE);
        }

        @Override
        public void dismiss() {
            if (layoutView.getParent() == container) {
                container.removeView(layoutView);
            }
        }
    }
}
