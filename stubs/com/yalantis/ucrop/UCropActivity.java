// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop): only its default output format, which the app's own crop screens use.
package com.yalantis.ucrop;

import android.graphics.Bitmap;

public class UCropActivity {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
}
