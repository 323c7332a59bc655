/*
 * Builds the home tab. refreshData fires eleven independent ViewModel requests, and parseState
 * routes each result to a handler object that renders one section: banner, blocks, training camp,
 * plan card, study summary, live note or collections. The companion exposes private state to those
 * handlers, such as the banner list, the exposure flag, the floating-window control and the last
 * live guide. Training-camp playback is recomputed from three inputs: whether the section is
 * scrolled into view, whether the fragment is resumed and whether it is hidden. This happens on
 * every scroll, resume, hide or show and plan update. onPause stops the players and onDestroyView
 * releases them.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.ImageLoader
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.HomeBanner
import com.fenvavex.jiemeng.databinding.FragmentDictionary2Binding
import com.fenvavex.jiemeng.moudle.dictionary.adapter.DictionaryListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.adapter.HomeTrainingCampAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfo
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.hgj.jetpackmvvm.ext.parseState
import androidx.core.app.NotificationManagerCompat
import com.fenvavex.jiemeng.bean.HomeLiveGuideBean
import com.fenvavex.jiemeng.bean.PlanExclusiveUnitBean
import com.fenvavex.jiemeng.moudle.dictionary.adapter.HotAuthorListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.my.adapter.MyCollectSingleWordVideoListAdapter
import com.fenvavex.jiemeng.moudle.my.adapter.MyCollectZitieListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.hjq.toast.ToastUtils
import com.petterp.floatingx.listener.control.IFxScopeControl
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.CommonDialog
import com.fenvavex.jiemeng.moudle.dictionary.ui.DictinoaryZitieListActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.DictionaryCopywritingListActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.DictionaryCourseListActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.DictionarySearchActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.SingleWordDetailsActivity
import com.fenvavex.jiemeng.moudle.live.ui.TrainingDetailActivity
import com.fenvavex.jiemeng.moudle.message.ui.MessageMainActivity
import com.fenvavex.jiemeng.moudle.my.ui.CollectActivity
import com.fenvavex.jiemeng.moudle.works.ui.AuthorDetailsActivity
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.getAppEventViewModel
import android.Manifest
import calendar.rule.CalendarEvent
import calendar.rule.CalendarReminderUtils
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.PermissionUtils
import com.fenvavex.jiemeng.utils.PrivateDomainFunnelReporter

/**
 * Tab 0 (小词典 / 首页): banner and feature blocks from the home feed; the helpers beside this file
 * render each response.
 */
class Dictionary2Fragment : BaseVmVbFragment<DictionaryViewModel, FragmentDictionary2Binding>() {

    companion object {
        @JvmStatic
        fun newInstance() = Dictionary2Fragment()

        /**
         * The banner click listener and the exposure report look up banners here by position, so
         * this list has to match what the banner shows.
         */
        fun setMHomeBannerList(fragment: Dictionary2Fragment, list: List<HomeBanner>) {
            fragment.mHomeBannerList = list
        }

        fun setMHomeBannerCurrent(fragment: Dictionary2Fragment, current: Int) {
            fragment.mHomeBannerCurrent = current
        }

        /**
         * Gives code outside the class the private exposure flag, which resume, hide and pause
         * keep up to date.
         */
        fun getHomeBannerExposedOf(fragment: Dictionary2Fragment) = fragment.homeBannerExposed

        /**
         * Reports one banner by position. A position outside the list reports nothing.
         */
        fun invokeReportHomeBannerExposure(fragment: Dictionary2Fragment, position: Int) =
            fragment.reportHomeBannerExposure(position)

        fun getMIdsAllOf(fragment: Dictionary2Fragment) = fragment.mIdsAll

        fun getPlanDataOf(fragment: Dictionary2Fragment) = fragment.mPlanData

        fun isShowFloatingOf(fragment: Dictionary2Fragment) = fragment.isShowFloating

        fun setIsShowFloating(fragment: Dictionary2Fragment, show: Boolean) {
            fragment.isShowFloating = show
        }

        /**
         * The floating control is held here so code outside the class can reach and replace the
         * same instance.
         */
        fun getFloatControlOf(fragment: Dictionary2Fragment) = fragment.floatControl

        fun setFloatControl(fragment: Dictionary2Fragment, control: IFxScopeControl?) {
            fragment.floatControl = control
        }

        /**
         * Both calls go to PrivateDomainFloatHelper's global float rather than to floatControl.
         */
        fun invokeShowPrivateDomainFloat(fragment: Dictionary2Fragment) = PrivateDomainFloatHelper.showGlobal(fragment)

        fun invokeHidePrivateDomainFloat(fragment: Dictionary2Fragment) = PrivateDomainFloatHelper.hideGlobal()

        fun getLastHomeLiveGuideBeanOf(fragment: Dictionary2Fragment) = fragment.lastHomeLiveGuideBean

        fun setLastHomeLiveGuideBean(fragment: Dictionary2Fragment, bean: HomeLiveGuideBean?) {
            fragment.lastHomeLiveGuideBean = bean
        }

        /** The live note shows the next live class; its link reads whether the user has reserved it. */
        fun invokeRenderHomeLiveGuide(fragment: Dictionary2Fragment, bean: HomeLiveGuideBean) {
            val binding = fragment.binding
            binding.stvLiveNote.visibility = View.VISIBLE
            binding.stvLiveNote.text = bean.title
            // The label comes only from is_reserved in the bean being rendered.
            binding.tvLiveNoteGoto.text = if (bean.is_reserved) "已预约" else "预约"
            // The listener captures this bean. A reserved live does nothing on tap, and only a new
            // render with a new bean changes that.
            binding.tvLiveNoteGoto.setOnClickListener { if (!bean.is_reserved) ReserveLiveAppointAction(fragment).invoke() }
        }

        /** A reserved live class reminds through the calendar, which needs its permission. */
        fun invokeEnsurePushPermissionForLiveReserve(fragment: Dictionary2Fragment) {
            // Shows a toast when notifications are off. It does not request the permission itself.
            if (!NotificationManagerCompat.from(fragment.mActivity).areNotificationsEnabled()) {
                ToastUtils.show("请开启通知，开课前提醒你")
            }
        }
    }

    /** The plan shown in the plan card (plan/exclusive), its plan ids joined by commas. */
    var mPlanData: PlanExclusiveUnitBean? = null
    /**
     * A StringBuilder handed out by reference through getMIdsAllOf, so handlers work on this same
     * instance.
     */
    val mIdsAll = StringBuilder()
    /** Set when the plan card should animate its progress on the next plan result. */
    var isStudyPlanOf = false
    var isFirstLoadOf = true
    var isFromBackgroundOf = false
    /** The label of the plan card's practice button, as the plan result gives it. */
    var practiceBtnText = ""
    /** Whether the red-packet task is done (its button then opens the member page). */
    private var isFinishTask = false
    private var isShowFloating = false
    private var floatControl: IFxScopeControl? = null
    private var lastHomeLiveGuideBean: HomeLiveGuideBean? = null

    /**
     * Each list below is the same object its adapter was given. Click handlers therefore index it
     * by the adapter position.
     */
    val authorAdapter = HotAuthorListAdapter(R.layout.item_hot_author_list, mutableListOf())
    val mVideoList = mutableListOf<SingleWordVideoBean>()
    val mVideoListAdapter = MyCollectSingleWordVideoListAdapter(R.layout.item_my_collect_singleword_video_list, mVideoList)
    val mCollectZTList = mutableListOf<CollectBean>()
    val mMyCollectZTListAdapter = MyCollectZitieListAdapter(R.layout.item_my_collect_zitie_list, mCollectZTList)

    fun requireHostActivity() = mActivity

    /**
     * The JVM name avoids a clash with getPracticeBtnText, the getter Kotlin already generates for
     * practiceBtnText.
     */
    @JvmName("practiceBtnTextOf")
    fun getPracticeBtnText() = practiceBtnText

    @JvmName("viewBindingOf")
    fun getViewBinding() = mViewBinding

    fun setIsFinishTask(finish: Boolean) {
        isFinishTask = finish
    }

    /** Today's plan may play on its own only while its lesson is unfinished. */
    fun updatePlanAutoPlayEligibility(plan: PlanExclusiveUnitBean) {
        // For example, review_type -1 with is_dosage 0 is eligible, while review_type 0, or
        // is_dosage 1, is not. Playback is recomputed right away.
        isPlanAutoEligible = plan.review_type <= -1 && plan.is_dosage != 1
        invokeUpdateTrainingCampPlayState()
    }

    /** The small plan buttons follow the plan card: shown only while the card is. */
    fun syncSmallPlanButtons(binding: FragmentDictionary2Binding) {
        // Copies the card's current visibility once, so this has to run again after the card, the
        // left button or the task state changes.
        binding.tvCashTodayPlan.visibility = binding.clPlanCourse.visibility
        // Mirrors the left button's label only while that button is visible. Otherwise the label
        // is blank.
        binding.tvCashTodayPlan.text = if (binding.stvLeftBtn.visibility == View.VISIBLE) binding.stvLeftBtn.text else ""
        binding.tvCash.text = binding.stvTaskState.text
    }

    fun invokeSyncSmallPlanButtons(binding: FragmentDictionary2Binding) = syncSmallPlanButtons(binding)

    /** Opens today's plan lesson (the red-packet task is unlocked by studying it). */
    fun invokeStudyPlanCourse(binding: FragmentDictionary2Binding) {
        // Set before opening the lesson so that onResume reloads the plan, summary and study event
        // on return.
        isStudyPlanOf = true
        OpenPlanDetailHandler(this).invoke(binding)
    }

    /**
     * Is null when there is no live guide or its appoint_id is 0 or negative.
     */
    fun getFreeLiveAppointIdOf(): Int? = lastHomeLiveGuideBean?.appoint_id?.takeIf { it > 0 }

    /** Puts the live's start in the device calendar (when allowed), then reserves it. */
    fun invokeRequestCalendarAndReserve(appointId: Int) {
        // Captured before the permission prompt, so the calendar entry uses the guide shown when
        // the request began.
        val live = lastHomeLiveGuideBean
        PermissionUtils().setRequestPermissionListener(object : PermissionUtils.RequestPermissionListener {
            override fun onGranted(permissionList: MutableList<String>) {
                // start_time is in seconds and the calendar takes milliseconds. For example, 3600
                // becomes 3600000. The entry's start and end are the same instant.
                if (live != null) CalendarReminderUtils.addCalendarEvent(mActivity, CalendarEvent(live.title, live.teacher_name, "", live.start_time * 1000, live.start_time * 1000, 0, ""))
                mViewModel.reserveLive(appointId)
            }

            override fun onDeined(permissionList: MutableList<String>) {
                // The reservation still goes ahead without calendar access. Only the calendar
                // entry is skipped.
                mViewModel.reserveLive(appointId)
            }
        }).requestPermission(mActivity, "直播开课提醒需要日历权限", Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }


    private var mHomeBannerList: List<HomeBanner> = emptyList()
    private var mHomeBannerCurrent = 0
    /** The banner counts as exposed while the tab is shown. */
    private var homeBannerExposed = false

    val mDictionaryList = mutableListOf<BlockInfo>()
    val mDictionaryListAdapter = DictionaryListAdapter(R.layout.item_dictionary_list, mDictionaryList)

    val mViewBinding: FragmentDictionary2Binding get() = mViewBind

    /**
     * Built by TrainingCampAdapterFactory on first access, which happens in initView.
     */
    val mTrainingCampAdapter: HomeTrainingCampAdapter by lazy(TrainingCampAdapterFactory)
    /** Today's plan video may play on its own; while it does, the training camp does not autoplay. */
    var isPlanAutoEligible = false
    /** Whether enough of the training-camp section is on screen for its video to play. */
    var isTrainingCampExposed = false

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter receives mHomeBannerList as it is at this moment.
        binding.bannerHome.setAdapter(object : BannerImageAdapter<HomeBanner>(mHomeBannerList) {
            override fun onBindView(holder: BannerImageHolder, data: HomeBanner, position: Int, size: Int) {
                ImageLoader.loadImage(mActivity, data.img, holder.imageView)
            }
        })
        // Ties the banner's looping to this fragment's lifecycle.
        binding.bannerHome.addBannerLifecycleObserver(this)
        binding.bannerHome.setOnBannerListener { _, position ->
            val banner = mHomeBannerList[position]
            // A banner id that is not numeric is reported as null.
            PrivateDomainFunnelReporter.reportHomeBanner(PrivateDomainFunnelReporter.EVENT_CLICK, banner.id.toIntOrNull(), 0)
            // The banner's url fills both link fields of the jump bean, with "" when the url is
            // null.
            ActivityJumpUtils.jump(mActivity, PopOrFloatingBean(banner.jump_type.toString(), banner.url ?: "", banner.url ?: "", "banner", banner.title))
        }
        binding.rvBlock.layoutManager = LinearLayoutManager(mActivity)
        binding.rvBlock.adapter = mDictionaryListAdapter
        binding.rvTrainingCamp.layoutManager = LinearLayoutManager(mActivity)
        binding.rvTrainingCamp.adapter = mTrainingCampAdapter
        binding.rvZitie.layoutManager = LinearLayoutManager(mActivity)
        binding.rvZitie.adapter = mMyCollectZTListAdapter
        // Both writer grids use four columns.
        binding.rvAuthor.layoutManager = GridLayoutManager(mActivity, 4)
        binding.rvAuthor.adapter = authorAdapter
        binding.rvAuthorShow.layoutManager = GridLayoutManager(mActivity, 4)
        binding.rvAuthorShow.adapter = mVideoListAdapter
    }

    override fun initListener() {
        binding.ivLiveNoteClose.setOnClickListener(LiveNoteCloseClick(binding))
        binding.tvCash.setOnClickListener(RedPacketTaskClick(binding, this))
        // The small today-plan button and the card's left button share the same TodayPlanClick
        // handler.
        binding.tvCashTodayPlan.setOnClickListener(TodayPlanClick(binding, this))
        binding.stvPlay.setOnClickListener { invokeStudyPlanCourse(binding) }
        binding.stvLeftBtn.setOnClickListener(TodayPlanClick(binding, this))
        binding.stvRightBtn.setOnClickListener {
            // 解锁新计划 asks before changing the plan; the other labels open today's lesson.
            if (binding.stvRightBtn.text == "解锁新计划") {
                val dialog = CommonDialog(mActivity).setMessage("解锁新计划")
                dialog.setListener(CommonDialogPositiveListener(this, dialog)).show()
            } else {
                invokeStudyPlanCourse(binding)
            }
        }
        binding.tvStudyDayTotal.setOnClickListener { StudyRecordAction(this).invoke() }
        binding.stvWeekVipOverdueToBuy.setOnClickListener { SvipWebViewAction(this).invoke() }
        binding.svSearch.setOnClickListener { DictionarySearchActivity.start(mActivity, DictionarySearchActivity.FROM_HOME) }
        binding.ivMessage.setOnClickListener { MessageMainActivity.start(mActivity) }
        binding.ivCollectMore.setOnClickListener { CollectActivity.start(mActivity) }
        mMyCollectZTListAdapter.setOnItemClickListener { _, _, i ->
            ZitieActivity.start(mActivity, mCollectZTList[i].zitie_id, mCollectZTList[i].focus_page.toIntOrNull() ?: 0)
        }
        authorAdapter.setOnItemClickListener { _, _, i -> AuthorDetailsActivity.start(mActivity, authorAdapter.data[i]) }
        mVideoListAdapter.addChildClickViewIds(R.id.iv_img, R.id.iv_word_img, R.id.tv_word)
        mVideoListAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.iv_img) mViewModel.getFontVideoDetails(mVideoList[i].video_id)
            else SingleWordDetailsActivity.start(mActivity, mVideoList[i].glyph.id, mVideoList.map { it.glyph }.toMutableList())
        }
        // Each row's "more" opens the full list of its block.
        mDictionaryListAdapter.addChildClickViewIds(R.id.iv_more)
        mDictionaryListAdapter.setOnItemChildClickListener { _, _, i ->
            when (mDictionaryList[i].type) {
                "zitie" -> DictinoaryZitieListActivity.start(mActivity)
                "course" -> DictionaryCourseListActivity.start(mActivity, true)
                "zitie_famous_guide" -> DictionaryCourseListActivity.start(mActivity, false)
                "zitie_video" -> DictionaryCopywritingListActivity.start(mActivity)
            }
        }
        mTrainingCampAdapter.setOnItemClickListener { _, _, i -> TrainingDetailActivity.start(mActivity, mTrainingCampAdapter.data[i].id) }
        binding.nsvContent.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            isTrainingCampExposed = binding.clTrainingCamp.isViewExposed(0.3f)
            invokeUpdateTrainingCampPlayState()
        }
    }

    override fun createObserver() {
        // Every result is observed with viewLifecycleOwner, so observers stop when the view is
        // destroyed.
        mViewModel.homeBannerListResult.observe(viewLifecycleOwner) {
            parseState(it, BannerListHandler(this), BannerListErrorHandler)
        }
        mViewModel.blockListResult.observe(viewLifecycleOwner) {
            // No error handler is passed, so a failure takes parseState's default path.
            parseState(it, BlockListUpdateHandler(this))
        }
        mViewModel.trainingCampResult.observe(viewLifecycleOwner) {
            parseState(it, TrainingCampUpdateHandler(this), IgnoreTrainingCampErrorHandler.instance)
        }
        mViewModel.activityInfoResult.observe(viewLifecycleOwner) { parseState(it, ActivityDataHandler(this), ActivityDataErrorHandler) }
        mViewModel.planDataResult.observe(viewLifecycleOwner) { parseState(it, PlanDataObserver(this), PlanErrorObserver(this)) }
        mViewModel.studySummaryResult.observe(viewLifecycleOwner) { parseState(it, StudySummaryUpdater(this), StudySummaryErrorHandler) }
        mViewModel.weekUpgradeResult.observe(viewLifecycleOwner) { parseState(it, WeekUpgradeViewUpdater(this), WeekUpgradeErrorHandler) }
        mViewModel.homeLiveGuideResult.observe(viewLifecycleOwner) { parseState(it, LiveGuideHandler(this), LiveGuideErrorHandler) }
        mViewModel.liveReserveResult.observe(viewLifecycleOwner) { parseState(it, LiveReserveHandler(this), LiveReserveErrorHandler) }
        // Observed without parseState, so ChangePlanResultHandler receives the raw value.
        mViewModel.changePlanResult.observe(viewLifecycleOwner, ChangePlanResultHandler(this))
        mViewModel.collectListResult.observe(viewLifecycleOwner) { parseState(it, CollectListObserver(this)) }
        mViewModel.authorListResult.observe(viewLifecycleOwner) { parseState(it, AuthorListObserver(this)) }
        mViewModel.collectVideoListResult.observe(viewLifecycleOwner) { parseState(it, AuthorShowListObserver(this)) }
        mViewModel.fontVideoResult.observe(viewLifecycleOwner) { parseState(it, VideoDialogObserver(this), VideoErrorObserver) }
        getAppEventViewModel().msgRedDotEvent.observeInFragment(this) { binding.stvRedMessage.isVisible = it }
        // A copybook, writer or video collected elsewhere shows in 我的收藏 when the tab is back.
        val reloadCollections: (Any) -> Unit = { mViewModel.loadCollectList(); mViewModel.loadAuthorList(); mViewModel.loadCollectVideoList() }
        // Any of the three collection events triggers the same three reloads.
        getAppEventViewModel().run { listOf(collectUpdateEvent, collectChangedEvent, collectRefreshEvent).forEach { it.observeInFragment(this@Dictionary2Fragment, reloadCollections) } }
    }

    override fun lazyLoadData() {
        // The tab's first data load is the full refresh.
        refreshData()
    }

    /** Requests the home feed again (also called by MainActivity when the home tab is re-selected). */
    fun refreshData() {
        mViewModel.getHomeBannerList()
        mViewModel.loadBlockList()
        mViewModel.getTrainingCampList()
        mViewModel.getActivityInfo()
        mViewModel.loadPlanData()
        mViewModel.loadStudySummary()
        mViewModel.loadStudyEvent()
        mViewModel.requestHomeLiveGuide()
        mViewModel.loadCollectList()
        mViewModel.loadAuthorList()
        mViewModel.loadCollectVideoList()
    }

    /** True when at least [ratio] of the view's height is on screen. */
    fun View.isViewExposed(ratio: Float): Boolean {
        val rect = Rect()
        // getLocalVisibleRect is false when the view is fully off screen. Otherwise rect holds the
        // visible part, whose height is compared with the required share.
        return isShown && height > 0 && getLocalVisibleRect(rect) && rect.height() >= height * ratio
    }

    /** The training-camp players run only while the section is exposed and the tab is in front. */
    fun invokeUpdateTrainingCampPlayState() {
        // Playback is on only when all three hold: exposed, resumed and not hidden.
        mTrainingCampAdapter.setPlaybackEnabled(isTrainingCampExposed && isResumed && !isHidden)
    }

    override fun onResume() {
        super.onResume()
        // Back from today's lesson: the card, the study summary and the red-packet task show what it finished (the card animates once).
        if (isStudyPlanOf) {
            mViewModel.loadPlanData()
            mViewModel.loadStudySummary()
            mViewModel.loadStudyEvent()
        }
        // A hidden tab does not count as showing the banner.
        homeBannerExposed = !isHidden
        invokeUpdateTrainingCampPlayState()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        homeBannerExposed = !hidden
        invokeUpdateTrainingCampPlayState()
    }

    override fun onPause() {
        super.onPause()
        homeBannerExposed = false
        // Stops the players directly, whatever the exposure state is.
        mTrainingCampAdapter.setPlaybackEnabled(false)
    }

    override fun onDestroyView() {
        // The adapter is a field and outlives the view, so its players are released here while the
        // view still exists.
        mTrainingCampAdapter.releaseAllPlayers()
        super.onDestroyView()
    }

    private fun reportHomeBannerExposure(position: Int) {
        val banner = mHomeBannerList.getOrNull(position) ?: return
        // A banner without a title is reported with "".
        SensorDataUpEventUitlis.upPageShowEvent("首页-banner", "首页", banner.title ?: "")
        PrivateDomainFunnelReporter.reportHomeBanner(PrivateDomainFunnelReporter.EVENT_EXPOSURE, banner.id.toIntOrNull(), 0)
    }
}
