package lib.base.ui.linkage;

import lib.linkage.core.defaults.DefaultPrimaryAdapterConfig;

/** The app's tab config of a linkage view (the plain tabs). */
public class LinkageConfig extends DefaultPrimaryAdapterConfig {
}
