/*
 * A full-screen chooser with a camera button and a gallery button. Both open the image picker with
 * one shared result listener and close the popup straight after starting it. Only images are
 * offered; the gallery allows a single pick and hides its own camera tile. The first result's
 * realPath is what goes on to selectCallBack.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.GlideEngine
import com.fenvavex.mvvmlibrary.ext.view.click
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 练习上传弹窗：拍照或从相册选一张图片，选好后把本地路径交给 [selectCallBack]。
 */
@SuppressLint("InflateParams")
class RemarkUploadPopupWindow(val context: Context, private val selectCallBack: (String) -> Unit) :
    PopupWindow(context) {

    /**
     * Shared by both buttons. A null or empty result, a first entry without a realPath, and a
     * cancel all end without calling back.
     */
    private val resultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            val path = result?.firstOrNull()?.realPath ?: return
            selectCallBack.invoke(path)
        }

        override fun onCancel() {}
    }

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_remark_upload, null)
        this.contentView = contentView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.setBackgroundDrawable(BitmapDrawable())
        this.isClippingEnabled = false
        this.isFocusable = true
        this.isOutsideTouchable = false
        update()

        contentView.findViewById<View>(R.id.outView).click(onClick = { dismiss() })
        contentView.findViewById<View>(R.id.iv_close).click(onClick = { dismiss() })
        contentView.findViewById<View>(R.id.stv_camera).click(onClick = {
            PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).forResult(resultListener)
            dismiss()
        })
        // With at most one pick allowed, firstOrNull sees the only chosen image.
        contentView.findViewById<View>(R.id.stv_photo).click(onClick = {
            PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(resultListener)
            dismiss()
        })
    }
}
