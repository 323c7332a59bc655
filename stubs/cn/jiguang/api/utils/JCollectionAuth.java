// Stand-in for JCore's JCollectionAuth (not served here): records the data-collection consent, nothing else.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private static volatile boolean sAuth;

    private JCollectionAuth() {}

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
