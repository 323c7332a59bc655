/*
 * Shows a full-screen popup that blocks a course preview and offers a details page. The show event
 * is reported inside init, so it is logged when the popup is constructed, not when it is
 * displayed. Each of the three tap targets reports a click event through SensorDataUpEventUitlis
 * before it dismisses the popup.
 */
package com.fenvavex.jiemeng.widget.popup.live

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.constants.AppConstants
import app.ext.isLogin
import app.view.clickWithDebounce
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

@SuppressLint("InflateParams")
class SVipLiveBuyTipPopupWindow(val context: Context) : PopupWindow(context) {

    init {
        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.layout_popup_svip_live_buy_tip, null)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        animationStyle = R.style.PopupAnimation
        update()  //显示更新
        contentView.run {
            // This runs at construction, so building an instance that is never shown still records
            // a show event.
            SensorDataUpEventUitlis.upPopupViewShowEvent(
                "大师卡课程预览拦截弹窗",
                "", true, ""
            )
            //点击整个弹窗的监听
            findViewById<View>(R.id.outView).clickWithDebounce {
                // outView and iv_close send identical close events, so the reports cannot tell a
                // background tap from the close icon.
                SensorDataUpEventUitlis.upPopupClickEvent(
                    "大师卡课程预览拦截弹窗",
                    "", "", "关闭", "", ""
                )
                dismiss()
            }
            //关闭
            findViewById<View>(R.id.iv_close).clickWithDebounce {
                SensorDataUpEventUitlis.upPopupClickEvent(
                    "大师卡课程预览拦截弹窗",
                    "", "", "关闭", "", ""
                )
                dismiss()
            }
            //查看详情
            findViewById<View>(R.id.view).clickWithDebounce {
                // Opening the page, the click report and dismiss all run inside context.isLogin;
                // if that block does not run, the popup stays open.
                context.isLogin {
                    WebViewActivity.start(context, AppConstants.instance.getSvipUrl(),"")
                    SensorDataUpEventUitlis.upPopupClickEvent(
                        "大师卡课程预览拦截弹窗",
                        "", "", "查看详情", "", ""
                    )
                    dismiss()
                }
            }
        }
    }
}
