/*
 * Glide target that shows a loaded bitmap in an ImageView. It sets the view's height from a fixed
 * 293dp width and the bitmap's width-to-height ratio.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.util.MathUtil

class LoadImageTarget(private val mActivity: Activity, private val ivImg: ImageView) :
    SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val scale = MathUtil.div(resource.width, resource.height)
        val width = dp2px(mActivity, 293f)
        val lp = ivImg.layoutParams
        // For example, a 600x400 bitmap gives a scale of 1.5, so on a screen where 293dp is 879px
        // the height becomes 586px.
        val params = MathUtil.div(width, scale)
        // The null-safe call skips the resize when the view has no layout params.
        lp?.height = params.toInt()

        // 直接使用获取到的 bmp 进行显示
        ivImg.setImageBitmap(resource)
    }
}
