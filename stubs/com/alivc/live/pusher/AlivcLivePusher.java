// Stand-in for Alivc live pusher's AlivcLivePusher (not served here): no camera or microphone is opened and no stream is
// sent; the switches and the push URL are kept as state.
package com.alivc.live.pusher;

public class AlivcLivePusher {

    private boolean frontCamera = true;
    private boolean localCameraEnabled = true;
    private boolean speakerphone = true;
    private boolean audioCapturing;
    private String pushUrl;

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void enableLocalCamera(boolean enable) {
        localCameraEnabled = enable;
    }

    public void enableSpeakerphone(boolean enable) {
        speakerphone = enable;
    }

    public void startAudioCapture(boolean flag) {
        audioCapturing = true;
    }

    public void stopAudioCapture() {
        audioCapturing = false;
    }

    public void startPush(String url) {
        pushUrl = url;
    }

    public void destroy() {
        pushUrl = null;
        audioCapturing = false;
    }
}
