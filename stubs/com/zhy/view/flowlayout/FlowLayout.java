// Stand-in for zhy FlowLayout (com.zhy.view.flowlayout): children in rows that wrap, laid out by the served FlexboxLayout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class FlowLayout extends FlexboxLayout {
    public FlowLayout(Context context) { this(context, null); }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }
}
