/*
 * Runs a promotional membership purchase screen. It loads comments, products and a coupon through
 * LurebuyViewModel, plays a staged price-drop animation, and sends the chosen product into payment
 * through VipViewModel and Pay. The animation stages are chained: the coupon result plays
 * lavDajiage, its end sends handler message 1, message 1 sends message 2 after 500 ms, closing
 * that dialog leads to message 3, and message 3 finally sets isCommpleteAllAnimator. Payment flows
 * from createOrder to orderResult, which stores mOrderCode, then payDataResult calls pay, then a
 * successful pay queries payStatusResult, which closes the timer and finishes. Both selection and
 * payment index into mProductList with mCurrentSelectedIndex, so they depend on the product result
 * having arrived.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithPayBinding
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.CommentBannerImageAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.moudle.payhelper.Pay
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.payhelper.listener.PayListener
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.ui.VipPayActivity
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel
import com.fenvavex.jiemeng.utils.PackageUtils
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.jiemeng.widget.dialog.LurebuyPayDialog
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import app.constants.AppConstants
import app.ext.isLogin
import app.ext.showToast
import app.dialog.AutoRenewalAgreementDialog
import app.dialog.CountdownDialog
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import com.fenvavex.mvvmlibrary.ext.view.visibleOrInvisible
import kotlin.jvm.JvmStatic
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The type arguments choose the view model and view binding used by the base activity; this class
 * reads them as mViewModel and mViewBind.
 */
@Suppress("DEPRECATION")
class LurebuyWithPayActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithPayBinding>() {

    // The names the helper classes of this screen call.
    fun getProductList() = mProductList
    /**
     * Each of these forwards to a private member unchanged, so helpers outside the class can read
     * or drive this screen's state.
     */
    fun getVipViewModelOf() = vipViewModel
    fun setOrderCode(code: String?) { mOrderCode = code }
    fun payOf(payData: PayData, payType: String) = pay(payData, payType)
    fun selectProductOf(index: Int, is148Price: Boolean) = setSelectProduct(index, is148Price)
    fun closeTimingOf() = closeTiming()
    /**
     * toMutableList hands the banner a new mutable list rather than the caller's list.
     */
    fun initCommentBannerOf(list: List<CommentBean>) = initCommentBanner(list.toMutableList())

    /**
     * Launches the screen with no extras; everything it shows is requested in initView.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LurebuyWithPayActivity::class.java))
        }
    }

    /**
     * Read by the pay click only while product 0 is selected. It is toggled by ivAgreement and
     * forced to true when the auto-renewal dialog is accepted.
     */
    private var isAgree = false
    /**
     * Holds 0 to 3, written only by setSelectProduct. It picks the card highlight, the price shown
     * and the product sent to payment.
     */
    private var mCurrentSelectedIndex = 0
    /**
     * Ten-minute countdown created and started in initView. closeTiming cancels it and clears the
     * reference.
     */
    private var timer: CountDownTimer? = null
    /**
     * Kept so onDestroy can detach the restart listener before cancelling. Cancelling an animator
     * also reports its end, and that end handler would otherwise start the loop again.
     */
    private var loopAnimatorSet: AnimatorSet? = null

    // what: 1 闪光动画, 2 红包弹窗, 3 降价动画, 4 查询支付结果
    private lateinit var handler: KtxHandler
    /**
     * Becomes true only at the end of the stage-3 flash. Until then, selecting product 0 leaves
     * the discount tips alone.
     */
    private var isCommpleteAllAnimator = false
    /**
     * Set by orderResult or setOrderCode. When it is null, both the message-4 query and the
     * post-payment query are skipped.
     */
    private var mOrderCode: String? = null

    //是否已经调用支付了
    private var isPaying = false

    //查询支付结果的次数
    private var payVerifyNum = 0
    /**
     * The same list instance is cleared and refilled, so helpers that got it from getProductList
     * see new data. The four product cards expect at least four entries.
     */
    private var mProductList: MutableList<VipProductBean> = mutableListOf()
    /**
     * Activity-scoped VipViewModel. Helpers get this same instance through getVipViewModelOf.
     */
    private val vipViewModel by viewModels<VipViewModel>()


    @SuppressLint("")
    override fun createObserver() {
        mViewModel.commentListResult().observe(this) { data ->
            parseState(data, {
                initCommentBanner(it)
            }, CommentErrorObserver.instance)
        }
        // Replacing the contents and then selecting index 0 at its normal price redraws every card
        // for the new data.
        mViewModel.productListResult().observe(this) { data ->
            parseState(data, {
                mProductList.clear()
                mProductList.addAll(it)
                setSelectProduct(0, false)
            }, ProductErrorObserver.instance)
        }
        // Success starts the first animation stage. Failure does nothing, so the chain never
        // starts and the prices from setSelectProduct stay.
        mViewModel.couponResult().observe(this) { data ->
            parseState(data, {
                mViewBind.lavDajiage.playAnimation()
            }, {
            })
        }

        vipViewModel.orderResult().observe(this) { data ->
            parseState(data, {
                mOrderCode = it
            }, {
                isPaying = false
            })
        }
        // Pay data starts the platform payment with type "1"; its outcome arrives in the
        // PayListener inside pay.
        vipViewModel.payDataResult().observe(this) { data ->
            parseState(data, {
                isPaying = true
                pay(it, "1")
            }, {
                isPaying = false
            })
        }
        // A confirmed status stops the countdown and closes the screen. A failed status only
        // clears isPaying and does not query again here.
        vipViewModel.payStatusResult().observe(this) { data ->
            parseState(data, {
                closeTiming()
                finish()
            }, {
                isPaying = false
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent; initView sizes vStatusBar to the bar's height so the
        // content starts below it.
        setStatusBarColor(R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown first, then detaches the loop listener before cancelling, so the
        // cancel's end callback cannot restart the background loop.
        closeTiming()
        loopAnimatorSet?.removeAllListeners()
        loopAnimatorSet?.cancel()
        loopAnimatorSet = null
    }

    /**
     * Left empty so the system back action does nothing. In this code the screen closes from
     * ivClose, the retention dialog, or a confirmed payment.
     */
    override fun onBackPressed() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Messages are dispatched by what, and the lambda returns false after each one.
        handler = KtxHandler(this) {
            when (it.what) {
                4 -> {
                    // Queries status only while an order code exists; the counter goes up only
                    // when a query is actually sent.
                    mOrderCode?.let {
                        vipViewModel.queryPayStatus(it)
                        payVerifyNum++
                    }
                }
                1 -> {
                    mViewBind.lavShan.visibleOrGone(true)
                    mViewBind.lavShan.playAnimation()
                    // A new listener is attached every time message 1 is handled. Each listener
                    // that is attached posts its own message 2 when the flash ends.
                    mViewBind.lavShan.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {

                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            // The 500 ms delay lets the flash finish before the dialog opens.
                            // lavJiage stays hidden until the dialog is dismissed.
                            handler.sendEmptyMessageDelayed(2, 500)
                            mViewBind.lavJiage.visibleOrGone(false)
                        }

                        override fun onAnimationCancel(animation: Animator?) {

                        }

                        override fun onAnimationStart(animation: Animator?) {

                        }

                    })
                }
                2 -> {
                    // A fresh CountdownDialog is built for each message 2. Dismissing it plays
                    // lavJiage, and the end of lavJiage sends message 3.
                    val countdownDialog = CountdownDialog(this)
                    countdownDialog.setDismissListener(object : CountdownDialog.DismissListener {
                        override fun onDismiss() {
                            mViewBind.lavJiage.visibleOrGone(true)
                            mViewBind.lavJiage.playAnimation()
                            mViewBind.lavJiage.addAnimatorListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator?) {
                                }

                                override fun onAnimationEnd(animation: Animator?) {
                                    mViewBind.lavJiage.visibleOrGone(false)
                                    handler.sendEmptyMessage(3)
                                }

                                override fun onAnimationCancel(animation: Animator?) {
                                }

                                override fun onAnimationStart(animation: Animator?) {
                                }
                            })
                            // Logged on every dismissal of the dialog, however it was closed.
                            UmengEventUtils.sendUmengClick(this@LurebuyWithPayActivity, "first_time_red_envelope_pop_up_accepted", null)

                        }

                    })
                    countdownDialog.show()
                }
                3 -> {
                    // Final price step: the price shown on product card 0 and at the bottom
                    // changes from the 118 set after lavDajiage to 98. A later setSelectProduct
                    // call writes tvPrice again from the product data.
                    mViewBind.tvProduct0Price.text = "98"
                    mViewBind.tvPrice.text = "98"
                    mViewBind.ivYouhuiTips.visibleOrGone(true)
                    mViewBind.tvCutTips.visibleOrGone(true)
                    mViewBind.lavShan.visibleOrGone(true)
                    mViewBind.lavShan.playAnimation()
                    // Replays the flash with its speed reversed, and shows the discount tips with
                    // it.
                    mViewBind.lavShan.reverseAnimationSpeed()
                    mViewBind.lavShan.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            mViewBind.lavShan.visibleOrGone(false)
                            isCommpleteAllAnimator = true
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }

                    })
                }
            }
            false
        }
        // Pushes content below the transparent status bar set in onCreate.
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight(this)
        // The comment, product and coupon results come back through the observers in
        // createObserver.
        mViewModel.requestConfig()
        mViewModel.requestTestIds()
        mViewModel.requestGetCouponId()

        mViewBind.tvTitle.paint.isFakeBoldText = true
        mViewBind.tvProduct1Name.paint.isFakeBoldText = true
        mViewBind.tvProduct2Name.paint.isFakeBoldText = true
        mViewBind.tvProduct3Name.paint.isFakeBoldText = true
        mViewBind.tvProduct1Price.paint.isFakeBoldText = true
        mViewBind.tvProduct2Price.paint.isFakeBoldText = true
        mViewBind.tvProduct3Price.paint.isFakeBoldText = true
        mViewBind.tvPrice.paint.isFakeBoldText = true
        mViewBind.tvCommentTips.paint.isFakeBoldText = true

        //背景动画适配
        mViewBind.lavDajiage.layoutParams.height = (getScreenWidth(this) * 2.16).toInt()
        // Both heights scale with screen width. For example, at 1080 px wide lavDajiage is 2332 px
        // tall (2.16 × 1080, truncated) and ivBottomTopTips is 48 px (48.6 truncated).
        mViewBind.ivBottomTopTips.layoutParams.height =
            (getScreenWidth(this) * 0.045).toInt()

        // 价格动画结束后开始后续动画
        mViewBind.lavDajiage.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Hides the background layer and its container, starts stage 1 immediately, and shows
            // 118 as the first reduced price.
            override fun onAnimationEnd(animation: Animator?) {
                mViewBind.lavDajiage.visibleOrGone(false)
                mViewBind.clLottie.visibleOrGone(false)
                handler.sendEmptyMessage(1)
                mViewBind.tvProduct0Price.text = "118"
                mViewBind.tvPrice.text = "118"
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })

        // 10 × 60 × 1000 = 600000 ms, which is ten minutes.
        timer = getTimer(10 * 60 * 1000L)
        timer?.start()


        // 顶部背景来回平移,结束后重新开始
        var animator = ObjectAnimator.ofFloat(mViewBind.ivTopBg, "translationX", 0F, 20F)
        // Each leg takes 500 ms, so one round trip of 20 px out and back takes one second.
        animator.duration = 500
        var animator2 = ObjectAnimator.ofFloat(mViewBind.ivTopBg, "translationX", 20F, 0F)
        animator2.duration = 500
        val set = AnimatorSet()
        loopAnimatorSet = set
        set.playSequentially(animator, animator2)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Restarting from the end callback makes the set loop forever until onDestroy
                // removes this listener.
                set.start()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        set.start()
    }

    override fun initListener() {
        clickNoRepeat(mViewBind.tvVipAgreement) {
            WebViewActivity.start(this, AppConstants.vipAgreementUrl, "")
        }
        // Swaps the checkbox image to match isAgree. The flag is only consulted when product 0 is
        // being paid for.
        clickNoRepeat(mViewBind.ivAgreement) {
            isAgree = !isAgree
            if (isAgree) {
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
            } else {
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_normal)
            }
        }
        // Tapping a card always uses the product's own price, never the fixed 148.
        clickNoRepeat(mViewBind.clProduct0) {
            setSelectProduct(0, false)
        }
        clickNoRepeat(mViewBind.clProduct1) {
            setSelectProduct(1, false)
        }
        clickNoRepeat(mViewBind.clProduct2) {
            setSelectProduct(2, false)
        }
        clickNoRepeat(mViewBind.clProduct3) {
            setSelectProduct(3, false)
        }
        // On the vivo channel the click goes through isLogin with no agreement check. On other
        // channels only product 0 needs agreement: without it the renewal dialog opens and the
        // return skips the report and the event. For example, index 2 pays directly, while index 0
        // with isAgree false opens the dialog.
        clickNoRepeat(mViewBind.tvToPay) {
            if (AppConstants.vivoChannelName == PackageUtils.getChannelName(this)){
                isLogin(this) {
                    toPay()
                }
            }else{
                if (mCurrentSelectedIndex == 0) {
                    if (isAgree) {
                        toPay()
                    } else {
                        showAutoRenewalDialog()
                        return@clickNoRepeat
                    }
                } else {
                    toPay()
                }
            }
            // Action "11" is reported whenever the click did not stop at the agreement dialog.
            mViewModel.reportAction("11")
            UmengEventUtils.sendUmengClick(
                this,
                "first_guided_immediate_payment",
                null
            )
        }
        clickNoRepeat(mViewBind.ivClose) {
            // With products loaded, a retention dialog for the first product opens instead of
            // closing, and its click then finishes the screen. With no products the screen closes
            // at once. The close event is logged in both cases.
            if (mProductList.size > 0) {
                val lurebuyPayDialog = LurebuyPayDialog.newInstance(
                    mProductList[0], ""
                )
                lurebuyPayDialog.show(
                    supportFragmentManager, ""
                )
                lurebuyPayDialog.setOnLurebuyPayDialogClick {
                    finish()
                }
            } else {
                finish()
            }
            UmengEventUtils.sendUmengClick(this, "guide_vip_to_close", null)
        }


        clickNoRepeat(mViewBind.tvPrivacyAgreement) {
            WebViewActivity.start(this, AppConstants.vipAutoRenewalAgreementUrl, getString(R.string.buy_str))
        }
    }
    /**
     * Failure codes "1" and "2" each raise a toast, and any failure clears isPaying. Success sends
     * one status query with the current order code, and the result lands in payStatusResult.
     */
    private fun pay(payData:PayData, payType: String) {
       Pay.getInstance().pay(this,payData,payType, object : PayListener {
           override fun failed(bean: PayBean) {
               if (bean.code == "1") {
                   showToast(this@LurebuyWithPayActivity, "")
               } else if (bean.code == "2") {
                   showToast(this@LurebuyWithPayActivity, "")
               }
               isPaying = false
           }
           override fun success(bean: PayBean) {
               mOrderCode?.apply {
                   vipViewModel.queryPayStatus(this)
               }

           }

       })
    }


    /**
     * First resets all four cards to a 1 dp grey border with hidden original prices. Then it gives
     * the selected card a 3 dp border and applies that index's tips and agreement visibility. Only
     * index 0 shows the agreement box. Index 3 always shows its discount tip, while index 0 shows
     * its tip only after all animations have finished.
     */
    private fun setSelectProduct(index: Int, is148Price: Boolean) {
        mCurrentSelectedIndex = index
        mViewBind.clProduct0.getShapeDrawableBuilder().setStrokeWidth(
            dp2px(
                this, 1f
            )
        ).setStrokeColor(Color.parseColor("#DEDEDE"))
            .setSolidColor(Color.parseColor("")).intoBackground()

        mViewBind.clProduct1.getShapeDrawableBuilder().setStrokeWidth(
            dp2px(
                this, 1f
            )
        ).setStrokeColor(Color.parseColor("#DEDEDE"))
            .setSolidColor(Color.parseColor("")).intoBackground()

        mViewBind.clProduct2.getShapeDrawableBuilder().setStrokeWidth(
            dp2px(
                this, 1f
            )
        ).setStrokeColor(Color.parseColor("#DEDEDE"))
            .setSolidColor(Color.parseColor("")).intoBackground()
        mViewBind.clProduct3.getShapeDrawableBuilder().setStrokeWidth(
            dp2px(
                this, 1f
            )
        ).setStrokeColor(Color.parseColor("#DEDEDE"))
            .setSolidColor(Color.parseColor("")).intoBackground()

        mViewBind.tvProduct0Name.setTextColor(Color.parseColor(""))
        mViewBind.tvProduct1Name.setTextColor(Color.parseColor(""))
        mViewBind.tvProduct2Name.setTextColor(Color.parseColor(""))
        mViewBind.tvProduct3Name.setTextColor(Color.parseColor(""))

        mViewBind.tvProduct0OriginalPrice.visibleOrInvisible(false)
        mViewBind.tvProduct1OriginalPrice.visibleOrInvisible(false)
        mViewBind.tvProduct2OriginalPrice.visibleOrInvisible(false)
        mViewBind.tvProduct3OriginalPrice.visibleOrInvisible(false)

        when (index) {
            0 -> {
                mViewBind.clProduct0.getShapeDrawableBuilder().setStrokeWidth(
                    dp2px(
                        this, 3f
                    )
                ).setStrokeColor(Color.parseColor(""))
                    .setSolidColor(Color.parseColor("")).intoBackground()

                mViewBind.tvProduct0OriginalPrice.visibleOrInvisible(true)
                if (isCommpleteAllAnimator) {
                    mViewBind.ivYouhuiTips.visibleOrInvisible(true)
                    mViewBind.tvCutTips.visibleOrInvisible(true)
                    // Reads mProductList[0], so this branch needs a loaded list even when called
                    // from a click.
                    mViewBind.tvCutTips.text = mProductList[0].discount_price_desc
                }
                mViewBind.ivAgreement.visibleOrGone(true)
            }
            1 -> {
                mViewBind.clProduct1.getShapeDrawableBuilder().setStrokeWidth(
                    dp2px(
                        this, 3f
                    )
                ).setStrokeColor(Color.parseColor(""))
                    .setSolidColor(Color.parseColor("")).intoBackground()
                mViewBind.tvProduct1OriginalPrice.visibleOrInvisible(true)
                mViewBind.ivYouhuiTips.visibleOrInvisible(false)
                mViewBind.tvCutTips.visibleOrInvisible(false)
                mViewBind.ivAgreement.visibleOrGone(false)
            }
            2 -> {
                mViewBind.clProduct2.getShapeDrawableBuilder().setStrokeWidth(
                    dp2px(
                        this, 3f
                    )
                ).setStrokeColor(Color.parseColor(""))
                    .setSolidColor(Color.parseColor("")).intoBackground()
                mViewBind.tvProduct2OriginalPrice.visibleOrInvisible(true)
                mViewBind.ivYouhuiTips.visibleOrInvisible(false)
                mViewBind.tvCutTips.visibleOrInvisible(false)
                mViewBind.ivAgreement.visibleOrGone(false)
            }
            3 -> {
                mViewBind.clProduct3.getShapeDrawableBuilder().setStrokeWidth(
                    dp2px(
                        this, 3f
                    )
                ).setStrokeColor(Color.parseColor(""))
                    .setSolidColor(Color.parseColor("")).intoBackground()
                mViewBind.tvProduct3OriginalPrice.visibleOrInvisible(true)
                mViewBind.ivYouhuiTips.visibleOrInvisible(true)
                mViewBind.tvCutTips.visibleOrInvisible(true)
                mViewBind.tvCutTips.text = mProductList[3].discount_price_desc
                mViewBind.ivAgreement.visibleOrGone(false)
            }
        }
        // is148Price replaces the shown price with a fixed 148. Otherwise the price comes from the
        // product, for example mProductList[1].price for index 1. The struck-through original
        // price is filled from the product in both cases.
        if (is148Price) {
            mViewBind.tvPrice.text = "148"
            mViewBind.tvOriginalPrice.text = "" + mProductList[mCurrentSelectedIndex].original_price
        } else {
            mViewBind.tvPrice.text = mProductList[mCurrentSelectedIndex].price

            mViewBind.tvOriginalPrice.text = "" + mProductList[mCurrentSelectedIndex].original_price
        }
        // ORing in the strike-through flag keeps the paint's other flags, and calling it again
        // changes nothing.
        mViewBind.tvOriginalPrice.paint.flags = mViewBind.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Accepting pays at once and records agreement, so the next pay click on product 0 skips the
     * dialog.
     */
    private fun showAutoRenewalDialog() {
        val autoRenewalDialog = AutoRenewalAgreementDialog(this)
        autoRenewalDialog.setOnAutoRenewalAgreementDialogClickListener(object :
            AutoRenewalAgreementDialog.OnAutoRenewalAgreementDialogClickListener {
            override fun onAgreement() {
                toPay()
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
                isAgree = true
            }
        })
        autoRenewalDialog.show()
    }

    /**
     * If the condition holds, for example when WeChat is not installed, the selected product's
     * fields go to VipPayActivity with this screen's name as the source. Otherwise the order is
     * created on this screen.
     */
    private fun toPay() {
        if(mCurrentSelectedIndex == -1){
            return
        }
        // 当前渠道包为 tencent;honor 渠道或未安装微信时进入支付页
        if ("tencent" == "honor" || !WxMinPragramUtils.isWeixinAvilible(this)) {
            VipPayActivity.start(
                this,
                mProductList[mCurrentSelectedIndex].time_id,
                mProductList[mCurrentSelectedIndex].name,
                mProductList[mCurrentSelectedIndex].price,
                mProductList[mCurrentSelectedIndex].discount_price,
                mProductList[mCurrentSelectedIndex].original_price,
                "LurebuyWithPayActivity",
                mProductList[mCurrentSelectedIndex].is_master_card
            )
        } else {
            createOrder()
        }
    }

    /**
     * Clearing the reference makes repeated calls harmless, for example from a confirmed payment
     * and then from onDestroy.
     */
    private fun closeTiming() {
        timer?.cancel()
        timer = null
    }


    private fun createOrder() {
        // Creates an order for the selected product's time_id. The returned code is stored by the
        // orderResult observer.
        vipViewModel.createOrder(mProductList[mCurrentSelectedIndex].time_id, "1", "guide_v1")
    }


    /**
     * The argument is a duration in milliseconds; initView passes 600000. The timer also receives
     * this activity.
     */
    private fun getTimer(min: Long): CountDownTimer {
        return LurebuyCountdownTimer(min, this)
    }


    /**
     * Each comment result builds a new adapter that replaces the banner's previous one.
     */
    private fun initCommentBanner(commentList: MutableList<CommentBean>) {
        val commentAdapter = CommentBannerImageAdapter(this, commentList)
        mViewBind.commentBanner.setAdapter(commentAdapter)
    }
}
