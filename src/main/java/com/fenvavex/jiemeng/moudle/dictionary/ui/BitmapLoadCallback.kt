/*
 * Puts a bitmap delivered by BitmapHelper into the activity's crop and zoom views, while a null
 * bitmap leaves both unchanged.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.graphics.Bitmap
import com.fenvavex.jiemeng.utils.BitmapHelper

class BitmapLoadCallback(private val activity: SingleWordDetailsActivity) :
    BitmapHelper.Callback {

    override fun callback(bitmap: Bitmap?) {
        if (bitmap != null) {
            // Mutable copy, so cropImage never shares zoomImage's bitmap.
            val newBitmap: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            activity.mViewBind.cropImage.setBlackBitmap(newBitmap)
            activity.mViewBind.zoomImage.setImageBitmap(bitmap)
        }
    }
}
