/*
 * Compile-time constants describing this build: release type, debug and test modes off, the
 * distribution channel, base addresses for the events, lookup, API and web backends, a build
 * timestamp, and the version code and name.
 */
package app.config;

/**
 * Build configuration values
 */
public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenvavex.jiemeng";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "tencent";
  public static final String ACTIVITY_BASE_URL = "https://events.example/";
  public static final String NAME_BASE_URL = "http://lookup.example/";
  public static final String API_BASE_URL = "https://backend.example/api/";
  public static final String WEB_BASE_URL = "https://web.example/";
  public static final int BUILD_TIME = 1600078905;
  public static final boolean TEST_MODE = false;
  public static final int VERSION_CODE = 230;
  public static final String VERSION_NAME = "4.5.0";
}
