// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the device registry of a service with no network, so it never holds a device
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;

public class Registry {
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public Collection<Device> getDevices(DeviceType type) {
        return new ArrayList<>();
    }

    public void shutdown() {
        listeners.clear();
    }
}
