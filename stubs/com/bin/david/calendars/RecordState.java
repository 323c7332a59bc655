// Stand-in for the month calendar's RecordState (com.bin.david.calendars): the mark a day carries.
package com.bin.david.calendars;

public enum RecordState { Sign, BackSignature }
