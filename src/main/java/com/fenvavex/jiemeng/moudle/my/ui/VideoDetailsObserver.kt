/*
 * Turns loaded video details into the tab set, popup area, pager and study-report update of
 * whichever details screen it was built for. Only one host is non-null, and invoke picks the video
 * overload when that host exists, otherwise the public preface loader. Each loader refills its
 * host's parallel title and fragment lists and sets the practice and tip groups from
 * show_popup_type. It then installs a fresh pager adapter bound to the tab indicator, posts the
 * bean with 0 to the shared event view model and reports study progress. Delayed tip reveals go
 * through a showGroupTip overload that first checks the activity is still alive.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import net.lucode.hackware.magicindicator.ViewPagerHelper
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.jiemeng.moudle.course.ui.AskTeacherFragment
import com.fenvavex.jiemeng.moudle.course.ui.DotFragment
import com.fenvavex.jiemeng.moudle.course.ui.MaterialFragment
import com.fenvavex.jiemeng.moudle.works.ui.FamousCalligraphyFragment
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.StudyReportManager
import com.fenvavex.jiemeng.widget.adapter.UserPracticeBannerAdapter
import androidx.fragment.app.FragmentPagerAdapter
import com.fenvavex.jiemeng.moudle.course.ui.CourseInfoFragment
import com.fenvavex.jiemeng.moudle.plan.PLanPracticeFragment
import com.fenvavex.mymvvm.utils.CacheUtil

class VideoDetailsObserver private constructor(
    private val prefaceHost: DayPlanPrefaceDetailsActivity?,
    private val videoHost: DayPlanVideoDetailsActivity?,
) : (VideoDetailsBean) -> Unit {
    constructor(activity: DayPlanPrefaceDetailsActivity) : this(activity, null)
    constructor(activity: DayPlanVideoDetailsActivity) : this(null, activity)
    /**
     * Throws when this observer was built for the video screen; only the preface loader reads it.
     */
    private val activity: DayPlanPrefaceDetailsActivity get() = prefaceHost!!

    override fun invoke(it: VideoDetailsBean) {
        videoHost?.let { host -> onVideoDetailsLoaded(host, it) } ?: onVideoDetailsLoaded(it)
    }
    private fun showGroupTip(activity: DayPlanPrefaceDetailsActivity,binding:ActivityDayPlanVideoDetailsBinding) {
        // This runs from a delayed post, so the activity may already be closing; the tip is only
        // shown and logged while it is alive.
        if (!activity.isFinishing && !activity.isDestroyed) {
            binding.groupTip.visibility = View.VISIBLE
            SensorDataUpEventUitlis.upPopupViewShowEvent2(
                "",
                "课程详情页笔墨商城入口",
                null,
                null,
                null,
                null
            )
        }
    }

    fun onVideoDetailsLoaded(it: VideoDetailsBean) {
        // Both lists are cleared together so a repeated load neither duplicates tabs nor lets a
        // title's index drift from its fragment's index.
        activity.titleList.clear()
        activity.fragmentList.clear()
        activity.nextVideoTitle = it.next_video_title ?: ""
        it.sections?.takeIf { list ->
            list.isNotEmpty()
        }?.let {
            activity.titleList.add("章节")
            activity.fragmentList.add(DotFragment.newInstance())
        }
        // The materials tab appears only for a non-empty array; the !! below holds because takeIf
        // already passed a non-null courseFonts.
        activity.courseFonts?.array?.takeIf {
            it.isNotEmpty()
        }?.run {
            activity.titleList.add("资料")
            activity.fragmentList.add(MaterialFragment.newInstance(activity.courseFonts!!))
        }
        if (activity.hasAskTeacher) {
            activity.titleList.add("问问老师")
            activity.fragmentList.add(AskTeacherFragment.newInstance())
        }
        // The flag is compared as the string "1", and a missing category id falls back to 0.
        if (it.is_show_famous_guide == "1") {
            activity.titleList.add("名帖赏析")
            activity.fragmentList.add(FamousCalligraphyFragment.newInstance(it.famous_guide_cate_id ?: 0))
        }
        val binding = activity.viewBinding
        // Type 0 hides both groups, 1 shows the practice group with its banner, and 2 prepares the
        // tip text to reveal later; any other value leaves the groups unchanged.
        when (it.show_popup_type) {
            0 -> {
                binding.groupPractice.visibility = View.GONE
                binding.groupTip.visibility = View.GONE
            }
            1->{
                binding.groupPractice.visibility = View.VISIBLE
                binding.groupTip.visibility = View.GONE
                SensorDataUpEventUitlis.upPopupViewShowEvent2(
                    "",
                    "课程详情页上传作品入口",
                    "",
                    "",
                    "",
                    ""
                )
                // The banner gets an adapter and starts only when judge_list is non-null.
                it.judge_list?.let { judgeList ->
                    val adapter = UserPracticeBannerAdapter(
                        activity,
                        judgeList
                    )
                    binding.banner.setAdapter(adapter)
                    binding.banner.start()
                }
            }
            2->{
                binding.groupPractice.visibility = View.GONE
                binding.groupTip.visibility = View.GONE
                activity.popupData = it.show_popup_data
                SpanUtils.with(binding.stvTip).append(it.show_popup_data?.content ?: "")
                    .append("点击查看>")
                    .setForegroundColor(Color.parseColor("#AA7431"))
                    .create()
                // The tip stays hidden here and is revealed 100 ms later, after the activity check
                // in showGroupTip.
                binding.root.postDelayed({
                    showGroupTip(activity,binding)
                }, 100)
            }
        }
        activity.settingReviewBtn()
        activity.supportFragmentManager.let { fm ->
            activity.pagerAdapter = activity.MyPagerAdapter(fm, 0)
            binding.vpContent.adapter = activity.pagerAdapter
        }
        ViewPagerHelper.bind(binding.tabDetail, binding.vpContent)
        activity.details = it
        eventViewModel.videoDetails.postValue(Pair(it, 0))
        // A null planId reports 0. The duration is divided by 1000 and truncated, so 90500 becomes
        // 90.
        StudyReportManager.instance.updateStudyReport(
            activity.courseId, activity.videoId,
            activity.planId?.toInt() ?: 0,
            1, 0, 0,
            "0", 0, (activity.studyDuration / 1000).toInt()
        )
    }

    /**
     * Tab order here is the sections tab when sections exist, then the course-info tab, the
     * materials tab when non-empty, and finally the practice tab.
     */
    private fun onVideoDetailsLoaded(activity: DayPlanVideoDetailsActivity, it: VideoDetailsBean) {
        activity.tablistsTemp.clear()
        activity.fraglistsTemp.clear()
        if (!it.sections.isNullOrEmpty()) {
            activity.tablistsTemp.add("章节")
            activity.fraglistsTemp.add(DotFragment.newInstance())
        }
        activity.tablistsTemp.add("老师介绍")
        activity.fraglistsTemp.add(
            CourseInfoFragment.newInstance(
                activity.course_id,
                activity.videoId ?: ""
            )
        )
        // Adds materials only when the array exists and has items, which makes the !! below hold.
        if (activity.materialArray != null && !activity.materialArray?.array.isNullOrEmpty()) {
            activity.tablistsTemp.add("资料")
            activity.fraglistsTemp.add(MaterialFragment.newInstance(activity.materialArray!!))
        }
        activity.tablistsTemp.add("练习")
        activity.fraglistsTemp.add(
            PLanPracticeFragment.Companion.newInstance(
                activity.videoId,
            )
        )
        
        activity.viewBinding.apply {
            when (it.show_popup_type) {
                0 -> {
                    groupPractice.visibility = View.GONE
                    groupTip.visibility = View.GONE
                }
                1 -> {
                    groupPractice.visibility = View.VISIBLE
                    groupTip.visibility = View.GONE
                    SensorDataUpEventUitlis.upPopupViewShowEvent2(
                        "",
                        "课程详情页上传作品入口",
                        "",
                        "",
                        "",
                        "",
                    )
                    it.judge_list?.let {
                        val bannerAdapter = UserPracticeBannerAdapter(activity, it)
                        banner.setAdapter(bannerAdapter)
                        banner.start()
                    }
                }
                2 -> {
                    groupPractice.visibility = View.GONE
                    groupTip.visibility = View.GONE
                    activity.groupTipData = it.show_popup_data
                    SpanUtils.with(stvTip)
                        .append(it.show_popup_data?.content ?: "")
                        .append("点击查看>")
                        .setForegroundColor(Color.parseColor("#AA7431"))
                        .create()
                    // The tip is scheduled 60 000 ms later, and only if it has not been shown
                    // today; showGroupTip sets the flag once it actually appears.
                    if (!CacheUtil.isGroupTipShownTodayForVideo) {
                        root.postDelayed({ showGroupTip(activity, this) }, 1000 * 60L)
                    }
                }
            }
        }
        activity.onTabsPrepared()
        activity.supportFragmentManager.run {
            activity.pagerAdapter = activity.MyPagerAdapter(this, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT)
        }
        activity.viewBinding.apply {
            vpContent.adapter = activity.pagerAdapter
            ViewPagerHelper.bind(tabDetail, vpContent)
        }
        activity.updateBottomView(it)
        eventViewModel.videoDetailsEvent.postValue(Pair(it, 0))
        // This report sends dayId, blockId and ageType; a null ageType gives 0, and videoTime/1000
        // truncates, e.g. 61999 gives 61.
        StudyReportManager.instance.updateStudyReport(
            activity.dayId,
            activity.blockId,
            activity.ageType?.toInt() ?: 0,
            1,
            0,
            0,
            "0",
            0,
            (activity.videoTime / 1000).toInt()
        )
    }
    
    private fun showGroupTip(
        activity: DayPlanVideoDetailsActivity,
        thisApply: ActivityDayPlanVideoDetailsBinding
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        thisApply.groupTip.visibility = View.VISIBLE
        // Marking the tip as shown stops later loads from scheduling it again until the cached
        // flag no longer reports today.
        CacheUtil.isGroupTipShownTodayForVideo = true
        SensorDataUpEventUitlis.upPopupViewShowEvent2("", "课程详情页私教入口", null, null, null, null)
    }
}
