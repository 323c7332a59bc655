/*
 * Shows a full-screen popup whose BigImageView picture comes from the judgeReadme request, which
 * fires as soon as the popup is constructed, not when it is shown. The response handler moves to
 * the activity's UI thread before it touches the view. Only stv_btn is wired to dismiss the popup,
 * and no callback is run on close.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.github.piasy.biv.view.BigImageView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import com.fenvavex.mvvmlibrary.ext.view.click

@SuppressLint("InflateParams")
class RemarkTextRulePopupWindow(val activity: Activity) :
    PopupWindow(activity) {

    init {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.layout_popup_remark_text_rule, null)
        this.contentView = contentView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度自己可以定义
        this.height = ViewGroup.LayoutParams.MATCH_PARENT // 高度自己可以定义

        this.setBackgroundDrawable(BitmapDrawable())
        this.isClippingEnabled = false
        this.isFocusable = true
        this.isOutsideTouchable = false
        update()

        val imageVIew = contentView.findViewById<BigImageView>(R.id.iv_big)
        // The image loads only when responseCode equals "E00000000"; any other code leaves the
        // view empty and shows no error.
        SystemNetAPIManager.getInstance().postNet({
            getApiService4().judgeReadme("")
        }) {
            activity.runOnUiThread {
                if (it.responseCode == "E00000000") {
                    imageVIew.showImage(Uri.parse(it.responseData.readme_img))
                }
            }
        }

        contentView.findViewById<View>(R.id.stv_btn).click(onClick = {
            dismiss()
        })
    }
}
