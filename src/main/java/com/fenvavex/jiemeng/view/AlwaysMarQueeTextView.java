/*
 * TextView that always reports itself focused, so a marquee set through ellipsize keeps scrolling
 * while other views hold focus.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AlwaysMarQueeTextView extends AppCompatTextView {

    public AlwaysMarQueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarQueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarQueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs its marquee only while it is focused or selected.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
