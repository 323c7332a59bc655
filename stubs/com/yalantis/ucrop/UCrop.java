// Stand-in for uCrop's UCrop (com.yalantis.ucrop): request/result codes, the result reader and the crop options under uCrop's extra keys.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PREFIX + ".OutputUri");
    }

    /** Options travel as intent extras; the crop screen reads them under the same keys. */
    public static class Options {
        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() { return optionBundle; }

        public void setShowCropGrid(boolean show) { optionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropGrid", show); }

        public void setFreeStyleCropEnabled(boolean enabled) { optionBundle.putBoolean(EXTRA_PREFIX + ".FreeStyleCrop", enabled); }

        public void setShowCropFrame(boolean show) { optionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropFrame", show); }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioX", x);
            optionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioY", y);
        }

        public void withMaxResultSize(int width, int height) {
            optionBundle.putInt(EXTRA_PREFIX + ".MaxSizeX", width);
            optionBundle.putInt(EXTRA_PREFIX + ".MaxSizeY", height);
        }
    }
}
