/*
 * Shows a full-screen popup that the user cannot cancel, built around one image that links to
 * qw_link. onCreate sets up the window, reports a show event, starts the image load and wires the
 * image click to report a click event, open the link and dismiss. The image is loaded
 * asynchronously and its height is then scaled so that the image keeps its aspect ratio at a width
 * of 343dp. Both events use the label "定金" when order_business is "8" and "全款" otherwise.
 */
package com.fenvavex.jiemeng.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.OrderQwPopupBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import base.common.core.util.NumberUtil

class OrderQwPopupDialog(ownerActivity: Activity, private val data: OrderQwPopupBean) :
    Dialog(ownerActivity, R.style.CustomDialog) {

    private val activity: Activity = ownerActivity
    //弹窗图片
    private var ivImg: ImageView? = null

    private fun loadImage() {
        val img_url = data.img_url ?: ""
        // A null or empty URL skips loading entirely, so the image view keeps its layout height
        // and shows no picture.
        if (img_url.isEmpty()) return
        Glide.with(context)
            .asBitmap()
            .load(img_url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 图片宽高比
                    val imageSize = NumberUtil.divide(resource.width, resource.height)
                    // For example, a 600x300 bitmap gives a ratio of 2, so if 343dp is 1029px the
                    // height becomes 514.5, which is truncated to 514.
                    val targetSize = NumberUtil.divide(activity.dp2px(343f), imageSize)
                    ivImg?.layoutParams?.height = targetSize.toInt()
                    ivImg?.setImageBitmap(resource)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_order_qw_popup)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Returning true consumes the Back key. Together with setCancelable(false), this means the
        // image click is the only path in this class that dismisses the dialog.
        setOnKeyListener { dialog, keyCode, event ->
            // 拦截系统Back键
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }

        // This must be assigned before loadImage runs so that the Glide callback finds the view to
        // size.
        ivImg = findViewById(R.id.iv_img)
        SensorDataUpEventUitlis.upPopupViewShowEvent3("二阶课报名成功弹窗", if (data.order_business == "8") "定金" else "全款")

        loadImage()

        setOnClickNoRepeat(ivImg) {
            SensorDataUpEventUitlis.upPopupClickEvent3("二阶课报名成功弹窗", "立即添加", if (data.order_business == "8") "定金" else "全款")

            val url = data.qw_link
            if (!url.isNullOrEmpty()) {
                MyToolUtils.openWxAddUrlOrMiniProgram(activity, url)
            }
            // The dialog dismisses even when qw_link is null or empty and nothing is opened.
            dismiss()
        }
    }
}
