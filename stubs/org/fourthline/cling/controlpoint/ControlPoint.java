// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): search and action calls on a service with no network; no renderer is ever found
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;

public class ControlPoint {
    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    /** Without a network there is nothing to find, so the registry stays as it is. */
    public void search() {
    }

    public void execute(ActionCallback callback) {
        callback.run();
    }
}
