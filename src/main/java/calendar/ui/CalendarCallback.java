package calendar.ui;

import com.bin.david.calendars.CustomDate;
import com.bin.david.calendars.RecordState;

/**
 * Events a calendar reports to its host, plus the per-date lookup of which record mark to show.
 */
public interface CalendarCallback {
    /**
     * 日期点击回调
     * @param date
     */
    void onDateClick(CustomDate date);
    /**
     * 日期长按点击回调
     * @param date
     */
    void onDateLongClick(CustomDate date);

    /**
     * ViewPage滚动回调
     * @param position
     */
    void onPageChanged(int position);

    /**
     * viewpage滚动结束回调
     * @param position
     */
   void onPageSelected(int position);

    /**
     * 获取标记类型
     * @param date
     * @return
     */
    RecordState getRecordState(CustomDate date);

}
