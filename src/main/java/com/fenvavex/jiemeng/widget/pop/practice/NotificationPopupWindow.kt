package com.fenvavex.jiemeng.widget.pop.practice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.apiService4
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay

@SuppressLint("InflateParams")
class NotificationPopupWindow(val context: Context, private val selectCallBack: (() -> Unit), private val cancelCallBack: (() -> Unit)) : PopupWindow(context) {

    /**
     * This flag is set only by the two buttons and never cleared, so after either button is
     * tapped, later dismiss calls also skip cancelCallBack.
     */
    private var noCallback: Boolean = false

    init {
        SensorDataUpEventUitlis.upPopupViewShowEvent("Push权限引导弹窗", "", true, "")
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_notification, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false// 允许遮盖状态栏
        isFocusable = true
        isOutsideTouchable = false
        update()
        val mTvTitle = view.findViewById<TextView>(R.id.tv_title)
        val mTvDes = view.findViewById<TextView>(R.id.tv_des)
        // The request runs asynchronously and the texts change only when the response code equals
        // the success code. In every other case the title and description shown by the layout stay
        // as they are.
        SystemNetAPIManager.getInstance().postNet({
            apiService4.getSysConfigPush("")
        }, { data ->
            if (data.responseCode == "E00000000") {
                mTvTitle.text = data.responseData.title
                mTvDes.text = data.responseData.txt
            }
        })
        view.findViewById<View>(R.id.outView).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("Push权限引导弹窗", "", "", "关闭", "", "")
            dismiss()
        }
        view.findViewById<View>(R.id.iv_close).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("Push权限引导弹窗", "", "", "关闭", "", "")
            dismiss()
        }
        view.findViewById<View>(R.id.stv_buy_count).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("Push权限引导弹窗", "", "", "下次再说", "", "")
            // This button sets the flag without invoking a callback, so choosing it notifies the
            // caller of neither a selection nor a cancel.
            noCallback = true
            dismiss()
        }
        view.findViewById<View>(R.id.stv_buy_vip).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("Push权限引导弹窗", "", "", "打开通知", "", "")
            // The flag must be set before dismiss, or the overridden dismiss would also fire
            // cancelCallBack after selectCallBack.
            noCallback = true
            selectCallBack.invoke()
            dismiss()
        }
    }

    /**
     * Every dismissal goes through this method, so it is the single place where a cancel is
     * reported. cancelCallBack runs while the window is still showing, before super.dismiss.
     */
    override fun dismiss() {
        if (!noCallback) {
            cancelCallBack.invoke()
        }

        super.dismiss()
    }


}
