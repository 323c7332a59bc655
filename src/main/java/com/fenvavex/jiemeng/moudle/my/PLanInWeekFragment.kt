/*
 * Shows one week of a study plan as a row of lesson tabs, with a cover image, progress text and
 * lock-state views for the selected lesson. initView reads the arguments and requests the day
 * plan. The dayPlanResult observer picks the week at weekIndex, builds the tabs, fills thisDays
 * and chooses selectIndex. Tab clicks and the image click then read thisDays[selectIndex].
 * weekIndex and isPreface must be set before a result arrives, because the observer reads them.
 */
package com.fenvavex.jiemeng.moudle.my

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPlanInWeekBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.my.bean.DayInfo
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanDetailsActivity
import com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel
import com.fenvavex.jiemeng.moudle.plan.ui.PlanShowActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanStudyRecordActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.pagertitleview.SelectBoldPagerTitleView
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.fenvavex.mvvmlibrary.ext.util.setOnClickListeners
import app.dialog.plan.PlanExplainDialog
import app.ext.isLogin
import app.ext.isVip
import base.common.core.ext.view.setViewRadius
import me.hgj.jetpackmvvm.ext.parseState
import com.bumptech.glide.Glide
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Page title reported to the Sensors Data analytics SDK for this fragment.
 */
@SensorsDataFragmentTitle(title = "周内计划")
class PLanInWeekFragment : BaseVmVbFragment<PlanViewModel, FragmentPlanInWeekBinding>() {

    /**
     * Keeps the tab indicator in step with tab clicks; it is attached to magicIndicator once the
     * first result is shown.
     */
    private var fragmentContainerHelper = FragmentContainerHelper()
    /**
     * Filled only when a day-plan result arrives; until then it is empty and every index into it
     * fails the guard in the image click.
     */
    private var thisDays: MutableList<DayInfo> = mutableListOf()// 当前周的天数
    /**
     * Index into thisDays of the shown lesson; starts at 0 and is changed by tab clicks and by the
     * observer.
     */
    private var selectIndex = 0
    // 周的下标
    private var weekIndex = 0
    /**
     * Converted with toInt when opening day details, while planIds is passed on as a plain string.
     */
    private var planId = ""
    private var planIds = ""
    // 是否是序言
    private var isPreface = false

    override fun initListener() {
        // A logged-in VIP user opens the study record; a non-VIP user is sent to the plan show
        // page instead.
        setOnClickListeners(mViewBind.tvGoToRecord) {
            isLogin {
                mActivity.isVip({
                    PlanStudyRecordActivity.start(mActivity)
                }, {
                    PlanShowActivity.start(mActivity, planIds)
                })
            }
        }
        // Only sends the request; the dialog opens when planDetailResult delivers the data.
        setOnClickListeners(mViewBind.stvStyleTip) {
            viewModel.requestPlanDetail(planIds)
            SensorDataUpEventUitlis.upPageClickEvent("我的v2.0", "课程说明", "查看详情")
        }
        setOnClickListeners(mViewBind.iv) {
            isLogin {
                // Returns without doing anything when no lessons are loaded yet or the index is
                // past the list.
                if (selectIndex !in thisDays.indices) return@isLogin
                // Preface lessons skip the VIP check and always pass true as the last argument;
                // the fourth argument is true for any lock value other than "1".
                if (isPreface) {
                    DayPlanDetailsActivity.start(
                        mActivity,
                        planId.toInt(), thisDays[selectIndex].day_id, thisDays[selectIndex].lock != "1",true
                    )
                } else {
                    mActivity.isVip(
                        {
                            DayPlanDetailsActivity.start(
                                mActivity,
                                planId.toInt(), thisDays[selectIndex].day_id, thisDays[selectIndex].lock != "1",isPreface
                            )
                        },
                        {
                            PlanShowActivity.start(mActivity, planIds)
                        }
                    )
                }

            }
            // It sits outside the isLogin block, so it is reached on each tap.
            SensorDataUpEventUitlis.upPageClickEvent("我的v2.0", "定制计划课程展示", "页面跳转")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        viewModel.dayPlanResult().observe(this) {
            parseState(it, { data ->
                var lists = if (isPreface) {
                    if (data.exordium.isNullOrEmpty()) {
                        data.list
                    } else {
                        data.exordium
                    }
                } else {
                    data.list
                }
                // Set before the empty check, so the lottie view still updates when there are no
                // lessons.
                mViewBind.lottie.visibility =
                    if (data.is_new_reply == "1") View.VISIBLE else View.GONE
                // With no weeks, the tabs, image and texts keep whatever they showed before.
                if (lists.isNullOrEmpty()) return@parseState
                var mList: MutableList<String> = mutableListOf()
                // One label per day of the week at weekIndex, for example three days give "第1课",
                // "第2课", "第3课"; if weekIndex is past the list, mList stays empty and no tabs are
                // built.
                lists.forEachIndexed { index, dayPlan ->
                    if (index == weekIndex) {
                        for (i in 0 until dayPlan.days.size) {
                            mList.add("第${i + 1}课")
                        }
                    }
                }
                val commonNavigator = CommonNavigator(activity)
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return mList.size
                    }

                    override fun getIndicator(context: Context?): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                        indicator.lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0).toFloat()
                        indicator.lineWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 22.0).toFloat()
                        indicator.startInterpolator = AccelerateInterpolator()
                        indicator.endInterpolator = DecelerateInterpolator(2.0f)
                        if (context != null) {
                            indicator.setColors(ContextCompat.getColor(context, R.color.black))
                        }
                        return indicator
                    }


                    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                        val selectBoldPagerTitleView = SelectBoldPagerTitleView(context)
                        // mList is captured by the adapter; the second loop below clears and
                        // refills it with the same labels.
                        selectBoldPagerTitleView.text = mList[index]
                        if (context != null) {
                            selectBoldPagerTitleView.normalColor =
                                ContextCompat.getColor(context, R.color.color_999999)
                            selectBoldPagerTitleView.selectedColor =
                                ContextCompat.getColor(context, R.color.black)
                        }
                        // Tab index and thisDays index match because both come from the same
                        // dayPlan.days. For example, lock "0" shows stvF and hides stvPlay, and
                        // any other value does the opposite.
                        selectBoldPagerTitleView.setOnClickListener { view ->
                            fragmentContainerHelper.handlePageSelected(index)
                            var data = thisDays[index]
                            Glide.with(this@PLanInWeekFragment).load(data.day_bg).into(mViewBind.iv)
                            var lock = TextUtils.equals("0", data.lock)
                            mViewBind.stvF.visibility = if (lock) View.VISIBLE else View.GONE
                            mViewBind.stvPlay.visibility = if (lock) View.GONE else View.VISIBLE
                            mViewBind.stvNum.text =
                                "课程进度 ${data.course_complete_num}/${data.course_num}"
                            selectIndex = index
                        }
                        return selectBoldPagerTitleView

                    }
                }
                // Tabs keep their own width instead of being stretched to share the bar.
                commonNavigator.isAdjustMode = false
                commonNavigator.isReselectWhenLayout = false
                mViewBind.magicIndicator.navigator = commonNavigator
                fragmentContainerHelper.attachMagicIndicator(mViewBind.magicIndicator)
                // Uses the selectIndex from before this result; the loop below may move the
                // selection again.
                mViewBind.magicIndicator.onPageSelected(selectIndex)
                var mDays: DayInfo? = null
                var findDay: DayInfo? = null

                // The week at weekIndex also supplies the title and replaces thisDays.
                lists.forEachIndexed { index, dayPlan ->
                    if (index == weekIndex) {
                        mViewBind.tvTitle.text = dayPlan.plan_name
                        thisDays.clear()
                        thisDays.addAll(dayPlan.days)
                        mList.clear()
                        for (i in 0 until dayPlan.days.size) {
                            mList.add("第${i + 1}课")
                        }
                        // The last day with lock "1" wins. For example, locks "1","1","0" set
                        // mDays to the second day and selectIndex to 1; the first day's image
                        // loaded here is then replaced at the mDays step below.
                        dayPlan.days.forEachIndexed { index2, dayInfo ->
                            if (index2 == 0) {
                                Glide.with(this).load(dayInfo.day_bg).into(mViewBind.iv)
                            }
                            if (dayInfo.lock == "1") {
                                mDays = dayInfo
                                findDay = dayInfo
                                selectIndex = index2
                                fragmentContainerHelper.handlePageSelected(selectIndex,false)
                            }
                        }
                        // If no day has lock "1", the first day is shown, but selectIndex keeps
                        // its old value.
                        if (findDay == null) {
                            mDays = dayPlan.days.firstOrNull()
                        }
                    }
                }
                mDays?.let { days ->
                    Glide.with(this).load(days.day_bg).into(mViewBind.iv)
                    mViewBind.stvNum.text =
                        "课程进度 ${days.course_complete_num}/${days.course_num}"
                }
                // When mDays is null, the lock defaults to "0", so stvF is shown and stvPlay
                // hidden.
                var lock = TextUtils.equals("0", mDays?.lock ?: "0")
                mViewBind.stvF.visibility = if (lock) View.VISIBLE else View.GONE
                mViewBind.stvPlay.visibility = if (lock) View.GONE else View.VISIBLE

            }, {
            })

        }
        // Shows the explanation dialog for the result requested by the stvStyleTip click.
        viewModel.planDetailResult().observe(this) {
            parseState(it, { data ->
                PlanExplainDialog(mActivity, data).show()
            })
        }
        // A global event can also toggle the lottie view, so its state is whichever of this event
        // and is_new_reply wrote last.
        getEventViewModel().lottieVisible().observeInFragment(this) {
            mViewBind.lottie.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments fall back to week 0, empty ids and non-preface mode.
        weekIndex = arguments?.getInt("weekIndex", 0) ?: 0
        planId = arguments?.getString("planId", "") ?: ""
        planIds = arguments?.getString("planIds", "") ?: ""
        isPreface = arguments?.getBoolean("isPreface", false) ?: false
        // 设置圆角大小
        mViewBind.iv.setViewRadius(6.dp)

        // The course explanation tip is hidden for preface lessons.
        mViewBind.stvStyleTip.visibility = if (isPreface) View.GONE else View.VISIBLE
        // The request takes no plan id or week; the week is chosen locally from the whole result
        // by weekIndex.
        viewModel.requestDayPlan()
    }

    companion object {
        /**
         * @param isPreface 序言课程
         */
        @JvmStatic
        fun newInstance(index: Int, planId: String, planIds: String, isPreface: Boolean = false): PLanInWeekFragment {
            // These keys must match the ones read in initView, or the fragment falls back to its
            // defaults.
            val args = Bundle()
            args.putInt("weekIndex", index)
            args.putString("planId", planId)
            args.putString("planIds", planIds)
            args.putBoolean("isPreface", isPreface)
            val fragment = PLanInWeekFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
