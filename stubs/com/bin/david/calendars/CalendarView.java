// Stand-in for the month calendar's CalendarView (com.bin.david.calendars): one month as a 7-column grid of days with their record marks; a tap selects a day.
package com.bin.david.calendars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import calendar.ui.CalendarCallback;

/** Reports to whichever of CalendarCallback and OnCalenderListener it was made with. */
public abstract class CalendarView extends View {
    private final CalendarCallback callback;
    private final OnCalenderListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private boolean autoClickFirstDay;
    private CustomDate shown = new CustomDate(), selected;
    private int firstWeekday, days, rows = 6;
    /** Each day's mark, asked of the host once per showing: when the pager selects the month, else on its first draw. */
    private RecordState[] records;

    CalendarView(Context context, CalendarCallback callback, OnCalenderListener listener) {
        super(context);
        this.callback = callback;
        this.listener = listener;
        paint.setTextAlign(Paint.Align.CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                CustomDate date = dateAt(e.getX(), e.getY());
                if (date != null) select(date);
                return date != null;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                CustomDate date = dateAt(e.getX(), e.getY());
                if (date != null && callback != null) callback.onDateLongClick(date);
            }
        });
    }

    public void setAutoClickFirstDay(boolean autoClickFirstDay) { this.autoClickFirstDay = autoClickFirstDay; }

    /** Shows the given month; with auto-click on, selects today if it is in that month, else the 1st. */
    void showMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        shown = new CustomDate(year, month, 1);
        firstWeekday = c.get(Calendar.DAY_OF_WEEK) - 1;
        days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        rows = (firstWeekday + days + 6) / 7;
        records = null;
        if (listener != null) {
            listener.changeRowCount(rows);
            listener.showDate(shown);
        }
        if (autoClickFirstDay) {
            CustomDate today = new CustomDate();
            select(today.year == year && today.month == month ? today : new CustomDate(year, month, 1));
        }
        requestLayout();
        invalidate();
    }

    /**
     * Asks the host for each day's mark. The selected page asks first, before any page draws, so the first date a host
     * hears of after a month change lies in the month now shown; drawing asks nothing of a month already asked.
     */
    void fillRecords() {
        records = new RecordState[days];
        for (int day = 1; day <= days; day++) records[day - 1] = recordOf(new CustomDate(shown.year, shown.month, day));
    }

    private void select(CustomDate date) {
        selected = date;
        invalidate();
        if (listener != null) listener.clickDate(date);
        if (callback != null) callback.onDateClick(date);
    }

    private RecordState recordOf(CustomDate date) {
        return listener != null ? listener.setSignDateStatus(date) : callback != null ? callback.getRecordState(date) : null;
    }

    private CustomDate dateAt(float x, float y) {
        float cell = getWidth() / 7f;
        int day = (int) (y / cell) * 7 + (int) (x / cell) - firstWeekday + 1;
        return day >= 1 && day <= days ? new CustomDate(shown.year, shown.month, day) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), cell = width / 7;
        if (listener != null && cell > 0) listener.onMeasureCellHeight(cell);
        setMeasuredDimension(width, cell * rows);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        paint.setTextSize(cell * 0.35f);
        if (records == null) fillRecords();
        for (int day = 1; day <= days; day++) {
            int index = firstWeekday + day - 1;
            float cx = (index % 7 + 0.5f) * cell, cy = (index / 7 + 0.5f) * cell;
            CustomDate date = new CustomDate(shown.year, shown.month, day);
            boolean isSelected = selected != null && selected.year == date.year && selected.month == date.month && selected.day == day;
            if (isSelected) {
                paint.setColor(0xFFCD9E5F);
                canvas.drawCircle(cx, cy, cell * 0.4f, paint);
            }
            RecordState record = records[day - 1];
            if (record != null) {
                paint.setColor(record == RecordState.Sign ? 0xFFE4BC7E : 0xFF9E9E9E);
                canvas.drawCircle(cx, cy + cell * 0.3f, cell * 0.06f, paint);
            }
            paint.setColor(isSelected ? 0xFFFFFFFF : 0xFF2D2E2F);
            canvas.drawText(String.valueOf(day), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return detector.onTouchEvent(event); }
}
