/*
 * Static date helpers for a month calendar. The clock fields are read fresh from Calendar on every
 * call, and isToday and isInCurrentMonth compare a CustomDate against them. firstDayOfMonth parses
 * a yyyy-MM-dd string and feeds weekdayOfFirstDay, daysInMonth wraps a month that is one step out
 * of range, and daysBetween parses both dates through the one shared yyyyMMdd formatter.
 */
package calendar.ui;

import android.annotation.SuppressLint;

import com.bin.david.calendars.CustomDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date
 */
public class CalendarDates {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
    public static int currentMonth() {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, the same scale as
        // CustomDate.month in the comparisons below.
        return (Calendar.getInstance().get(Calendar.MONTH) + 1);
    }
    public static int currentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
    public static int currentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }
    public static int currentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
    public static int currentWeekday() {
        // Calendar numbers days of the week from 1 for Sunday to 7 for Saturday.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }
    public static boolean isToday(CustomDate date) {
        return date.year == currentYear() && date.month == currentMonth() && date.day == currentDay();
    }
    public static boolean isInCurrentMonth(CustomDate date) {
        return date.year == currentYear() && date.month == currentMonth();
    }
    @SuppressLint("SimpleDateFormat")
    public static Date firstDayOfMonth(int year, int month) {
        // The month is zero-padded to two digits, so month 3 becomes "03". On a parse failure the
        // message is printed and null is returned.
        String dates = year + "-" + (month > 9 ? month : "0" + month) + "-01";
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(dates);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return date;
    }
    public static int daysInMonth(int year, int month) {
        // This wraps only one step: 13 becomes January of the next year and 0 becomes December of
        // the previous one. Values further out index past the table, and the catch leaves the
        // result at 0.
        if(month>12){
            month=1;
            year++;
        }else if(month<1){
            month=12;
            year--;
        }
        // The table is rebuilt on each call, so setting February to 29 for a leap year does not
        // carry over to later calls.
        final int[] DaysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int iRet = 0;
        // Gregorian rule: 1996 and 2000 are leap years, but 1900 is not.
        boolean leapyear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        if (leapyear) {
            DaysOfMonth[1] = 29;
        }
        try {
            iRet = DaysOfMonth[month - 1];
        } catch (Exception e) {
            e.getStackTrace();
        }
        return iRet;
    }
    public static int weekdayOfFirstDay(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(firstDayOfMonth(year, month));
        // Subtracting 1 gives 0 for Sunday through 6 for Saturday, which is the column offset of
        // day 1 in a Sunday-first grid.
        int weekday = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekday < 0 ? 0 : weekday;
    }
    public static int daysBetween(CustomDate source, CustomDate date) {
        int iday = 0;
        try {
            // Month and day are zero-padded so the string matches yyyyMMdd, for example month 7
            // and day 5 become "0705".
            Date take1 = dateFormat.parse(source.year + (source.month < 10 ? "0" + source.month : source.month + "") + (source.day < 10 ? "0" + source.day : source.day + ""));
            Date take2 = dateFormat.parse(date.year + (date.month < 10 ? "0" + date.month : date.month + "") + (date.day < 10 ? "0" + date.day : date.day + ""));
            long diff = take1.getTime() - take2.getTime();
            // The result is positive when source is later than date, and the division drops any
            // partial day. If either parse fails, 0 is returned.
            iday = (int) (diff / (1000 * 60 * 60 * 24));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return iday;
    }
    public static class Marker {
        public String text;
        public int value;

        public Marker(String text, int value) {
            this.text = text;
            this.value = value;
        }
    }
}
