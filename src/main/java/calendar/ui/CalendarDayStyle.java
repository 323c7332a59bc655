/*
 * Supplies per-day state and drawing for a CalendarView through BaseDayStyle hooks. getDayState
 * ranks each day as selected, today, in the shown month, or another month, and each draw and paint
 * hook branches on that state. A click stores the view and date and zeroes scalePercent. afterDraw
 * then runs, for that view only, a 200 ms animator from 30 to 100 that grows the selected day's
 * filled circle and redraws on every step. Records are enabled with a 7 dp radius and shown in
 * every state.
 */
package calendar.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.core.content.ContextCompat;

import com.bin.david.calendar.CalendarView;
import com.bin.david.calendar.CustomDate;
import com.bin.david.calendar.R;

import calendar.base.BaseDayStyle;
import calendar.base.DateUtils;

/**
 * Day style
 */
public class CalendarDayStyle extends BaseDayStyle {
    /**
     * This is the selection circle's radius as a percent of half the cell's smaller side. At 100
     * it is full size, and 0 marks an animation that has not started yet.
     */
    private int scalePercent=100;
    private Context context;
    private CustomDate selectedDate;
    /**
     * This holds the view that received the last click. afterDraw animates only when it is called
     * for this same view.
     */
    private CalendarView view;

    /**
     * getDayState returns these codes, and the draw and paint hooks receive them back as state.
     */
    public  static final int STATE_TODAY = 1;//今天
    public  static final int STATE_CURRENT_MONTH = 2;//当前显示日历月份
    public  static final int STATE_SELECTED = 3;//被选中
    public  static final int STATE_OTHER_MONTH = 4;//非本月

    public CalendarDayStyle(Context context){
        this.context = context;
        setRecordEnabled(true);
        setRecordRadius(DensityUtils.dpToPx(context, 7.0F));
    }

    @Override
    public void onDayClick(CalendarView view, CalendarView.DayItem result) {
        super.onDayClick(view, result);
        this.view = view;
        // Zeroing does two things: the circle is drawn with radius 0 until the animation runs, and
        // afterDraw sees a pending start.
        scalePercent=0;
        selectedDate =result.getDate();
    }
    @Override
    public int getDayState(CalendarView view, CalendarView.DayItem result) {
        CustomDate showDate = view.getShowDate();
        CustomDate source =result.getDate();
        // The checks run in order. Selection wins, then today, then any day in the shown month.
        if(selectedDate !=null &&source.isSameDay(selectedDate)){
            return STATE_SELECTED;
        } else if (DateUtils.isToday(source)) {
            return STATE_TODAY;
        }else if (showDate.isSameMonth(source)) {
            return STATE_CURRENT_MONTH;
        } else {
            return STATE_OTHER_MONTH;
        }
    }

    @Override
    public void afterDraw(CalendarView view) {
        // Once the animator has written a value of 30 or more, later draws return here instead of
        // starting another animation.
        if(this.view!=view||scalePercent!=0){
            return;
        }
        ValueAnimator valueAnimator=ValueAnimator.ofInt(30,100).setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scalePercent = (Integer) animation.getAnimatedValue();
                view.invalidate();
            }
        });
        valueAnimator.start();
    }

    @Override
    public String getDayText(CalendarView.DayItem result, int state) {
        switch (state){
            case STATE_TODAY:
                // Today shows a fixed label instead of its day number. Every other state falls
                // through to the base text.
                return "今";
        }
       return super.getDayText(result, state);
    }

    @Override
    public boolean isRecordVisible(int state) {
        return  true;
    }

    @Override
    public void drawDayBackground(Canvas canvas, int state, Rect rect, Paint paint) {
        if (state == STATE_SELECTED) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ContextCompat.getColor(context, R.color.selectColor));
            // For a 100 by 80 cell, half the smaller side is 40. At 30 percent the radius is
            // 40*30/100 = 12, and at 100 percent it is 40.
            int radius=(Math.min(rect.width(),rect.height())/2)*scalePercent/100;
            canvas.drawCircle(rect.centerX(),rect.centerY(),radius, paint);
        }
    }

    @Override
    public void prepareDayTextPaint(Canvas canvas, int state, Rect rect, Paint paint) {
        // Only the selected and other-month states change the text colour. Other states keep
        // whatever colour the paint already has.
        if (state == STATE_SELECTED) {
            paint.setColor(ContextCompat.getColor(context, android.R.color.white));
        }else if (state == STATE_OTHER_MONTH) {
            paint.setColor(ContextCompat.getColor(context, R.color.cal_buckle_text_color));
        }
    }

    @Override
    public void prepareRecordPaint(Canvas canvas, int type, Rect rect, int state, Paint paint) {
        // Record text is 9 sp in every state, and only its colour depends on the state.
        paint.setTextSize(DensityUtils.spToPx(context, 9.0F));
        if (state == STATE_SELECTED) {
            paint.setColor(ContextCompat.getColor(context, android.R.color.white));
        }else if(state== STATE_CURRENT_MONTH){
            paint.setColor(ContextCompat.getColor(context,R.color.arc1));
        } else if (state== STATE_TODAY) {
            paint.setColor(ContextCompat.getColor(context, R.color.arc22));
        } else {
            paint.setColor(ContextCompat.getColor(context,R.color.arc_text));
        }
    }
}
