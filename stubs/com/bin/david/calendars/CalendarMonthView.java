// Stand-in for the month calendar's CalendarMonthView (com.bin.david.calendars): the month grid, made for a CalendarCallback or an OnCalenderListener host.
package com.bin.david.calendars;

import android.content.Context;

import calendar.ui.CalendarCallback;

public class CalendarMonthView extends CalendarView {
    public CalendarMonthView(Context context, CalendarCallback callback) { super(context, callback, null); }

    public CalendarMonthView(Context context, OnCalenderListener listener) { super(context, null, listener); }
}
