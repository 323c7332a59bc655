/*
 * Renders the member-center screen for a member who has already paid. initView sets up the lists
 * and banners and fires the requests, and the observers registered in createObserver copy each
 * result into the list fields that the adapters wrap. initListener turns taps into navigation,
 * analytics events and payment. vipProductList and selectedPosition are shared by the product
 * list, the operation image and the pay button. The agreed flag decides whether an auto-renewal
 * product must first pass through the agreement dialog.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import app.constants.AppConstants
import app.dialog.AutoRenewalAgreementDialog
import app.ext.isLogin
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityVipDetailsWithPayedBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.dictionary.adapter.DictionaryBannerImageAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoItem
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.DictionaryCopywritingListActivity
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziActivity
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.CommentBannerImageAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyWithSeniorPayImageBannerAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.moudle.my.bean.DayPanBean
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import com.fenvavex.jiemeng.moudle.plan.adapter.ImageBannerAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipCopywritingDemonListAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipCourseListAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipJZAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipPlanAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipProductListPayedAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipZTListAdapter
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel
import com.fenvavex.jiemeng.moudle.works.ui.SearchZitieActivity
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import me.hgj.jetpackmvvm.demo.app.network.apiService
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.PrivateDomainFunnelReporter
import com.fenvavex.jiemeng.utils.ScreenUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.utils.GridSpaceDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.onMultiClick
import app.image.ImageLoader
import app.network2.BaseResponse
import com.fenvavex.mvvmlibrary.view.ext.setViewSelected
import com.fenvavex.mymvvm.utils.CacheUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

/**
 * VIP详情
 */
class VipDetailsWithPayedActivity :
    BaseVmVbActivity<VipViewModel, ActivityVipDetailsWithPayedBinding>(), ScreenAutoTracker {

    companion object {
        /**
         * Builds an explicit intent to this activity and stores the caller tag under the "from"
         * extra, which onCreate reads back.
         */
        @JvmStatic
        fun start(context: Context, from: String) {
            val intent = Intent(context, VipDetailsWithPayedActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    /**
     * Caller tag from the "from" extra, or null when the extra is absent. toPay joins it into a
     * string with "_", so a missing extra appears there as the text null.
     */
    var from: String? = null
    /**
     * Backing list for the product adapter. The adapter wraps this same instance, so the observer
     * refills it in place with clear/addAll and then notifies the adapter.
     */
    val vipProductList = mutableListOf<VipProductBean>()
    /**
     * Index into vipProductList of the product currently marked selected. The pay button and the
     * operation image index the list with it, so both expect at least one product to be loaded.
     */
    var selectedPosition = 0
    /**
     * Created lazily on first use, wrapping vipProductList itself rather than a copy made at
     * construction.
     */
    val vipProductListAdapterDelegate: VipProductListPayedAdapter by lazy { VipProductListPayedAdapter(R.layout.item_vip_product_list, vipProductList) }

    /**
     * Both extra view models come from viewModels(), so they are scoped to this activity alongside
     * the base viewModel.
     */
    private val dictionaryViewModelDelegate: DictionaryViewModel by viewModels()
    private val lurebuyViewModelDelegate: LurebuyViewModel by viewModels()

    /**
     * Flat course entries, rebuilt from the block response in the vipCourseListResult observer.
     */
    var courseList: MutableList<BlockInfoList> = arrayListOf()
    private val courseListAdapterDelegate: VipCourseListAdapter by lazy { VipCourseListAdapter(R.layout.item_vip_course_list, courseList) }
    /**
     * Public accessor for the private lazily built course adapter.
     */
    val courseAdapter get() = courseListAdapterDelegate

    /**
     * Filled only by the day-plan request at the end of initView.
     */
    private val planAdapter: VipPlanAdapter = VipPlanAdapter()

    // 是否同意自动续费协议
    private var agreed: Boolean = false

    /**
     * Backing list for the copywriting adapter. Its click handler reads zitie_id from the entry at
     * the tapped position.
     */
    var copywritingList: MutableList<BlockInfoList> = arrayListOf()
    private val copywritingDemonListAdapterDelegate: VipCopywritingDemonListAdapter by lazy { VipCopywritingDemonListAdapter(R.layout.item_vip_copywriting_demon_list, copywritingList) }
    val copywritingDemonAdapter get() = copywritingDemonListAdapterDelegate

    /**
     * Filled through setList from zitieListResult. Its click handler reads back from the adapter's
     * own data.
     */
    val ztAdapter: VipZTListAdapter = VipZTListAdapter()

    /**
     * Filled from jiziListResult. A tap requests the detail instead of navigating directly.
     */
    val jzAdapter: VipJZAdapter = VipJZAdapter()

    /**
     * Page title sent with every click and banner analytics event and as $title in
     * getTrackProperties.
     */
    private val title = "会员中心（有效付费会员）v1.0"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is read before super.onCreate, so any setup done inside super already sees
        // from.
        if (intent != null) {
            from = intent.getStringExtra("from")
        }
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent. initView then sizes statusBarView to the bar height so
        // content is not drawn under it.
        setStatusBarColor(R.color.transparent, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Each observer passes the result to parseState with a success block and an error handler.
        viewModel.run {
            // 商品列表
            vipProductListResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, { list ->
                    vipProductList.clear()
                    vipProductList.addAll(list)
                    // After each reload the first product is selected: selectedPosition goes back
                    // to 0, its selected flag is set, and selectProduct refreshes the operation
                    // image. On an empty list nothing is selected and only the notify runs.
                    if (vipProductList.isNotEmpty()) {
                        selectedPosition = 0
                        vipProductList[0].selected = true
                        selectProduct(vipProductList[0])
                    }
                    vipProductListAdapterDelegate.notifyDataSetChanged()
                }, VipProductsErrorCallback(this@VipDetailsWithPayedActivity))
            }
            // 课程列表
            vipCourseListResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, { list ->
                    courseList.clear()
                    // Flattens blocks into one course list. For example, blocks holding 2 and 3
                    // courses give 5 entries. Each entry is wrapped in a BlockInfoList whose
                    // BlockInfoItem carries only course_id, title, cover and author, with a null
                    // author replaced by "".
                    courseList.addAll(list.flatMap { t -> t.list.map { c -> BlockInfoList(data = BlockInfoItem(course_id = c.course_id, title = c.title, author = c.author ?: "", cover = c.cover)) } })
                    courseListAdapterDelegate.notifyDataSetChanged()
                }, CourseListErrorCallback::onRequestError)
            }
            // 文案示范列表
            copywritingListResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, { list ->
                    copywritingList.clear()
                    copywritingList.addAll(list)
                    copywritingDemonListAdapterDelegate.notifyDataSetChanged()
                }, VipBlocksErrorCallback)
            }
            // 集字详情
            jiziDetailResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, {
                    // The returned detail is not read. Success only opens JiziActivity, which is
                    // the second half of a jizi item tap.
                    JiziActivity.start(this@VipDetailsWithPayedActivity)
                }, VipJiziDetailErrorCallback)
            }
            // 集字列表
            jiziListResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, { list ->
                    jzAdapter.setList(list)
                }, {
                    Toast.makeText(this@VipDetailsWithPayedActivity, it.message, Toast.LENGTH_SHORT).show()
                })
            }
            // 会员信息
            vipInfoResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, {
                    // Writes into the shared appViewModel.vipInfo rather than into the UI. The
                    // vipInfo observer below then calls updateVipStatus.
                    appViewModel.vipInfo.value = it
                }, {
                    Toast.makeText(this@VipDetailsWithPayedActivity, it.message, Toast.LENGTH_SHORT).show()
                })
            }
            // 会员状态
            vipStateResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, {
                    // The state response goes straight to updateVipStatus without touching
                    // appViewModel.
                    updateVipStatus(it)
                }, VipInfoErrorCallback)
            }
        }
        dictionaryViewModelDelegate.run {
            // 活动banner
            bannerListResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, {
                    initActivityBanner(it)
                }, BannerErrorCallback::onBannerError)
            }
            // 字帖列表
            zitieListResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, {
                    // Replaces the whole zitie adapter content with the list inside the response.
                    ztAdapter.setList(it.list)
                }, VipBlocksReplaceErrorCallback)
            }
            // Recommendation results get a success handler object built with this activity instead
            // of an inline block.
            recommendListResult.observe(this@VipDetailsWithPayedActivity) { data ->
                parseState(data, VipBlocksAppendCallback(this@VipDetailsWithPayedActivity), VipBlocksErrorCallback)
            }
        }
        // 滚动留评
        lurebuyViewModelDelegate.commentListResult.observe(this) { data ->
            parseState(data, {
                initCommentBanner(it)
            }, CommentsErrorCallback::onCommentsError)
        }
        appViewModel.run {
            // Any change to the shared vipInfo, including the write made by the vipInfoResult
            // observer, re-renders the status line.
            vipInfo.observeInActivity(this@VipDetailsWithPayedActivity) {
                updateVipStatus(it)
            }
            // On every user-info change, such as logging in on this screen, the nickname and
            // avatar are refreshed and the member state is requested again. A null user sets the
            // nickname to null and leaves the avatar unchanged.
            userInfo.observeInActivity(this@VipDetailsWithPayedActivity) {
                mViewBind.tvNickname.text = it?.nickname
                it?.avatar?.let { avatar ->
                    ImageLoader.loadImage(this@VipDetailsWithPayedActivity, avatar, mViewBind.ivHead)
                }
                viewModel.getVipState()
            }
        }
    }

    @SuppressLint("SuspiciousIndentation", "NotifyDataSetChanged")
    override fun initListener() {
        // 文案示范点击
        copywritingDemonListAdapterDelegate.setOnItemClickListener { _, _, position ->
            isLogin {
                ZitieActivity.start(this@VipDetailsWithPayedActivity, copywritingList[position].data.zitie_id, 0)
            }
        }

        //商品购买列表--切换选择
        vipProductListAdapterDelegate.run {
            // Moves the selection. For example, tapping position 2 while 0 is selected clears
            // product 0's flag, sets product 2's flag and stores 2. The agreement checkbox view is
            // marked selected only when the product's subscribe_type is "1". The agreed flag is
            // not changed here.
            setOnItemClickListener { _, _, position ->
                vipProductList[selectedPosition].selected = false
                vipProductList[position].selected = true
                selectedPosition = position
                // 自动续费
                if (vipProductList[position].subscribe_type == "1") {
                    mViewBind.ivAgreement.setViewSelected(true)
                } else {
                    mViewBind.ivAgreement.setViewSelected(false)
                }
                selectProduct(vipProductList[position])
                // The whole list is notified because two rows, the old and the new selection,
                // change their selected flag.
                notifyDataSetChanged()
            }
        }

        //返回按钮
        onMultiClick(mViewBind.ivBack) { finish() }

        // 课程
        courseListAdapterDelegate.setOnItemClickListener { _, _, position ->
            SensorDataUpEventUitlis.upPageClickEvent(title,"查看课程详情-"+courseList[position].data.title,"页面跳转","交易")
            // The analytics event is sent before the login check, so it is recorded even when
            // isLogin does not run the action.
            isLogin {
                // The member courses (course/index/member_center) carry no url: the tap opens the course.
                CourseDetailActivity.start(this@VipDetailsWithPayedActivity, courseList[position].data.course_id, courseList[position].data.title, "0")
            }
        }

        // 字帖点击
        ztAdapter.setOnItemClickListener { _, _, position ->
            val item = ztAdapter.data[position]
            // Reads from ztAdapter.data rather than a field list, because this adapter's items
            // arrive through setList.
            SensorDataUpEventUitlis.upPageClickEvent(title,"查看字帖-"+item.data.name,"页面跳转","交易")
            ZitieActivity.start(this@VipDetailsWithPayedActivity, item.data.zitie_id, 0)
        }

        // 集字点击
        jzAdapter.setOnItemClickListener { _, _, position ->
            val item = jzAdapter.data[position]
            SensorDataUpEventUitlis.upPageClickEvent(title,"查看集字详情-"+item.title,"页面跳转","交易")
            // Only requests the detail. The jiziDetailResult observer opens JiziActivity when the
            // request succeeds.
            viewModel.getJiziDetail(item.jid)
        }

        //开通会员
        onMultiClick(mViewBind.tvPay) {
            if (selectedPosition == -1) return@onMultiClick
            // A product with subscribe_type "1" cannot be paid for until agreed is true. Instead
            // the dialog opens, and its onAgreement continues to toPay. Any other product goes
            // straight to toPay.
            if ("1"==vipProductList[selectedPosition].subscribe_type
                && !agreed
            ) {
                showAutoRenewalDialog()
                return@onMultiClick
            }
            toPay()
        }

        //《自动续费服务协议》
        onMultiClick(mViewBind.tvAutoRenewalAgreement) {
            WebViewActivity.start(
                this@VipDetailsWithPayedActivity,
                AppConstants.vipAutoRenewalAgreementUrl,
                getString(R.string.buy_str)
            )
        }

        //《会员协议》
        onMultiClick(mViewBind.tvVipAgreement) {
            WebViewActivity.start(this@VipDetailsWithPayedActivity, AppConstants.vipAgreementUrl, "会员协议")
        }

        //《用户服务协议》
        onMultiClick(mViewBind.tvUserAgreement) {
            WebViewActivity.start(
                this@VipDetailsWithPayedActivity,
                AppConstants.userAgreementUrl,
                "用户服务协议"
            )
        }

        // 头像、昵称、登录
        onMultiClick(mViewBind.ivHead, mViewBind.tvNickname, mViewBind.tvLogin) {
            // Passes an empty action, so the only effect of the tap is whatever isLogin itself
            // does.
            isLogin { }
        }

        // 确认协议
        onMultiClick(mViewBind.ivAgreement) {
            // Toggles agreement on each tap and swaps the checkbox image to match. Tap once and
            // agreed is true; tap again and it is false.
            agreed = !agreed
            if (agreed) {
                mViewBind.ivAgreement.setImageResource(R.drawable.icon_buy_checkbox_checked)
            } else {
                mViewBind.ivAgreement.setImageResource(R.drawable.icon_buy_checkbox_uncheck)
            }
        }

        mViewBind.run {
            //去集字
            onMultiClick(tvGoJizi) {
                SensorDataUpEventUitlis.upPageClickEvent(title,"去集字","页面跳转","交易")
                JiziActivity.start(this@VipDetailsWithPayedActivity)
            }
            //去看课程
            onMultiClick(tvGoCourse) {
                SensorDataUpEventUitlis.upPageClickEvent(title,"去看课程","页面跳转","交易")
                // Opens MainActivity, posts 3 to the nav color state event, then closes this
                // screen.
                MainActivity.start(this@VipDetailsWithPayedActivity)
                eventViewModel.postNavColorStateEvent().setValue(3)
                finish()
            }
            //去看帖
            onMultiClick(tvGoZitie) {
                SensorDataUpEventUitlis.upPageClickEvent(title,"去看帖","页面跳转","交易")
                // Opens the zitie search with an empty query.
                SearchZitieActivity.start(this@VipDetailsWithPayedActivity, "")
            }
            //看示范
            onMultiClick(tvGoDemon) {
                SensorDataUpEventUitlis.upPageClickEvent(title,"去看示范","页面跳转","交易")
                DictionaryCopywritingListActivity.start(this@VipDetailsWithPayedActivity)
            }
            //去学习
            onMultiClick(tvGoStudy) {
                SensorDataUpEventUitlis.upPageClickEvent(title,"去学习","页面跳转","交易")
                // Fetches the study URL on demand. The response callback switches to the UI thread
                // before starting the web view. Any response code other than E00000000 leaves the
                // tap without visible effect.
                SystemNetAPIManager.instance.postNet(
                    { apiService.getStudyUrl() },
                    { data: BaseResponse<String> ->
                        if (data.responseCode == "E00000000") {
                            runOnUiThread {
                                WebViewActivity.start(this@VipDetailsWithPayedActivity, data.responseData, "")
                            }
                        }
                    }
                )
            }
            // 商品运营图
            onMultiClick(ivSelectImg) {
                // Uses the operation fields of the currently selected product, with null type and
                // URL replaced by "". The URL fills both the second and third arguments of the
                // jump bean.
                val bean = vipProductList[selectedPosition]
                SensorDataUpEventUitlis.upPageClickEvent(title,bean.operation_url ?: "","页面跳转","交易")
                ActivityJumpUtils.jump(
                    this@VipDetailsWithPayedActivity,
                    PopOrFloatingBean(
                        bean.operation_type ?: "",
                        bean.operation_url ?: "",
                        bean.operation_url ?: ""
                    )
                )
            }
        }
    }

    /**
     * ScreenAutoTracker uses the fully qualified class name as this screen's URL.
     */
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // The $ is escaped so the key is the literal "$title" rather than a Kotlin template.
        properties.put("\$title", title)
        properties.put("page_type", "交易")
        // isFirstInto is not declared here; its value is read at the moment the properties are
        // built.
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }

    /**
     * UI初始化
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Gives the spacer view the real status bar height to go with the transparent bar set in
        // onCreate.
        mViewBind.statusBarView.layoutParams.height =
            getStatusBarHeight(this@VipDetailsWithPayedActivity)

        // Fills the header from values already cached in appViewModel, without waiting for a
        // request. The second, empty lambda is the alternative branch passed to isLogin.
        isLogin({
            appViewModel.userInfo.value?.let {
                mViewBind.tvNickname.text = it.nickname
                ImageLoader.loadImage(
                    this@VipDetailsWithPayedActivity,
                    it.avatar,
                    mViewBind.ivHead
                )
            }

            appViewModel.vipInfo.value?.let {
                updateVipStatus(it)
            }
        }, { })

        //可以付费的待选项 -- VIP列表
        initRecyclerView(
            mViewBind.rvProduct,
            LinearLayoutManager(
                this@VipDetailsWithPayedActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            ),
            vipProductListAdapterDelegate,
            false
        )
        // The decoration is added only when none is present, so running this setup again does not
        // stack extra spacing.
        if (mViewBind.rvProduct.getItemDecorationCount() == 0) {
            mViewBind.rvProduct.addItemDecoration(
                HorizontalItemDecoration(
                    8,
                    this@VipDetailsWithPayedActivity,
                    true,
                    16
                )
            )
        }

        //课程--列表
        initRecyclerView(
            mViewBind.rvCourse,
            LinearLayoutManager(
                this@VipDetailsWithPayedActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            ),
            courseListAdapterDelegate,
            false
        )
        if (mViewBind.rvCourse.getItemDecorationCount() == 0) {
            mViewBind.rvCourse.addItemDecoration(
                HorizontalItemDecoration(
                    8,
                    this@VipDetailsWithPayedActivity,
                    true,
                    16
                )
            )
        }

        // 学习规划
        mViewBind.rvPlan.layoutManager = GridLayoutManager(this, 2)
        // Two-column grid spacing, converted from dp to pixels before being passed in.
        mViewBind.rvPlan.addItemDecoration(
            GridSpaceDecoration(
                2,
                dp2px(8),
                dp2px(8),
                dp2px(16)
            )
        )
        mViewBind.rvPlan.adapter = planAdapter

        //文案--查看示范
        initRecyclerView(
            mViewBind.rvCopyWriting,
            LinearLayoutManager(
                this@VipDetailsWithPayedActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            ),
            copywritingDemonListAdapterDelegate,
            false
        )
        if (mViewBind.rvCopyWriting.getItemDecorationCount() == 0) {
            mViewBind.rvCopyWriting.addItemDecoration(
                HorizontalItemDecoration(
                    8,
                    this@VipDetailsWithPayedActivity,
                    true,
                    16
                )
            )
        }

        // 字帖
        mViewBind.rvZitie.layoutManager = LinearLayoutManager(this).apply {
            // Built with the default constructor and then switched to horizontal, so it is
            // equivalent to the three-argument form used for the other lists.
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mViewBind.rvZitie.adapter = ztAdapter
        if (mViewBind.rvZitie.getItemDecorationCount() == 0) {
            mViewBind.rvZitie.addItemDecoration(
                HorizontalItemDecoration(
                    8,
                    this@VipDetailsWithPayedActivity,
                    true,
                    16
                )
            )
        }

        // 集字
        mViewBind.rvJizi.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mViewBind.rvJizi.adapter = jzAdapter
        if (mViewBind.rvJizi.getItemDecorationCount() == 0) {
            mViewBind.rvJizi.addItemDecoration(
                HorizontalItemDecoration(
                    8,
                    this@VipDetailsWithPayedActivity,
                    true,
                    16
                )
            )
        }

        //请求数据
        viewModel.getVipInfo()
        // Only fires the requests. Each result comes back through the matching observer in
        // createObserver.
        viewModel.getVipProductList()
        viewModel.getVipCourseList()
        viewModel.getCopywritingList()
        viewModel.getJiziList()

        //活动banner
        dictionaryViewModelDelegate.getBannerList(0)
        // The banner and zitie list requests both pass 0.
        dictionaryViewModelDelegate.getZitieList(0)
        dictionaryViewModelDelegate.getRecommendList()
        //滚动留评
        lurebuyViewModelDelegate.getCommentList()

        // The static banners need no data, so they are set up right after the requests go out.
        initVipBanner()

        // 学习规划
        SystemNetAPIManager.instance.postNet(
            { apiService.getDayPlanV2() },
            { responseData: BaseResponse<DayPlanV2Bean> ->

                if (responseData.responseCode == "E00000000") {
                    // The network callback switches to the UI thread before touching the adapter.
                    // A null plan list passes null to setNewInstance.
                    this@VipDetailsWithPayedActivity.runOnUiThread {
                        val plans: List<DayPanBean>? = responseData.responseData.list
                        planAdapter.setNewInstance(plans?.toMutableList())
                    }
                }
            })
    }

    /**
     * Shows the auto-renewal dialog. Agreeing pays immediately, then ticks the checkbox and sets
     * agreed, so later pay taps skip the dialog until the user unticks it.
     */
    private fun showAutoRenewalDialog() {
        val autoRenewalAgreementDialog = AutoRenewalAgreementDialog(this)
        autoRenewalAgreementDialog.setOnAutoRenewalAgreementDialogClickListener(object : AutoRenewalAgreementDialog.OnAutoRenewalAgreementDialogClickListener {
            override fun onAgreement() {
                toPay()
                // Uses a different drawable from the one the checkbox toggle sets for the checked
                // state.
                mViewBind.ivAgreement.setImageResource(R.mipmap.ic_lurebuy_agreement_selected)
                agreed = true
            }
        })
        autoRenewalAgreementDialog.show()
    }

    private fun initCommentBanner(
        commentBannerList: List<CommentBean>
    ) {
        // Replaces the comment banner adapter with a new one for each list received.
        val bannerAdapter = CommentBannerImageAdapter(this, commentBannerList)
        mViewBind.commentBanner.setAdapter(bannerAdapter)
    }

    private fun initActivityBanner(activityBannerList: List<ActivityInfoBean>) {
        // Each time a list arrives, an exposure analytics event and a reportActivity(1, …) call
        // are sent for every item, including items that have not scrolled into view yet.
        mViewBind.activityBanner.setAdapter(DictionaryBannerImageAdapter(this, activityBannerList))
        for (activityInfoBean in activityBannerList) {
            SensorDataUpEventUitlis.upBannerViewShowEvent(title,"会员中心（有效付费会员）banner",activityInfoBean.id, activityInfoBean.pop_title, activityInfoBean.web_url, activityInfoBean.orgin_url)
            PrivateDomainFunnelReporter.reportActivity(1, activityInfoBean)
        }
        // A banner tap first sets the order source to "banner" and then jumps, using the link from
        // appendAId (or "") as the third field. It then sends the click event and
        // reportActivity(2, …).
        mViewBind.activityBanner.setOnBannerListener { _: Any?, i: Int ->
            val bean = activityBannerList[i]
            SystemNetAPIManager.instance.setOrderFrom("banner")
            ActivityJumpUtils.jump(
                this@VipDetailsWithPayedActivity,
                PopOrFloatingBean(
                    bean.type,
                    bean.orgin_url ?: "",
                    PrivateDomainFunnelReporter.appendAId(bean) ?: "",
                    "banner",
                    bean.pop_title
                )
            )
            SensorDataUpEventUitlis.upBannerViewClickEvent(title,"会员中心（有效付费会员）banner",bean.id, bean.pop_title, bean.web_url, bean.orgin_url)
            PrivateDomainFunnelReporter.reportActivity(2, bean)
        }
    }

    /**
     * Sets up two banners from built-in images. The nine-image member banner is kept in step with
     * a tab strip, and the five-image first-look banner loops with an indicator.
     */
    private fun initVipBanner() {
        val adapter: BannerAdapter<Int, LurebuyWithSeniorPayImageBannerAdapter.BannerViewHolder>
        val bdId = mutableListOf(
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_1,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_2,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_3,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_4,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_5,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_6,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_7,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_8,
            R.mipmap.img_lurebuy_with_senior_pay_banner_bg_9
        )
        adapter = LurebuyWithSeniorPayImageBannerAdapter(this, arrayListOf())
        adapter.setDatas(bdId)
        // The banner starts at position 1, and a tab click maps tab i to item i + 1 to match that
        // offset.
        mViewBind.vipBanner.setStartPosition(1)
        mViewBind.vipBanner.setAdapter(adapter)
        mViewBind.commentBanner.setCurrentItem(1)

        mViewBind.vipBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mViewBind.vipBannerTab.onSlideChange(position)
                // Scrolls the tab strip by (screenWidth / 4, in integer division) × 0.6 per page.
                // For example, a 1080 px width gives 270 × 0.6 = 162 px, so page 3 scrolls to 486
                // px.
                mViewBind.vipBannerTab.smoothScrollTo((ScreenUtils.getScreenWidth(this@VipDetailsWithPayedActivity) / 4 * 0.6).toInt() * position, 0)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // A tap on a tab jumps the banner to that page and stops auto-play. Any pending restart is
        // cancelled and a new one is posted 2000 ms later, so taps in quick succession keep it
        // stopped until 2 s after the last one.
        val handler = Handler()
        // 点击标签后延迟恢复自动轮播
        val runnable = Runnable {
            mViewBind.vipBanner.start()
        }
        mViewBind.vipBannerTab.setOnItemClickListener { _: View, i: Int ->
            mViewBind.vipBanner.setCurrentItem(i + 1)
            mViewBind.vipBanner.stop()
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 2 * 1000L)
        }

        mViewBind.firstLookBanner.apply {
            // The first-look banner loops by itself, with white for the selected indicator dot.
            this.isAutoLoop(true)
            this.setIndicator(mViewBind.firstLookIndicator, false)
            this.setIndicatorSelectedColorRes(R.color.white)
        }

        val bdId2 = listOf(
            R.mipmap.ic_first_look1,
            R.mipmap.ic_first_look2,
            R.mipmap.ic_first_look3,
            R.mipmap.ic_first_look4,
            R.mipmap.ic_first_look5,
        )

        // The adapter gets its five images at construction, and start() runs on the banner
        // returned by apply.
        val bannerAdapter2 = ImageBannerAdapter(this, bdId2)
        mViewBind.firstLookBanner.apply {
            this.setAdapter(bannerAdapter2)
        }.start()
    }

    /**
     * Decides whether the operation image is shown for a product. A permanent member, read from
     * the cached VipInfo, always hides it, and this check comes first. Otherwise an empty
     * operation_img hides it, and a non-empty one shows the image and loads it.
     */
    fun selectProduct(item: VipProductBean) {
        val vipInfoBean = CacheUtil.getVipInfo()
        when {
            // 永久会员
            vipInfoBean != null && "1"==vipInfoBean.is_permanent -> {
                mViewBind.ivSelectImg.visibility = View.GONE
            }

            TextUtils.isEmpty(item.operation_img) -> {
                mViewBind.ivSelectImg.visibility = View.GONE
            }

            else -> {
                mViewBind.ivSelectImg.visibility = View.VISIBLE
                val photoUrl = item.operation_img ?: ""
                ImageLoader.loadImage(this@VipDetailsWithPayedActivity, photoUrl, mViewBind.ivSelectImg)
            }
        }
    }

    /**
     * Payment goes through isLogin, and ToPayAction receives the whole product list, not just the
     * selected item. The second argument joins from, "_" and the runtime class name of
     * VipDetailsWithNewActivity's companion object.
     */
    private fun toPay() {
        vipProductList.let {
            isLogin({
                ToPayAction(it, this@VipDetailsWithPayedActivity).invoke()
            }, from + "_" + VipDetailsWithNewActivity.Companion.javaClass.name)
        }
    }

    // VIP信息
    @SuppressLint("SetTextI18n")
    fun updateVipStatus(it: VipInfoBean?) {
        // vip_state "1" splits into permanent and dated members, and "2" means expired. Any other
        // value, or a null bean, shows the "not opened" text. Every case except permanent keeps
        // the product group visible.
        it?.let {
            val vipStatus = it.vip_state
            if ("1" == vipStatus) {
                // 永久会员
                if ("1" == it.is_permanent) {
                    mViewBind.tvVipState.text = "永久会员"
                    mViewBind.groupVipProduct.visibility = View.GONE
                    mViewBind.ivSelectImg.visibility = View.GONE
                }
                // 正常会员
                else {
                    mViewBind.groupVipProduct.visibility = View.VISIBLE
                    // Shows only the first 11 characters of end_time when it has at least 11; for
                    // example, a 19-character timestamp keeps 11 characters. A shorter value is
                    // shown whole. "还剩N天" is appended only when remaining_days is non-empty.
                    if (it.end_time.length >= 11) {
                        mViewBind.tvVipState.text =
                            "有效期至${it.end_time.substring(0, 11)} ${if (!it.remaining_days.isNullOrEmpty()) ("还剩" + it.remaining_days + "天") else ""}"
                    } else {
                        mViewBind.tvVipState.text =
                            "有效期至${it.end_time} ${if (!it.remaining_days.isNullOrEmpty()) ("还剩" + it.remaining_days + "天") else ""}"
                    }
                }
            }
            // 过期会员
            else if ("2" == vipStatus) {
                mViewBind.groupVipProduct.visibility = View.VISIBLE
                mViewBind.tvVipState.text = "会员已过期"
            }
            // 未开通
            else {
                mViewBind.groupVipProduct.visibility = View.VISIBLE
                mViewBind.tvVipState.text = "当前未开通示例应用会员"
            }
        } ?: kotlin.run {
            // A null bean is treated the same way as a member who has not opened membership.
            mViewBind.groupVipProduct.visibility = View.VISIBLE
            mViewBind.tvVipState.text = "当前未开通示例应用会员"
        }
    }

    /** The names the extracted listeners and callbacks use. */
    val title2: String get() = title
    /**
     * Public wrappers that forward to the private banner setup methods.
     */
    fun bindActivityBanner(list: List<ActivityInfoBean>) = initActivityBanner(list)
    fun bindCommentBanner(list: List<CommentBean>) = initCommentBanner(list)
}
