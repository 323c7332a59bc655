// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the AVTransport SetAVTransportURI action
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

public abstract class SetAVTransportURI extends ActionCallback {
    protected final String uri;

    /**
     * This stub only stores uri, while Cling sets it as the CurrentURI input.
     */
    protected SetAVTransportURI(Service service, String uri) {
        super(service, "SetAVTransportURI");
        this.uri = uri;
    }
}
