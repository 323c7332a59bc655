/*
 * Drives a profile screen that shows login state, membership status with optional activity cards,
 * a fixed settings list and a floating window, and routes taps to other screens, dialogs, sharing
 * and login flows. initView fills the views from cached app-wide values and starts loads, and
 * createObserver renders the results that the view models and app-wide events deliver. onResume
 * repeats the points, VIP and study loads and reports a daily login at most once per calendar
 * date. Several fields are shared between the network callbacks and the click handlers:
 * activityConfig is written by setVipInfo and read by the event-card clicks and the companion
 * helpers, mAllPlanList holds the latest plan list, selectFont holds the chosen font and isAgree
 * gates the WeChat login button. The floating window is shown or hidden from onResume,
 * onHiddenChanged and the activity-info observer, and each of these first checks isHidden and
 * isOnline.
 */
package com.fenvavex.jiemeng.moudle.my

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import calendar.rule.CalendarEvent
import calendar.rule.CalendarReminderUtils
import app.constants.AppConstants
import app.ext.checkLogin
import com.fenvavex.common.ext.doAfterLogin
import com.fenvavex.common.ext.doAfterLoginChecked
import com.fenvavex.common.ext.doAfterLoginWithContext
import app.core.ui.ext.setOnItemClick
import app.ext.showToast
import app.share.ShareDialog
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.ActivityConfig
import com.fenvavex.jiemeng.databinding.FragmentMyWithNewBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.init
import com.fenvavex.jiemeng.moudle.calligraphy.CalligraphyActivity
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.moudle.my.adapter.MyItemListAdapter
import com.fenvavex.jiemeng.moudle.my.bean.DayPanBean
import com.fenvavex.jiemeng.moudle.my.bean.ItemBean
import com.fenvavex.jiemeng.moudle.hint.ui.BadgeActivity as BadgeListActivity
import com.fenvavex.jiemeng.moudle.my.ui.BookingStudyRemindActivity
import com.fenvavex.jiemeng.moudle.remark.ui.RemarkHistoryActivity as CommentListActivity
import com.fenvavex.jiemeng.moudle.my.ui.CollectActivity as MyFavoriteActivity
import com.fenvavex.jiemeng.moudle.my.ui.PointsWallBillListActivity
import com.fenvavex.jiemeng.moudle.my.ui.BrowsingHistoryActivity as RecordActivity
import com.fenvavex.jiemeng.moudle.my.ui.SystemSettingActivity
import com.fenvavex.jiemeng.moudle.my.ui.UserInfoActivity
import com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel
import com.fenvavex.jiemeng.moudle.my.viewmodel.UserInfoViewModel
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.jiemeng.sharehelper.ShareCallback
import com.fenvavex.jiemeng.sharehelper.ShareHelper
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.PermissionUtils
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.utils.TimeUtils
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.jiemeng.widget.dialog.ModifyPlanDialog
import com.fenvavex.jiemeng.widget.dialog.SelectFontDialog
import com.fenvavex.jiemeng.widget.pop.record.StudyRecordCancelNotePopupWindow
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import app.image.ImageLoader
import com.fenvavex.mymvvm.utils.CacheUtil
import android.widget.ImageView
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * Implements ScreenAutoTracker, so the analytics SDK reads this screen's identifier and properties
 * from getScreenUrl and getTrackProperties.
 */
@SensorsDataFragmentTitle(title = "我的")
class MyWithNewFragment : BaseVmVbFragment<UserInfoViewModel, FragmentMyWithNewBinding>(),
    ScreenAutoTracker {
    /**
     * Static entry points that let outside code reach the private activity config, the config jump
     * and the float display on a given fragment instance.
     */
    companion object {
        /**
         * Returns null until setVipInfo has received a successful response, and returns an empty
         * list when that response held no activity config.
         */
        fun getActivityConfigs(fragment: MyWithNewFragment) = fragment.activityConfig
        /**
         * Does nothing when the config has no click_res_list entries, because goToConfigAct
         * returns early in that case.
         */
        fun openActivityConfig(fragment: MyWithNewFragment, config: ActivityConfig) = fragment.goToConfigAct(config)
        fun showPopup(fragment: MyWithNewFragment) = fragment.showPrivateDomainFloat()

        /**
         * Creates the fragment with an empty arguments Bundle, so no caller-supplied values are
         * carried across re-creation.
         */
        @JvmStatic
        fun newInstance(): MyWithNewFragment {
            val args = Bundle()
            val fragment = MyWithNewFragment()
            fragment.arguments = args
            return fragment
        }

    }
    // 是否同意了隐私协议
    private var isAgree = false
    var floatControl: IFxScopeControl? = null
    var isFloatShowing = false
    /**
     * Checked before every attempt to show the private-domain float. While it is true, onResume,
     * onHiddenChanged and the activity-info observer all skip showing it. It is marked volatile,
     * so a write from another thread is seen by these checks.
     */
    @Volatile private var isOnline: Boolean = false
    @Volatile private var isShowFloating: Boolean = false
    // 会员活动配置
    private var activityConfig: List<ActivityConfig>? = null
    /**
     * Uses the fully qualified class name as the screen identifier for analytics.
     */
    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    /**
     * Builds a new JSON object on each call. The entries are the page title, a fixed page type and
     * the result of isFirstInto, which comes from the base class.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject.also {
            it.put("\$title",title)
            it.put("page_type","一级导航页")
            it.put("is_first_time_1",isFirstInto())
        }
    }

    /**
     * Built character by character. The same character sequence is passed as the page name in the
     * item_booking and item_remark click events below.
     */
    private val title: String="${'\u6211'}${'\u7684'}${'v'}${'2'}${'.'}${'5'}"// 标题
    /**
     * Created on first use. initView attaches it to rvItems, and setOtherUI replaces its whole
     * list each time it runs.
     */
    private val myItemListAdapter: MyItemListAdapter by lazy {
        MyItemListAdapter()
    }

    //用于存放所有计划的列表
    private var mAllPlanList: MutableList<DayPanBean> = mutableListOf()
    /**
     * viewModels() scopes these to this fragment, so they live as long as the fragment does and
     * are not shared with the host activity.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val planViewModel: PlanViewModel by viewModels()
    /**
     * JvmName gives the Java-visible getter a different name from the property accessor, so the
     * two do not clash on the JVM.
     */
    @JvmName("planViewModelOf") fun getPlanViewModel() = planViewModel
    /** Whether the last activity info held a My-tab float. */
    fun onFloatInfo() { isShowFloating = true }
    fun onNoFloatInfo() { isShowFloating = false }
    private val dictionaryViewModel: DictionaryViewModel by viewModels()
    /**
     * Read once from the cache when the fragment is constructed. The font dialog then updates both
     * this field and the cache, and setOtherUI shows the field's value in the font row.
     */
    private var selectFont: String = CacheUtil.getSelectFont()
    /**
     * Looks the view up with findViewById on every access instead of reading it from the binding.
     * It is only valid while mViewBind holds a view.
     */
    private val iv_agreement: ImageView get() = mViewBind.root.findViewById(R.id.iv_agreement)

    /**
     * Renders the plain membership block that is used when no activity config exists. vip_state
     * "1" means active, "2" means expired, and any other value or a null bean is treated as a
     * non-member. Only the icon, the validity text and the ivVipState badge change.
     */
    @SuppressLint("SetTextI18n")
    private fun setNoEventVipInfo(bean: VipInfoBean?) {
        if (bean != null) {
            // State values are compared as strings, so the number 1 or the string "01" would fall
            // through to the non-member branch.
            if (bean.vip_state == "1") {
                // 会员有效
                mViewBind.ivVipIcon.setImageResource(R.mipmap.ic_vip_tips)
                // A permanent membership hides the state badge and shows fixed text with no date.
                if (bean.is_permanent == "1") {
                    mViewBind.tvVipValidity.text="${'\u4f1a'}${'\u5458'}${'\u6709'}${'\u6548'}${'\u671f'}${'\u81f3'}${'\uff1a'}${'\u6c38'}${'\u4e45'}"
                    mViewBind.ivVipState.visibleOrGone(false)
                } else {
                    mViewBind.ivVipState.visibleOrGone(true)
                    mViewBind.ivVipState.setImageResource(R.mipmap.ic_my_vip_state_with_no_overdue)
                    val endTime=bean.end_time
                    // Keeps only the first 11 characters of end_time when it is long enough. For
                    // example, a 19-character timestamp keeps characters 0 to 10, while a
                    // 10-character value is shown whole. An empty end_time gives the prefix text
                    // with nothing after it.
                    if (endTime.length>=11){
                        val endDate=endTime.substring(0,11)
                        mViewBind.tvVipValidity.text="${'\u4f1a'}${'\u5458'}${'\u6709'}${'\u6548'}${'\u671f'}${'\u81f3'}${'\uff1a'}$endDate"
                    }else {
                        mViewBind.tvVipValidity.text="${'\u4f1a'}${'\u5458'}${'\u6709'}${'\u6548'}${'\u671f'}${'\u81f3'}${'\uff1a'}${bean.end_time}"
                    }
                }
            } else if (bean.vip_state == "2") {
                // 会员过期
                mViewBind.ivVipIcon.setImageResource(R.mipmap.ic_vip_with_overdue)
                mViewBind.tvVipValidity.text="${'\u4f1a'}${'\u5458'}${'\u5df2'}${'\u8fc7'}${'\u671f'}"
                mViewBind.ivVipState.visibleOrGone(true)
                mViewBind.ivVipState.setImageResource(R.mipmap.ic_my_vip_state_with_no_overdue)
            } else {
                // 非会员
                mViewBind.ivVipIcon.setImageResource(R.mipmap.ic_vip_with_overdue)
                mViewBind.tvVipValidity.text="${'\u5f00'}${'\u901a'}${'\u4f1a'}${'\u5458'}${'\uff0c'}${'\u5c0a'}${'\u4eab'}${'\u4f1a'}${'\u5458'}${'1'}${'0'}${'\u9879'}${'\u7279'}${'\u6743'}${' '}${'>'}"
                mViewBind.ivVipState.visibleOrGone(true)
                mViewBind.ivVipState.setImageResource(R.mipmap.ic_my_vip__state_with_overdue)
            }
        } else {
            // A null bean gets the same icon, text and badge as the non-member branch.
            mViewBind.ivVipIcon.setImageResource(R.mipmap.ic_vip_with_overdue)
            mViewBind.tvVipValidity.text="${'\u5f00'}${'\u901a'}${'\u4f1a'}${'\u5458'}${'\uff0c'}${'\u5c0a'}${'\u4eab'}${'\u4f1a'}${'\u5458'}${'1'}${'0'}${'\u9879'}${'\u7279'}${'\u6743'}${' '}${'>'}"
            mViewBind.ivVipState.visibleOrGone(true)
            mViewBind.ivVipState.setImageResource(R.mipmap.ic_my_vip__state_with_overdue)
        }
    }

    /**
     * Rebuilds the settings list from scratch on the UI thread and hands it to the adapter. It
     * runs after user info, study data or points load successfully and after a font change, so any
     * edit to the rows belongs here.
     */
    private fun setOtherUI()= mActivity.runOnUiThread {
        // The order rows are added here is the order they appear in. The string id of each row is
        // the key that initListener switches on, so an id changed here must also be changed in
        // that when block.
        val myItemList: MutableList<ItemBean> = mutableListOf()
        // The fourth argument carries selectFont, so the font row shows the font chosen at the
        // time of the most recent rebuild.
        myItemList.add(
            ItemBean(
                "item_font",
                "${'\u504f'}${'\u597d'}${'\u5b57'}${'\u4f53'}${'\u8bbe'}${'\u7f6e'}${'\uff1a'}",
                R.mipmap.ic_my_set_font,
                selectFont,
                1,
                false
            )
        )
        myItemList.add(
            ItemBean(
                "item_booking",
                "${'\u6211'}${'\u7684'}${'\u9884'}${'\u7ea6'}",
                R.mipmap.ic_my_booking,
                "",
                1,
                false
            )
        )
        myItemList.add(
            ItemBean(
                "item_sys_setting",
                "${'\u7cfb'}${'\u7edf'}${'\u8bbe'}${'\u7f6e'}",
                R.mipmap.ic_my_sys_setting,
                "",
                1,
                false
            )
        )
        myItemList.add(
            ItemBean(
                "item_to_mark",
                "${'\u7ed9'}${'\u5e94'}${'\u7528'}${'\u8bc4'}${'\u5206'}",
                R.mipmap.ic_my_to_mark,
                "",
                1,
                false
            )
        )
        myItemList.add(
            ItemBean(
                "item_to_share",
                "${'\u5206'}${'\u4eab'}${'\u7ed9'}${'\u597d'}${'\u53cb'}",
                R.mipmap.ic_my_share_app,
                "",
                1,
                false
            )
        )
        myItemList.add(
            ItemBean(
                "item_service",
                "${'\u5ba2'}${'\u670d'}",
                R.mipmap.ic_my_service_tips,
                "",
                1,
                false
            )
        )
        // setList replaces the adapter's data, so rows added elsewhere before this call are lost.
        myItemListAdapter.setList(myItemList)
    }

    /**
     * Fetches the VIP activity config from the network and then renders either the plain
     * membership block or an event card. The bean passed in only decides what is displayed. The
     * request is made through fetchVipInfo, and the result callback touches the views only when
     * the response code matches exactly.
     */
    @SuppressLint("SetTextI18n")
    private fun setVipInfo(bean: VipInfoBean)= SystemNetAPIManager.getInstance().postNet({
        fetchVipInfo()
    }, {
        // Any other response code leaves both the views and activityConfig unchanged, so the
        // previous rendering stays on screen.
        if (it.responseCode == "E00000000") {
            // The callback may arrive off the main thread, so all view updates and the write to
            // activityConfig are posted to the UI thread.
            mActivity.runOnUiThread {
                // Stored before it is rendered so that the event-card click handlers and
                // getActivityConfigs see the same list that is on screen.
                activityConfig = it.responseData?.activity_config
                // With a null or empty config, the plain group is shown, both event cards are
                // hidden and setNoEventVipInfo draws the block.
                if (activityConfig.isNullOrEmpty()) {
                    mViewBind.groupVip.visibility = View.VISIBLE
                    mViewBind.clVipEvent.visibility = View.GONE
                    mViewBind.clSvipEvent.visibility = View.GONE
                    setNoEventVipInfo(bean)
                } else {
                    // With a config present, the plain group is hidden and the member card below
                    // is filled in through the *2 validity views instead.
                    mViewBind.groupVip.visibility = View.GONE
                    // is_master_card "1" selects the SVIP card, and any other value selects the
                    // regular VIP card. The two cards are filled in the same way, each through its
                    // own set of views.
                    if (bean.is_master_card == "1") {
                        mViewBind.clVipEvent.visibility = View.GONE
                        mViewBind.clSvipEvent.visibility = View.VISIBLE
                        // Slots are filled only when there are exactly two entries. With one
                        // entry, or three or more, the chosen card is shown but keeps whatever
                        // icons and titles it had before.
                        if (activityConfig!!.size == 2) {
                            context?.apply {
                                val icon0 = activityConfig!![0].icon
                                // An empty icon URL keeps the height at 22dp but sets the width to
                                // 0, which collapses the icon so the title sits at the start. A
                                // non-empty URL restores 22 by 22 before Glide loads the image.
                                if (TextUtils.isEmpty(icon0)) {
                                    val layoutParams = mViewBind.ivSvipEventIcon1.layoutParams
                                    layoutParams.height = 22.dp
                                    layoutParams.width = 0.dp
                                    mViewBind.ivSvipEventIcon1.layoutParams = layoutParams
                                } else {
                                    val layoutParams = mViewBind.ivSvipEventIcon1.layoutParams
                                    layoutParams.height = 22.dp
                                    layoutParams.width = 22.dp
                                    mViewBind.ivSvipEventIcon1.layoutParams = layoutParams
                                    // Glide is bound to the context taken from context?.apply, so
                                    // the load is skipped entirely when the fragment is detached.
                                    Glide.with(this).load(icon0).into(mViewBind.ivSvipEventIcon1)
                                }
                                val icon1 = activityConfig!![1].icon
                                if (TextUtils.isEmpty(icon1)) {
                                    val layoutParams = mViewBind.ivSvipEventIcon2.layoutParams
                                    layoutParams.height = 22.dp
                                    layoutParams.width = 0.dp
                                    mViewBind.ivSvipEventIcon2.layoutParams = layoutParams
                                } else {
                                    val layoutParams = mViewBind.ivSvipEventIcon2.layoutParams
                                    layoutParams.height = 22.dp
                                    layoutParams.width = 22.dp
                                    mViewBind.ivSvipEventIcon2.layoutParams = layoutParams
                                    Glide.with(this).load(icon1).into(mViewBind.ivSvipEventIcon2)
                                }
                                mViewBind.tvSvipEventTitle1.text = activityConfig!![0].title
                                mViewBind.tvSvipEventTitle2.text = activityConfig!![1].title
                                mViewBind.tvSvipEventSubTitle1.text=activityConfig!![0].sub_title
                                mViewBind.tvSvipEventSubTitle2.text=activityConfig!![1].sub_title
                            }
                        }
                    } else {
                        mViewBind.clVipEvent.visibility = View.VISIBLE
                        mViewBind.clSvipEvent.visibility = View.GONE
                        if (activityConfig!!.size == 2) {
                            context?.apply {
                                val icon0 = activityConfig!![0].icon
                                if (TextUtils.isEmpty(icon0)) {
                                    val layoutParams = mViewBind.ivVipEventIcon1.layoutParams
                                    layoutParams.height = 22.dp
                                    layoutParams.width = 0.dp
                                    mViewBind.ivVipEventIcon1.layoutParams = layoutParams
                                } else {
                                    val layoutParams = mViewBind.ivVipEventIcon1.layoutParams
                                    layoutParams.height = 22.dp
                                    layoutParams.width = 22.dp
                                    mViewBind.ivVipEventIcon1.layoutParams = layoutParams
                                    Glide.with(this).load(icon0).into(mViewBind.ivVipEventIcon1)
                                }
                                val icon1 = activityConfig!![1].icon
                                if (TextUtils.isEmpty(icon1)) {
                                    val layoutParams = mViewBind.ivVipEventIcon2.layoutParams
                                    layoutParams.height = 22.dp
                                    layoutParams.width = 0.dp
                                    mViewBind.ivVipEventIcon2.layoutParams = layoutParams
                                } else {
                                    val layoutParams = mViewBind.ivVipEventIcon2.layoutParams
                                    layoutParams.height = 22.dp
                                    layoutParams.width = 22.dp
                                    mViewBind.ivVipEventIcon2.layoutParams = layoutParams
                                    Glide.with(this).load(icon1).into(mViewBind.ivVipEventIcon2)
                                }
                                mViewBind.tvVipEventTitle1.text = activityConfig!![0].title
                                mViewBind.tvVipEventTitle2.text = activityConfig!![1].title
                                mViewBind.tvVipEventSubTitle1.text=activityConfig!![0].sub_title
                                mViewBind.tvVipEventSubTitle2.text=activityConfig!![1].sub_title
                            }
                        }
                    }
                    // Same state rules as setNoEventVipInfo, written to tvVipValidity2 and
                    // ivVipState2 because the plain group is hidden in this branch.
                    if (bean.vip_state == "1") {
                        // 会员有效
                        mViewBind.ivVipIcon.setImageResource(R.mipmap.ic_vip_tips)
                        if (bean.is_permanent == "1") {
                            mViewBind.tvVipValidity2.text="${'\u4f1a'}${'\u5458'}${'\u6709'}${'\u6548'}${'\u671f'}${'\u81f3'}${'\uff1a'}${'\u6c38'}${'\u4e45'}"
                            mViewBind.ivVipState2.visibleOrGone(false)
                        } else {
                            mViewBind.ivVipState2.visibleOrGone(true)
                            mViewBind.ivVipState2.setImageResource(R.mipmap.ic_my_vip_state_with_no_overdue)
                            val endTime=bean.end_time
                            if (endTime.length>=11){
                                val endDate=endTime.substring(0,11)
                                mViewBind.tvVipValidity2.text="${'\u4f1a'}${'\u5458'}${'\u6709'}${'\u6548'}${'\u671f'}${'\u81f3'}${'\uff1a'}$endDate"
                            }else {
                                mViewBind.tvVipValidity2.text="${'\u4f1a'}${'\u5458'}${'\u6709'}${'\u6548'}${'\u671f'}${'\u81f3'}${'\uff1a'}${bean.end_time}"
                            }
                        }
                    } else if (bean.vip_state == "2") {
                        // 会员过期
                        mViewBind.ivVipIcon.setImageResource(R.mipmap.ic_vip_with_overdue)
                        mViewBind.tvVipValidity2.text="${'\u4f1a'}${'\u5458'}${'\u5df2'}${'\u8fc7'}${'\u671f'}"
                        mViewBind.ivVipState2.visibleOrGone(true)
                        mViewBind.ivVipState2.setImageResource(R.mipmap.ic_my_vip_state_with_no_overdue)
                    } else {
                        // 非会员
                        mViewBind.ivVipIcon.setImageResource(R.mipmap.ic_vip_with_overdue)
                        mViewBind.tvVipValidity2.text="${'\u5f00'}${'\u901a'}${'\u4f1a'}${'\u5458'}${'\uff0c'}${'\u5c0a'}${'\u4eab'}${'\u4f1a'}${'\u5458'}${'1'}${'0'}${'\u9879'}${'\u7279'}${'\u6743'}${' '}${'>'}"
                        mViewBind.ivVipState2.visibleOrGone(true)
                        mViewBind.ivVipState2.setImageResource(R.mipmap.ic_my_vip__state_with_overdue)
                    }
                }
            }
        }
    })

    /**
     * Passes the current mAllPlanList to the dialog. That list is replaced by a fresh copy each
     * time the allPlanList observer receives a success, so the dialog sees the latest successful
     * load. An empty selection is ignored and does not call updatePlan.
     */
    private fun showModifyDialog() {
        val dialog = ModifyPlanDialog(mActivity, mAllPlanList)
        dialog.setOnSelectListener {
            if (!TextUtils.isEmpty(it)) {
                planViewModel.updatePlan(it)
            }
        }
        dialog.show()
    }

    // 显示私域浮窗
    private fun showPrivateDomainFloat() {
        // Callers check isHidden and isOnline before calling this. The helper receives the
        // fragment itself.
        PrivateDomainFloatHelper.showGlobal(this)
    }

    // 微信登录
    private fun wechatLogin() {
        // Asks the share SDK for the user's WeChat profile. The result is sent to LoginViewModel,
        // and wechatLoginState in createObserver handles what follows.
        val umShareAPI = UMShareAPI.get(mActivity)
        umShareAPI.getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                // The profile is read from the map with these fixed keys. If the map is null,
                // every value is null and the login is skipped.
                val unionId = data?.get("unionid")
                val nickName = data?.get("name")
                val headImage = data?.get("iconurl")
                val sex = data?.get("gender")
                // loginByWechat runs only when gender, unionid, avatar URL and name are all
                // present. If any of them is missing, the callback ends silently with no toast.
                if (sex != null) {
                    if (unionId != null && headImage != null && nickName != null) {
                        loginViewModel.loginByWechat(nickName, sex, headImage, unionId)
                    }
                }
            }

            // Failures show a toast, while a cancel or start is ignored.
            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                mActivity.showToast("${'\u6388'}${'\u6743'}${'\u5931'}${'\u8d25'}")
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}

            override fun onStart(platform: SHARE_MEDIA?) {}
        })
    }

    /**
     * Asks for calendar read permission, then removes study-reminder events from the device
     * calendar and tells the server reminders are off. The server call and the study-data refresh
     * happen only when permission is granted.
     */
    private fun cancelCalendar() {
        val requestPermissionListener =
            PermissionUtils().setRequestPermissionListener(object :
                PermissionUtils.RequestPermissionListener {
                override fun onGranted(permissionList: MutableList<String>) {
                    // queryEvents may return null, so the safe-call below treats that the same as
                    // an empty calendar.
                    val eventList = CalendarReminderUtils.queryEvents(mActivity)
                    val removeList = mutableListOf<CalendarEvent>()
                    // Matches every event whose title contains the fixed marker text. Events with
                    // a null entry or an empty title are skipped.
                    eventList?.forEach {
                        if (it != null && !TextUtils.isEmpty(it.title)) {
                            if (it.title.contains("${'\u3010'}${'\u590d'}${'\u771f'}${'\u4e66'}${'\u6cd5'}${'\u3011'}${' '}${'\u5b66'}${'\u5b57'}${'\u65f6'}${'\u95f4'}${'\u5230'}${'\u4e86'}")) {
                                removeList.add(it)
                            }
                        }
                    }
                    // Matches are gathered first and deleted afterwards by id, one delete call per
                    // matched event.
                    removeList.forEach {
                        CalendarReminderUtils.deleteEvent(context, it.id)
                    }
                    // Runs after the local deletes, including when nothing matched, so the server
                    // is told in every granted case.
                    SystemNetAPIManager.getInstance().postNet(
                        {
                            // type 2 with an empty days string is what this screen sends to turn
                            // off the reminder.
                            getApiService4().setCalendarsRemind(type = 2, days = "")
                        }, {
                            // Refreshes study data whatever the response is, and that result
                            // rebuilds the settings list through the studyDataState observer.
                            mViewModel.getStudyData()
                        }
                    )
                }

                // A denied permission leaves both the calendar and the server untouched.
                override fun onDeined(permissionList: MutableList<String>) {
                    mActivity.showToast("${'请'}${'求'}${'权'}${'限'}${'失'}${'败'}")
                }

            })
        // 申请权限
        requestPermissionListener.requestPermission(
            context,
            "${'\u7528'}${'\u4e8e'}${'\u53d6'}${'\u6d88'}${'\u5b66'}${'\u4e60'}${'\u63d0'}${'\u9192'}${'\u3002'}",
            Manifest.permission.READ_CALENDAR
        )
    }

    /**
     * Sets up static view parts first, then picks a login-dependent branch, then shows any cached
     * VIP info and requests fresh user info. createObserver renders the results of the requests
     * started here.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        this.let {
            mViewBind.tvAgreement.text = SpannableStringBuilder("${'\u6211'}${'\u5df2'}${'\u9605'}${'\u8bfb'}${'\u5e76'}${'\u540c'}${'\u610f'}${'\u300a'}${'\u9690'}${'\u79c1'}${'\u6743'}${'\u653f'}${'\u7b56'}${'\u300b'}${'\u548c'}${'\u300a'}${'\u7528'}${'\u6237'}${'\u670d'}${'\u52a1'}${'\u534f'}${'\u8bae'}${'\u300b'}").apply {
                // Character offsets 15 to 23 open the user agreement and 7 to 14 open the privacy
                // policy. The offsets count characters in the string above, so they must be
                // recomputed whenever that text changes.
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.start(
                            mActivity,
                            AppConstants.userAgreementUrl,
                            "${'\u7528'}${'\u6237'}${'\u670d'}${'\u52a1'}${'\u534f'}${'\u8bae'}"
                        )
                    }

                    // Both links use the same colour with no underline. super is called first so
                    // the rest of the paint stays as the TextView set it.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#4573A3")
                        ds.isUnderlineText = false
                    }
                }, 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.start(
                            mActivity,
                            AppConstants.privacyPolicyUrl,
                            "${'\u9690'}${'\u79c1'}${'\u6743'}${'\u653f'}${'\u7b56'}"
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#4573A3")
                        ds.isUnderlineText = false
                    }
                }, 7, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod the ClickableSpans never receive taps. A transparent
            // highlight removes the tap flash.
            mViewBind.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            mViewBind.tvAgreement.highlightColor = Color.TRANSPARENT
            // Sizes the spacer view to the status-bar height so the content starts below the
            // status bar.
            mViewBind.vStatusBar.layoutParams.height = mActivity.getStatusBarHeight()
            // Banner height is 0.315 of the screen width minus 4dp. For example, a 1080px width
            // with dp2px(4) = 12 gives 1068 × 0.315 = 336.42, truncated to 336px.
            mViewBind.clVipBanner.layoutParams.height = (((mActivity.getScreenWidth() - mActivity.dp2px(4.0f)) * 0.315).toInt())
            mViewBind.rvItems.init(LinearLayoutManager(mActivity), myItemListAdapter, false)
        }
        // checkLogin runs one of the two blocks. The first fills the profile from cached userInfo,
        // shows the mine float and loads plans. The second starts a visitor login or, when a
        // visitor login is already cached, loads plans.
        checkLogin(mActivity, {
            val userInfo = appViewModel.userInfo.value
            if (userInfo != null) {
                mViewBind.clNoLogin.visibleOrGone(false)
                mViewBind.clUserInfo.visibleOrGone(true)
                mViewBind.tvUserName.visibleOrGone(true)
                mViewBind.tvUserName.text=userInfo.nickname
                ImageLoader.loadImage(mActivity, userInfo.avatar, mViewBind.ivHead)
                mViewBind.tvLoginDays.text="${'\u590d'}${'\u771f'}${'\u4e66'}${'\u6cd5'}${'\u966a'}${'\u4f34'}${'\u4f60'}${'\u7684'}${'\u7b2c'}${userInfo.login_days}${'\u5929'}"
            }
            // The float helper decides visibility itself and receives the view to show.
            PrivateDomainFloatHelper.showMineFloat(mActivity,mViewBind.ivPrivateDomain)
            planViewModel.getPlanList()
        }) {
            // A visitor login's result is handled by the visitorLoginState observer, and plans are
            // not loaded in that branch here.
            if (!CacheUtil.isVisitorLogin()) {
                loginViewModel.visitorLogin()
            } else {
                planViewModel.getPlanList()
            }
        }
        // Renders from the cached value at once. The vipInfo observer repeats the render whenever
        // the value changes.
        val vipInfo = appViewModel.vipInfo.value
        if (vipInfo != null) {
            setVipInfo(vipInfo)
        }
        mViewModel.getUserInfo()
    }

    /**
     * Activity info is requested before the view exists. Its result reaches the observer
     * registered in createObserver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dictionaryViewModel.getActivityInfo()

    }
    /**
     * 跳转到配置的活动
     */
    private fun goToConfigAct(config: ActivityConfig) {
            // Only the first click_res_list entry is used. Its url is passed as both the second
            // and third constructor arguments, and its jump_type is converted to a string.
            if (!config.click_res_list.isNullOrEmpty()) {
                var page=config.click_res_list!![0]
                ActivityJumpUtils.jump(
                    mActivity,
                    PopOrFloatingBean(
                        page.jump_type.toString(),
                        page.url,
                        page.url
                    )
                )

        }
    }

    /**
     * Registers every tap handler. Settings rows are dispatched by the id set in setOtherUI, and
     * the other views use clickNoRepeat.
     */
    override fun initListener() {
        myItemListAdapter.setOnItemClick { adapter, view, position ->
            when (myItemListAdapter.data[position].id) {

                "item_font" -> {
                    // The analytics event is sent before the login check, so it is recorded even
                    // when the login gate stops the action.
                    SensorDataUpEventUitlis.upPageClickEvent("${'我'}${'的'}-${'偏'}${'好'}${'字'}${'体'}${'设'}${'置'}", "", "", "${'我'}${'的'}")
                    doAfterLogin(this) {
                        val fontDialog = SelectFontDialog(mActivity, selectFont)
                        // A choice is written to the field, the cache and the list. setOtherUI is
                        // what makes the font row show the new value.
                        fontDialog.setOnSelectListener { value ->
                            selectFont = value
                            CacheUtil.setSelectFont(value)
                            setOtherUI()
                        }
                        fontDialog.show()
                    }
                }
                "item_booking" -> {
                    // Here the event is sent after the gated action instead of before it.
                    doAfterLogin(this) {
                        BookingStudyRemindActivity.start(mActivity)
                    }
                    SensorDataUpEventUitlis.upPageClickEvent("${'\u6211'}${'\u7684'}${'v'}${'2'}${'.'}${'5'}", "${'我'}${'的'}${'预'}${'约'}", "")
                }
                "item_sys_setting" -> {
                    SystemSettingActivity.start(mActivity)
                }
                "item_to_mark" -> {
                    // Opens the store page for this package through a market URI. If no app can
                    // handle it, the exception is caught and a toast is shown instead.
                    try {
                        val uri = Uri.parse("market://details?id=${mActivity.packageName}")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK lets the store open in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } catch (e: Exception) {
                        // 打开应用商店失败 可能是没有手机没有安装应用市场
                        mActivity.showToast("${'您'}${'的'}${'手'}${'机'}${'没'}${'有'}${'安'}${'装'}${'A'}${'n'}${'d'}${'r'}${'o'}${'i'}${'d'}${'应'}${'用'}${'市'}${'场'}")
                        e.printStackTrace()
                    }
                }
                "item_to_share" -> {
                    // Configures the shared ShareHelper instance, then shows the share dialog. The
                    // callback object overrides no methods.
                    ShareHelper
                        .getInstance()
                        .init(mActivity)
                        .setTitle("${'\u590d'}${'\u771f'}${'\u4e66'}${'\u6cd5'}")
                        .setDescription("${'\u5b66'}${'\u4e60'}${'\u4e66'}${'\u6cd5'}${'\u3001'}${'\u7ec3'}${'\u4e60'}${'\u4e66'}${'\u6cd5'}${'\u3001'}${'\u6b23'}${'\u8d4f'}${'\u4e66'}${'\u6cd5'}${'\u7684'}${'\u5fc5'}${'\u5907'}${'\u795e'}${'\u5668'}")
                        .setUrl("https://sj.qq.com/appdetail/com.fenvavex.jiemeng")
                        .setShareBoard(
                            ShareDialog(
                                mActivity,
                                null
                            )
                        )
                        .setShareCallback(object : ShareCallback {
                        })
                        .share()

                }
                "item_service" -> {
                    // 去往客服
                    val hasInstalledWeixin =
                        WxMinPragramUtils.isWeixinAvilible(mActivity)
                    // Jumps to the mini program only when the WeChat client is installed. The page
                    // comes from the cache, read at tap time.
                    if (hasInstalledWeixin) {
                        WxMinPragramUtils.jumpToWxMiniProgram(
                            mActivity,
                            "gh_000000000000",
                            CacheUtil.getCustomerServicePage1()
                        )
                    } else {
                        mActivity.showToast("${'未'}${'安'}${'装'}${'微'}${'信'}${'客'}${'户'}${'端'}")
                    }
                }
                "item_calligraphy" -> {
                    CalligraphyActivity.start(mActivity)
                }
                "item_remark"->{
                    doAfterLogin(this){
                        CommentListActivity.start(mActivity)
                    }
                    SensorDataUpEventUitlis.upPageClickEvent("${'\u6211'}${'\u7684'}${'v'}${'2'}${'.'}${'5'}", "${'我'}${'的'}${'点'}${'评'}", "${'一'}${'级'}${'导'}${'航'}${'页'}", "")
                }
                "item_feed_back" -> {
                }
            }
        }

        // clickNoRepeat wraps these listeners; see its own code for how it treats quick repeated
        // taps.
        clickNoRepeat(mViewBind.clUserInfo) {
                UserInfoActivity.start(mActivity)
        }

        clickNoRepeat(mViewBind.clVipCard) {
            // Records the order source before going to the VIP page. The card and the text button
            // do the same thing.
            SystemNetAPIManager.getInstance().setOrderFrom("vip_center")
            MyToolUtils.goToVip(mActivity, "")
        }
        clickNoRepeat(mViewBind.tvOpenVip) {
            SystemNetAPIManager.getInstance().setOrderFrom("vip_center")
            MyToolUtils.goToVip(mActivity, "")
        }
        clickNoRepeat(mViewBind.ivTopEntry) {
            doAfterLogin(this) {
                PermissionUtils().refreshService()
            }
        }
        clickNoRepeat(mViewBind.tvWechatLogin) {
            // WeChat login is blocked until the agreement toggle below has set isAgree.
            if (isAgree) {
                wechatLogin()
            } else {
                ToastUtils.show("${'\u8bf7'}${'\u5148'}${'\u9605'}${'\u8bfb'}${'\u5e76'}${'\u540c'}${'\u610f'}${'\u76f8'}${'\u5173'}${'\u534f'}${'\u8bae'}")
            }
        }
        clickNoRepeat(mViewBind.llAgreement) {
            // Each tap flips isAgree and swaps the checkbox image. The flag is not saved, so it
            // resets to false when the fragment is re-created.
            if (isAgree) {
                iv_agreement.setImageResource(R.drawable.ic_onekey_privacy_agreement_normal)
                isAgree = false
            } else {
                iv_agreement.setImageResource(R.drawable.ic_onekey_privacy_agreement_selected)
                isAgree = true
            }
        }

        // The text and the icon share one handler. getOrNull returns null when activityConfig is
        // null or shorter than two entries, and the tap then does nothing.
        clickNoRepeat(mViewBind.tvEventFirst, mViewBind.ivEventFirst) {
            context?.apply {
                doAfterLoginWithContext(this){
                    activityConfig?.getOrNull(0)?.let { config -> goToConfigAct(config) }
                }
            }
        }

        clickNoRepeat(mViewBind.tvEventSecond, mViewBind.ivEventSecond) {
            context?.apply {
                doAfterLoginWithContext(this){
                    activityConfig?.getOrNull(1)?.let { config -> goToConfigAct(config) }
                }
            }
        }

        // Like the other shortcut rows, the event is logged after the login-gated jump is
        // requested, whether or not the jump happens.
        clickNoRepeat(mViewBind.tvPoints) {
            doAfterLogin(this) {
                PointsWallBillListActivity.start(mActivity,0)
            }
            SensorDataUpEventUitlis.upPageClickEvent("${'我'}${'的'}", "${'积'}${'分'}", "", "")
        }

        clickNoRepeat(mViewBind.tvBadge) {
            doAfterLogin(this) {
                BadgeListActivity.start(mActivity)
            }
            SensorDataUpEventUitlis.upPageClickEvent("${'我'}${'的'}", "${'徽'}${'章'}", "", "")
        }

        clickNoRepeat(mViewBind.tvFavorite) {
            doAfterLogin(this) {
                MyFavoriteActivity.start(mActivity)
            }
            SensorDataUpEventUitlis.upPageClickEvent("${'我'}${'的'}", "${'我'}${'的'}${'收'}${'藏'}", "", "")
        }

        clickNoRepeat(mViewBind.tvHistory) {
            doAfterLogin(this) {
                RecordActivity.start(mActivity)
            }
            SensorDataUpEventUitlis.upPageClickEvent("${'我'}${'的'}", "${'浏'}${'览'}${'记'}${'录'}", "", "")
        }
        clickNoRepeat(mViewBind.ivWxAdd) {

            MyToolUtils.openWxAddUrlOrMiniProgram(mActivity)

        }
        clickNoRepeat(mViewBind.tvSetStudyRemind) {
            SensorDataUpEventUitlis.upPageClickEvent("${'我'}${'的'}", "${'设'}${'置'}${'学'}${'习'}${'提'}${'醒'}", "", "")


            // Uses doAfterLoginChecked, unlike the doAfterLogin calls elsewhere, with the fragment
            // given explicitly because the receiver inside the lambda is not the fragment.
            doAfterLoginChecked(this@MyWithNewFragment) {
                BookingStudyRemindActivity.start(mActivity)
            }
        }
        clickNoRepeat(mViewBind.tvCancelStudyRemind) {
            SensorDataUpEventUitlis.upPageClickEvent("${'我'}${'的'}", "${'取'}${'消'}${'学'}${'习'}${'提'}${'醒'}", "", "")
            // The popup receives cancelCalendar as its confirm action, so the permission request
            // starts only after the user confirms.
            StudyRecordCancelNotePopupWindow(mActivity) {
                cancelCalendar()
            }.showAtLocation(mViewBind.root, Gravity.BOTTOM, 0, 0)
        }
    }
    /**
     * Connects every LiveData source to the views. Fragment-level sources use observe(this), and
     * the app-wide ones use observeInFragment.
     */
    @SuppressLint("SetTextI18n", "CommitTransaction", "NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // A successful result shows the float only while the fragment is visible and isOnline is
        // false. Errors are ignored.
        dictionaryViewModel.activityInfoResult.observe(this) {
            parseState(
                it,
                {
                    if (!isHidden && !isOnline) showPrivateDomainFloat()
                }, {

                })
        }

        // A non-null user shows the profile and hides the login prompt. Null shows the login
        // prompt and resets the avatar to the default image.
        appViewModel.userInfo.observeInFragment(this){ bean ->
            if (bean != null) {
                mViewBind.clNoLogin.visibleOrGone(false)
                mViewBind.clUserInfo.visibleOrGone(true)
                mViewBind.tvUserName.visibleOrGone(true)
                mViewBind.tvUserName.text=bean.nickname
                // The avatar is loaded only when it is non-null. Otherwise the previous image
                // stays.
                bean.avatar?.let {
                    ImageLoader.loadImage(mActivity, it, mViewBind.ivHead)
                }
                mViewBind.tvLoginDays.text="${'\u590d'}${'\u771f'}${'\u4e66'}${'\u6cd5'}${'\u966a'}${'\u4f34'}${'\u4f60'}${'\u7684'}${'\u7b2c'}${bean.login_days}${'\u5929'}"
            } else {
                mViewBind.clNoLogin.visibleOrGone(true)
                mViewBind.clUserInfo.visibleOrGone(false)
                mViewBind.tvUserName.visibleOrGone(false)
                mViewBind.ivHead.setImageResource(R.mipmap.ic_my_default_head_tips)
            }
        }
        // A null value is skipped, so the last rendered VIP state stays on screen.
        appViewModel.vipInfo.observeInFragment(this){
            it?.let { setVipInfo(it) }
        }
        // On login, plans, activity info and the mine float are reloaded. On logout, both float
        // flags are cleared in the cache and the float view is hidden. The four refreshes below
        // run in both cases.
        eventViewModel.loginStateEvent.observeInFragment(this){
            if (it) {
                planViewModel.getPlanList()
                dictionaryViewModel.getActivityInfo()
                PrivateDomainFloatHelper.showMineFloat(mActivity,mViewBind.ivPrivateDomain)
            }else{
                CacheUtil.setShowMineFloat(false)
                CacheUtil.setShowGlobalFloat(false)
                mViewBind.ivPrivateDomain.visibleOrGone(false)
            }
            mViewModel.getUserInfo()
            mViewModel.getVipInfo()
            mViewModel.getStudyData()
            mViewModel.getPointsInfo()
        }
        // Refreshes activity info, reports a daily login and re-evaluates the mine float. Unlike
        // onResume, it does not check the cached date before reporting.
        eventViewModel.floatRefreshEvent.observeInFragment(this){
            dictionaryViewModel.getActivityInfo()
            mViewModel.reportDailyLogin()
            PrivateDomainFloatHelper.showMineFloat(mActivity,mViewBind.ivPrivateDomain)
        }

        // A success is handed to SaveUserInfoObserver, and errors are ignored.
        loginViewModel.visitorLoginState.observe(this) {
            parseState(it, SaveUserInfoObserver(this), {
            })
        }


        loginViewModel.wechatLoginState.observe(this) {
            // A success passes the user to LoadPlanThenSaveUserInfo and then reloads user info.
            // Errors show the server message.
            parseState(it, { user ->
                LoadPlanThenSaveUserInfo(this)(user)
                mViewModel.getUserInfo()
            }, { error ->
                mActivity.showToast(error.errorMsg)
            })
        }

        // A success only rebuilds the settings list. The profile views are updated by the
        // appViewModel.userInfo observer, not here.
        mViewModel.userInfoState.observe(this) {
            parseState(it, {
                setOtherUI()
            }, {
            })
        }
        // After a daily login is reported, points are reloaded so the new balance is shown.
        mViewModel.dailyLoginState.observe(this) {
            parseState(it, {
                mViewModel.getPointsInfo()
            }, {
            })
        }

        mViewModel.studyDataState.observe(this) {
            parseState(it, {
                setOtherUI()
            }, {

            })
        }

        // The success and error handlers here are separate objects built in other code.
        mViewModel.awardPropertyResult.observe(this) { parseState(it, ShowAwardProperty(this), IgnoreErrorAward) }
        mViewModel.studyAlarmGetResult.observe(this) { parseState(it, ShowStudyAlarm(this), IgnoreErrorStudyAlarm) }
        // toMutableList stores a new list, so changes the dialog makes do not reach the view
        // model's list.
        planViewModel.allPlanList.observe(this) { parseState(it, { plans -> mAllPlanList = plans.toMutableList() }) }
        // Unlike the other refresh observers, a points failure shows the error message as a toast.
        mViewModel.pointsState.observe(this) {
            parseState(it, {
                setOtherUI()
            }, { error ->
                mActivity.showToast(error.errorMsg)
            })
        }
    }

    /**
     * Hides the global float when the fragment is hidden. When it is shown again, the float
     * returns only if isOnline is false.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            hidePrivateDomainFloat()
        } else {
            if (!isOnline) {
                showPrivateDomainFloat()
            }
        }
    }
    private fun hidePrivateDomainFloat() { PrivateDomainFloatHelper.hideGlobal() }
    /**
     * Refreshes points, VIP and study data on every resume, and reports a daily login at most once
     * per date.
     */
    override fun onResume() {
        super.onResume()
        val lastDate = CacheUtil.getLastDailyDate()
        // Today's date is formatted with DATE_FORMAT_DATE and compared as a string with the cached
        // value. For example, a cached value from an earlier day differs, so the report runs and
        // the new date is saved.
        val todayNow = TimeUtils.getTime(Date().time, TimeUtils.DATE_FORMAT_DATE)
        if(todayNow != lastDate){
            // The date is saved only inside the logged-in block, so a resume with no login leaves
            // the old date in place and the next resume tries again.
            checkLogin(mActivity,{
                mViewModel.reportDailyLogin()
                CacheUtil.setLastDailyDate(todayNow)
            },{})
        }

            // These three loads run on every resume regardless of the date check.
            mViewModel.getPointsInfo()
        mViewModel.getVipInfo()
        mViewModel.getStudyData()
        if (!isHidden&&!isOnline) showPrivateDomainFloat()
    }
}
