/*
 * Factory helpers that fill an array with viewNum CalendarMonthView instances. Each view gets the
 * same callback or listener and the same auto-click-first-day flag. createViews is
 * createViewsAutoClick with the flag set to true.
 */
package calendar.ui;

import android.content.Context;

import com.bin.david.calendars.CalendarMonthView;
import com.bin.david.calendars.CalendarView;
import com.bin.david.calendars.OnCalenderListener;

public class CalendarViews {
    public static CalendarView[] createViews(Context context,int viewNum,CalendarCallback calendarCallback){
      return createViewsAutoClick(context,viewNum,true, calendarCallback);
    }

    public static CalendarView[] createViewsAutoClick(Context context,int viewNum,boolean autoClickFirstDay,CalendarCallback calendarCallback){
        // A viewNum of 0 gives an empty array, and a negative value makes the array allocation
        // throw.
        CalendarView[] calendarViews=new CalendarView[viewNum];
        for (int i = 0; i < calendarViews.length; i++) {
            // Each slot gets its own view, but all of them report to the single calendarCallback
            // passed in.
            calendarViews[i]=new CalendarMonthView(context, calendarCallback);
            calendarViews[i].setAutoClickFirstDay(autoClickFirstDay);
        }
        return calendarViews;
    }

    /**
     * Like createViewsAutoClick, for month views that report to an OnCalenderListener.
     */
    public static CalendarView[] createMonthCalendarViews(Context context,int viewNum,boolean autoClickFirstDay,OnCalenderListener listener){
        CalendarView[] calendarViews=new CalendarView[viewNum];
        for (int i = 0; i < calendarViews.length; i++) {
            calendarViews[i]=new CalendarMonthView(context, listener);
            calendarViews[i].setAutoClickFirstDay(autoClickFirstDay);
        }
        return calendarViews;
    }
}
