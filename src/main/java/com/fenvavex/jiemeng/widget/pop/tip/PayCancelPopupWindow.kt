/*
 * Shows a full-screen popup that asks why a payment for one order was cancelled, and reports the
 * reason the user picks. On construction it logs a show event and requests the reason list for the
 * order, filling the adapter when the response succeeds. Tapping a reason marks it as the only
 * selected item, logs the click and posts its id. After 200 ms it opens the reason's linked page,
 * thanks the user and closes. The close controls only dismiss, while the continue button runs
 * selectCallBack first.
 */
package com.fenvavex.jiemeng.widget.pop.tip

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.ClickPage
import com.fenvavex.jiemeng.bean.PayTroubleArray
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.vip.adapter.VipPayCancelReasonAdapter
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.view.onSingleClick
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

@SuppressLint("InflateParams", "NotifyDataSetChanged")
class PayCancelPopupWindow(
    val activity: Activity,
    private val orderCode: String,
    private val selectCallBack: () -> Unit
) :
    PopupWindow(activity) {
    init {
        //加载布局
        val view =
            LayoutInflater.from(activity).inflate(R.layout.layout_popup_pay_cancel, null)
        //设置布局
        contentView = view
        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Both dimensions match the parent, so the window covers the screen, and the outView area
        // inside it acts as the outside region.
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置背景
        setBackgroundDrawable(BitmapDrawable())
        //允许超出屏幕边界
        isClippingEnabled = false
        //设置获得焦点
        isFocusable = true
        //外部不可触摸
        isOutsideTouchable = false
        //设置窗口弹出效果
        animationStyle = R.style.PopupAnimation
        //刷新状态
        update()
        //埋点-弹框显示
        SensorDataUpEventUitlis.upPopupViewShowEvent2("", "支付挽留弹窗", "", "", "", "")
        //原因列表
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val reasonAdapter = VipPayCancelReasonAdapter()
        // Selection is exclusive: tapping position 2 of four reasons sets selected true only at
        // index 2 and false at 0, 1 and 3.
        reasonAdapter.setOnItemClickListener { adapter, view1, position ->
            val data = reasonAdapter.data[position]
            //设置勾选状态
            reasonAdapter.data.forEachIndexed { index, payTroubleArray ->
                payTroubleArray.selected = index == position
            }
            // Every row is redrawn, because the previously selected row may sit anywhere in the
            // list.
            reasonAdapter.notifyDataSetChanged()
            //埋点-点击选项
            SensorDataUpEventUitlis.upPopupClickEvent("支付挽留弹窗", "", "", data.txt, "", "")
            //提交选项
            SystemNetAPIManager.getInstance().postNet({
                // The reply is ignored, so the page still opens and the popup still closes even if
                // this submission fails.
                getApiService4().getOrderPayTrouble(orderCode, data.id)
            }, {
                //不在这里处理其他流程
            })
            //延迟跳转
            view.postDelayed(
                {
                    // The delay leaves the new check mark visible briefly before the page opens
                    // and the popup is dismissed.
                    openReasonPage(data, this)
                },
                200
            )
        }
        rv.adapter = reasonAdapter
        //点击外部区域关闭
        view.findViewById<View>(R.id.outView).onSingleClick {
            //埋点-关闭按钮点击
            SensorDataUpEventUitlis.upPopupClickEvent(
                "支付挽留弹窗", "", "", "关闭", "", ""
            )
            dismiss()
        }
        view.findViewById<View>(R.id.iv_close).onSingleClick {
            //埋点-关闭按钮点击
            SensorDataUpEventUitlis.upPopupClickEvent(
                "支付挽留弹窗", "", "", "关闭", "", ""
            )
            dismiss()
        }
        view.findViewById<View>(R.id.stv_btn).onSingleClick {
            //埋点-继续支付按钮点击
            SensorDataUpEventUitlis.upPopupClickEvent(
                "支付挽留弹窗", "", "", "继续支付", "", ""
            )
            // The callback runs before dismiss, while the popup is still showing.
            selectCallBack()
            dismiss()
        }
        //获取可选原因列表
        SystemNetAPIManager.getInstance().postNet({
            // This call uses the same endpoint with 0 as the id, and its response array becomes
            // the list of reasons.
            getApiService4().getOrderPayTrouble(orderCode, 0)
        }, { data ->
            if (data.responseCode == "E00000000") {
                // Any other response code leaves the list unchanged, so no reasons are shown.
                val reasonList = data.responseData.array
                reasonAdapter.setList(reasonList?.toMutableList())
            }
        })
    }

    /**
     * Only the first click target is used. With no targets, nothing opens, but the toast and
     * dismiss still happen. The target's url is passed as both text arguments of the jump bean.
     */
    private fun openReasonPage(data: PayTroubleArray, window: PayCancelPopupWindow) {
        val clickPage: ClickPage? = data.click_res_list?.firstOrNull()
        clickPage?.let { data ->
            val url = data.url
            ActivityJumpUtils.jump(
                window.activity,
                PopOrFloatingBean(
                    data.jump_type.toString(),
                    url,
                    url
                )
            )
        }
        window.activity.showToast("感谢你的反馈")
        window.dismiss()
    }
}
