/*
 * Contract for decoding the image behind a Uri into one Bitmap; failures are thrown as exceptions.
 */
package app.bitmap.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

public interface BitmapDecoder {

    /**
     * 解码 uri 指向的图片
     */
    @NonNull
    Bitmap decode(Context ctx, @NonNull Uri uri) throws Exception;
}
