/*
 * The flow keeps three pieces of state: the selected flags on the adapter's packages, isAliPay set
 * by the two payment rows, and orderCode. The package list loads once while the popup is built.
 * The pay click checks that a package is chosen, calls onRequestPay and then runs the order
 * request. startPayVerify does nothing until setOrderCode has stored a code, so whatever handles
 * the created order must set the code before it starts payment. Every failure reaches the user
 * only as a toast and leaves the popup open.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.showToast
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.payhelper.Pay
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.payhelper.listener.PayListener
import com.fenvavex.jiemeng.moudle.remark.adapter.RemarkTimeAdapter
import com.fenvavex.jiemeng.network.gson.JsonUtils
import com.fenvavex.jiemeng.utils.postNet
import com.fenvavex.mvvmlibrary.ext.view.onSingleClick
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * Bottom popup that sells teacher reviews: lists the review packages (JudgeSkuListRequest), creates an
 * order for the chosen one (CreateOrderRequest → CreateOrderResultHandler), pays it by WeChat or Alipay,
 * then checks it with OrderVerifyRequest; only an order the server reports paid calls [onSuccessPay].
 * [type] is where it opens from: 1 the upload page, 2 the practice list.
 */
@SuppressLint("InflateParams", "NotifyDataSetChanged")
class BuyForRemarkPopupWindow(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val type: Int,
    private val onRequestPay: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSuccessPay: () -> Unit,
) : PopupWindow(activity) {

    /**
     * Its isSelected flags are the only record of the chosen package; getRemarkText reads them
     * back.
     */
    private val skuAdapter = RemarkTimeAdapter()
    private val stvWx: SuperTextView
    private val stvZfb: SuperTextView
    /**
     * False means WeChat. It decides both the sign channel and the Pay type in startPayVerify.
     */
    private var isAliPay = false
    /**
     * Null until setOrderCode runs; startPayVerify returns early while it is null.
     */
    private var orderCode: String? = null

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_popup_buy_for_remark, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        animationStyle = R.style.PopupAnimation
        update()

        view.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = skuAdapter
        }
        // Single choice: the tapped row is set and every other row cleared, and the whole list is
        // redrawn because any row may change.
        skuAdapter.setOnItemClickListener { _, _, position ->
            skuAdapter.data.forEachIndexed { index, sku -> sku.isSelected = index == position }
            skuAdapter.notifyDataSetChanged()
        }
        stvWx = view.findViewById(R.id.stv_wx)
        stvZfb = view.findViewById(R.id.stv_zfb)
        // Sets WeChat as the default before any tap, so isAliPay and the two highlights agree from
        // the start.
        selectPayType(false)
        stvWx.onSingleClick { selectPayType(false) }
        stvZfb.onSingleClick { selectPayType(true) }
        view.findViewById<View>(R.id.outView).onSingleClick { dismiss() }
        view.findViewById<View>(R.id.iv_close).onSingleClick { dismiss() }
        view.findViewById<View>(R.id.stv_btn_pay).onSingleClick {
            // An empty sku code means nothing is chosen, for example when the list failed to load
            // or came back empty.
            if (getRemarkText().isEmpty()) {
                activity.showToast("请选择点评次数")
                return@onSingleClick
            }
            onRequestPay()
            owner.lifecycleScope.postNet({ CreateOrderRequest(this)() }, { CreateOrderResultHandler(this)(it) }, {
                activity.showToast(it.message ?: "下单失败")
            })
        }
        setOnDismissListener { onDismiss() }

        owner.lifecycleScope.postNet({ JudgeSkuListRequest()() }, {
            if (it.responseCode == "E00000000") {
                val list = it.responseData.list.orEmpty()
                // Preselects the first package so paying works without a tap. A null or empty list
                // leaves nothing selected, and the pay button then asks the user to choose.
                list.forEachIndexed { index, sku -> sku.isSelected = index == 0 }
                skuAdapter.setList(list)
            } else {
                activity.showToast(it.responseMsg)
            }
        }, {})
    }

    /** The sku code of the chosen review package; empty while none is chosen. */
    fun getRemarkText(): String = skuAdapter.data.firstOrNull { it.isSelected }?.sku_code ?: ""

    fun getHostContext(): Context = activity

    /**
     * Overwrites any earlier code, so a later startPayVerify pays the latest order.
     */
    fun setOrderCode(code: String) {
        orderCode = code
    }

    private fun selectPayType(aliPay: Boolean) {
        isAliPay = aliPay
        // The chosen row gets a tinted fill with alpha 0x33; the other row is cleared to
        // transparent.
        stvWx.setSolid(if (aliPay) Color.TRANSPARENT else Color.parseColor("#33E4BC7E"))
        stvZfb.setSolid(if (aliPay) Color.parseColor("#33E4BC7E") else Color.TRANSPARENT)
    }

    /** Signs the created order for the chosen method, pays it, and checks it with the server. */
    fun startPayVerify() {
        // Reads the code once, so signing, paying and verify all use the same order even if
        // setOrderCode runs again in the meantime.
        val code = orderCode ?: return
        owner.lifecycleScope.postNet({
            getApiService4().signOrderPayment(code, if (isAliPay) "ali_app" else "wx_app")
        }, { sign ->
            if (sign.responseCode != "E00000000") {
                activity.showToast(sign.responseMsg)
                return@postNet
            }
            // Alipay takes the signed string as it is; WeChat's sign object is first turned into
            // JSON text for PayData.
            val payData = if (isAliPay) PayData(sign.responseData.alipay, "")
            else PayData(JsonUtils.GsonString(sign.responseData.wechat), "")
            Pay.getInstance().pay(activity, payData, if (isAliPay) "alipay" else "wxpay", object : PayListener {
                // A success reported by the payment app only starts verify; onSuccessPay waits for
                // the server's answer.
                override fun success(payBean: PayBean) = verify(code)
                override fun failed(payBean: PayBean) {
                    activity.showToast(payBean.msg ?: "支付失败")
                }
            })
        }, {
            activity.showToast(it.message ?: "支付失败")
        })
    }

    private fun verify(code: String) {
        owner.lifecycleScope.postNet({ OrderVerifyRequest(code)() }, {
            // Both checks must pass. For example, a success code with is_pay "0" shows the
            // message, or 订单未支付 when the message is empty, and the popup stays open.
            if (it.responseCode == "E00000000" && it.responseData.is_pay == "1") {
                // onSuccessPay runs before dismiss, so the dismiss listener's onDismiss follows
                // it.
                onSuccessPay()
                dismiss()
            } else {
                activity.showToast(it.responseMsg.ifEmpty { "订单未支付" })
            }
        }, {
            activity.showToast(it.message ?: "订单未支付")
        })
    }
}
