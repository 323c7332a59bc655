// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): one action sent to a device service
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;

    protected ActionCallback(Service service, String actionName) {
        this.actionInvocation = new ActionInvocation(service, actionName);
    }

    /** No device is reachable here, so every action fails with a 503 response. */
    @Override
    public void run() {
        Service service = actionInvocation.getService();
        if (service == null || service.getDevice() == null) {
            failure(actionInvocation, new UpnpResponse(404, "Not Found"), "service is missing");
            return;
        }
        failure(actionInvocation, new UpnpResponse(503, "Service Unavailable"),
                "device " + service.getDevice().getDetails().getFriendlyName() + " did not answer");
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
