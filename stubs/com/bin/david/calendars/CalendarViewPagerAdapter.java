// Stand-in for the month calendar's CalendarViewPagerAdapter (com.bin.david.calendars): one month view per page, the last page being the current month.
package com.bin.david.calendars;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Calendar;

public class CalendarViewPagerAdapter extends PagerAdapter {
    private final CalendarView[] views;

    public CalendarViewPagerAdapter(CalendarView[] views) { this.views = views; }

    /** Shows on page position's view the month that lies (count - 1 - position) months before the current one. */
    void showMonth(int position) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, position - (views.length - 1));
        views[position].showMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /** Shows the selected page's month and asks its days' marks, before the pages draw. */
    void select(int position) {
        showMonth(position);
        views[position].fillRecords();
    }

    @Override
    public int getCount() { return views.length; }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views[position]);
        showMonth(position);
        return views[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
