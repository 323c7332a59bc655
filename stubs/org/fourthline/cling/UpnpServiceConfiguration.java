// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): service settings handed to UpnpServiceImpl
package org.fourthline.cling;

public interface UpnpServiceConfiguration {
}
