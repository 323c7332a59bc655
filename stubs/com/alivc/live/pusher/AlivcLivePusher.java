// Stand-in for Alivc live pusher's AlivcLivePusher (not served here): no camera or microphone is opened; the switches are kept as state.
package com.alivc.live.pusher;

public class AlivcLivePusher {

    private boolean frontCamera = true;
    private boolean localCameraEnabled = true;
    private boolean speakerphone = true;
    private boolean audioCapturing;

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
}
