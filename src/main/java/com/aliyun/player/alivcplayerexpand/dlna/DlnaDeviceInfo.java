package com.aliyun.player.alivcplayerexpand.dlna;

import d0.b.a.l.u.b;

/**
 * Holds a device with a name fixed at construction; DlnaManager sorts its device list by this
 * name.
 */
public class DlnaDeviceInfo {
    private final b device;
    private final String name;

    public DlnaDeviceInfo(b device, String name) {
        this.device = device;
        this.name = name;
    }

    public b getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }
}
