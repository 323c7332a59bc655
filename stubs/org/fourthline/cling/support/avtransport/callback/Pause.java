// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the AVTransport Pause action
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

public abstract class Pause extends ActionCallback {
    protected Pause(Service service) {
        super(service, "Pause");
    }
}
