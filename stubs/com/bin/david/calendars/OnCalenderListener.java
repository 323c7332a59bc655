// Stand-in for the month calendar's OnCalenderListener (com.bin.david.calendars): what a month view reports to its host and asks it.
package com.bin.david.calendars;

public interface OnCalenderListener {
    void showDate(CustomDate date);

    void clickDate(CustomDate date);

    void changeRowCount(int rows);

    RecordState setSignDateStatus(CustomDate date);

    void onMeasureCellHeight(int cellSpace);
}
