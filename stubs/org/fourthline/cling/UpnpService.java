// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the UPnP service: its registry and control point
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public interface UpnpService {
    Registry getRegistry();

    ControlPoint getControlPoint();

    void shutdown();
}
