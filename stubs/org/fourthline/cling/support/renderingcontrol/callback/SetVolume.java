// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the RenderingControl SetVolume action
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

public abstract class SetVolume extends ActionCallback {
    protected final long newVolume;

    protected SetVolume(Service service, long newVolume) {
        super(service, "SetVolume");
        this.newVolume = newVolume;
    }
}
