// Stand-in for Alivc live pusher's AlivcLiveBase (not served here): SDK registration is accepted and remembered.
package com.alivc.live.pusher;

public final class AlivcLiveBase {

    private static volatile boolean sRegistered;

    private AlivcLiveBase() {}

    public static void registerSDK() {
        sRegistered = true;
    }
}
