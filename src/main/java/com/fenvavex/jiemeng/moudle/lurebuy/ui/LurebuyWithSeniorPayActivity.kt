/*
 * Runs a paid-upgrade screen. It loads products, comments and a learner count through
 * LurebuyViewModel, shows the chosen product's price, and on the pay button creates an order
 * through VipViewModel. When the created order carries pay data, payment starts through Pay, and
 * one delayed verification message is queued on the KtxHandler. A payment success also asks for
 * verification, and the verify result removes the queued message and then reports success or shows
 * a timeout toast. mProductList, mCurrentSelectedIndex and mOrderCode are shared by order
 * creation, payment failure handling and verification, so products must load before paying. A
 * ten-minute countdown starts in initView.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import app.ext.isLogin
import app.ext.showToast
import app.ext.showLoadingExt
import app.ext.hideLoadingExt
import app.dialog.AutoRenewalAgreementDialog
import lib.ext.view.setVisible
import app.image.ImageLoader
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithSeniorPayBinding
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.CommentBannerImageAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuySeniorProductAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyWithSeniorPayImageBannerAdapter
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
import com.fenvavex.jiemeng.utils.ScreenUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.pop.tip.PayCancelPopupWindow
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.screenHeight
import lib.core.ui.ext.view.singleClick
import com.fenvavex.mvvmlibrary.ext.util.statusBarHeight
import com.fenvavex.mymvvm.utils.CacheUtil
import com.youth.banner.listener.OnPageChangeListener
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

/**
 * 引导付费页
 */
class LurebuyWithSeniorPayActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithSeniorPayBinding>(),
    ScreenAutoTracker {
    /**
     * Filled only by productsResult; createOrder and the payment failure branch index it with
     * mCurrentSelectedIndex.
     */
    private var mProductList: MutableList<VipProductBean> = mutableListOf()
    internal val vipViewModel by viewModels<VipViewModel>()
    /**
     * Null until createOrderResult delivers a code; the handler and the pay listener verify only
     * when it is non-null.
     */
    private var mOrderCode: String? = null
    /**
     * Set true when payment starts; cleared by a verify result, by any payment failure, or by the
     * cancel popup callback.
     */
    private var isPaying: Boolean = false
    /**
     * Captured at order creation so the analytics events sent later report the flag of the product
     * that was ordered.
     */
    private var mLastPayIsMasterCard: Boolean = false
    /**
     * Counts handler-driven verify calls; only the message-4 branch in initView increments it.
     */
    private var payVerifyNum = 0
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException, and
     * the createOrderResult and verifyResult observers both use it.
     */
    private lateinit var handler: KtxHandler

    //当前选中的产品index
    private var mCurrentSelectedIndex = 0
    /**
     * setNewInstance hands it mProductList itself, so changing isSelected on list items changes
     * the adapter's data as well.
     */
    private val productAdapter = LurebuySeniorProductAdapter()
    /**
     * Holds bought_toast from the last product passed to setPriceUi, or an empty string when that
     * is null; it is shown after a verified payment.
     */
    internal var toastMsg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with initView, which sizes statusBarView to the status bar height so content
        // starts below the transparent bar.
        setStatusBarColor(R.color.transparent)
    }

    /**
     * 根据【引导付费页】接口返回的数据，配置价格
     * @param vipProductBean VipProductBean
     */
    @SuppressLint("")
    private fun setPriceUi(vipProductBean: VipProductBean) {
        binding.priceText.text = vipProductBean.price
        binding.originalPriceText.text = "${vipProductBean.original_price}"
        // OR-ing the flag keeps the paint's existing flags and adds the strike-through, so the
        // original price shows crossed out.
        binding.originalPriceText.paint.flags = binding.originalPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.discountTipsImage.setVisible(true)
        binding.cutTipsText.setVisible(true)
        binding.cutTipsText.text = vipProductBean.discount_price_desc
        // A null or empty guide_high_bottom hides the whole intro group; otherwise both images
        // load, and the elvis fallback only meets the non-null parameter.
        if (TextUtils.isEmpty(vipProductBean.guide_high_bottom)) {
            binding.groupProductIntroduce.visibility = View.GONE
        } else {
            binding.groupProductIntroduce.visibility = View.VISIBLE
            ImageLoader.loadImage(this, vipProductBean.guide_high_bottom ?: "", binding.ivProductIntroduce)
            ImageLoader.loadImage(this, vipProductBean.guide_high_bottom_icon ?: "", binding.ivProductIntroduceGif)
        }
        toastMsg = vipProductBean.bought_toast ?: ""
        // The agreement checkbox shows only when subscribe_type is exactly "1".
        binding.ivAgreement.visibility = if(vipProductBean.subscribe_type=="1") View.VISIBLE else View.GONE
    }

    private fun createOrder() {
        // is_master_card counts as true only when it equals "1".
        mLastPayIsMasterCard = mProductList.getOrNull(mCurrentSelectedIndex)?.is_master_card == "1"
        // The remaining arguments are fixed strings; the answer arrives in
        // vipViewModel.createOrderResult.
        vipViewModel.createOrder(mProductList[mCurrentSelectedIndex].time_id, "1", "guide_v3", "0")
    }

    private fun toPay() {
        // setSelectedIndex can store any value, and -1 makes the pay button do nothing here.
        if (mCurrentSelectedIndex == -1) {
            return
        }
        // The loading shown here is hidden by the order or pay error branches, or by the verify
        // result.
        showLoadingExt()
        createOrder()
    }


    override fun initListener() {
        singleClick(binding.vipAgreementText) {
            WebViewActivity.start(this, AppConstants.vipAgreementUrl, "")
        }
        singleClick(binding.ivAgreement) {
            // Toggles the flag and swaps the checkbox image to match; the dialog path also sets
            // it.
            isAgree = !isAgree
            if(isAgree){
                binding.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
            }else{
                binding.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_normal)
            }
        }
        singleClick(binding.payButton) {
            //神策数据上报点击支付按钮事件
            SensorDataUpEventUitlis.upPageClickEvent("", "", "", "", "")
            //指定渠道下先判断有没有登录
            if(AppConstants.vivoChannelName == PackageUtils.getChannelName(this)){
                isLogin {
                    toPay()
                }
            }else{
                //选中第一个产品且未同意协议时，提示自动续费
                if(mCurrentSelectedIndex == 0 && !isAgree){
                    showAutoRenewalDialog()
                    return@singleClick
                }
                toPay()
            }

            // Runs after either branch unless the dialog path returned early above.
            viewModel.trackClick("11")
        }
        singleClick(binding.closeImage) {
            SensorDataUpEventUitlis.upPageClickEvent("", "", "", "", "")

            // On first launch the guide popup and private domain requests start, and their
            // observers in createObserver decide what follows; otherwise the screen goes to the
            // main activity and finishes.
            if(CacheUtil.isFirstLaunch() && "tencent" != ""){
                viewModel.trackClick("12")
                viewModel.loadGuidePop()
                viewModel.loadPrivateDomain()
                CacheUtil.setIsShowLurebuyPayDialog(false)
            }else{
                MyToolUtils.goToMainActivity(this)
                finish()
            }
        }
        singleClick(binding.privacyAgreementText){
            WebViewActivity.start(this, AppConstants.vipAutoRenewalAgreementUrl, getString(R.string.buy_str))
        }
    }
    //用来判断用户责是否点击同意会员协议
    private var isAgree = false

    /**
     * 显示自动续费协议弹窗
     * 用来提示用户需要同意自动续费协议才能进入购买页面
     */
    private fun showAutoRenewalDialog(){
        // onAgreement calls toPay before updating the checkbox and isAgree, so the order request
        // starts first.
        val dialog = AutoRenewalAgreementDialog(this)
        dialog.onAutoRenewalAgreementDialogClickListener = object : AutoRenewalAgreementDialog.OnAutoRenewalAgreementDialogClickListener {
            override fun onAgreement() {
                toPay()
                binding.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
                isAgree=true
            }
        }
        dialog.show()
    }

    /**
     * With back ignored, the screen is left only through the close button, popups or a payment
     * outcome.
     */
    override fun onBackPressed() {
        //禁止返回键
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it does not keep ticking with a reference to the destroyed
        // activity.
        closeTiming()
    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("page_type", "")
        jsonObject.put("is_first_time_1", isFirstTime())
        return jsonObject
    }

    @SuppressLint("")
    override fun createObserver() {
        // Success cancels the countdown, passes the data to GuideLastPopupHandler and reveals the
        // close button; an error only hides the loading.
        viewModel.privateDomainPopupResult.observe(this) { state ->
            parseState(state, {
                closeTiming()
                GuideLastPopupHandler(this)(it)
                binding.closeImage.visibility = View.VISIBLE
            }, {
                hideLoadingExt()
            })
        }
        // On error the main activity starts, but this screen is not finished here.
        viewModel.guidePopResult.observe(this) { state ->
            parseState(state, GuideRetainPopupHandler(this), {
                MyToolUtils.goToMainActivity(this)
            })
        }
        // The comment banner is built only for a non-null result; errors go to
        // IgnoreCommentsErrorHandler.
        viewModel.commentsResult.observe(this) { state ->
            parseState(state, { v ->
                if (v != null) {
                    initCommentBanner(v)
                }
            }, IgnoreCommentsErrorHandler)
        }
        viewModel.learnNumberResult.observe(this) { state ->
            parseState(state, CheckPayButtonTextHandler, IgnoreLearnNumberErrorHandler)
        }
        // Replaces the product list and makes index 1 the default selection, marking it selected
        // and showing its price.
        viewModel.productsResult.observe(this) { state ->
            parseState(state, { v ->
                mProductList.clear()
                mProductList.addAll(v)

                //默认选中第二个
                mProductList[1].isSelected = true
                mCurrentSelectedIndex = 1
                setPriceUi(mProductList[1])
                productAdapter.setNewInstance(mProductList)
                // Rebinds every row so the isSelected change shows.
                productAdapter.notifyDataSetChanged()
            }, {
            })
        }
        vipViewModel.createOrderResult.observe(this) { state ->
            parseState(state, { v ->
                mOrderCode = v.order_code
                // Payment starts only with a non-empty code and pay data. Message 4 then fires
                // once after 3000 ms as a fallback verification, alongside the one the pay
                // listener sends on success.
                if (!TextUtils.isEmpty(mOrderCode) && v.paydata != null) {
                    isPaying = true
                    handler.sendEmptyMessageDelayed(4, 3000)
                    pay(v.paydata!!, "")
                }
                //神策数据上报订单支付成功事件
                SensorDataUpEventUitlis.orderPaySuccess(
                    "11", "", "", "", "", "",
                    "微信", mLastPayIsMasterCard, false, "Y", "交付完成", "1"
                )
            }, {
                //神策数据上报点击支付失败事件
                SensorDataUpEventUitlis.upPayEvent(
                    "", "", "", false, "微信", "", "",
                    false, "", "", "", "",
                    "",
                    it.errorMsg, "", ""
                )
                hideLoadingExt()
                showToast(it.errorMsg)
            })
        }
        // Passes the returned fields to Pay's launcher; an error hides loading and shows the
        // message.
        vipViewModel.payResult.observe(this) { state ->
            parseState(state, { v ->
                Pay.getInstance().wxpayLauncher(this, v.appid, v.partnerid, v.prepayid, v.pkgExt, v.sign, v.noncestr, v.timestamp)
            }, {
                hideLoadingExt()
                showToast(it.errorMsg)
            })
        }
        vipViewModel.verifyResult.observe(this) { state ->
            parseState(state, { v ->
                closeTiming()

                // Removing the pending message 4 stops the delayed check from verifying again
                // after an answer has arrived.
                handler.removeMessages(4)
                isPaying = false
                if(v.verify == 1) {
                    //神策数据埋点上报购买成功
                    SensorDataUpEventUitlis.orderPaySuccess("", "", "",
                        "", "", "",
                        "", false, false, "",
                        "", "0")
                }
                // verify 1 means paid: success toast with toastMsg, then vipPaySuccess. Any other
                // value shows the timeout toast.
                if (v.verify == 1) {//已支付完成
                    hideLoadingExt()
                    showToast(toastMsg)
                    MyToolUtils.vipPaySuccess(this)
                } else {
                    //神策数据埋点上报购买失败
                    SensorDataUpEventUitlis.upPayEvent("", "",
                        "", false, "", "",
                        "", false, "", "",
                        "", "", "", "",
                        "", "")
                    hideLoadingExt()
                    showToast("支付结果校验超时")
                }
            }, {
                //神策数据埋点上报购买失败
                SensorDataUpEventUitlis.upPayEvent("", "",
                    "", false, "", "",
                    "", false, "", "",
                    "", "", "", "",
                    "", "")
                hideLoadingExt()
                showToast(it.errorMsg)
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {//页面展示上报
        SensorDataUpEventUitlis.upPageShowEvent("", "", "")
        CacheUtil.setIsShowDictionaryGuideView(false)
        //轮询校验支付结果
        handler = KtxHandler(this) {
            when (it.what) {
                4 -> {
                    if (null != mOrderCode) {
                        vipViewModel.verifyPay(mOrderCode!!)
                        ++payVerifyNum
                    }
                }
            }

            false
        }
        binding.statusBarView.layoutParams.height = statusBarHeight(this)
        // Heights scale with the screen: at 2000 px the top background is 1520 px and the tips
        // image 90 px.
        binding.topBackgroundImage.layoutParams.height = (screenHeight(this)*0.76).toInt()
        binding.bottomTopTipsImage.layoutParams.height = (screenHeight(this)*0.045).toInt()
        binding.titleText.paint.isFakeBoldText = true

        initVipBanner()

        //初始化产品列表
        binding.productList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.productList.addItemDecoration(HorizontalItemDecoration(8, this, true, 16))
        binding.productList.adapter = productAdapter
        // Stores the clicked position, marks only that item selected, shows its price and redraws
        // every row.
        productAdapter.setOnItemClickListener { _, _, position ->
            mCurrentSelectedIndex = position
            productAdapter.data.forEachIndexed { index, _ ->
                if (index == position) {
                    productAdapter.data[index].isSelected = true
                    setPriceUi(productAdapter.data[index])
                } else {
                    productAdapter.data[index].isSelected = false
                }
            }
            productAdapter.notifyDataSetChanged()
        }
        // Each request's result reaches its observer in createObserver.
        viewModel.loadProducts()
        viewModel.loadComments()
        viewModel.loadLearnNumber()

        // 1000 * 60 * 10 = 600000 ms, so the countdown runs for ten minutes unless closeTiming
        // cancels it.
        timer = getTimer(1000L * 60 * 10)
        timer?.start()
    }

    /**
     * Despite its name, the argument is in milliseconds and goes straight to PayCountDownTimer
     * with this activity.
     */
    private fun getTimer(min: Long): CountDownTimer {
        return PayCountDownTimer(min, this)
    }

    private fun initCommentBanner(commentList: MutableList<CommentBean>){
        val adapter = CommentBannerImageAdapter(this, commentList)
        binding.commentBanner.setAdapter(adapter)
    }

    private var timer: CountDownTimer? = null

    private fun initVipBanner() {
        val vipPayBannerImageList = listOf(
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_1,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_2,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_3,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_4,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_5,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_6,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_7,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_8,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_9,
        )
        val adapter = LurebuyWithSeniorPayImageBannerAdapter(this, mutableListOf())
        adapter.setDatas(vipPayBannerImageList)
        // The banner starts at position 1, which is why an indicator click at index i moves it to
        // i + 1.
        binding.planBanner.setStartPosition(1)
        binding.planBanner.setAdapter(adapter)

        binding.commentBanner.setCurrentItem(1)
        binding.planBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            override fun onPageSelected(position: Int) {
                binding.bannerIndicators.onSlideChange(position)
                // Integer division comes first: at 1080 px width, 1080 / 4 = 270, and 270 * 0.6
                // gives 162, so page 3 scrolls the indicators to 486 px.
                var offset = (ScreenUtils.getScreenWidth(this@LurebuyWithSeniorPayActivity) / 4 * 0.6).toInt()
                binding.bannerIndicators.smoothScrollTo(position * offset, 0)
            }
        })
        // An indicator click stops autoplay and restarts it 2000 ms later; removing the runnable
        // first keeps only one restart pending after repeated clicks.
        val handler = Handler()
        val loopOpen = Runnable {
            binding.planBanner.start()
        }
        binding.bannerIndicators.setOnItemClickListener { _, position ->
            binding.planBanner.setCurrentItem(position + 1)
            binding.planBanner.stop()
            handler.removeCallbacks(loopOpen)
            handler.postDelayed(loopOpen, 2000)
        }
    }

    private fun pay(payData: PayData, payType: String) {
        Pay.getInstance().pay(this, payData, payType, object : PayListener {
            override fun success(bean: PayBean) {
                // Re-shows loading and verifies right away; the delayed message 4 may verify the
                // same order again unless a verify result removes it first.
                if (null != mOrderCode) {
                    showLoadingExt("")
                    vipViewModel.verifyPay(mOrderCode!!)
                }
            }

            override fun failed(bean: PayBean) {
                // A null code skips every branch, and codes other than those listed only reach the
                // isPaying reset below.
                bean.code?.let {
                    when (it) {
                        "-1000"->{
                            // Code -1000 opens VipPayActivity with the selected product's details
                            // and this screen's name as the source.
                            VipPayActivity.start(
                                this@LurebuyWithSeniorPayActivity,
                                mProductList[mCurrentSelectedIndex].time_id,
                                mProductList[mCurrentSelectedIndex].name,
                                mProductList[mCurrentSelectedIndex].price,
                                mProductList[mCurrentSelectedIndex].discount_price,
                                mProductList[mCurrentSelectedIndex].original_price,
                                "LurebuyWithSeniorPayActivity",
                                mProductList[mCurrentSelectedIndex].is_master_card
                            )
                        }
                        "2" -> {
                            // Codes "2" and "1" behave the same: a toast, then a bottom popup for
                            // the current order whose callback clears isPaying.
                            showToast("")
                            PayCancelPopupWindow(this@LurebuyWithSeniorPayActivity, mOrderCode ?: "") {
                                isPaying = false
                            }.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                        }
                        "1" -> {
                            showToast("")
                            PayCancelPopupWindow(this@LurebuyWithSeniorPayActivity, mOrderCode ?: "") {
                                isPaying = false
                            }.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                        }
                    }
                }
                isPaying = false
            }
        })
    }

    private fun closeTiming() {
        // Nulling the field makes repeated calls harmless, since later calls find no timer to
        // cancel.
        timer?.cancel()
        timer = null
    }

    // The names the helper classes of this screen call.
    fun getHandler() = handler
    fun getLastPayIsMasterCard() = mLastPayIsMasterCard
    fun getPayVerifyNum() = payVerifyNum
    fun getProductAdapter() = productAdapter
    fun getProductList() = mProductList
    fun getSelectedIndex() = mCurrentSelectedIndex
    /**
     * Changes only the index; it does not update isSelected on items or the shown price, which the
     * click listener does.
     */
    fun setSelectedIndex(index: Int) { mCurrentSelectedIndex = index }
    fun getVipViewModelOf() = vipViewModel
    fun isAgreeOf() = isAgree
    fun setOrderCode(code: String?) { mOrderCode = code }
    fun getToastMsg() = toastMsg
    fun showAutoRenewalDialogOf() = showAutoRenewalDialog()
    /**
     * Copies the list into a new mutable list, because initCommentBanner takes a MutableList.
     */
    fun showCommentBanner(list: List<CommentBean>) = initCommentBanner(list.toMutableList())
    fun showPriceOf(bean: VipProductBean) = setPriceUi(bean)
    fun startPay(data: PayData, payType: String) = pay(data, payType)
    fun closeTimer() = closeTiming()
    fun toPayOf() = toPay()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen without extras; everything it shows comes from its own view model
            // requests.
            context.startActivity(Intent(context, LurebuyWithSeniorPayActivity::class.java))
        }
    }
}
