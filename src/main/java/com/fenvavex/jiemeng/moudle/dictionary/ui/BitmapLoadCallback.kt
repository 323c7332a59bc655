package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.graphics.Bitmap
import com.fenvavex.jiemeng.databinding.ActivitySingleWordDetailsBinding
import com.fenvavex.jiemeng.utils.BitmapHelper

class BitmapLoadCallback(private val activity: SingleWordDetailsActivity) :
    BitmapHelper.Callback {

    override fun callback(bitmap: Bitmap?) {
        // A null bitmap leaves both views unchanged.
        if (bitmap != null) {
            // The crop view gets its own mutable copy, so its edits never reach the zoom view's
            // bitmap.
            val newBitmap: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            (activity.mViewBind as ActivitySingleWordDetailsBinding).cropImage.setBlackBitmap(newBitmap)
            (activity.mViewBind as ActivitySingleWordDetailsBinding).zoomImage.setImageBitmap(bitmap)
        }
    }
}
