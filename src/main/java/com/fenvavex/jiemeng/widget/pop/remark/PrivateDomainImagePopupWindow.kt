/*
 * Shows a full-screen popup holding a remote image loaded with Glide, plus a close button and a
 * tappable backdrop. The image can be sized from an optional dimension string. Tapping the image
 * always runs the caller's callback, and it closes the popup only when dismissOnImageClick is
 * true.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.designDp2px

import lib.common.ui.view.ext.clickWithTrigger

@SuppressLint("InflateParams")
class PrivateDomainImagePopupWindow(
    val activity: Activity,
    private val picUrl: String, private val picDimensions: String?, private val dismissOnImageClick: Boolean = true, private val onImageClick: () -> Unit) : PopupWindow(activity) {
    init {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.popup_private_domain_image, null)
        contentView = inflate
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        // The popup uses the AnimBottom style for its enter and exit animation.
        animationStyle = R.style.AnimBottom
        update()
        val imageView = inflate.findViewById<AppCompatImageView>(R.id.iv)
        // A null or empty dimension string yields an empty list, so both sizes below become null.
        // Otherwise it is split on '*', 'x' or 'X'. For example, "750*1000" gives ["750","1000"],
        // and "300 X 400" gives ["300 "," 400"], which trim fixes.
        val list =  if (picDimensions.isNullOrEmpty()){
            listOf()
        } else {
            picDimensions.split("[*xX]".toRegex())
        }

// 获取 width 和 height
        val width = list.getOrNull(0)?.trim()
            ?.toFloatOrNull()
            ?.designDp2px()

        // From here on, these locals shadow the PopupWindow width and height properties set above.
        // A single value such as "750", or a non-numeric part, leaves height null.
        val height = list.getOrNull(1)?.trim()
            ?.toFloatOrNull()
            ?.designDp2px()
        // The image is decoded to a fixed size only when both sizes parsed. Otherwise Glide sizes
        // it from the image view.
        if (width!=null && height!=null){
            Glide.with(activity).load(picUrl).override(width, height).into(imageView)
        } else {

            Glide.with(activity).load(picUrl).into(imageView)
        }
        // The callback runs before any dismissal.
        imageView.clickWithTrigger {
            onImageClick.invoke()
            if (dismissOnImageClick){
                dismiss()
            }
        }
        inflate.findViewById<View>(R.id.outView).clickWithTrigger {
            dismiss()
        }
        inflate.findViewById<View>(R.id.iv_close).clickWithTrigger {
            dismiss()
        }
    }
}
