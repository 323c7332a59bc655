/*
 * Shows one image named by the "studentImgUrl" extra and lets the user close the screen or ask to
 * remove the image. initView chooses how to load it: a value starting with an http or https prefix
 * is shown from its parsed Uri, and anything else is treated as a local file path. Removal goes
 * through a confirmation popup. On confirm, the screen finishes with RESULT_OK and "clearImgPath"
 * set to true, so the caller can drop its stored path.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityImageLookBinding
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.widget.popup.remark.DelTipPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import java.io.File

/**
 * 大图查看
 */
class ImageLookActivity : BaseVmVbActivity<RemarkViewModel, ActivityImageLookBinding>() {

    /**
     * Stays empty when the extra is absent or null, and initView then shows a toast instead of
     * loading.
     */
    private var studentImgUrl = ""

    override fun initListener() {
        mViewBind.apply {
            setOnClickNoRepeat(btnClose) { finish() }
            setOnClickNoRepeat(ivDel) {
                DelTipPopupWindow(this@ImageLookActivity) { flag ->
                    if (flag) {
                        val intent = Intent()
                        intent.putExtra("clearImgPath", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                }.showAtLocation(root, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            studentImgUrl = it.getStringExtra("studentImgUrl") ?: ""
        }

        // A missing extra and an empty string both reach this check as "".
        if (!TextUtils.isEmpty(studentImgUrl)) {
            try {
                // 如果是网络图片URL
                if (studentImgUrl.startsWith("http://") || studentImgUrl.startsWith("https://")) {
                    mViewBind.photoEditorView.showImage(Uri.parse(studentImgUrl))
                } else {
                    // 如果是本地文件路径
                    val imageFile = File(studentImgUrl)
                    // A path with no file behind it leaves the view blank and only shows a toast.
                    if (imageFile.exists()) {
                        mViewBind.photoEditorView.showImage(Uri.fromFile(imageFile))
                    } else {
                        showToast(this, "图片文件不存在")
                    }
                }
            } catch (e: Exception) {
                // Any exception from building the Uri or showing the image ends up here, so the
                // screen stays open without an image.
                showToast(this, "图片加载失败")
                e.printStackTrace()
            }
        } else {
            showToast(this, "暂无学生图片")
        }
    }
}
