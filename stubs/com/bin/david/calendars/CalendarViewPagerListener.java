// Stand-in for the month calendar's CalendarViewPagerListener (com.bin.david.calendars): shows the selected page's month again, so its view reports month, rows, selection and marks.
package com.bin.david.calendars;

import androidx.viewpager.widget.ViewPager;

public class CalendarViewPagerListener extends ViewPager.SimpleOnPageChangeListener {
    private final CalendarViewPagerAdapter adapter;

    public CalendarViewPagerListener(ViewPager pager, CalendarViewPagerAdapter adapter) { this.adapter = adapter; }

    @Override
    public void onPageSelected(int position) { adapter.select(position); }
}
