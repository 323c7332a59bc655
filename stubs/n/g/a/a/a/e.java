// Stand-in for an obfuscated third-party SDK entry (library not identified) that SplashActivity attaches after privacy consent; it does nothing.
package n.g.a.a.a;

import android.app.Activity;

public final class e {
    private e() {}

    public static void e(Activity activity, Activity host) {}
}
