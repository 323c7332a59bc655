/*
 * A full-screen consultation popup sends the user to one of three screens: an online chat with the
 * service account, a practice screen, or a call-payment screen whose button starts hidden. Each
 * screen is opened inside a Context.isLogin block. The click event and dismiss calls sit outside
 * that block, so they run once it returns, whether or not the screen opened. As in the remark
 * delete popup, a show event is recorded at construction, and the outer area dismisses without
 * recording a click.
 */
package com.fenvavex.jiemeng.widget.popup.remark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ext.isLogin
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.live.ui.CallPayActivity
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeActivity
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay

@SuppressLint("InflateParams")
class HomeFloatPopupWindow(
    val context: Context,
    private val selectCallBack: (Int) -> Unit
) :
    PopupWindow(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_home_float, null)
        this.contentView = view
        // 设置宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置高
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.setBackgroundDrawable(BitmapDrawable())
        this.isClippingEnabled = false
        // 设置获取焦点
        this.isFocusable = true
        this.isOutsideTouchable = false
        this.update()
        //上报
        SensorDataUpEventUitlis.upPopupViewShowEvent2("", "咨询弹窗", null, null, null, null)
        view.findViewById<View>(R.id.outView).clickWithDelay {
            this.dismiss()
        }
        view.findViewById<View>(R.id.iv_close).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("咨询弹窗", "", "", "关闭", "", "")
            this.dismiss()
        }
        // Inside apply, this is the SuperTextView, so this.context is the view's context, and the
        // popup must be named as this@HomeFloatPopupWindow in order to dismiss it.
        view.findViewById<SuperTextView>(R.id.stv_right).apply {
            // GONE means the button takes no space and cannot be tapped, although its click
            // handler below is still set.
            visibility = View.GONE
            clickWithDelay {
                //选择连麦命师
                this.context.isLogin {
                    CallPayActivity.launcher.start(this.context, 0)
                }
                SensorDataUpEventUitlis.upPopupClickEvent("咨询弹窗", "", "", "名师连麦", "", "")
                this@HomeFloatPopupWindow.dismiss()
            }
        }
        view.findViewById<View>(R.id.stv_center).clickWithDelay {
            //点评练习
            contentView.context.isLogin {
                PracticeActivity.start(contentView.context, false)
            }
            SensorDataUpEventUitlis.upPopupClickEvent("咨询弹窗", "", "", "练习点评", "", "")
            this.dismiss()
        }
        view.findViewById<View>(R.id.stv_left).clickWithDelay {
            contentView.context.isLogin {
                // The cached service uid is turned into a String, and isService = true opens the
                // chat as a service conversation.
                MyToolUtils.goToChatActivity(CacheUtil.getImServiceUid().toString(), isService = true)
            }
            SensorDataUpEventUitlis.upPopupClickEvent("咨询弹窗", "", "", "在线答疑", "", "")
            this.dismiss()
        }
    }
}
