/*
 * Shows a study-record screen with four parts: a month calendar that marks signed and back-signed
 * days, summary figures, a list of records, and a tab pager of plans. onResume resets the month
 * state through setDataUI, and the view-model observers then rebuild or move the calendar pager.
 * The calendar calls back into setSignDateStatus, changeRowCount and onMeasureCellHeight to mark
 * each cell and size the pager. Tapping a day stores clickDate and loads that day's detail, and
 * the studyDateData observer then picks which popup to show. viewModel.signDates and
 * backSignDates, mShowDate, count and isChange are shared by the observers, the month buttons and
 * the calendar callbacks.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bin.david.calendars.CalendarView
import com.bin.david.calendars.CalendarViewPagerAdapter
import com.bin.david.calendars.CalendarViewPagerListener
import calendar.ui.CalendarViews
import com.bin.david.calendars.CustomDate
import com.bin.david.calendars.OnCalenderListener
import com.bin.david.calendars.RecordState
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import com.fenvavex.jiemeng.databinding.ActivityPlanStudyRecordBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.my.PLanInFinishFragment
import com.fenvavex.jiemeng.moudle.my.PLanInWeekFragment
import com.fenvavex.jiemeng.moudle.plan.PlanViewModel
import com.fenvavex.jiemeng.moudle.plan.adapter.PlanRecordAdapter
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.toHMSStyle
import com.fenvavex.jiemeng.view.SelectCommunityPagerTitleView
import com.fenvavex.jiemeng.widget.pop.record.StudyRecordFinishPopupWindow
import com.fenvavex.jiemeng.widget.pop.record.StudyRecordNeedReissuePopupWindow
import com.fenvavex.jiemeng.widget.pop.record.StudyRecordReissuePopupWindow
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import lib.ext.view.setVisible
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.ConvertUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.json.JSONException
import org.json.JSONObject

/**
 * Hosts two view models: the base PlanViewModel for calendar, record and summary data, and a
 * second PlanViewModel class from the my package that provides the plan tabs.
 */
class PlanStudyRecordActivity : BaseVmVbActivity<PlanViewModel, ActivityPlanStudyRecordBinding>(),
    OnCalenderListener, ScreenAutoTracker {

    /**
     * Created once, and reused every time learnRecordData delivers a new list.
     */
    private val adapter = PlanRecordAdapter()
    /**
     * Pixel height of one calendar row, set by onMeasureCellHeight. Zero means it has not been
     * measured yet.
     */
    private var cellHeight = 0
    /**
     * Row count of the shown month, set by changeRowCount. Zero means it is unknown. Together with
     * cellHeight it gives the pager height.
     */
    private var rows = 0
    /**
     * Number of month pages, set by calculate(). The last page index, count - 1, is the newest
     * month.
     */
    private var count = 0
    /**
     * When true, the next setSignDateStatus call rewrites the month title and then clears the
     * flag, so the title is written once per month change rather than once per cell.
     */
    private var isChange = true
    /**
     * Tab titles, kept in step with mFragments: the title at index i belongs to the fragment at
     * index i.
     */
    private val headList: ArrayList<String> = ArrayList()
    private val mFragments = arrayListOf<Fragment>()
    /**
     * Comma-joined plan ids of the current plan list, passed to every plan tab fragment.
     */
    private val mIdsAll = StringBuilder()
    /**
     * A different class from the base viewModel, even though the simple names match. Only plan
     * tabs are loaded through it.
     */
    private val planViewModel: com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // All observers are registered here, so the data loaded later in initView and onResume is
        // delivered to them.
        super.createObserver()
        viewModel.run {
            calendarData.observe(this@PlanStudyRecordActivity) { resultState ->
                parseState(resultState, {
                    mViewBind.run {
                        // Both sets are cleared before refilling, so marks from the previous
                        // response do not stay on the calendar.
                        signDates.clear()
                        backSignDates.clear()
                        // A state of 1 marks a signed day and 2 a back-signed day. Any other state
                        // is ignored. A null array leaves both sets empty.
                        it.array?.forEach { calendarData ->
                            if (calendarData.state == 1) {
                                signDates.add(calendarData.date)
                            }
                            if (calendarData.state == 2) {
                                backSignDates.add(calendarData.date)
                            }
                        }
                        // The rebuilt pager opens on its last page, the newest month, so forward
                        // is disabled and back is enabled.
                        nextMonthImage.isEnabled = false
                        lastMonthImage.isEnabled = true
                        // Builds one CalendarView per month page, count in total, with this
                        // activity as the listener for marks, clicks and sizing.
                        monthViews = CalendarViews.createMonthCalendarViews(
                            this@PlanStudyRecordActivity, count, false, this@PlanStudyRecordActivity
                        )
                        // The old listeners and adapter are detached before the new adapter is
                        // set, so a stale listener cannot react to the page change caused by the
                        // swap.
                        monthViewPager.clearOnPageChangeListeners()
                        monthViewPager.adapter = null
                        val pagerAdapter = CalendarViewPagerAdapter(monthViews)
                        monthViewPager.adapter = pagerAdapter
                        // Selects the last page. For example, count = 4 selects item 3.
                        monthViewPager.currentItem = count - 1
                        monthPagerListener = CalendarViewPagerListener(monthViewPager, pagerAdapter)
                        monthViewPager.addOnPageChangeListener(monthPagerListener)
                        // Requests a layout again 150 ms later, after the new pages are attached.
                        monthViewPager.postDelayed({
                            monthViewPager.requestLayout()
                        }, 150)

                    }
                }, {})
            }


            // Unlike calendarData, this observer keeps the existing pages. It only refills the
            // date sets and moves the pager.
            calendarMonthData.observe(this@PlanStudyRecordActivity) { resultState ->
                parseState(resultState, {
                    mViewBind.run {
                        signDates.clear()
                        backSignDates.clear()
                        it.array?.forEach { calendarData ->
                            if (calendarData.state == 1) {
                                signDates.add(calendarData.date)
                            }
                            if (calendarData.state == 2) {
                                backSignDates.add(calendarData.date)
                            }
                        }
                        // The sets are refilled before the move, so the cells drawn for the target
                        // page read the new dates through setSignDateStatus.
                        monthViewPager.currentItem = targetPageIndex
                    }
                }, {})
            }

            learnRecordData.observe(this@PlanStudyRecordActivity) { resultState ->
                parseState(resultState, { data ->
                    mViewBind.run {
                        // toList copies the records, so the adapter does not share the list held
                        // by the response.
                        val recordList = data.record.toList()
                        // An empty list hides the RecyclerView and shows the no-data layout. A
                        // non-empty list does the reverse.
                        if (recordList.isEmpty()) {
                            rv.visibility = View.GONE
                            clNoData.visibility = View.VISIBLE
                        } else {
                            rv.visibility = View.VISIBLE
                            clNoData.visibility = View.GONE
                        }
                        adapter.setList(recordList)
                    }
                })
            }

            summaryData.observe(this@PlanStudyRecordActivity) { resultState ->
                parseState(resultState, { data ->
                    mViewBind.run {
                        // Each summary figure is built the same way: a large, bold, black number,
                        // then its unit, then a smaller grey label on a second line.
                        SpanUtils.with(data1Text).append(
                            data.learn_day_num.toString()
                        ).setForegroundColor(
                            ContextCompat.getColor(
                                this@PlanStudyRecordActivity, R.color.black
                            )
                        ).setFontSize(ConvertUtils.dp2px(20f), false).setBold()
                            .append("天")
                            .append("\n学习天数")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@PlanStudyRecordActivity,
                                    R.color.color_666666
                                )
                            ).setFontSize(ConvertUtils.dp2px(12f), false).create()

                        // A null continue_day_num is shown as 0.
                        SpanUtils.with(continueDaysText).append(
                            (data.continue_day_num ?: 0).toString()
                        ).setForegroundColor(
                            ContextCompat.getColor(
                                this@PlanStudyRecordActivity, R.color.black
                            )
                        ).setFontSize(ConvertUtils.dp2px(20f), false).setBold()
                            .append("天")
                            .append("\n连续学习")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@PlanStudyRecordActivity,
                                    R.color.color_666666
                                )
                            ).setFontSize(ConvertUtils.dp2px(12f), false).create()
                        // completion is shown followed by a percent sign.
                        SpanUtils.with(data2Text).append(
                            data.completion.toString()
                        ).setForegroundColor(
                            ContextCompat.getColor(
                                this@PlanStudyRecordActivity, R.color.black
                            )
                        ).setFontSize(ConvertUtils.dp2px(20f), false).setBold()
                            .append("%")
                            .append("\n完成度")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@PlanStudyRecordActivity,
                                    R.color.color_666666
                                )
                            ).setFontSize(ConvertUtils.dp2px(12f), false).create()
                        // Divides by 60 and rounds up, so 61 shows 2, 60 shows 1 and 0 shows 0.
                        SpanUtils.with(data3Text).append(
                            ((data.today_learn_duration + 59) / 60).toString()
                        ).setForegroundColor(
                            ContextCompat.getColor(
                                this@PlanStudyRecordActivity, R.color.black
                            )
                        ).setFontSize(ConvertUtils.dp2px(20f), false).setBold()
                            .append("分钟")
                            .append("\n今日已学")
                            .setForegroundColor(
                                ContextCompat.getColor(
                                    this@PlanStudyRecordActivity,
                                    R.color.color_666666
                                )
                            ).setFontSize(ConvertUtils.dp2px(12f), false).create()

                    }
                })
            }



            // Picks at most one popup, in this order: patched == 1 opens the reissue popup, then a
            // back-signed clickDate opens the need-reissue popup, then a positive duration opens
            // the finish popup. If none of these holds, nothing is shown.
            studyDateData.observe(this@PlanStudyRecordActivity) { resultState ->
                parseState(resultState, {
                    mViewBind.run {
                        // The first two branches return from the parseState lambda, so the
                        // duration check runs only when neither popup was opened.
                        if (it.patched == 1) {
                            val studyRecordReissuePopupWindow = StudyRecordReissuePopupWindow(
                                this@PlanStudyRecordActivity, clickDate
                            )
                            studyRecordReissuePopupWindow.showAtLocation(
                                root, Gravity.BOTTOM, 0, 0
                            )
                            SensorDataUpEventUitlis.upPageClickEvent(
                                "定制v2.0-专属学习记录","学习记录日期","","","其它"
                            )
                            return@parseState
                        } else {
                            // Compares the tapped day with each back-signed date using the same
                            // year-month-day format that clickDate uses.
                            backSignDates.forEach { time ->
                                if (time == clickDate) {
                                    val studyRecordNeedReissuePopupWindow =
                                        StudyRecordNeedReissuePopupWindow(
                                            this@PlanStudyRecordActivity, clickDate
                                        ) {
                                            // The popup's callback runs setDataUI, which reloads
                                            // the current month so the calendar marks update.
                                            setDataUI()
                                        }
                                    studyRecordNeedReissuePopupWindow.showAtLocation(
                                        root, Gravity.BOTTOM, 0, 0
                                    )
                                    SensorDataUpEventUitlis.upPageClickEvent(
                                        "定制v2.0-专属学习记录","学习记录日期","","","补卡"
                                    )
                                    return@parseState
                                }
                            }
                        }

                        // Reached only if the date is not patched and not back-signed.
                        if (it.duration > 0) {
                            val studyRecordFinishPopupWindow = StudyRecordFinishPopupWindow(
                                this@PlanStudyRecordActivity, clickDate, it.course_num, it.duration
                            )
                            studyRecordFinishPopupWindow.showAtLocation(
                                root, Gravity.BOTTOM, 0, 0
                            )
                            SensorDataUpEventUitlis.upPageClickEvent(
                                "定制v2.0-专属学习记录","学习记录日期","","","其它"
                            )
                        }
                    }
                }, {})
            }

            // Rebuilds the plan tabs from scratch on every delivery. An empty list or a failed
            // load hides the plan section.
            planViewModel.dayPlanV2Data.observe(this@PlanStudyRecordActivity) { state ->
                parseState(
                    state,
                    { data ->
                        mViewBind.run {
                            val planList = data.list
                            // A null or empty list takes the else branch and hides both the tips
                            // and the plan group.
                            if (!planList.isNullOrEmpty()){
                                llPlanTips.setVisible(true)
                                groupPlan.setVisible(true)
                                planProgressText.text = "完成度:${data.completion}"
                                // Strips the percent sign before parsing, so "75%" is sent as
                                // 75.0.
                                SensorDataUpEventUitlis.upPlanComplentionDegreeProperties(data.completion.replace("%","").toDouble())
                                // All three collections are cleared first, so a reload does not
                                // append duplicate tabs or ids.
                                headList.clear()
                                mFragments.clear()
                                mIdsAll.clear()
                                // Only the last id is written without a trailing comma. For
                                // example, ids 7, 8, 9 give "7,8,9".
                                planList.forEachIndexed { i, item ->
                                    if (i == planList.size - 1) {
                                        mIdsAll.append("${item.plan_id}")
                                    } else {
                                        mIdsAll.append("${item.plan_id},")
                                    }
                                }
                                // Each exordium entry adds a tab before the plan tabs, which
                                // pushes the plan tabs to later indices.
                                data.exordium?.forEachIndexed { index, dayPlanV2Bean ->
                                    headList.add("序言")
                                    mFragments.add(
                                        PLanInWeekFragment.newInstance(
                                            index, dayPlanV2Bean.plan_id, mIdsAll.toString(), true
                                        )
                                    )
                                }
                                // Plan tabs are numbered from 1 in list order. The fragment's last
                                // argument is true only when is_exordium is "1".
                                planList.forEachIndexed { index, dayPlanV2Bean ->
                                    headList.add("第${index + 1}套")
                                    mFragments.add(
                                        PLanInWeekFragment.newInstance(
                                            index,
                                            dayPlanV2Bean.plan_id,
                                            mIdsAll.toString(),
                                            dayPlanV2Bean.`is_exordium` == "1"
                                        )
                                    )
                                }
                                // Becomes true only when the review type is exactly "1". It
                                // decides below whether the pager opens on the last tab.
                                var isReview = false
                                data.review?.let { review ->
                                    if (review.type != "-1") {
                                        headList.add(review.title)
                                        mFragments.add(
                                            PLanInFinishFragment.newInstance(
                                                review.type, review.img, mIdsAll.toString()
                                            )
                                        )
                                        eventViewModel.reviewEvent.postValue(
                                            Triple(
                                                review.type, review.img, mIdsAll.toString()
                                            )
                                        )
                                    }
                                    isReview = review.type == "1"
                                }
                                val navigator = CommonNavigator(this@PlanStudyRecordActivity)
                                // The fragment adapter and the navigator both read mFragments and
                                // headList, so the two lists must have the same length here.
                                viewPager.adapter = MyFragmentStateAdapter(
                                    supportFragmentManager, mFragments
                                )
                                // The count and titles are read from headList when the navigator
                                // asks for them.
                                navigator.adapter = object : CommonNavigatorAdapter() {
                                    override fun getCount(): Int {
                                        return headList.size
                                    }

                                    override fun getTitleView(
                                        context: Context?, index: Int
                                    ): IPagerTitleView {
                                        val commonPagerTitleView =
                                            SelectCommunityPagerTitleView(context)
                                        commonPagerTitleView.text = headList[index]
                                        context?.let {
                                            commonPagerTitleView.setNormalColor(
                                                ContextCompat.getColor(
                                                    it, R.color.color_999999
                                                )
                                            )
                                            commonPagerTitleView.setSelectedColor(
                                                ContextCompat.getColor(
                                                    it, R.color.black
                                                )
                                            )
                                        }
                                        commonPagerTitleView.setOnClickListener {
                                            viewPager.currentItem = index

                                            // Analytics fires only for a tab whose title is
                                            // exactly "回顾". The comparison is on the title text,
                                            // not the index.
                                            if (headList[index] == "回顾") {
                                                SensorDataUpEventUitlis.upPageClickEvent(
                                                    "我的v2.5",
                                                    "回顾",
                                                    "回顾"
                                                )
                                            }

                                        }
                                        return commonPagerTitleView
                                    }

                                    // Returns null, so no indicator is drawn under the titles.
                                    override fun getIndicator(context: Context?): IPagerIndicator? {
                                        return null
                                    }
                                }
                                magicIndicator.navigator = navigator
                                // Sets the offscreen limit to the number of tabs, so every tab's
                                // page stays alive.
                                viewPager.offscreenPageLimit = headList.size
                                ViewPagerHelper.bind(
                                    magicIndicator, viewPager
                                )
                                // Scans the plans from last to first, and each plan's days in
                                // order. The first day with lock "1" decides the page. If no day
                                // is locked, the current item is left as it is.
                                if (!isReview) {
                                    // Open the page of the last plan that has a locked day
                                    outer@ for (i in planList.size - 1 downTo 0) {
                                        for ((ii, day) in planList[i].days.withIndex()) {
                                            if (day.lock == "1") {
                                                // Without exordium tabs, plan i is page i. With
                                                // them, plan i is page i + 1. The exception is the
                                                // first plan's first day with zero completed
                                                // courses, which goes to page 1 or page 0 depending
                                                // on the cached jump flag. For example, a lock in
                                                // plan 2 with an exordium opens page 3.
                                                viewPager.currentItem =
                                                    if (data.exordium.isNullOrEmpty()) {
                                                        i
                                                    } else if (i == 0 && ii == 0 && day.course_complete_num == "0") {
                                                        if (CacheUtil.getIsJumpToPlan()){
                                                            1
                                                        }else{
                                                            0
                                                        }
                                                    } else {
                                                        i + 1
                                                    }
                                                break@outer
                                            }
                                        }
                                    }
                                } else {
                                    // When the review type is "1", the last tab is opened. That
                                    // tab is the review tab added above.
                                    viewPager.currentItem = headList.size - 1
                                }

                                // Loading is dismissed only on this non-empty path.
                                dismissLoading()
                            }else{
                                llPlanTips.setVisible(false)
                                groupPlan.setVisible(false)
                            }
                        }
                    },{
                        mViewBind.run {
                            llPlanTips.setVisible(false)
                            groupPlan.setVisible(false)
                        }
                    }
                )
            }



            // The value 999 jumps the plan pager to page 1. Any other value reloads the plans.
            eventViewModel.tabSelectEvent.observeInActivity(this@PlanStudyRecordActivity){
                if (it == 999){
                    mViewBind.viewPager.currentItem = 1
                }else {
                    planViewModel.loadPlanV2()
                }
            }

        }
    }

    /**
     * Resets the calendar state and requests the current month. Both onResume and the need-reissue
     * popup's callback use it.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataUI() {
        // The view model is reset first, then the local sizing and page fields. The order of later
        // steps matters: calculate() reads mShowDate, so mShowDate must be assigned before it.
        viewModel.resetData()
        rows = 0
        cellHeight = 0
        count = 0
        // With isChange set, the first cell drawn afterwards replaces this title with the
        // year-and-month format built in setSignDateStatus.
        isChange = true
        // A fresh CustomDate becomes the shown month. calculate() derives the page count from it.
        mShowDate = CustomDate()
        mViewBind.run {
            monthText.text =
                mShowDate.getYear().toString() + "-" + toHMSStyle(mShowDate.getMonth())
        }
        calculate()
        // The month key uses the same year-month format as the keys built in setSignDateStatus and
        // clickDate.
        viewModel.loadMonthData(
            mShowDate.getYear().toString() + "-" + toHMSStyle(mShowDate.getMonth())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the calendar and data are rebuilt whenever the screen returns
        // to the front.
        viewModel.refreshData()
        setDataUI()

    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {
            // Sizes the spacer view to the status bar height. It pairs with the transparent status
            // bar set in onCreate.
            statusBarView.layoutParams.height = getStatusBarHeight(this@PlanStudyRecordActivity)
            val linearLayoutManager = LinearLayoutManager(this@PlanStudyRecordActivity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = linearLayoutManager
            rv.adapter = adapter
            // Nested scrolling is turned off for the record list.
            rv.isNestedScrollingEnabled = false
            // Plans are loaded once here. Later reloads come from tabSelectEvent.
            planViewModel.loadPlanV2()


        }
    }

    override fun initListener() {
        mViewBind.run {
            // Moves back one month, wrapping from January to December of the previous year, and
            // targets the previous page index.
            lastMonthImage.setOnClickListener {
                isChange = true
                if (mShowDate.month == 1) {
                    mShowDate.month = 12
                    mShowDate.year--
                } else {
                    mShowDate.month--
                }
                val index = monthViewPager.currentItem - 1
                // Back stays enabled only while the target is above page 0. Forward stays enabled
                // while the target is below count - 1. For example, count = 4 and current = 3
                // gives index 2, with both buttons enabled.
                lastMonthImage.isEnabled = index > 0
                nextMonthImage.isEnabled = index < count - 1
                // Passes the month key and the target index to the view model. The pager itself is
                // not moved here.
                viewModel.loadPageData(
                    mShowDate.getYear().toString() + "-" + toHMSStyle(mShowDate.getMonth()),
                    index
                )
                SensorDataUpEventUitlis.upPageClickEvent("定制v2.0-专属学习记录","学习记录切换月份","","")
            }
            // Moves forward one month, wrapping from December to January of the next year, and
            // targets the next page index.
            nextMonthImage.setOnClickListener {
                isChange = true
                if (mShowDate.month == 12) {
                    mShowDate.month = 1
                    mShowDate.year++
                } else {
                    mShowDate.month++
                }
                val index = monthViewPager.currentItem + 1
                lastMonthImage.isEnabled = index > -1
                // Forward is disabled once the target reaches the last page. For example, count =
                // 4 and current = 2 gives index 3, which disables it.
                nextMonthImage.isEnabled = index < count - 1
                viewModel.loadPageData(
                    mShowDate.getYear().toString() + "-" + toHMSStyle(mShowDate.getMonth()),
                    index
                )
                SensorDataUpEventUitlis.upPageClickEvent("定制v2.0-专属学习记录","学习记录切换月份","","")
            }
            setOnClickNoRepeat(backImage) {
                onBackPressed()
            }
            // Closes this screen, opens the main screen, and selects tab index 3 there through the
            // shared event model.
            setOnClickNoRepeat(goToPracticeImage) {
                finish()
                MainActivity.start(this@PlanStudyRecordActivity)
                eventViewModel.mainTabIndex.value = 3
            }
        }

    }

    /**
     * Assigned in the calendarData observer each time the month pages are rebuilt.
     */
    private lateinit var monthViews: Array<CalendarView>
    private lateinit var monthPagerListener: CalendarViewPagerListener
    /**
     * Assigned in setDataUI. The month buttons and calculate() read it, so setDataUI must run
     * before any of them.
     */
    private lateinit var mShowDate: CustomDate


    /**
     * Holds the last tapped day as year-month-day. The studyDateData observer reads it to match
     * back-signed dates and to pass to the popups.
     */
    @Volatile
    private var clickDate = ""
    override fun showDate(date: CustomDate?) {
    }

    /**
     * Builds the day key in the same format as the date sets, then requests that day's detail. The
     * result arrives in studyDateData.
     */
    override fun clickDate(date: CustomDate) {
        clickDate = "${date.year}-${toHMSStyle(date.month)}-${
            toHMSStyle(date.day)
        }"
        viewModel.loadDateDetail(clickDate)
    }

    // Number of month pages from the start date until now
    private fun calculate() {
        // Page count is the calendar months from the fixed start month (2022-12) to the shown
        // month, both included. For example, 2023-03 gives 4 pages and 2022-12 gives 1.
        count = (mShowDate.year - 2022) * 12 + mShowDate.month - 11
    }

    /**
     * Stores the row count. The pager is resized only if the cell height is already known.
     * onMeasureCellHeight does the mirror check, so whichever callback arrives second applies the
     * height. For example, 6 rows × 120 px gives 720 px.
     */
    override fun changeRowCount(rows: Int) {
        this.rows = rows
        if (cellHeight != 0) {
            val params = mViewBind.monthViewPager.layoutParams as ConstraintLayout.LayoutParams
            params.height = rows * cellHeight
            mViewBind.monthViewPager.layoutParams = params
        }
    }

    /**
     * Called by the calendar for each day cell. A signed date wins over a back-signed one, and
     * null leaves the cell unmarked. Each call scans both sets in order.
     */
    @SuppressLint("SetTextI18n")
    override fun setSignDateStatus(date: CustomDate): RecordState? {
        mViewBind.run {
            // Only the first cell after a month change writes the title, in year-and-month form.
            if (isChange) {
                isChange = false
                monthText.text =
                    "${date.year}年${toHMSStyle(date.month)}月"
            }
        }
        viewModel.signDates.forEach {
            if (TextUtils.equals(
                    it,
                    "${date.year}-${toHMSStyle(date.month)}-${
                        toHMSStyle(date.day)
                    }"
                )
            ) {
                return RecordState.Sign
            }
        }
        viewModel.backSignDates.forEach {
            if (TextUtils.equals(
                    it,
                    "${date.year}-${toHMSStyle(date.month)}-${
                        toHMSStyle(date.day)
                    }"
                )
            ) {
                return RecordState.BackSignature
            }
        }
        return null
    }

    /**
     * Stores the measured cell height and, if the row count is already known, sets the pager
     * height to rows × cellHeight.
     */
    override fun onMeasureCellHeight(cellSpace: Int) {
        cellHeight = cellSpace

        if (rows != 0) {
            val params = mViewBind.monthViewPager.layoutParams as ConstraintLayout.LayoutParams
            params.height = rows * cellHeight
            mViewBind.monthViewPager.layoutParams = params


        }
    }

    /**
     * Reports this class's fully qualified name as the screen identifier for analytics.
     */
    override fun getScreenUrl(): String {
        return PlanStudyRecordActivity::class.java.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("\$title", "定制v2.0-专属学习记录")
        properties.put("page_type","定制计划2.0")
        properties.put("is_first_time_1",isFirstInto())
        return properties
    }

    companion object {
        /**
         * Starts this screen from any Context with a plain explicit Intent and no extras.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(
                context, PlanStudyRecordActivity::class.java
            )
            context.startActivity(intent)
        }
    }

    /**
     * Posts backPressedEvent after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        eventViewModel.backPressedEvent.value = true
    }
}
