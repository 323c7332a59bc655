// Stand-in for the Aliyun player SDK's AliPlayerFactory (not served here).
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {

    private AliPlayerFactory() {}

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
