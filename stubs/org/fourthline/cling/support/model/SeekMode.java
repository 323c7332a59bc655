// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the unit of a seek target
package org.fourthline.cling.support.model;

public enum SeekMode {
    TRACK_NR,
    ABS_TIME,
    REL_TIME
}
