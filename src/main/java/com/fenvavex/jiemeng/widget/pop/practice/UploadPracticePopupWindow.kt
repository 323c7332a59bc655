/*
 * A full-screen popup that shows the given text and offers upload, call, close and tap-outside
 * actions, each reporting a click event before it closes. The noCallback flag links the button
 * handlers to dismiss: upload and call set it first, so cancelCallBack is skipped, while close,
 * outside taps and the back key leave it false and run cancelCallBack.
 */
package com.fenvavex.jiemeng.widget.pop.practice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.live.ui.CallPayActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import app.ext.showToast5s
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay

@SuppressLint("InflateParams")
class UploadPracticePopupWindow(val context: Context, private val text: String, private val selectCallBack: () -> Unit, private val cancelCallBack: () -> Unit) :
    PopupWindow(context) {
    // 已通过按钮操作关闭时不再触发取消回调
    private var noCallback = false
    init {
        // The show event is reported as soon as the popup is built, before it is displayed.
        SensorDataUpEventUitlis.upPopupViewShowEvent("上传作品引导弹窗","", true,"")
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_upload_practice, null)
        // Filling the screen lets outView act as the tap-outside area, since isOutsideTouchable
        // stays false.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置背景，不设置无法点击外部区域取消
        setBackgroundDrawable(BitmapDrawable())
        // 设置是否限制在屏幕范围内，默认为 true
        isClippingEnabled = false
        // 设置是否可以获取焦点，默认为 false
        isFocusable = true
        // 设置点击外部区域是否可以取消，默认为 false
        isOutsideTouchable = false
        // 更新状态
        update()
        contentView.apply {
            findViewById<TextView>(R.id.tv).text = text
            val outView = findViewById<View>(R.id.outView)
            // Does not set noCallback, so dismissing here runs cancelCallBack.
            outView.clickWithDelay {
                SensorDataUpEventUitlis.upPopupClickEvent("上传作品引导弹窗","","","收起","", "")
                dismiss()
            }
            findViewById<View>(R.id.iv_close).clickWithDelay {
                SensorDataUpEventUitlis.upPopupClickEvent("上传作品引导弹窗","","","收起","", "")
                context.showToast5s("你可以随时在首页右下角点击浮球获得老师指导")
                dismiss()
            }
            findViewById<SuperTextView>(R.id.stv_buy_count).apply {
                visibility = View.GONE
                clickWithDelay {
                    SensorDataUpEventUitlis.upPopupClickEvent("上传作品引导弹窗","","","名师连麦","", "")
                    // Must be set before dismiss, which reads it.
                    noCallback = true
                    CallPayActivity.start(context, 0)
                    dismiss()
                }
            }
            findViewById<SuperTextView>(R.id.stv_buy_vip).clickWithDelay {
                SensorDataUpEventUitlis.upPopupClickEvent("上传作品引导弹窗","","","立即上传","", "")
                noCallback = true
                // Runs while the popup is still showing; dismiss follows.
                selectCallBack.invoke()
                dismiss()
            }
        }
    }

    /**
     * Every close path ends here; noCallback is never reset, so once set it skips cancelCallBack
     * for good.
     */
    override fun dismiss() {
        if (!noCallback) {
            cancelCallBack()
        }
        super.dismiss()
    }
}
