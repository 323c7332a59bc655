/*
 * Shows the VIP benefit pages as an image banner under four category tabs, above a horizontal list
 * of VIP products, and sends the chosen product on to payment. initView reads the launch extras,
 * builds the list, banner and tab navigator, and then requests the products. The productListResult
 * observer fills the list, selects a product and may swap one banner image. mLastSelectPosition is
 * the selection index shared by the pay button, the item click handler and refreshBanner.
 * bannerIsYearOrAbove records which service image the banner currently shows, and banner page
 * changes and tab taps both drive fragmentContainerHelper so the tab highlight follows the visible
 * image.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityVipIntroduceBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.plan.adapter.ImageBannerAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipProductListAdapter
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.youth.banner.listener.OnPageChangeListener
import app.constants.AppConstants
import app.dialog.AutoRenewalAgreementDialog
import app.ext.actionLogin
import app.ext.isLogin
import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.json.JSONObject

@SuppressLint("NotifyDataSetChanged")
class VipIntroduceActivity :
    BaseVmVbActivity<VipViewModel, ActivityVipIntroduceBinding>(),
    ScreenAutoTracker {

    internal val fragmentContainerHelper = FragmentContainerHelper()

    /**
     * Filled from the product response and indexed by mLastSelectPosition; each entry's isSelected
     * flag marks the highlighted card.
     */
    private val mVipProductList = mutableListOf<VipProductBean>()
    private val mVipProductListAdapter by lazy {
        VipProductListAdapter(R.layout.item_vip_product_list, mVipProductList)
    }

    private var mFrom: String? = null
    /**
     * Index of the selected product; set from selectVipPosition when products arrive and by item
     * clicks, and checked against -1 before paying.
     */
    private var mLastSelectPosition = 0
    /**
     * Banner page requested by the caller; picks the starting tab and banner item in initView.
     */
    private var selectPosition = 0
    /**
     * Product index requested by the caller, clamped into the list range when products arrive.
     */
    private var selectVipPosition = 0
    /**
     * Whether the banner's service image is the year-or-above variant; starts from the launch
     * extra so buildBannerList and refreshBanner agree on what is shown.
     */
    private var bannerIsYearOrAbove = false
    private var bannerAdapter: ImageBannerAdapter? = null

    private val mTitle = "会员中心v1.0-VIP权益详情"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        // The block given to actionLogin sets the pay button label from the shared VIP info:
        // vip_state "1" marks it as already opened, any other value invites opening, and with no
        // VIP info loaded the label is left as it is.
        actionLogin({
            appViewModel.vipInfo.value?.let {
                if (it.vip_state == "1") {
                    mViewBind.tvToPay.text = "已开通"
                } else {
                    mViewBind.tvToPay.text = "立即开通"
                }
            }
        }, {})
    }

    /**
     * Whether the user accepted the auto-renewal terms; toggled by the checkbox, set by the
     * dialog's agreement, and only consulted for products with subscribe_type "1".
     */
    private var isAgree = false

    override fun initListener() {
        setOnClickNoRepeat(mViewBind.ivAgreement) {
            isAgree = !isAgree
            if (isAgree) {
                mViewBind.ivAgreement.setImageResource(R.drawable.icon_buy_checkbox_checked)
            } else {
                mViewBind.ivAgreement.setImageResource(R.drawable.icon_buy_checkbox_uncheck)
            }
        }


        setOnClickNoRepeat(mViewBind.tvPrivacyAgreement) {
            WebViewActivity.start(this, AppConstants.instance.vipAutoRenewalAgreementUrl, getString(R.string.buy_str))
        }

        setOnClickNoRepeat(mViewBind.tvVipAgreement) {
            WebViewActivity.start(this, AppConstants.instance.vipAgreementUrl, "会员协议")
        }

        setOnClickNoRepeat(mViewBind.tvUserAgreement) {
            WebViewActivity.start(this, AppConstants.instance.userAgreementUrl, "用户服务协议")
        }

        setOnClickNoRepeat(mViewBind.tvToPay) {
            // Guards against having no selection before indexing the product list.
            if (mLastSelectPosition == -1) return@setOnClickNoRepeat
            SensorDataUpEventUitlis.upPageClickEvent(
                "会员中心-VIP权益详情",
                "立即开通",
                "",
                "会员中心",
                mVipProductList[mLastSelectPosition].price
            )
            // Non-subscription products pay straight away; a subscription product (subscribe_type
            // "1") needs the terms accepted first, otherwise the dialog asks for agreement and
            // pays from there.
            if (mVipProductList[mLastSelectPosition].subscribe_type != "1" || isAgree) {
                toPay()
            } else {
                showAutoRenewalDialog()
            }
        }

        setOnClickNoRepeat(mViewBind.ivBack) {
            finish()
        }

        // Moves the selection: clears the old card's flag, sets the new one, shows the agreement
        // checkbox only for subscription products, redraws the list, and lets refreshBanner swap
        // the service image if the tier changed.
        mVipProductListAdapter.setOnItemClickListener { adapter, view, position ->
            mVipProductList[mLastSelectPosition].isSelected = false
            mVipProductList[position].isSelected = true
            mLastSelectPosition = position
            if (mVipProductList[mLastSelectPosition].subscribe_type == "1") {
                mViewBind.ivAgreement.visibleOrGone(true)
            } else {
                mViewBind.ivAgreement.visibleOrGone(false)
            }
            mVipProductListAdapter.notifyDataSetChanged()
            refreshBanner()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.productListResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                data.array?.let { mVipProductList.addAll(it) }
                // Clamps the requested index into the list: with 5 products, a request of 7
                // becomes 4 and -2 becomes 0.
                val position = selectVipPosition.coerceIn(0, (mVipProductList.size - 1).coerceAtLeast(0))
                mVipProductList[position].isSelected = true
                mLastSelectPosition = position
                if (mVipProductList[mLastSelectPosition].subscribe_type == "1") {
                    mViewBind.ivAgreement.visibleOrGone(true)
                } else {
                    mViewBind.ivAgreement.visibleOrGone(false)
                }
                mVipProductListAdapter.notifyDataSetChanged()
                refreshBanner()
                // 在RecyclerView完成布局后，再滚动到指定位置
                mViewBind.rvProduct.post {
                    mViewBind.rvProduct.scrollToPosition(position)
                }
            }, { error ->
                this@VipIntroduceActivity.showToastWithCheckToken(error.errCode, error.errorMsg)
            })
        }
    }

    /** 当前选中商品的 is_master_card 为1，或者 time_type>=5 返回true，否则返回false */
    private fun isYearOrAboveSelected(): Boolean {
        // An index outside the list, such as one set before products load, counts as not
        // year-or-above.
        val selected = mVipProductList.getOrNull(mLastSelectPosition) ?: return false
        // A non-numeric time_type is read as 0. For example, is_master_card "0" with time_type "3"
        // gives false, while time_type "5" or is_master_card "1" gives true.
        if (selected.is_master_card() != "1" && (selected.time_type.toIntOrNull() ?: 0) < 5) return false
        return true
    }

    /*
    * 构建Banner资源列表，根据是否为年包及以上选择服务特权图
    */
    private fun buildBannerList(): List<Int> {
        // img9 sits at index 11 of the returned list, the slot SERVICE_IMG_INDEX points at, so
        // refreshBanner can replace it in place.
        val img9 = if (bannerIsYearOrAbove) R.mipmap.ic_vip_img_new_kf else R.mipmap.ic_vip_img9
        return listOf(
            R.mipmap.ic_vip_img01,
            R.mipmap.ic_vip_img02,
            R.mipmap.ic_vip_img03,
            R.mipmap.ic_vip_img1,
            R.mipmap.ic_vip_img2,
            R.mipmap.ic_vip_img3,
            R.mipmap.ic_vip_img4,
            R.mipmap.ic_vip_img5,
            R.mipmap.ic_vip_img6,
            R.mipmap.ic_vip_img7,
            R.mipmap.ic_vip_img8,
            img9,
            R.mipmap.ic_vip_img10
        )
    }

    /*
    * 刷新Banner：当选中包变化导致服务特权图需要切换时更新
    */
    private fun refreshBanner() {
        val isYearOrAbove: Boolean = isYearOrAboveSelected()
        // Returns early when the selected product's tier matches what the banner already shows, so
        // the adapter is only updated on a real switch.
        if (isYearOrAbove == bannerIsYearOrAbove) return
        bannerIsYearOrAbove = isYearOrAbove
        
        val img9: Int = if (bannerIsYearOrAbove) R.mipmap.ic_vip_img_new_kf else R.mipmap.ic_vip_img9
        bannerAdapter?.updateImage(SERVICE_IMG_INDEX, img9)
    }

    /*
    * 根据Banner的位置，设置指示器选中位置
    */
    private fun setIndicatorPosition(position: Int) {
        // Maps the 13 banner pages onto the four tabs: pages 0-6 to tab 0, 7-10 to tab 1, 11 to
        // tab 2 and 12 to tab 3; any other position leaves the highlight unchanged.
        when (position) {
            0, 1, 2, 3, 4, 5, 6 -> fragmentContainerHelper.handlePageSelected(0)
            7, 8, 9, 10 -> fragmentContainerHelper.handlePageSelected(1)
            11 -> fragmentContainerHelper.handlePageSelected(2)
            12 -> fragmentContainerHelper.handlePageSelected(3)
        }
    }

    private fun showAutoRenewalDialog() {
        val autoRenewalAgreementDialog = AutoRenewalAgreementDialog(this)
        autoRenewalAgreementDialog.setOnAutoRenewalAgreementDialogClickListener(object :
            AutoRenewalAgreementDialog.OnAutoRenewalAgreementDialogClickListener {
            // Agreeing in the dialog pays at once and then marks the checkbox as accepted, so the
            // next pay tap skips the dialog.
            override fun onAgreement() {
                toPay()
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
                isAgree = true
            }
        })
        autoRenewalAgreementDialog.show()
    }

    private fun toPay() {
        val productList = mVipProductList
        // Payment only starts when the list is non-empty and a from value was passed in; the
        // selected product's ids, prices and master-card flag go to VipPayActivity along with the
        // from value.
        isLogin({
            if (productList.size > 0) {
                mFrom?.let {
                    val product = mVipProductList[mLastSelectPosition]
                    VipPayActivity.start(
                        this,
                        product.time_id,
                        product.name,
                        product.price,
                        product.discount_price,
                        product.original_price,
                        it,
                        product.is_master_card()
                    )
                }
            }
        }, "${mFrom}_${VipDetailsWithNewActivity.Companion.javaClass.name}")
    }

    override fun initView(savedInstanceState: Bundle?) {
        SensorDataUpEventUitlis.upPageShowEvent("会员中心-VIP权益详情", "会员中心", "")
        intent?.apply {
            mFrom = getStringExtra("from")
            selectPosition = getIntExtra("selectPosition", 0)
            selectVipPosition = getIntExtra("selectVipPosition", 0)
            bannerIsYearOrAbove = getBooleanExtra("isYearOrAbove", false)
        }

        // Sizes the placeholder view to the status bar height, since onCreate makes the status bar
        // transparent.
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight()

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mViewBind.rvProduct.initRecyclerView(
            linearLayoutManager,
            mVipProductListAdapter,
            false
        )
        // Adds the spacing decoration only once, so repeated setup does not stack gaps.
        if (mViewBind.rvProduct.itemDecorationCount == 0) {
            mViewBind.rvProduct.addItemDecoration(
                HorizontalItemDecoration(
                    8,
                    this,
                    true,
                    16
                )
            )
        }
        mViewBind.bannerView.addBannerLifecycleObserver(this)
        mViewBind.bannerView.setIndicator(mViewBind.rectangleIndicator, false)
        // 使用共用构建方法构建Banner资源列表
        val imgArray = buildBannerList()
        mViewBind.bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setIndicatorPosition(position)
            }
        })
        mViewBind.bannerView.getIndicator()
        bannerAdapter = ImageBannerAdapter(
            this, imgArray
        )
        mViewBind.bannerView.setAdapter(bannerAdapter)
        // 预加载切换用到的两张图
        Glide.with(this).load(R.mipmap.ic_vip_img_new_kf).preload()
        Glide.with(this).load(R.mipmap.ic_vip_img9).preload()
        val titles = listOf("内容特权", "功能特权", "服务特权", "身份特权")
        val commonNavigator = CommonNavigator(this)
        // The tabs get this activity and its binding so a tab tap can move both the highlight and
        // the banner.
        commonNavigator.setAdapter(VipIntroduceTitleAdapter(titles, this, mViewBind))
        commonNavigator.adjustMode = true
        mViewBind.magicIndicator.setNavigator(commonNavigator)
        // Attaching the helper lets banner page changes and tab taps move the indicator.
        fragmentContainerHelper.attachMagicIndicator(mViewBind.magicIndicator)
        setIndicatorPosition(selectPosition)
        // Banner items run one ahead of page positions: selectPosition 3 opens item 4, while 12
        // gives 13, past the last index 12, so it falls back to 0.
        mViewBind.bannerView.currentItem = if (selectPosition + 1 <= imgArray.size - 1) selectPosition + 1 else 0
        // Products are requested last; the list, the selection and the banner swap are completed
        // in the productListResult observer.
        mViewModel.requestVipProductList()
    }

    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            // The escaped dollar keeps the key as the literal text $title.
            put("\$title", mTitle)
            put("page_type", "交易")
            put("is_first_time_1", isFirstTime())
        }
    }

    companion object {
        /**
         * Index of the service image in the 13-entry list from buildBannerList.
         */
        private const val SERVICE_IMG_INDEX = 11

        @JvmOverloads
        @JvmStatic
        fun start(
            context: Context,
            from: String,
            selectPosition: Int,
            selectVipPosition: Int,
            isYearOrAbove: Boolean = false
        ) {
            val starter = Intent(context, VipIntroduceActivity::class.java)
            starter.putExtra("from", from)
            starter.putExtra("selectPosition", selectPosition)
            starter.putExtra("selectVipPosition", selectVipPosition)
            starter.putExtra("isYearOrAbove", isYearOrAbove)
            context.startActivity(starter)
        }
    }
}
