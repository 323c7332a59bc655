/*
 * Contract for decoding an image piecewise: init takes a Context and Uri and returns a Point,
 * isReady reports readiness, and decodeRegion returns the Bitmap for one Rect at a given sample
 * size.
 */
package app.bitmap.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

public interface RegionDecoder {

    @NonNull
    Point init(Context ctx, @NonNull Uri uri) throws Exception;

    boolean isReady();

    @NonNull
    Bitmap decodeRegion(@NonNull Rect rect, int sampleSize);

    void recycle();
}
