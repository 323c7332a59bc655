// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the AVTransport Stop action
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

public abstract class Stop extends ActionCallback {
    protected Stop(Service service) {
        super(service, "Stop");
    }
}
