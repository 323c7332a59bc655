// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA): the Android service settings
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpServiceConfiguration;

public class AndroidUpnpServiceConfiguration implements UpnpServiceConfiguration {
}
