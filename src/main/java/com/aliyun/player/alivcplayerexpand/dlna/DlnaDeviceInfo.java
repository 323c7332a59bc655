/*
 * Pairs a discovered Cling Device with the display name chosen for it, in final fields; the
 * manager's device list holds these, sorted by name.
 */
package com.aliyun.player.alivcplayerexpand.dlna;

import org.fourthline.cling.model.meta.Device;

public class DlnaDeviceInfo {
    private final Device device;
    private final String name;

    public DlnaDeviceInfo(Device device, String name) {
        this.device = device;
        this.name = name;
    }

    public Device getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }
}
