/*
 * Fills the screen with the order's price lines and a WeChat or Alipay choice, readable through
 * isAliPay. Tapping pay runs onRequestPay and then the sign request in the owner's lifecycle
 * scope; a failed request shows a toast and closes. Every close, whether by the outView tap, a
 * failure or a success, runs onDismiss through the dismiss listener, so callers can pair it with
 * onRequestPay.
 */
package com.fenvavex.jiemeng.widget.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ext.showToast
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CreateOrderBean
import com.fenvavex.jiemeng.moudle.payhelper.Pay
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.payhelper.listener.PayListener
import com.fenvavex.jiemeng.widget.AnimatedNumberTextView
import com.fenvavex.mvvmlibrary.ext.view.onSingleClick
import com.fenvavex.jiemeng.utils.postNet

/**
 * Bottom popup that pays a created order: WeChat or Alipay, signed by the server (requestPaySign),
 * handed to the pay SDK (onPaySignResult → startPay), then checked with verifyOrder; only an order
 * the server reports paid calls [onSuccessPay].
 */
@SuppressLint("InflateParams")
class BuyForMoneyPopupWindow(
    val activity: Activity,
    private var orderCode: String?,
    private val owner: LifecycleOwner,
    private val price: Float,
    private val title: String?,
    private val orderInfo: CreateOrderBean.OrderInfo?,
    private val type: Int,
    private val totalPrice: Float,
    private val discountPrice: Float,
    private val onRequestPay: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSuccessPay: () -> Unit,
) : PopupWindow(activity) {

    /** The chosen pay method; WeChat unless Alipay is picked. */
    var isAliPay = false
        private set

    private val stvWx: SuperTextView
    private val stvZfb: SuperTextView

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_popup_buy_for_money, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        // Outside taps do not close it; only the outView area does, through its own click.
        isOutsideTouchable = false
        animationStyle = R.style.PopupAnimation
        update()

        // The price is set as plain text; no count animation starts here.
        view.findViewById<AnimatedNumberTextView>(R.id.tv_pay_price).text = "¥$price"
        view.findViewById<TextView>(R.id.tv_price_tip).apply {
            // The original price shows only when it is above the paid price, e.g. a total of 99
            // and a price of 69 show 原价¥99.0, because a Float prints with a decimal.
            visibility = if (totalPrice > price) View.VISIBLE else View.GONE
            text = "原价¥$totalPrice"
        }
        view.findViewById<TextView>(R.id.tv_discount_price).apply {
            // The discount line hides when it is zero or equal to the paid price.
            visibility = if (discountPrice > 0f && discountPrice != price) View.VISIBLE else View.GONE
            text = "已优惠¥$discountPrice"
        }
        view.findViewById<TextView>(R.id.tv_tip1).text = title ?: ""
        view.findViewById<TextView>(R.id.tv_tip3).apply {
            // The order line follows orderInfo: hidden when null, otherwise showing its title.
            visibility = if (orderInfo == null) View.GONE else View.VISIBLE
            text = orderInfo?.title ?: ""
        }

        stvWx = view.findViewById(R.id.stv_wx)
        stvZfb = view.findViewById(R.id.stv_zfb)
        // WeChat is highlighted and chosen before any tap.
        selectPayType(false)
        stvWx.onSingleClick { selectPayType(false) }
        stvZfb.onSingleClick { selectPayType(true) }
        view.findViewById<View>(R.id.outView).onSingleClick { dismiss() }
        view.findViewById<View>(R.id.stv_btn_pay).onSingleClick {
            onRequestPay()
            // The first block asks for the sign, the second hands its result on, and the third
            // handles a failed request.
            owner.lifecycleScope.postNet({ requestPaySign() }, { onPaySignResult(it) }, {
                activity.showToast(it.message ?: "支付失败")
                dismiss()
            })
        }
        setOnDismissListener { onDismiss() }
    }

    fun getOrderCode(): String? = orderCode

    private fun selectPayType(aliPay: Boolean) {
        isAliPay = aliPay
        // The chosen option gets a translucent fill and the other turns clear, so only one looks
        // picked.
        stvWx.setSolid(if (aliPay) Color.TRANSPARENT else Color.parseColor("#33E4BC7E"))
        stvZfb.setSolid(if (aliPay) Color.parseColor("#33E4BC7E") else Color.TRANSPARENT)
    }

    /** Hands the signed order to the pay SDK; a reported success is checked with the server before it counts. Any failure leaves the order unpaid and dismisses the popup, which hides the pay request's loader. */
    fun startPay(data: PayData, payType: String) {
        Pay.getInstance().pay(activity, data, payType, object : PayListener {
            override fun success(payBean: PayBean) {
                // Verification needs the order code; without one, nothing further happens here.
                val code = orderCode ?: return
                owner.lifecycleScope.postNet({ verifyOrder(code) }, {
                    // Both the response code and is_pay must match, so a success response for an
                    // unpaid order still ends as unpaid.
                    if (it.responseCode == "E00000000" && it.responseData.is_pay == "1") {
                        onSuccessPay()
                        dismiss()
                    } else {
                        // An empty server message falls back to 订单未支付.
                        activity.showToast(it.responseMsg.ifEmpty { "订单未支付" })
                        dismiss()
                    }
                }, {
                    activity.showToast(it.message ?: "订单未支付")
                    dismiss()
                })
            }

            // A failure reported by the SDK shows its message, or 支付失败 when there is none, then
            // closes.
            override fun failed(payBean: PayBean) {
                activity.showToast(payBean.msg ?: "支付失败")
                dismiss()
            }
        })
    }
}
