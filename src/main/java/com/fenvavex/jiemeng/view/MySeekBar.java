/*
 * Draws a progress marker above a seek bar's thumb: a filled box showing the progress number, with
 * a small downward arrow pointing at the track. Each constructor sets up the paints, a box width
 * wide enough for three digits and the arrow size, then adds the text height plus the arrow height
 * to the top padding so the track sits below the marker. onDraw lets the base class draw the bar,
 * then computes the thumb's x position and draws the box, arrow and text around it.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;

import lib.core.common.utils.LogUtil;
import base.common.core.util.NumberUtil;

public class MySeekBar extends AppCompatSeekBar {

    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Rect thumbRect = new Rect();
    public Paint.FontMetrics fontMetrics;

    /**
     * Used both as the text size and as the box height, in dp, so the box's height is set by the
     * font size.
     */
    public final int thumbHeightDp = 15;
    public int maxTextWidth = 0;
    public int arrowWidth = 10;
    public int arrowHeight = 8;

    public MySeekBar(Context context) {
        super(context);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        textPaint.setTextSize(DisplayUtil.INSTANCE.dip2px(getContext(), (float) thumbHeightDp));
        markerPaint.setColor(ContextCompat.getColor(context, R.color.color_CD9E5F));
        // The box width fits "000" in this font, so up to three digits stay inside it; longer
        // numbers spill past its edges.
        maxTextWidth = (int) textPaint.measureText("000");

        arrowWidth = DisplayUtil.INSTANCE.dip2px(getContext(), 3f);
        arrowHeight = DisplayUtil.INSTANCE.dip2px(getContext(), 2f);
        fontMetrics = textPaint.getFontMetrics();

        // Reserves room above the track for the text-sized box and the arrow below it.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) textPaint.getTextSize() + arrowHeight,
                getPaddingRight(), getPaddingBottom());

    }

    /**
     * Same setup as the one-argument constructor.
     */
    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        textPaint.setTextSize(DisplayUtil.INSTANCE.dip2px(getContext(), (float) thumbHeightDp));
        markerPaint.setColor(ContextCompat.getColor(context, R.color.color_CD9E5F));
        maxTextWidth = (int) textPaint.measureText("000");

        arrowWidth = DisplayUtil.INSTANCE.dip2px(getContext(), 3f);
        arrowHeight = DisplayUtil.INSTANCE.dip2px(getContext(), 2f);
        fontMetrics = textPaint.getFontMetrics();

        setPadding(getPaddingLeft(), getPaddingTop() + (int) textPaint.getTextSize() + arrowHeight,
                getPaddingRight(), getPaddingBottom());
    }

    /**
     * Same setup as the one-argument constructor.
     */
    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        textPaint.setTextSize(DisplayUtil.INSTANCE.dip2px(getContext(), (float) thumbHeightDp));
        markerPaint.setColor(ContextCompat.getColor(context, R.color.color_CD9E5F));
        maxTextWidth = (int) textPaint.measureText("000");

        arrowWidth = DisplayUtil.INSTANCE.dip2px(getContext(), 3f);
        arrowHeight = DisplayUtil.INSTANCE.dip2px(getContext(), 2f);
        fontMetrics = textPaint.getFontMetrics();

        setPadding(getPaddingLeft(), getPaddingTop() + (int) textPaint.getTextSize() + arrowHeight,
                getPaddingRight(), getPaddingBottom());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String progress = getProgress() +"";
        // A progress of 0 is shown as "1", but the marker is still placed at the 0 position.
        if (getProgress() == 0) {
            progress = "1";
        }

        // Scales the NumberUtil.divide result for progress and max over the width between the
        // paddings, then shifts by the left padding; with progress 50, max 100, width 300 and 10px
        // padding on each side, that gives 0.5 × 280 + 10 = 150.
        final int thumbCenter = (int) (NumberUtil.divide(getProgress(), getMax())
                * (getWidth() - getPaddingLeft() - getPaddingRight()))
                + getPaddingLeft();

        thumbRect.top = 0;
        thumbRect.bottom = thumbRect.top + DisplayUtil.INSTANCE.dip2px(getContext(), thumbHeightDp);
        // Centers the box on the thumb, so near the ends half the box can extend past the track.
        thumbRect.left = thumbCenter - maxTextWidth / 2;
        thumbRect.right = thumbCenter + maxTextWidth / 2;

        LogUtil.INSTANCE.log("rect left :" + thumbRect.left + " right : " + thumbRect.right + " top : " + thumbRect.top + " bottom " + thumbRect.bottom + " progress : " + NumberUtil.divide(getProgress(), getMax()));

        // The text is drawn last so the box does not paint over it; it is centered horizontally by
        // half of the unused box width, and its baseline sits half the font descent above the box
        // bottom.
        canvas.drawRect(thumbRect, markerPaint);

        // draw arrow
        Path p = new Path();
        // A triangle whose base lies along the box bottom and whose tip points down by arrowHeight
        // at the thumb center.
        p.moveTo(thumbCenter - arrowWidth / 2, thumbRect.bottom);
        p.lineTo(thumbCenter + arrowWidth / 2, thumbRect.bottom);
        p.lineTo(thumbCenter, thumbRect.bottom + arrowHeight);
        p.close();
        canvas.drawPath(p, markerPaint);

        // draw text
        canvas.drawText(progress, thumbRect.left + (maxTextWidth - (int)textPaint.measureText(progress)) / 2
                , thumbRect.bottom - fontMetrics.descent / 2, textPaint);
    }
}
