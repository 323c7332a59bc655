// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): a response status
package org.fourthline.cling.model.message;

/**
 * Only the status code and message are kept. Cling's UpnpResponse also offers members such as
 * isFailed and getResponseDetails.
 */
public class UpnpResponse {
    private final int statusCode;
    private final String statusMessage;

    public UpnpResponse(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
