// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the AVTransport Seek action
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.SeekMode;

public abstract class Seek extends ActionCallback {
    protected final SeekMode mode;
    protected final String target;

    /**
     * This stub only stores mode and target, while Cling sets them as action input values.
     */
    protected Seek(Service service, SeekMode mode, String target) {
        super(service, "Seek");
        this.mode = mode;
        this.target = target;
    }
}
