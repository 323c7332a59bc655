// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the AVTransport Play action
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

public abstract class Play extends ActionCallback {
    protected Play(Service service) {
        super(service, "Play");
    }
}
