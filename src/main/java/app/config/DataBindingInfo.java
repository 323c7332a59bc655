package app.config;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class for the data binding build.
 */
@BindingBuildInfo
public class DataBindingInfo {
}
