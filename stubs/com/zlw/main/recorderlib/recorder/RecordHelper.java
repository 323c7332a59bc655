// Stand-in for ZlwAudioRecorder's RecordHelper (not served here): the recorder states.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {

    public enum RecordState {
        IDLE, RECORDING, FINISH
    }
}
