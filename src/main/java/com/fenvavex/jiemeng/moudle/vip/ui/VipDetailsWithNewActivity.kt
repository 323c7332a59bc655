/*
 * Runs the membership purchase page, which has a user header with membership status, a horizontal
 * row of products to buy, lists of benefits, courses and copywriting samples, a promotion banner
 * and a comment banner. initView sizes a few views, binds each RecyclerView to its adapter and
 * sends one request per section to the VIP, dictionary and lurebuy view models. The observers in
 * createObserver then refill the matching backing list in place and refresh its adapter, so each
 * list and its adapter share state. The pay button reads lastSelectPosition and agreed, both set
 * by the item and checkbox handlers, before calling toPay. Leaving the page always goes through
 * tryExitWithPopup.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import app.dialog.AutoRenewalAgreementDialog
import app.ext.actionLogin
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import app.ext.isVip
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityVipDetailsWithNewBinding
import com.fenvavex.jiemeng.ext.init
import com.fenvavex.jiemeng.moudle.dictionary.adapter.DictionaryBannerImageAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoItem
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.CommentBannerImageAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.moudle.vip.adapter.VipCopywritingDemonListAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipCourseListAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipEquityListAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipProductListAdapter
import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.PrivateDomainFunnelReporter
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import app.image.ImageLoader
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class VipDetailsWithNewActivity: BaseVmVbActivity<VipViewModel, ActivityVipDetailsWithNewBinding>(),
    ScreenAutoTracker {
    /**
     * Entry tag read from the "from" extra in onCreate and later joined with a class name into the
     * tag string passed to isLogin in toPay.
     */
    var from:String? = null

    companion object {
        @JvmStatic
        fun start(context: Context,from:String) {
            val intent = Intent(context, VipDetailsWithNewActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }


    //当前选中的商品
    var lastSelectPosition = 0
    //是否同意自动续费协议
    private var agreed = false
    //会员商品
    var vipProductList: MutableList<VipProductBean> = arrayListOf()
    /**
     * Built lazily over vipProductList, which the observers refresh by clearing and refilling this
     * same list object, never by reassigning the property.
     */
    val vipProductListAdapter: VipProductListAdapter by lazy { VipProductListAdapter(
        R.layout.item_vip_product_list,vipProductList) }

    //会员权益
    var vipEquityList: MutableList<VipEquitBean> = arrayListOf()
    /**
     * Backed by vipEquityList, refreshed in place by the equity observer.
     */
    val vipEquityListAdapter: VipEquityListAdapter by lazy { VipEquityListAdapter(
        R.layout.item_vip_equity_list,vipEquityList) }

    //会员专属文案
    var copywritingList: MutableList<BlockInfoList> = arrayListOf()
    /**
     * Backed by copywritingList, which both the copywriting observer and the read count observer
     * change in place.
     */
    val copywritingDemonListAdapter: VipCopywritingDemonListAdapter by lazy { VipCopywritingDemonListAdapter(
        R.layout.item_vip_copywriting_demon_list,copywritingList) }

    /**
     * Activity-scoped view models for the banner and read counts, and for comments, alongside
     * mViewModel.
     */
    private val dictionaryViewModel: DictionaryViewModel by viewModels()
    private val lurebuyViewModel: LurebuyViewModel by viewModels()

    //会员精品课程
    var courseList: MutableList<BlockInfoList> = arrayListOf()
    /**
     * Backed by courseList, which holds flattened course entries built in the course observer.
     */
    val courseListAdapter: VipCourseListAdapter by lazy { VipCourseListAdapter(
        R.layout.item_vip_course_list,courseList) }


    /**
     * Reports the fully qualified class name as this screen's URL to the analytics auto tracker.
     */
    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    /**
     * Properties attached to the page view event: a fixed page type plus whatever isFirstInto
     * returns.
     */
    override fun getTrackProperties(): JSONObject {
        val jSONObject = JSONObject()
        jSONObject.put("page_type", "交易")
        jSONObject.put("is_first_time_1", isFirstInto())
        return jSONObject
    }



    /**
     * Registers every observer; each success branch updates a backing list or view, and each
     * failure branch decides whether the section is hidden, ignored or ends the page.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Selection is reset on every load: all items are unflagged, then only the first is
        // flagged with lastSelectPosition 0, or lastSelectPosition becomes -1 for an empty list,
        // which the pay click checks. For example, three products arrive and only position 0 is
        // selected. A failed load takes the same exit path as pressing back.
        mViewModel.vipProductListResult.observe(this) { data ->
            parseState(data, {
                vipProductList.clear()
                vipProductList.addAll(it)
                for (item in vipProductList) {
                    item.selected = false
                }
                if (vipProductList.isEmpty()) {
                    //没有可选商品，购买按钮不响应
                    lastSelectPosition = -1
                } else {
                    lastSelectPosition = 0
                    vipProductList[0].selected = true
                }
                vipProductListAdapter.notifyDataSetChanged()
            }, {
                tryExitWithPopup()
            })
        }

        // A failed benefit load hides the benefits list instead of leaving an empty row.
        mViewModel.vipEquityListResult.observe(this) { data ->
            parseState(data, {
                vipEquityList.clear()
                vipEquityList.addAll(it)
                vipEquityListAdapter.notifyDataSetChanged()
            }, {
                mViewBind.rvVipEquity.visibleOrGone(false)
            })
        }

        mViewModel.vipCourseListResult.observe(this) { data ->
            parseState(data, {
                courseList.clear()
                // Flattens groups into single items: each group contributes one BlockInfoList per
                // entry in its list, wrapping course_id, title, cover and author, with a null
                // author replaced by an empty string. Two groups of three and two courses give
                // five items in group order.
                courseList.addAll(it.flatMap { t -> t.list.map { c -> BlockInfoList(data = BlockInfoItem(course_id = c.course_id, title = c.title, author = c.author ?: "", cover = c.cover)) } })
                courseListAdapter.notifyDataSetChanged()
            }, ListErrorHandler)
        }

        // A null or empty banner list hides the banner; otherwise the adapter is set first and
        // then the banner is shown.
        dictionaryViewModel.homePageBannerResult.observe(this) { data ->
            parseState(data, { list ->
                if (list.isNullOrEmpty()) {
                    mViewBind.banner.visibleOrGone(false)
                } else {
                    initBanner(list)
                    mViewBind.banner.visibleOrGone(true)
                }
            }, BannerErrorHandler)
        }

        mViewModel.copywritingListResult.observe(this) { data ->
            parseState(data, {
                copywritingList.clear()
                copywritingList.addAll(it)
                copywritingDemonListAdapter.notifyDataSetChanged()
            }, CopywritingErrorHandler)
        }

        // Writes the read count into every copywriting item whose id equals poem_id, with a null
        // read_count stored as 0; tempList is the same list object, so the adapter sees the change
        // after the notify.
        dictionaryViewModel.lastReadCountResult.observe(this) { data ->
            parseState(data, {
                val tempList = copywritingList
                for (i in tempList) {
                    if (i.id == it.poem_id) {
                        i.readCount = it.read_count?.toInt() ?: 0
                    }
                }
                copywritingDemonListAdapter.notifyDataSetChanged()
            }, EmptyErrorHandler)
        }

        // The comment banner is filled and ivEquityComparson shown only when comments arrive; an
        // empty list hides that image, and a failure changes nothing.
        lurebuyViewModel.commentListResult.observe(this) { data ->
            parseState(data, { list ->
                if (!list.isNullOrEmpty()) {
                    initCommentBanner(list)
                    mViewBind.ivEquityComparson.visibleOrGone(true)
                } else {
                    mViewBind.ivEquityComparson.visibleOrGone(false)
                }
            }, {
            })
        }

        // Every change to the shared membership info redraws the header status through
        // applyVipInfo.
        appViewModel.vipInfo.observeInActivity(this) {

            applyVipInfo(it)


        }

        // Each user info change updates the name and avatar, where a null avatar leaves the
        // current image, and requests the comment list again, so comments are also fetched from
        // here besides initView.
        appViewModel.userInfo.observeInActivity(this) {

            mViewBind.tvUserName.text = it?.nickname
            val avatar = it?.avatar
            if (avatar != null) {
                ImageLoader.loadImage(this, avatar, mViewBind.ivHead)
            }

            lurebuyViewModel.getCommentList()
        }
    }

    /**
     * Every item is reported as shown, both as a view event and funnel stage 1, each time the list
     * is set; a click reports stage 2.
     */
    private fun initBanner(list: List<ActivityInfoBean>) {
        mViewBind.banner.setAdapter(DictionaryBannerImageAdapter(this, list))

        for (i in list) {
            SensorDataUpEventUitlis.upBannerViewShowEvent(
                "会员中心",
                "会员中心banner",
                i.id,
                i.pop_title,
                i.web_url,
                i.orgin_url
            )
            PrivateDomainFunnelReporter.reportActivity(1, i)
        }


        // The click reads the item from the captured list by position, not from the data argument,
        // and sets the order source to "banner" before jumping.
        mViewBind.banner.setOnBannerListener { data, position ->
            val bean = list[position]


            SystemNetAPIManager.getInstance().setOrderFrom("banner")
            ActivityJumpUtils.jump(
                this, PopOrFloatingBean(
                    bean.type,
                    bean.orgin_url ?: "",
                    PrivateDomainFunnelReporter.appendAId(bean) ?: "",
                    "banner",
                    head = bean.pop_title
                )
            )
            SensorDataUpEventUitlis.upBannerViewClickEvent(
                "会员中心",
                "会员中心banner",
                bean.id,
                bean.pop_title,
                bean.web_url,
                bean.orgin_url
            )
            PrivateDomainFunnelReporter.reportActivity(2, bean)

        }

    }

    /**
     * A new adapter replaces the old one on each comment load.
     */
    private fun initCommentBanner(list: MutableList<CommentBean>) {
        val commentBannerImageAdapter = CommentBannerImageAdapter(this,list)
        mViewBind.commentBanner.setAdapter(commentBannerImageAdapter)

    }


    override fun initView(savedInstanceState: Bundle?) {
        // The spacer view takes the real status bar height so content starts below it.
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight(this)
        // The comparison image height is 1.23 times the screen width minus 24dp; on a 1080px
        // screen at 3x density that is (1080 - 72) * 1.23 = 1239.84, truncated to 1239.
        mViewBind.ivEquityComparson.layoutParams.height = ((getScreenWidth(this) - dp2px(this, 24f)) * 1.23).toInt()
        // The first lambda fills the header from values already held in appViewModel, so it does
        // not wait for the observers to fire; the second lambda does nothing.
        actionLogin({
            val value = appViewModel.userInfo.value
            if (value != null) {
                mViewBind.tvUserName.text = value.nickname
                val avatar = value.avatar
                if (avatar != null) {
                    ImageLoader.loadImage(this, avatar, mViewBind.ivHead)
                }
            }

            val vipValue = appViewModel.vipInfo.value
            if (vipValue != null) {
                applyVipInfo(vipValue)
            }

        }, {
        })


        //会员商品
        mViewBind.rvProduct.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), vipProductListAdapter, false)
        // The count check stops the 8dp transparent spacing from being added twice to the same
        // RecyclerView.
        if (mViewBind.rvProduct.itemDecorationCount == 0) {
            mViewBind.rvProduct.addItemDecoration(CustomDividerItemDecoration(this,dp2px(this,8f),resources.getColor(R.color.
            transparent)))
        }

        //会员权益
        var gridLayoutManager = GridLayoutManager(this,2)
        // Two rows laid out horizontally, so benefits fill column by column and scroll sideways.
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBind.rvVipEquity.init(gridLayoutManager, vipEquityListAdapter, false)

        //会员课程
        mViewBind.rvVipCourse.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), courseListAdapter, false)
        if (mViewBind.rvVipCourse.itemDecorationCount == 0) {
            mViewBind.rvVipCourse.addItemDecoration(CustomDividerItemDecoration(this,dp2px(this,8f),resources.getColor(R.color.
            transparent)))
        }

        //会员专属文案
        mViewBind.rvCopywritingVideos.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), copywritingDemonListAdapter, false)
        if (mViewBind.rvCopywritingVideos.itemDecorationCount == 0) {
            mViewBind.rvCopywritingVideos.addItemDecoration(CustomDividerItemDecoration(this,dp2px(this,8f),resources.getColor(R.color.
            transparent)))
        }

        // Each request's result arrives at its own observer registered in createObserver.
        mViewModel.getVipEquityList()
        mViewModel.getVipCourseList()
        mViewModel.getVipProductList()
        dictionaryViewModel.getHomePageBanner(0)
        dictionaryViewModel.getDictionaryPop(0)
        mViewModel.getCopywritingList()
        lurebuyViewModel.getCommentList()


    }

    /**
     * Binds item clicks, the pay button, the agreement links, the header taps and the auto-renew
     * checkbox.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun initListener() {

        // The previous item is unselected before the new one is selected, so at most one product
        // is flagged. The auto-renew checkbox ivAgreement is shown only for subscribe_type "1".
        vipProductListAdapter.setOnItemClickListener { adapter, v, position ->
            vipProductList[lastSelectPosition].selected = false
            vipProductList[position].selected = true
            lastSelectPosition = position
            if (vipProductList[position].subscribe_type == "1") {
                //连续签约
                mViewBind.ivAgreement.visibleOrGone(true)
            } else {
                mViewBind.ivAgreement.visibleOrGone(false)
            }
            // A full refresh redraws both the item just unselected and the new one.
            vipProductListAdapter.notifyDataSetChanged()
        }

        setOnClickNoRepeat(mViewBind.ivBack) {
            tryExitWithPopup()
        }

        courseListAdapter.setOnItemClickListener { adapter, v, position ->
            if (courseList[position].data != null) {
                checkIsAgreePrivacyAgreement(agreeAction = {
                    ShowCourseDetailAction(this, position)()
                }, disagreeAction = {
                })

            }
        }
        copywritingDemonListAdapter.setOnItemClickListener { adapter, v, position ->
            checkIsAgreePrivacyAgreement(agreeAction = {
                ShowCopywritingDetailAction(this, position)()
            }, disagreeAction = NoOpCopywritingAction)


        }




        setOnClickNoRepeat(mViewBind.tvToPay) {
            // -1 means no products loaded, so the click does nothing. An auto-renew product
            // (subscribe_type "1") with the checkbox unticked goes through the agreement dialog,
            // whose agree button pays; every other case pays directly.
            if (lastSelectPosition == -1) return@setOnClickNoRepeat
            //当前选中的商品为自动续签商品且没有同意自动续费协议
            if (vipProductList[lastSelectPosition].subscribe_type == "1" && !agreed) {
                //弹出自动续费协议
                showAgreementDialog()
            } else {
                toPay()
            }
        }

        // Each link opens the matching agreement page in WebViewActivity under its own title.
        setOnClickNoRepeat(mViewBind.tvPrivacyAgreement) {
            WebViewActivity.start(this,AppConstants.vipAutoRenewalAgreementUrl, getString(R.string.buy_str))
        }

        setOnClickNoRepeat(mViewBind.tvVipAgreement) {
            WebViewActivity.start(this,AppConstants.vipAgreementUrl,"会员协议")

        }

        //用户服务协议
        setOnClickNoRepeat(mViewBind.tvUserAgreement) {
            WebViewActivity.start(this,AppConstants.userAgreementUrl,"用户服务协议")

        }


        // Tapping the avatar, name or status icon only runs isLogin with an empty action.
        setOnClickNoRepeat(mViewBind.ivHead, mViewBind.tvUserName, mViewBind.ivVipTips) {
            isLogin {

            }
        }



        // Flips agreed and swaps the checkbox icon to match; the dialog can also set agreed to
        // true.
        setOnClickNoRepeat(mViewBind.ivAgreement) {
            agreed = !agreed
            if (agreed) {
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
            } else {
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_normal)
            }

        }

    }

    /**
     * vip_state "1" means active and shows "permanent" when is_permanent is "1", or otherwise at
     * most the first 11 characters of end_time. "2" shows expired. Any other state, or a null
     * value, shows not opened. For example, a 19-character end_time is cut to 11, while an
     * 8-character one is shown whole.
     */
    fun applyVipInfo(vipValue: VipInfoBean?) {
        if (vipValue != null) {
            if (vipValue.vip_state == "1") {
                mViewBind.ivVipTips.setImageResource(R.mipmap.ic_vip_tips)
                if (vipValue.is_permanent == "1") {
                    mViewBind.tvVipDesc.text = "会员有效期至：永久"
                } else {
                    if (vipValue.end_time.length >= 11) {
                        mViewBind.tvVipDesc.text = "会员有效期至：" + vipValue.end_time.substring(0, 11)
                    } else {
                        mViewBind.tvVipDesc.text = "会员有效期至：" + vipValue.end_time
                    }

                }
            } else if (vipValue.vip_state == "2") {
                mViewBind.ivVipTips.setImageResource(R.mipmap.ic_vip_with_overdue)
                mViewBind.tvVipDesc.text = "会员已过期"
            } else {
                mViewBind.ivVipTips.setImageResource(R.mipmap.ic_vip_with_overdue)
                mViewBind.tvVipDesc.text = "当前未开通示例会员"
            }
        } else {
            mViewBind.ivVipTips.setImageResource(R.mipmap.ic_vip_with_overdue)
            mViewBind.tvVipDesc.text = "当前未开通示例会员"
        }

    }

    /**
     * Agreeing pays first, then ticks the bottom checkbox and sets agreed, so a later pay click
     * skips the dialog.
     */
    private fun showAgreementDialog() {
        val autoRenewalAgreementDialog = AutoRenewalAgreementDialog(this)
        autoRenewalAgreementDialog.onAutoRenewalAgreementDialogClickListener =
            object : AutoRenewalAgreementDialog.OnAutoRenewalAgreementDialogClickListener {
                override fun onAgreement() {
                    toPay()
                    //同时将底部协议选中
                    mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
                    agreed = true
                }

            }
        autoRenewalAgreementDialog.show()
    }

    /**
     * 点击支付
     */
    private fun toPay() {
        // Inside run, this is the product list, which ToPayAction gets together with the activity
        // once isLogin accepts; the tag string combines from with a class name.
        vipProductList?.run {
            //先判断是否登陆
            isLogin(GoToBuyVip@{
                ToPayAction(this, this@VipDetailsWithNewActivity)()
            }, "${from}_${VipDetailsWithNewActivity.javaClass.name}")


        }

    }

    /**
     * 点击返回
     */
    override fun onBackPressed() {
        // The system back key goes through the same exit popup logic as the back button ivBack.
        tryExitWithPopup()
    }

    /**
     * If hasShownVipExitPopup is set, the flag is cleared and the page closes at once. Otherwise a
     * member closes directly, and a non-member goes through PrivateDomainPopupHelper.showIfNeeded
     * with "4" and 7, which gets finish as its callback.
     */
    private fun tryExitWithPopup() {
        if (PrivateDomainPopupHelper.hasShownVipExitPopup) {
            PrivateDomainPopupHelper.hasShownVipExitPopup = false
            finish()
            return
        }
        isVip(actionYes = { finish() }) {
            PrivateDomainPopupHelper.showIfNeeded(this, "4", 7) { finish() }
        }
    }


    /**
     * from and isFromVipPurchase are set before super.onCreate, so anything the base class runs
     * during creation already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.run {
            from = getStringExtra("from")

        }
        PrivateDomainPopupHelper.isFromVipPurchase = true
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }


    /** The names the extracted banner handlers use. */
    fun setBannerList(list: List<ActivityInfoBean>) = initBanner(list)
    /**
     * setCommentBannerList copies the list into a mutable one because initCommentBanner takes a
     * MutableList.
     */
    fun setCommentBannerList(list: List<CommentBean>) = initCommentBanner(list.toMutableList())
}
