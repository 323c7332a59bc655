/*
 * Holds one AlivcLivePusher and this user's room switches. The pusher is built lazily by init or
 * startPush, paused by pause or stop, and destroyed by release, after which the next init or
 * startPush builds a new one. The setters only store flags: speakerphone, camera and mute changes
 * reach the pusher only when init, reset or startPush reads them, so callers set flags first and
 * then call one of those. pushUrl must be set before startPush does anything.
 */
package com.fenvavex.jiemeng.moudle.live.controller;

import android.content.Context;
import android.widget.FrameLayout;

import com.alivc.live.pusher.AlivcLivePusher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The one-to-one room's pusher: this user's camera and microphone, the push and pull urls and the room's switches. */
public class LivePushController {

    private final Context context;
    private final FrameLayout smallView;
    private final FrameLayout bigView;
    private final Function0<Unit> onPusherReady;
    private AlivcLivePusher livePusher;
    private String pushUrl = "";
    private String pullUrl = "";
    private boolean myVideoSmall;
    private boolean startPush;
    private boolean speakerPhoneEnabled = true;
    private boolean localCameraMuted;
    private boolean micMuted;
    private boolean fromTeacherMute;
    private boolean otherIsOpenCamera = true;

    public LivePushController(Context context, FrameLayout smallView, FrameLayout bigView,
                              boolean myVideoSmall, boolean startPush, Function0<Unit> onPusherReady) {
        this.context = context;
        this.smallView = smallView;
        this.bigView = bigView;
        this.myVideoSmall = myVideoSmall;
        this.startPush = startPush;
        this.onPusherReady = onPusherReady;
    }

    /** Builds the pusher, then hands on (the room signs in to IM). */
    public void init() {
        // Keeps an existing pusher, so a second init does not build another.
        if (livePusher == null) livePusher = new AlivcLivePusher();
        livePusher.enableSpeakerphone(speakerPhoneEnabled);
        // The callback runs on the caller's thread right after the speakerphone switch is applied.
        onPusherReady.invoke();
    }

    /** Applies the switches again, e.g. after the small window moved. */
    public void reset() {
        // Before init or startPush, or after release, there is no pusher and reset does nothing.
        if (livePusher == null) return;
        // Camera on only while pushing and not muted: startPush true with localCameraMuted false
        // turns it on, any other pair turns it off.
        livePusher.enableLocalCamera(startPush && !localCameraMuted);
        livePusher.enableSpeakerphone(speakerPhoneEnabled);
    }

    /** Pauses pushing while the pusher stays built. */
    public void pause() {
        if (livePusher == null) return;
        livePusher.enableLocalCamera(false);
        // Clearing startPush below keeps a later reset from turning the camera back on until
        // startPush runs again.
        livePusher.stopAudioCapture();
        startPush = false;
    }

    /** Starts pushing on the push url. */
    public void startPush() {
        // Without a push url nothing happens and startPush keeps its old value.
        if (pushUrl.isEmpty()) return;
        if (livePusher == null) livePusher = new AlivcLivePusher();
        livePusher.enableLocalCamera(!localCameraMuted);
        // The mic starts only when neither this user nor the teacher has muted it.
        if (!micMuted && !fromTeacherMute) livePusher.startAudioCapture(true);
        livePusher.startPush(pushUrl);
        startPush = true;
    }

    /** Stops the mic link. */
    public void stop() {
        // Same as pause: the pusher stays built.
        pause();
    }

    public void release() {
        // Pauses first, then destroys; nulling the field makes getLivePusher return null and lets
        // later calls rebuild.
        stop();
        if (livePusher != null) livePusher.destroy();
        livePusher = null;
    }

    /**
     * Null before the first init or startPush and after release.
     */
    public AlivcLivePusher getLivePusher() { return livePusher; }

    public String getPushUrl() { return pushUrl; }

    public void setPushUrl(String url) { pushUrl = url; }

    public String getPullUrl() { return pullUrl; }

    public void setPullUrl(String url) { pullUrl = url; }

    public boolean isSpeakerPhoneEnabled() { return speakerPhoneEnabled; }

    /**
     * Stored only; applied by the next init or reset.
     */
    public void setSpeakerPhoneEnabled(boolean enabled) { speakerPhoneEnabled = enabled; }

    public boolean isLocalCameraMuted() { return localCameraMuted; }

    /**
     * Stored only; applied by the next reset or startPush.
     */
    public void setMuteLocalCamera(boolean muted) { localCameraMuted = muted; }

    public boolean isMyVideoSmall() { return myVideoSmall; }

    public void setMyVideoSmall(boolean small) { myVideoSmall = small; }

    public boolean isMicMuted() { return micMuted; }

    public void setMicMuted(boolean muted) { micMuted = muted; }

    public boolean isFromTeacherMute() { return fromTeacherMute; }

    /**
     * Together with micMuted, decides at startPush whether audio capture starts; setting it does
     * not stop audio already captured.
     */
    public void setFromTeacherMute(boolean mute) { fromTeacherMute = mute; }

    public boolean isOtherIsOpenCamera() { return otherIsOpenCamera; }

    public void setOtherIsOpenCamera(boolean open) { otherIsOpenCamera = open; }

    public boolean isStartPush() { return startPush; }

    public void setStartPush(boolean push) { startPush = push; }
}
