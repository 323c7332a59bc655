// Stand-in for the month calendar's CustomDate (com.bin.david.calendars): a year, month (1-12) and day.
package com.bin.david.calendars;

import java.util.Calendar;

public class CustomDate {
    public int year, month, day;

    /** Today. */
    public CustomDate() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public CustomDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }
}
