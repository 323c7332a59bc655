/*
 * A title bar built in code as a FrameLayout, with no layout file. The back icon is pinned to the
 * start, the title is centred across the full width, and a text action is pinned to the end,
 * taking its word from the layout's android:text. One listener receives the clicks of both
 * buttons. Until a listener is set, clicks do nothing.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvavex.jiemeng.R;

/**
 * Title bar: a back button on the left, the title in the middle and a text action on the right (its word is the
 * layout's android:text).
 */
public class MytitleBar extends FrameLayout {

    /** Clicks on the bar's children; the left (back) button reports both onLeftClick and onBackClick. */
    public interface OnChildViewClickListener {
        /**
         * Every method has an empty default, so a listener overrides only the clicks it needs.
         */
        default void onLeftClick(View v) {
        }

        default void onBackClick(View v) {
        }

        default void onRightClick(View v) {
        }
    }

    private final TextView titleView;
    private final TextView rightView;
    private OnChildViewClickListener listener;

    public MytitleBar(Context context) {
        this(context, null);
    }

    public MytitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44dp in pixels sets the bar's minimum height, the back icon's square size and, at a
        // third of that, the action's side padding. At density 3 that is 132px, and the padding is
        // 44px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        ImageView back = new ImageView(context);
        back.setImageResource(R.mipmap.ic_search_back);
        back.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // FrameLayout.LayoutParams with a gravity places each child, so the title is centred over
        // the whole bar, not between the buttons.
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF222222);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setPadding(height / 3, 0, height / 3, 0);
        rightView.setGravity(Gravity.CENTER);
        // The right action's word comes from the layout's android:text.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // When android:text is absent this gives null, and the action shows no text.
        rightView.setText(a.getText(0));
        // The TypedArray is shared and must be recycled after reading.
        a.recycle();
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        back.setOnClickListener(v -> {
            if (listener != null) {
                // onLeftClick runs before onBackClick, both on the same click.
                listener.onLeftClick(v);
                listener.onBackClick(v);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(v);
            }
        });
    }

    /**
     * Setting a new listener replaces the old one, and null turns the clicks off.
     */
    public void setOnChildViewClick(OnChildViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * The title has no text until this is called.
     */
    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    /** @param colorRes a colour resource id */
    public void setRightTextColor(int colorRes) {
        rightView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
