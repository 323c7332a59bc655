/*
 * A single-line, centered text view that serves as a tab title for the MagicIndicator common
 * navigator. The selection callbacks set the text to normalColor or selectedColor outright, and
 * onEnter and onLeave blend between the two as the pager moves. The getContent* methods report
 * where the text is drawn so that an indicator can be sized to it. Both colors are plain int
 * fields that stay 0 (transparent) until their setters are called.
 */
package com.fenvavex.jiemeng.view.pagertitleview;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TeacherPagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    public int normalColor;
    public int selectedColor;
    /**
     * Passes null attributes, so the view is configured only by init and by the color setters.
     */
    public TeacherPagerTitleView(Context context) {
        super(context, null);
        init(context);
    }
 /**
  * Keeps the text on one centered line and cuts overflow with an ellipsis at the end, so the
  * content bounds below describe a single centered run of text.
  */
 private void init(Context context){
     setGravity(Gravity.CENTER);
     setSingleLine();
     setEllipsize(TextUtils.TruncateAt.END);
 }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // enterPercent goes to ArgbEvaluatorHolder.eval with normalColor first and selectedColor second. onLeave passes the
        // same pair in the opposite order.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 this gives selectedColor, and at 1 it gives normalColor.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor));
    }

    @Override
    public int getContentBottom() {
        // The height comes from the font metrics, not from the actual glyphs, so it is the same
        // for any text in this paint. It is measured from this view's own top, while left and
        // right are offset by getLeft() into parent coordinates.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        // getHeight() / 2 is integer division before the float is added: with a height of 41 and a
        // text height of 20, the result is 20 + 10 = 30.
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String text = "";
        // 如果文字换行
        if (getText().toString().contains("\n")) {
            String[] textSplit = getText().toString().split("\\n");
            for (String s : textSplit) {
                if (s.length() > text.length()) {
                    text = s;
                }
            }
        } else {
            text = getText().toString();
        }

        getPaint().getTextBounds(text, 0, text.length(),bound);
        int contentWidth = bound.width();
        // Example: with left 100, width 80 and text width 30, the result is 100 + 40 - 15 = 125.
        return getLeft() + getWidth() / 2 - contentWidth / 2;

    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String text;
        // 如果文字换行
        if (getText().toString().contains("\n")) {
            String[] textSplit = getText().toString().split("\\n");
            text = "";
            for (String s : textSplit) {
                if (s.length() > text.length()) {
                    text = s;
                }
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(),bound);
        int contentWidth = bound.width();
        // Mirrors getContentLeft: with the same numbers, the result is 100 + 40 + 15 = 155.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - textHeight / 2);
    }



    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Only stores the value; the displayed color changes on the next selection or scroll callback.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
