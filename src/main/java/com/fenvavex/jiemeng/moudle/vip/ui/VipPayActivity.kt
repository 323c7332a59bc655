/*
 * Runs the membership checkout: it shows the product and price passed in by start(), lets the user
 * pick WeChat or Alipay, creates an order through VipViewModel, hands the returned parameters to
 * Pay, and then asks the server to verify the payment. Data flows from the intent extras into
 * fields, then from the pay button through trackPayEntry, the createOrderResult observer and pay5,
 * to verifyPay and its observer. orderCode, payType and payVerifyNum are shared between the
 * callbacks and the observers. Failed verifications are retried through ktxHandler message 1 every
 * five seconds. Back and the title bar's left button both go through showInterceptDialog instead
 * of closing directly.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ext.isVip
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.LiveTrainingCampLastDetailBean
import com.fenvavex.jiemeng.databinding.ActivityVipPayBinding
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.fenvavex.jiemeng.moudle.my.MyFragment
import com.fenvavex.jiemeng.moudle.payhelper.Pay
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.payhelper.listener.PayListener
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.jiemeng.widget.dialog.ActivityDialog
import com.fenvavex.jiemeng.widget.pop.tip.PayCancelPopupWindow
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import app.network2.BaseResponse
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 会员支付页面
 */
class VipPayActivity : BaseVmVbActivity<VipViewModel, ActivityVipPayBinding>() {

    /**
     * Stays null if the caller passed no "producId" extra, and then trackPayEntry silently creates
     * no order.
     */
    private var productId: String? = null

    private var from: String? = null

    //是否正在支付
    private var isPaying = false
    /**
     * Channel code handed to Pay, either "wx_app" or "ali_app". It defaults to WeChat, and only
     * the two payment rows change it.
     */
    private var payType = "wx_app"

    /**
     * Only the value "1" changes behaviour: after a verified payment the gift dialog is shown
     * instead of finishing.
     */
    private var isMasterCard: String? = null   // 是否大师卡

    companion object {
        /**
         * Lets Java callers use VipPayActivity.start(...); the extra keys written here must match
         * the ones onCreate reads, including the spelling "producId".
         */
        @JvmStatic
        fun start(
            context: Context,
            producId: String,
            productName: String,
            productPrice: String,
            discountPrice: String,
            originalPrice: String,
            from: String,
            isMasterCard: String? = null
        ) {
            val intent = Intent(context, VipPayActivity::class.java)
            intent.putExtra("producId", producId)
            intent.putExtra("productName", productName)
            intent.putExtra("productPrice", productPrice)
            intent.putExtra("discountPrice", discountPrice)
            intent.putExtra("originalPrice", originalPrice)
            intent.putExtra("from", from)
            intent.putExtra("is_master_card", isMasterCard)
            context.startActivity(intent)
        }
    }

    private var productName: String? = null
    private var productPrice: String? = null
    private var discountPrice: String? = null
    private var originalPrice: String? = null
    /**
     * Filled from the createOrderResult success; verification and the retry handler both do
     * nothing while it is null.
     */
    private var orderCode: String? = null   // 订单ID

    /**
     * Counts only the verifications sent by ktxHandler, not the first one from pay5, and is never
     * reset, so a later payment on the same screen gets only the retries that are left.
     */
    private var payVerifyNum = 0                 // 支付校验次数

    override fun onCreate(savedInstanceState: Bundle?) {
        // initView reads these fields, so they are filled before super.onCreate no matter how
        // early the base class builds the view.
        intent?.run {
            productId = getStringExtra("producId")
            productName = getStringExtra("productName")
            productPrice = getStringExtra("productPrice")
            discountPrice = getStringExtra("discountPrice")
            originalPrice = getStringExtra("originalPrice")
            from = getStringExtra("from")
            isMasterCard = getStringExtra("is_master_card")   // 接收大师卡标记
        }
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white, true)
    }

    override fun initListener() {
        binding.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                // The retention dialog runs first; the analytics click is sent only for the two
                // guide sources.
                showInterceptDialog()
                if (from != null) {
                    if ("LurebuyWithPay1Activity" == from || "LurebuyWithPayActivity" == from) {
                        UmengEventUtils.sendUmengClick(
                            this@VipPayActivity,
                            "yd_syt_fanhui",
                            null
                        )
                    }
                }
            }
        })
        //微信支付
        setOnClickNoRepeat(binding.wechatPay) {
            binding.wechatSelect.setImageResource(R.mipmap.ic_pay_select)
            binding.aliSelect.setImageResource(R.mipmap.ic_pay_no_select)
            // payType is read when the order result arrives, so switching rows after tapping pay
            // but before the order returns changes the channel that is used.
            payType = "wx_app"
        }
        //支付宝支付
        setOnClickNoRepeat(binding.aliPay) {
            binding.wechatSelect.setImageResource(R.mipmap.ic_pay_no_select)
            binding.aliSelect.setImageResource(R.mipmap.ic_pay_select)
            payType = "ali_app"
        }
        setOnClickNoRepeat(binding.payButton) {
            trackPayEntry()
        }
    }

    // 按来源创建订单并上报支付入口
    private fun trackPayEntry() {
        // Set here and cleared on order, session or payment failure; nothing in this class reads
        // it back.
        isPaying = true

        val orderFrom = SystemNetAPIManager.instance.getOrderFromCourseId()
        // Each source maps to an order tag: "LurebuyWithPayActivity" gives "guide_v1" with second
        // argument "1", "LurebuyWithPay1Activity" gives "guide_v2", the two plan screens give
        // "plan", "WebViewActivityFor618" gives "618activity", and any other source uses
        // getOrderFrom().
        if ("LurebuyWithPayActivity" == from) {
            this@VipPayActivity.productId?.let {
                viewModel.createOrder(
                    it,
                    "1",
                    "guide_v1",
                    orderFrom.toString()
                )
            }
        } else if ("LurebuyWithPay1Activity" == from) {
            this@VipPayActivity.productId?.let {
                viewModel.createOrder(
                    it,
                    "",
                    "guide_v2",
                    orderFrom.toString()
                )
            }
        } else if ("MyPlanInfoFragment" == from || "MyWithNewFragmentForPlan" == from) {
            this@VipPayActivity.productId?.let {
                viewModel.createOrder(
                    it,
                    "",
                    "plan",
                    orderFrom.toString()
                )
            }
        } else if ("WebViewActivityFor618" == from) {
            this@VipPayActivity.productId?.let {
                viewModel.createOrder(
                    it,
                    "",
                    "618activity",
                    orderFrom.toString()
                )
            }
        } else {
            this@VipPayActivity.productId?.let {
                viewModel.createOrder(
                    it,
                    "",
                    SystemNetAPIManager.instance.getOrderFrom(),
                    orderFrom.toString()
                )
            }
        }
        // These click events are sent as soon as the request is made, without waiting for the
        // order to succeed.
        if (from != null) {
            if (from == ZitieActivity.javaClass.name) {
                UmengEventUtils.sendUmengClick(this, "zp_syt_lijizhifu", null)
            } else if (from == MyFragment.javaClass.name) {
                UmengEventUtils.sendUmengClick(this, "wd_syt_lijizhifu", null)
            } else if ("LurebuyWithPay1Activity" == from
                || "LurebuyWithPayActivity" == from
            ) {
                UmengEventUtils.sendUmengClick(this, "yd_syt_lijizhifu", null)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.productName.setText("示例学堂$productName"+"会员")
        binding.price.setText("合计："+productPrice+"元")

        // Message 1 is the delayed verification retry posted by the verifyPayResult error branch.
        ktxHandler = KtxHandler(this@VipPayActivity) { message: Message ->
            if (message.what == 1) {
                orderCode?.let {
                    viewModel.verifyPay(it)
                    payVerifyNum += 1
                }
            }
            false
        }

        //是否显示支付倒计时
        if (CacheUtil.isShowCountDown()) {
            binding.tvDiscountTimes.setVisibility(View.VISIBLE)
            timer = createTimer(600000)
            timer?.start()
        } else {
            binding.tvDiscountTimes.setVisibility(View.GONE)
        }

        binding.discountPrice.text = "-"+discountPrice+"元"
        binding.originalPrice.text = originalPrice+"元"
    }

    override fun createObserver() {
        //创建订单
        viewModel.createOrderResult.observe(this) { data ->
            parseState(data, onSuccess = {
                orderCode = it.order_code
                pay5(it.params, payType)
            }, onError = {
                isPaying = false
            })
        }

        //支付结果校验
        viewModel.verifyPayResult.observe(this) { data ->
            parseState(data, onSuccess = {
                dismissLoading()
                closeTiming()
                if ("1" == isMasterCard) {
                    // The activity stays open here so the dialog can be shown over it.
                    showMasterCardGiftDialogInCurrentPage()
                } else {
                    finish()
                }
            }, onError = {
                if (payVerifyNum < 5) {
                    ktxHandler.sendEmptyMessageDelayed(1, 5000)
                } else {
                    dismissLoading()
                }
            })
        }

        //取消支付
        viewModel.cancelOrderResult.observe(this) { data ->
            parseState(data, onSuccess = {
                finish()
            }, onError = {
                finish()
            })
        }

        //查询用户session有效性
        viewModel.sessionResult.observe(this) { data ->
            parseState(data, onSuccess = {
            }, onError = {
                isPaying = false
            })
        }
    }

    /**
     * The dialog appears only when the response code is "E00000000" and gift_img is non-empty; any
     * exception is swallowed, so a failure just leaves the screen as it is.
     */
    private fun showMasterCardGiftDialogInCurrentPage() {
        try {
            SystemNetAPIManager.instance.postNet(
                { SystemNetAPIManager.instance.getMasterCardGift() },
                { data: BaseResponse<LiveTrainingCampLastDetailBean> ->
                    if ("E00000000" == data.responseCode) {
                        val giftImg = data.responseData.gift_img
                        if (!TextUtils.isEmpty(giftImg)) {
                            // The gift image URL is passed in both image positions of the bean.
                            val info = ActivityInfoBean("", "", "", "", giftImg, giftImg, "", "1", "", "", "-1", null, "", "")
                            ActivityDialog(this@VipPayActivity, info).show()
                        }
                    }
                },
                { }
            )
        } catch (ignored: Exception) {
        }
    }

    private lateinit var ktxHandler: KtxHandler

    /**
     * The default back behaviour is replaced, so the screen is left only through finish() calls in
     * showInterceptDialog or the observers.
     */
    override fun onBackPressed() {
        showInterceptDialog()
    }

    //是否显示拦截挽留弹框
    private fun showInterceptDialog() {
        // Members leave at once; other users get the "4" popup, whose join action starts a new
        // order and whose close action finishes.
        isVip(this, onYes = {
            finish()
        },onNo = {
            PrivateDomainPopupHelper.hasShownVipExitPopup = true // 设置防重复标志
            PrivateDomainPopupHelper.showIfNeeded(this@VipPayActivity, "4", 7,
                object : PrivateDomainPopupHelper.Callback {
                    override fun onDirectJoin() {
                        trackPayEntry()
                    }

                    override fun onCloseOnly() {
                        finish()
                    }
                })
        })
    }

    private var timer: CountDownTimer? = null
    /**
     * Cancelling and clearing the reference lets this be called repeatedly, from verification
     * success and from onDestroy.
     */
    private fun closeTiming() {
        if (timer != null) {
            timer?.cancel()
        }
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here keeps onTick from writing to binding after the activity is gone.
        closeTiming()
    }

    private fun createTimer(millisInFuture: Long):CountDownTimer{
        return object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished
                // Example: 125400 ms gives day 0, hour 0, minute 2, second 5, shown as "02:05";
                // hours are not displayed, which is enough for the ten-minute timer.
                val mDay = (1000 * 60L * 60L * 24L).toDouble()
                val mHour = (1000 * 60 * 60).toDouble()
                val mMinute = (1000 * 60).toDouble()
                val day = (time / mDay).toInt()
                val hour = (time - day * mDay).toInt() / mHour.toInt()
                val minute = (time - day * mDay - hour * mHour).toInt() / mMinute.toInt()
                val second = (time - day * mDay - hour * mHour - minute * mMinute).toInt() / 1000
                // Minutes and seconds below ten are padded with a leading zero.
                val minuteText = if (minute < 10) "0$minute:" else "$minute:"
                val secondText = if (second < 10) "0$second" else "" + second

                binding.time.setText(minuteText+secondText)
            }

            /**
             * Nothing happens at zero, so the last shown value stays on screen.
             */
            override fun onFinish() {}
        }
    }

    /**
     * The parameters come straight from the order response and are passed to Pay together with the
     * channel code.
     */
    private fun pay5(serverParam: PayData, payType: String) {
        Pay.getInstance().pay(
            this, serverParam, payType,
            object : PayListener {
                override fun success(payBean: PayBean) {
                    // Verification needs the order code; without one, no loading dialog is shown
                    // and nothing is verified.
                    orderCode?.let { showLoading("支付校验中...") };
                    orderCode?.let {
                        viewModel.verifyPay(it)
                    };
                }

                override fun failed(payBean: PayBean) {
                    // Code "1" means cancelled and "2" means failed; any other code shows no toast
                    // but still shows the popup.
                    if ("1" == payBean.code) {
                        showToast(this@VipPayActivity,"取消支付")
                    } else if ("2" == payBean.code) {
                        showToast(this@VipPayActivity,"支付失败")
                    }
                    isPaying = false
                    // The popup's retry action calls trackPayEntry, which creates a new order
                    // rather than reusing orderCode.
                    val pop = PayCancelPopupWindow(this@VipPayActivity, orderCode ?: "") {
                        trackPayEntry()
                    }
                    pop.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                }
            })
    }
}
