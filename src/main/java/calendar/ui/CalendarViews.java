package calendar.ui;

import android.content.Context;

import com.bin.david.calendars.CalendarMonthView;
import com.bin.david.calendars.CalendarView;

public class CalendarViews {
    /**
     * Same as createViewsAutoClick with autoClickFirstDay true.
     */
    public static CalendarView[] createViews(Context context,int viewNum,CalendarCallback calendarCallback){
      return createViewsAutoClick(context,viewNum,true, calendarCallback);
    }

    /**
     * Builds viewNum separate month views that share one callback. Zero gives an empty array and a
     * negative count throws NegativeArraySizeException.
     */
    public static CalendarView[] createViewsAutoClick(Context context,int viewNum,boolean autoClickFirstDay,CalendarCallback calendarCallback){
        CalendarView[] calendarViews=new CalendarView[viewNum];
        for (int i = 0; i < calendarViews.length; i++) {
            calendarViews[i]=new CalendarMonthView(context, calendarCallback);
            calendarViews[i].setAutoClickFirstDay(autoClickFirstDay);
        }
        return calendarViews;
    }
}
