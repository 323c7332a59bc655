// Stand-in for ZlwAudioRecorder's RecordManager (not served here): there is no microphone, so a recording is silence as long as the time between start() and stop(), written as a 16-bit mono PCM WAV body into a file named with the chosen format's extension.
package com.zlw.main.recorderlib;

import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RecordManager {

    public interface RecordResultListener {
        void onResult(File result);
    }

    private static final int SAMPLE_RATE = 8000;
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private String recordDir = System.getProperty("java.io.tmpdir");
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private long startedAt = -1;

    private RecordManager() {}

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /** The library's start-up call; the stand-in needs neither the context nor a log switch. */
    public void init(android.app.Application application, boolean showLog) {
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        if (startedAt >= 0) return;
        startedAt = System.currentTimeMillis();
        reportState(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (startedAt < 0) return;
        long millis = System.currentTimeMillis() - startedAt;
        startedAt = -1;
        File dir = new File(recordDir);
        File file = new File(dir, "record_" + System.currentTimeMillis() + format.getExtension());
        try {
            dir.mkdirs();
            writeSilence(file, millis);
        } catch (IOException e) {
            RecordStateListener listener = stateListener;
            if (listener != null) main.post(() -> listener.onError(e.getMessage()));
            reportState(RecordHelper.RecordState.IDLE);
            return;
        }
        reportState(RecordHelper.RecordState.FINISH);
        RecordResultListener listener = resultListener;
        if (listener != null) main.post(() -> listener.onResult(file));
        reportState(RecordHelper.RecordState.IDLE);
    }

    private void reportState(RecordHelper.RecordState state) {
        RecordStateListener listener = stateListener;
        if (listener != null) main.post(() -> listener.onStateChange(state));
    }

    private static void writeSilence(File file, long millis) throws IOException {
        int dataSize = (int) (SAMPLE_RATE * millis / 1000) * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataSize);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            // The library records from the microphone and encodes to the chosen format, while here
            // the data chunk is only zero bytes, two per sample at 8000 Hz, so 1500 ms gives 12000
            // samples and 24000 bytes.
            out.write(new byte[dataSize]);
        }
    }
}
