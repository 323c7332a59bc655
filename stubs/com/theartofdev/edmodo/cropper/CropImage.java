// Stand-in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo.cropper): starts CropImageActivity for a result (request 203) and reads that result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_SOURCE = "cropper.source", EXTRA_RESULT = "cropper.result", EXTRA_ASPECT_X = "cropper.aspectX",
            EXTRA_ASPECT_Y = "cropper.aspectY", EXTRA_FIX = "cropper.fix", EXTRA_GRID = "cropper.grid", EXTRA_OVAL = "cropper.oval";

    public static ActivityBuilder activity(Uri uri) { return new ActivityBuilder(uri); }

    /**
     * A null intent here gives a result whose getUri() is null; the library returns null itself in
     * that case.
     */
    public static ActivityResult getActivityResult(Intent data) {
        return new ActivityResult(data == null ? null : data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityBuilder {
        private final Intent intent = new Intent();

        ActivityBuilder(Uri source) { intent.putExtra(EXTRA_SOURCE, source); }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            intent.putExtra(EXTRA_GRID, guidelines == CropImageView.Guidelines.ON);
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            intent.putExtra(EXTRA_ASPECT_X, x).putExtra(EXTRA_ASPECT_Y, y);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            intent.putExtra(EXTRA_FIX, fixAspectRatio);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            intent.putExtra(EXTRA_OVAL, shape == CropImageView.CropShape.OVAL);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(intent).setClass(activity, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) { this.uri = uri; }

        public Uri getUri() { return uri; }
    }
}
