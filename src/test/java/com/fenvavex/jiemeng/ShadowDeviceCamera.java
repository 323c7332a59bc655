package com.fenvavex.jiemeng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The device's hardware camera (android.hardware.Camera): a picture is the photo the start command names (its album's
 * last), handed to the JPEG callback as JPEG bytes; Robolectric's own camera hands an empty JPEG. With no photo named it
 * stays Robolectric's. Registered in robolectric.properties.
 */
@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {
    private static Uri photo;

    @RealObject private Camera camera;

    /** The photo in front of the camera (a content or file uri), or null for none. */
    public static void setPhoto(Uri uri) {
        photo = uri;
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (photo == null || jpeg == null) {
            super.takePicture(shutter, raw, jpeg);
            return;
        }
        super.takePicture(shutter, raw, null);
        jpeg.onPictureTaken(jpegOf(photo), camera);
    }

    private static byte[] jpegOf(Uri uri) {
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("the camera's photo " + uri, e);
        }
    }
}
