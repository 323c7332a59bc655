/*
 * Runs a guide-flow membership purchase screen that loads products, comments and retain offers
 * through LurebuyViewModel, lets the user pick a product in a horizontal list, and creates and
 * pays an order through VipViewModel and Pay. The chosen index mLastSelectPostion and the shared
 * mProductList tie the steps together. The pay button goes through toPay and createOrder, and the
 * createOrderResult observer stores mOrderCode and calls pay. A reported payment success starts
 * verifyPay, which is re-sent every five seconds through handler message 4 while payVerifyNum
 * stays at 2 or below. A confirmed purchase stops the countdown, records guide step 10 and leaves
 * for the main screen, while the back key is ignored and the first close tap may show a retain
 * offer instead.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.BuildConfig
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithPay1Binding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.CommentBannerImageAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LureBuyPay2ProductAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyPay1ProductAdapterWithHuawei
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.moudle.payhelper.Pay
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.payhelper.listener.PayListener
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.ui.VipPayActivity
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.PackageUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.pop.tip.PayCancelPopupWindow
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject
import app.constants.AppConstants
import app.ext.isLogin
import app.ext.showToast
import app.dialog.AutoRenewalAgreementDialog
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

/**
 * ScreenAutoTracker makes the analytics SDK read getScreenUrl and getTrackProperties for this
 * screen.
 */
class LurebuyWithPay1Activity : BaseVmVbActivity<LurebuyViewModel,ActivityLurebuyWithPay1Binding>(),
    ScreenAutoTracker {

    /**
     * 是否正在支付
     */
    private var isPaying = false

    /**
     * 上次支付的是否为大师卡
     */
    internal var mLastPayIsMasterCard = false

    /**
     * 倒计时器
     */
    private var timer: CountDownTimer? = null

    /**
     * Kept so onDestroy can detach the loop listener and cancel the hint animation started in
     * initView.
     */
    private var loopAnimatorSet: AnimatorSet? = null

    // 上一个选中的
    internal var mLastSelectPostion = -1

    /**
     * 支付校验次数
     */
    internal var payVerifyNum = 0

    /**
     * 支付成功后的提示文案
     */
    internal var toastMsg = ""

    /**
     * Filled from the isStudyByTeacher extra in onCreate; start defaults it to false.
     */
    internal var isStudyByTeacher = false

    /**
     * The from extra; createOrder sends guide_v3 when it names one of two primary-guide screens,
     * otherwise guide_v2.
     */
    private var mFrom: String? = null

    /**
     * Both adapters are built over the same mProductList object, so the list has to be refilled in
     * place (clear, then add), never replaced, or the adapters would keep showing the old list.
     */
    private val mLurebuyPay1ProductAdapterWithHuawei by lazy {
        LurebuyPay1ProductAdapterWithHuawei(R.layout.item_lurebuy_pay1_product_with_huawei,mProductList)
    }

    /**
     * Only this adapter is attached to rvProduct in initView; its click handler also updates
     * toastMsg, the bottom tip area and the scroll position, which the other adapter's handler
     * doesn't.
     */
    private val mLurebuyPay1ProductAdapter by lazy {
        LureBuyPay2ProductAdapter(R.layout.item_vip_product_no_pay_list2,mProductList)
    }

    /**
     * Set from each order or pay-sign result before pay runs; payment success, the retry popup and
     * handler message 4 all read it, and verification is skipped while it is null.
     */
    internal var mOrderCode: String? = null

    internal val vipViewModel by viewModels<VipViewModel>()
    /**
     * The same VipViewModel instance under a second name, not a separate model.
     */
    internal val userViewModel get() = vipViewModel

    private var mProductList = mutableListOf<VipProductBean>()

    /**
     * Created in onCreate after super.onCreate; it is first needed only when a payment check has
     * to be repeated.
     */
    internal lateinit var handler: KtxHandler

    /**
     * Auto-renewal consent, flipped by ivAgreement and set by the dialog; checked only off the
     * AppConstants.vivoChannelName channel and only for products with subscribe_type 1.
     */
    internal var isAgree = false

    /**
     * Sets up the screen once: status-bar spacer, two looping hint animations, the three data
     * requests, the countdown, the product list and the page-show event; the data comes back
     * through the observers in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the spacer to the status bar height so the content starts below the transparent
        // status bar set in onCreate.
        mViewBind.viewStatusBar.layoutParams.height = getStatusBarHeight(this)
        // 创建两个不同的 ObjectAnimator
        val animator1 = ObjectAnimator.ofFloat(mViewBind.viewSlideHint, "translationX", 0f, 20f)
        animator1.duration = 500

        // Played after animator1, this makes the hint move 20 px right and back within one second
        // in total.
        val animator2 = ObjectAnimator.ofFloat(mViewBind.viewSlideHint, "translationX", 20f, 0f)
        animator2.duration = 500

        // 创建 AnimatorSet 并播放两个动画
        val animatorSet = AnimatorSet()
        loopAnimatorSet = animatorSet
        // Sequential play gives one back-and-forth; LoopingAnimatorListener gets this set so it
        // can repeat it.
        animatorSet.playSequentially(animator1, animator2)

        // 添加 Listener
        animatorSet.addListener(
            LoopingAnimatorListener(
                animatorSet
            )
        )

        // 开始动画
        animatorSet.start()
        // 创建闪烁动画
        val blinkAnimation = AlphaAnimation(1.0f, 0.0f)
        // The view fades from opaque to transparent over one second, then snaps back to opaque and
        // fades again without end.
        blinkAnimation.duration = 1000 // 动画持续时间 1000ms
        blinkAnimation.repeatCount = Animation.INFINITE // 无限循环
        blinkAnimation.repeatMode = Animation.RESTART // 每次从头播放

        // 应用动画到 View
        mViewBind.viewBlink.startAnimation(blinkAnimation)
        // Results arrive in productResult, commentResult and retainResult respectively.
        mViewModel.getProductList()
        mViewModel.getCommentList()
        mViewModel.getRetainInfo()
        //开启倒计时
        timer = getTimer(10 * 60 * 1000L)
        // getTimer was given 10 * 60 * 1000 = 600000 ms, a ten-minute countdown drawn by
        // CountdownDisplayTimer.
        timer?.start()
        initRecyclerView(
            mViewBind.rvProduct,
            LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false
            ),
            mLurebuyPay1ProductAdapter,
            false
        )
        // The guard keeps decorations from stacking if initView runs again on the same
        // RecyclerView, which would widen the gaps every time.
        if (mViewBind.rvProduct.itemDecorationCount == 0) {
            mViewBind.rvProduct.addItemDecoration(
                HorizontalItemDecoration(
                    8, this, true, 12
                )
            )
        }
        SensorDataUpEventUitlis.upPageShowEvent(
            "引导页-会员购买",
            "引导页",
        ""
        )
    }

    /**
     * 展示评论
     */
    private fun initCommentBanner(list: List<CommentBean>) {
        // A new adapter replaces the previous one each time a non-empty comment list arrives.
        mViewBind.bannerComment.adapter = CommentBannerImageAdapter(this, list)
    }

    /**
     * 创建订单
     */
    private fun createOrder() {
        // The loading dialog stays up through order creation; the order observers' error branches
        // or the pay listener's failure path take it down.
        showLoading()
        // Example: mFrom of LurebuyWithPrimaryQuestionActivity yields guide_v3; null or any other
        // value yields guide_v2.
        val s = if (mFrom != "LurebuyWithPrimaryPlanInfoActivity" && mFrom != "LurebuyWithPrimaryQuestionActivity") {
            "guide_v2"
        } else {
            "guide_v3"
        }
        // getOrNull yields false at -1, but the next line indexes directly, so the position must
        // be checked first, as toPay does.
        mLastPayIsMasterCard = mProductList.getOrNull(mLastSelectPostion)?.is_master_card == "1"
        vipViewModel.createOrder(mProductList[mLastSelectPostion].time_id,"1",s,"0")
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        // Selection moves a single selected flag: the previous item is cleared before the new one
        // is set, then toastMsg, the agreement checkbox, the bottom tip UI and the scroll position
        // follow the new product.
        mLurebuyPay1ProductAdapter.setOnItemClickListener() { adapter, view, position ->
            if (mLastSelectPostion != -1) {
                mProductList[mLastSelectPostion].selected = false
            }
            val mNowSelectPostion = mProductList[position]
            mNowSelectPostion.selected = true
            // A null bought_toast falls back to 支付成功; this text is shown only after verification
            // confirms the purchase.
            toastMsg = mNowSelectPostion.bought_toast ?: "支付成功"
            mLastSelectPostion = position
            // The checkbox appears only for subscribe_type 1, the products that need auto-renewal
            // consent before paying.
            if (mNowSelectPostion.subscribe_type=="1"){
                mViewBind.ivAgreement.visibleOrGone(true)
            }else{
                mViewBind.ivAgreement.visibleOrGone(false)
            }
            setBottomVipTipUI(mNowSelectPostion)
            scrollToCenter(position)
            // A full refresh redraws both the old and the new selected item.
            mLurebuyPay1ProductAdapter.notifyDataSetChanged()
        }
        // Same selection switch, but without toastMsg, bottom tip or scrolling.
        mLurebuyPay1ProductAdapterWithHuawei.setOnItemClickListener() { _,_, position ->
            if (mLastSelectPostion != -1) {
                mProductList[mLastSelectPostion].selected = false
            }
            mProductList[position].selected = true
            mLastSelectPostion = position
            if (mProductList[position].subscribe_type=="1"){
                mViewBind.ivAgreement.visibleOrGone(true)
            }else{
                mViewBind.ivAgreement.visibleOrGone(false)
            }
            mLurebuyPay1ProductAdapterWithHuawei.notifyDataSetChanged()
        }
        setOnClickNoRepeat(mViewBind.tvAutoRenewalAgreement) {
            WebViewActivity.start(this,AppConstants.vipAutoRenewalAgreementUrl,getString(R.string.buy_str))
        }
        setOnClickNoRepeat(mViewBind.tvVipAgreement) {
            WebViewActivity.start(this,AppConstants.vipAgreementUrl,"会员协议")
        }
        setOnClickNoRepeat(mViewBind.tvUserAgreement) {
            WebViewActivity.start(this,AppConstants.userAgreementUrl,"用户服务协议")
        }
        setOnClickNoRepeat(mViewBind.tvPayNow){
            // The button does nothing until a product is chosen.
            if (mLastSelectPostion == -1) return@setOnClickNoRepeat
            // On the AppConstants.vivoChannelName channel payment waits for isLogin and the
            // auto-renewal consent check is skipped.
            if (AppConstants.vivoChannelName==PackageUtils.getChannelName(this)){
                isLogin { toPay() }
            } else {
                // Without consent the dialog opens and the return skips guide step 11 and the
                // click event; those are recorded only on paths that reach toPay or isLogin.
                if (mProductList[mLastSelectPostion].subscribe_type=="1"&&!isAgree){
                    showAutoRenewalDialog()
                    return@setOnClickNoRepeat
                }
                toPay()
            }
            mViewModel.uploadGuideStep("11")
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导页-会员购买",
                "立即开通",
                "",
                "引导页",
            )
        }
        setOnClickNoRepeat(mViewBind.ivClose) {
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导页-会员购买",
                "关闭按钮",
                "",
                "引导页",
            )
            // Runs once per stored flag and never in the zhihuiyun flavor: the flag is cleared
            // here, so a later close tap goes straight to the main screen; the offers come back
            // through retainResult and lastRetainResult.
            if (CacheUtil.isShowLurebuyPayDialog()&&BuildConfig.FLAVOR!="zhihuiyun"){
                mViewModel.uploadGuideStep("12")
                mViewModel.getLastRetainInfo()
                mViewModel.refreshRetainInfo()
                CacheUtil.setIsShowLurebuyPayDialog(false)
                return@setOnClickNoRepeat
            }
            // Same exit as a confirmed purchase: open the main screen, then close this one.
            MyToolUtils.goToMainActivity(this)
            finish()
        }
        setOnClickNoRepeat(mViewBind.ivAgreement) {
            // Each tap flips consent and swaps the checkbox image to match.
            isAgree = !isAgree
            if (isAgree) {
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
            } else {
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_normal)
            }
        }
    }

    /**
     * Agreeing in the dialog starts payment at once and records consent, so later pay taps skip
     * the dialog.
     */
    private fun showAutoRenewalDialog() {
        val guideDialog = AutoRenewalAgreementDialog(this)
        guideDialog.setOnAutoRenewalAgreementDialogClickListener(object :
            AutoRenewalAgreementDialog.OnAutoRenewalAgreementDialogClickListener {
            override fun onAgreement() {
                // toPay doesn't read isAgree, so setting it after the call changes nothing for
                // this order.
                toPay()
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
                isAgree = true
            }
        })
        guideDialog.show()
    }

    /**
     * The -1 guard covers callers such as the consent dialog and the retry popup, which don't
     * check the position themselves.
     */
    private fun toPay() {
        if (mLastSelectPostion == -1) return
        createOrder()
    }

    /**
     * 调用支付
     */
    private fun pay(data: PayData, s: String) {
        // Captures the screen, since inside the anonymous listener this means the listener.
        val activity = this
        // s names the payment channel; both callers in this class pass wx_app.
        Pay.getInstance().pay(this, data, s, object : PayListener {
            override fun success(bean: PayBean) {
                // A client-side success only starts the server check; the payVerifyResult observer
                // decides whether the purchase counts.
                mOrderCode?.let {
                    activity.showLoading("支付校验中...")
                    vipViewModel.verifyPay(it)
                }
            }

            override fun failed(bean: PayBean) {
                // Codes 1 and 2 both offer a popup whose retry calls toPay and so creates a new
                // order; -1000 hands the chosen product to VipPayActivity instead.
                when (bean.code) {
                    "1" -> {
                        activity.showToast("取消支付")
                        val cancelPopupWindow = PayCancelPopupWindow(
                            activity,
                            mOrderCode ?: "",
                            { toPay() }
                        )
                        cancelPopupWindow.showAtLocation(
                            activity.mViewBind.root,
                            Gravity.BOTTOM,
                            0,
                            0
                        )
                    }

                    "2" -> {
                        activity.showToast("支付失败")
                        val cancelPopupWindow = PayCancelPopupWindow(
                            activity,
                            mOrderCode ?: "",
                            { toPay() }
                        )
                        cancelPopupWindow.showAtLocation(
                            activity.mViewBind.root,
                            Gravity.BOTTOM,
                            0,
                            0
                        )
                    }

                    "-1000" -> {
                        // Reads mProductList at mLastSelectPostion, so the selection must still
                        // point at the paid product when this failure arrives.
                        VipPayActivity.start(
                            activity,
                            mProductList[mLastSelectPostion].time_id,
                            mProductList[mLastSelectPostion].name,
                            mProductList[mLastSelectPostion].price,
                            mProductList[mLastSelectPostion].discount_price,
                            mProductList[mLastSelectPostion].original_price,
                            "LurebuyWithPay1Activity",
                            mProductList[mLastSelectPostion].is_master_card
                        )
                    }
                }
                // Runs for every failure code, including ones no branch above matches.
                activity.dismissLoading()
                activity.isPaying = false
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Each parseState call takes the result, a success lambda and an error lambda or handler
        // object.
        val model = mViewModel
        // The retain offer of the first close; a failed request leaves for the main screen.
        model.retainResult.observe(this) { data ->
            parseState(data, {
                dismissLoading()
                RetainPopupHandler(this)(it)
            }, RetainPopupErrorHandler(this))
        }
        // 评论列表
        model.commentResult.observe(this) { data ->
            parseState(data, { list ->
                if (list.isEmpty()) {
                    // An empty list hides the banner instead of building an empty adapter.
                    mViewBind.bannerComment.visibility = View.GONE
                } else {
                    mViewBind.bannerComment.visibility = View.VISIBLE
                    initCommentBanner(list)
                }
            }, {
                mViewBind.bannerComment.visibility = View.GONE
            })
        }
        // 商品列表，默认选中的商品用于展示底部按钮区域的信息
        model.productResult.observe(this) { data ->
            parseState(data, { list ->
                mProductList.clear()
                // The list is cleared before LurebuyWithPay1ActivityProductsObserver gets the new
                // data, so entries from an earlier result never linger.
                LurebuyWithPay1ActivityProductsObserver(this)(list)
                // After the refill the checkbox follows whichever product is selected; at -1
                // getOrNull yields null and the checkbox keeps its state.
                mProductList.getOrNull(mLastSelectPostion)?.let { mViewBind.ivAgreement.visibleOrGone(it.subscribe_type == "1") }
            }, {
                // On failure only the tip label is hidden; the product list keeps its previous
                // contents.
                mViewBind.stvProductIntroduce.visibility = View.GONE
            })
        }
        model.lastRetainResult.observe(this) { data ->
            parseState(data, {
                dismissLoading()
                LastPopupHandler(this)(it)
            }, LastPopupErrorHandler(this))
        }
        val model1 = vipViewModel
        // 下单结果
        model1.createOrderResult.observe(this) { data ->
            parseState(data, { payData ->
                mOrderCode = payData.order_code
                // This page offers WeChat Pay only, as its order helpers sign for wx_app.
                pay(payData.params, "wx_app")
            }, {
                dismissLoading()
                showToast("下单失败~")
            })
        }
        model1.paySignResult.observe(this) { data ->
            parseState(data, { payData ->
                mOrderCode = payData.order_code
                // Handled like createOrderResult: the code is stored before pay so the check after
                // success targets this order.
                pay(payData.params, "wx_app")
            }, {
                dismissLoading()
                showToast("下单失败~")
            })
        }
        // 支付校验结果，未查到订单时延迟重新校验
        model1.payVerifyResult.observe(this) { data ->
            parseState(data, { res ->
                if (res.is_bought) {
                    // A confirmed purchase stops the countdown, shows the chosen product's toast,
                    // records guide step 10 and replaces this screen with the main one.
                    dismissLoading()
                    closeTiming()
                    showToast(toastMsg)
                    mViewModel.uploadGuideStep("10")
                    MyToolUtils.goToMainActivity(this)
                    finish()
                } else if (payVerifyNum > 2) {
                    // Trace: the first check comes from the pay listener with payVerifyNum 0;
                    // message 4 checks again and then adds one, so results seen at 0, 1 and 2 each
                    // schedule another check, and the result seen at 3 ends here after four
                    // checks.
                    showToast("未查询到订单~")
                    dismissLoading()
                } else {
                    // Message 4 is handled by the callback built in onCreate; the 5000 ms delay
                    // spaces the checks.
                    handler.sendEmptyMessageDelayed(
                        4,
                        5000
                    )
                }
            }, {
                showToast("下单失败了")
                dismissLoading()
            })
        }
    }

    /**
     * The extras are read before super.onCreate so they are already set during the base class's
     * own setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            mFrom = it.getStringExtra("from")
            isStudyByTeacher = it.getBooleanExtra("isStudyByTeacher",false)
        }
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
        handler = KtxHandler(this) {
            // Only message 4 is acted on; other messages fall through to the false result.
            when (it.what) {
                4 -> {
                    // 支付校验
                    mOrderCode?.let {
                        vipViewModel.verifyPay(it)
                        // The count rises only when a check is actually sent, that is with a
                        // non-null order code.
                        payVerifyNum++
                    }
                }
            }
            false
        }
    }

    /**
     * CountdownDisplayTimer gets this activity so it can update the screen as the time runs down.
     */
    private fun getTimer(downTime: Long): CountDownTimer {
        return CountdownDisplayTimer(downTime, this)
    }


    /**
     * 将选中项滚动到列表中间
     */
    private fun scrollToCenter(position: Int) {
        // Retries through post until the RecyclerView has a width and the item has a view, then
        // scrolls by the gap between the item's centre and the list's centre.
        val adapter = mViewBind.rvProduct.adapter
        val itemCount = adapter?.itemCount ?: 0

        if (itemCount > 0 && position in 0 until itemCount) {
            if (mViewBind.rvProduct.width > 0) {
                val layoutManager = mViewBind.rvProduct.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val intoRecycle = mViewBind.rvProduct.width
                    it.findFirstVisibleItemPosition()
                    it.findViewByPosition(position)?.let { view ->
                        val viewWidth = view.width
                        // Example: a list 1080 wide and an item at left 700 with width 300 give
                        // 700 + 150 - 540 = 310, so the list scrolls 310 px right; an item left of
                        // centre gives a negative value and scrolls left.
                        val scrollWidth = view.left + viewWidth / 2 - intoRecycle / 2
                        mViewBind.rvProduct.smoothScrollBy(scrollWidth, 0)
                    } ?: run {
                        // An off-screen item has no view yet, so it is scrolled into range first
                        // and centred in the queued retry.
                        mViewBind.rvProduct.smoothScrollToPosition(position)
                        mViewBind.rvProduct.post {
                            scrollToCenter(position)
                        }
                    }
                }
            } else {
                // Width 0 means layout hasn't run yet, so the call waits for it.
                mViewBind.rvProduct.post {
                    scrollToCenter(position)
                }
            }
        }
    }


    /**
     * Switches the bottom info area between two themes by is_master_card; the tip label shows
     * guide_low_sub_name and is hidden when that is null or empty.
     */
    private fun setBottomVipTipUI(pro :VipProductBean){
        if (TextUtils.isEmpty(pro.guide_low_sub_name)){
            mViewBind.stvProductIntroduce.visibility = View.GONE
        }else{
            mViewBind.stvProductIntroduce.text = pro.guide_low_sub_name
            mViewBind.stvProductIntroduce.visibility = View.VISIBLE
        }
        if (pro.is_master_card == "1"){
            mViewBind.stvProductIntroduce.setShaderStartColor(Color.parseColor("#2D2E2F"))
            mViewBind.stvProductIntroduce.setShaderEndColor(Color.parseColor("#2D2E2F"))
            mViewBind.stvProductIntroduce.setStrokeColor(Color.parseColor("#76736B"))
            mViewBind.stvProductIntroduce.setTextColor(Color.parseColor("#DDCAA0"))
            mViewBind.ivTopBg.setImageResource(R.mipmap.ic_guide_buy_top_bg_black)
            mViewBind.clVipInfo.setBackgroundResource(R.mipmap.ic_black_bg)
            mViewBind.ivSvipIntroduce.visibility = View.VISIBLE
            mViewBind.tvVipDesc.text = "“知其然，更知其所以然。”独家直播训练营理清脉络，无限次1对1点评实时纠偏，为你规划学习路径"
            mViewBind.tvVipTitle.text = "复真大师卡｜有老师带，进步更快"
            // In the zhihuiyun flavor the close icon tint is left as it is.
            if (BuildConfig.FLAVOR != "zhihuiyun"){
                mViewBind.ivClose.setColorFilter(Color.parseColor("#616161"))
            }
        }else{
            mViewBind.stvProductIntroduce.setShaderStartColor(Color.parseColor("#F8F3E9"))
            mViewBind.stvProductIntroduce.setShaderEndColor(Color.parseColor("#E4BC7E"))
            mViewBind.stvProductIntroduce.setStrokeColor(Color.parseColor("#CD9E5F"))
            mViewBind.stvProductIntroduce.setTextColor(Color.parseColor("#FF4848"))
            mViewBind.ivTopBg.setImageResource(R.mipmap.ic_guide_buy_top_bg_orange)
            mViewBind.clVipInfo.setBackgroundResource(R.mipmap.ic_orange_bg)
            mViewBind.ivSvipIntroduce.visibility = View.GONE
            mViewBind.tvVipDesc.text = "畅享全部字帖与系统课程，解锁包含学习工具、专属计划在内的十大会员权益。"
            mViewBind.tvVipTitle.text = "复真VIP｜海量资源，全面解锁"
            if (BuildConfig.FLAVOR != "zhihuiyun"){
                mViewBind.ivClose.setColorFilter(Color.parseColor("#F0DDBE"))
            }
        }
    }

    /**
     * The class name serves as the screen's analytics URL.
     */
    override fun getScreenUrl(): String = this::class.java.name

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put(
            "page_type", "引导流程页"
        )
        // Adds the first-entry flag beside the fixed page type.
        properties.put("is_first_time_1",isFirstInto)
        return properties
    }

    override fun onDestroy() {
        super.onDestroy()
        closeTiming()
        // Listeners are removed before cancel because cancel notifies the set's listeners, and
        // LoopingAnimatorListener would otherwise get those calls.
        loopAnimatorSet?.removeAllListeners()
        loopAnimatorSet?.cancel()
        loopAnimatorSet = null
    }

    /**
     * The empty override swallows the back key; the screen is left through ivClose or a confirmed
     * purchase.
     */
    override fun onBackPressed() {
    }

    /**
     * Nulling the field makes a second call a no-op, as when a confirmed purchase is followed by
     * onDestroy.
     */
    private fun closeTiming(){
        timer?.cancel()
        timer = null
    }



    // The names the helper classes of this screen call.
    internal val productList get() = mProductList
    /**
     * These getters return the live list and adapters rather than copies, so changes made through
     * them show on screen.
     */
    internal val productAdapter get() = mLurebuyPay1ProductAdapter
    internal val huaweiProductAdapter get() = mLurebuyPay1ProductAdapterWithHuawei
    internal fun toPayOf() = toPay()
    internal fun showAutoRenewalDialogOf() = showAutoRenewalDialog()
    internal fun setAutoRenewalTipUIOf(pro: VipProductBean) = setBottomVipTipUI(pro)
    internal fun scrollToCenterOf(position: Int) = scrollToCenter(position)
    internal fun payWithData(data: PayData, s: String) = pay(data, s)

    /**
     * launcher returns this companion object, so launcher.start is the same call as start.
     */
    companion object {
        /** The starter, as the guide screens name it. */
        val launcher get() = this
        @JvmStatic
        fun getVipViewModelOf(activity: LurebuyWithPay1Activity) = activity.vipViewModel
        @JvmStatic
        fun initCommentBannerOf(activity: LurebuyWithPay1Activity, list: List<CommentBean>) = activity.initCommentBanner(list)
        @JvmStatic
        fun stopTimingOf(activity: LurebuyWithPay1Activity) = activity.closeTiming()
        @JvmStatic
        fun start(context: Context,from: String,isStudyByTeacher: Boolean = false) {
            // The extras go under the keys onCreate reads back.
            val intent = Intent(context, LurebuyWithPay1Activity::class.java)
            intent.putExtra("from",from)
            intent.putExtra("isStudyByTeacher",isStudyByTeacher)
            context.startActivity(intent)
        }
    }
}
