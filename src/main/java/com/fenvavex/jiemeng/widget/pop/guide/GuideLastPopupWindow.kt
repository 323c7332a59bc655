package com.fenvavex.jiemeng.widget.pop.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import app.image.ImageLoader
import com.fenvavex.jiemeng.R

/**
 * The guide's last retain popup: the server-configured picture (size "W*H") opens its link through
 * [jumpAciton]; the close button calls [closeAction]. Both dismiss the window.
 */
@SuppressLint("InflateParams")
class GuideLastPopupWindow(
    val context: Context,
    picUrl: String?,
    picDimensions: String?,
    val sourceId: Int?,
    val scene: Int?,
    private val jumpAciton: () -> Unit,
    private val closeAction: () -> Unit
) : PopupWindow(context) {
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_activity, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isOutsideTouchable = false
        val image = contentView.findViewById<ImageView>(R.id.iv_img)
        // The picture keeps its configured ratio at four fifths of the screen width.
        val size = picDimensions?.split("*")?.mapNotNull { it.trim().toIntOrNull() }
        if (size != null && size.size == 2 && size[0] > 0) {
            val w = context.resources.displayMetrics.widthPixels * 4 / 5
            image.layoutParams = image.layoutParams.apply { width = w; height = w * size[1] / size[0] }
        }
        ImageLoader.loadImage(context, picUrl, image)
        image.setOnClickListener {
            jumpAciton()
            dismiss()
        }
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            closeAction()
            dismiss()
        }
    }
}
