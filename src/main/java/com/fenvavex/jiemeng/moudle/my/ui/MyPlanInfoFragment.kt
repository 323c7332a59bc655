/*
 * Builds a personalized plan screen from the answers cached by
 * `CacheUtil.getLurebuySelectedMap()`. The cached `level` and `plan` strings fill labels and set
 * the heights of a six-point chart, and fixed aspect ratios size four images. `initView` then asks
 * `LurebuyViewModel` for plan stats, which `createObserver` uses to store `guide_pay_version`. A
 * later `payStatus` success reads that field to choose which pay activity to open. Listeners
 * handle the VIP button, the back button and scroll-driven title styling, and the fragment reports
 * screen-tracking properties.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.ext.showToast
import app.core.mvvm.ext.view.applyFont2
import app.core.mvvm.ext.view.applyFont3
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentMyPlanInfoBinding
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.CommentBannerImageAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithPay1Activity
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithPayActivity
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * 专属学习计划（非会员）
 */
@SensorsDataFragmentTitle(title = "专属学习计划（非会员）")
class MyPlanInfoFragment : BaseVmVbFragment<LurebuyViewModel, FragmentMyPlanInfoBinding>(), ScreenAutoTracker {
    companion object {
        @JvmStatic
        fun newInstance(): MyPlanInfoFragment {
            val args = Bundle().apply { }
            return MyPlanInfoFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Chart point heights in pixels, indexed 0–5; indices 1 and 5 are never reassigned, so they
     * stay at 66dp.
     */
    var pointList = mutableListOf<Int>()
    /**
     * Stays "v1" until a `planStatsStatus` success overwrites it; only the exact value "v2" routes
     * to `LurebuyWithPay1Activity`.
     */
    var guide_pay_version = "v1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight(mActivity)
        mViewBind.tvTitle.paint.isFakeBoldText = true
        mViewBind.tvPlanTips.paint.isFakeBoldText = true
        mViewBind.tvNumber.paint.isFakeBoldText = true
        mViewBind.tvToDo.paint.isFakeBoldText = true
        val map = CacheUtil.getLurebuySelectedMap()
        // Six equal entries are added first so that the `when` blocks below can assign by index
        // without going out of bounds.
        pointList.add(dp2px(mActivity, 66F))
        pointList.add(dp2px(mActivity, 66F))
        pointList.add(dp2px(mActivity, 66F))
        pointList.add(dp2px(mActivity, 66F))
        pointList.add(dp2px(mActivity, 66F))
        pointList.add(dp2px(mActivity, 66F))
        // A null or empty level falls to the `else` branch and shows "高级", which gives the same
        // 66dp and "优秀" result as an explicit "高级".
        val level = map["level"]
        if (!TextUtils.isEmpty(level)) {
            mViewBind.tvLevel.text = level
        } else {
            mViewBind.tvLevel.text = "高级"
        }
        when (level) {
            "高级" -> {
                pointList[0] = dp2px(mActivity, 66F)
                pointList[2] = dp2px(mActivity, 66F)
                pointList[4] = dp2px(mActivity, 66F)
                mViewBind.tvKnowledge.text = "优秀"
                mViewBind.tvArt.text = "优秀"

            }
            "初学者", "初级" -> {
                // With "初级", indices 0, 2 and 4 drop to 22dp, so the chart reads 22, 66, 22,
                // (plan), 22, 66 in dp.
                pointList[0] = dp2px(mActivity, 22F)
                pointList[2] = dp2px(mActivity, 22F)
                pointList[4] = dp2px(mActivity, 22F)
                mViewBind.tvKnowledge.text = "一般"
                mViewBind.tvArt.text = "一般"
            }
            "中级" -> {
                pointList[0] = dp2px(mActivity, 44F)
                pointList[2] = dp2px(mActivity, 44F)
                pointList[4] = dp2px(mActivity, 44F)
                mViewBind.tvKnowledge.text = "良好"
                mViewBind.tvArt.text = "良好"
            }
            else -> {
                pointList[0] = dp2px(mActivity, 66F)
                pointList[2] = dp2px(mActivity, 66F)
                pointList[4] = dp2px(mActivity, 66F)
                mViewBind.tvKnowledge.text = "优秀"
                mViewBind.tvArt.text = "优秀"
            }
        }

        val plan = map["plan"]
        if (!TextUtils.isEmpty(plan)) {
            mViewBind.tvDuration.text = plan
            mViewBind.tvTime.text = plan
        } else {
            mViewBind.tvDuration.text = "60分钟以上"
            mViewBind.tvTime.text = "60分钟以上"
        }
        // A null or empty plan shows "60分钟以上" as text and takes the same branch, so point 3
        // becomes 66dp.
        when (plan) {
            null, "", "60分钟以上" -> {
                pointList[3] = dp2px(mActivity, 66F)
            }
            "30-60分钟" -> {
                pointList[3] = dp2px(mActivity, 44F)
            }
            "15-30分钟" -> {
                pointList[3] = dp2px(mActivity, 22F)
            }
            else -> {
                // Any plan string not listed above gets 22dp like "15-30分钟", while its raw text is
                // still shown in both labels.
                pointList[3] = dp2px(mActivity, 22F)
            }
        }
        // The point count comes from the list size, so it is always 6 here.
        mViewBind.chart.setPointList(pointList)
        mViewBind.chart.setPointNum(pointList.size)

        // The width is the screen minus 22dp. For example, a 1080px screen at density 3 gives
        // 1014, so `ivImg2` gets 2.79 × 1014 = 2829.06, truncated to 2829.
        val imgWidth = getScreenWidth(mActivity) - dp2px(mActivity, 22F)
        mViewBind.ivImg1.layoutParams.height = (0.943 * imgWidth).toInt()
        mViewBind.ivImg2.layoutParams.height = (2.79 * imgWidth).toInt()
        mViewBind.ivImg3.layoutParams.height = (1.651 * imgWidth).toInt()
        mViewBind.ivImg4.layoutParams.height = imgWidth * 1
        mViewModel.planStats()
        mViewModel.wxConfig()
    }

    override fun createObserver() {
        mViewModel.apply {
            planStatsStatus.observe(this@MyPlanInfoFragment) { resultState ->
                parseState(resultState, {
                    // The success result sets the count text as "N人参加了计划". The button text is
                    // replaced only when `unlock_button` is non-empty, otherwise the layout's text
                    // remains.
                    mViewBind.tvNumber.text = it.num.toString() + "人参加了计划"
                    if (!TextUtils.isEmpty(it.unlock_button)) {
                        mViewBind.tvToDo.text = it.unlock_button
                    }
                    // If a pay success arrives before this runs, routing uses the default "v1".
                    guide_pay_version = it.guide_pay_version
                }, {

                })
            }
            payStatus.observe(this@MyPlanInfoFragment) { resultState ->
                parseState(resultState, {
                    if ("v2" == guide_pay_version) {
                        LurebuyWithPay1Activity.start(mActivity, "MyPlanInfoFragment")
                    } else {
                        LurebuyWithPayActivity.start(mActivity)
                    }
                    // The plan-created flag is set only on success, after the pay screen is
                    // launched; on failure only the error message is toasted.
                    CacheUtil.setIsCreatePlan(true)
                }, {
                    showToast(mActivity, it.errorMsg)

                })
            }
            commentResult.observe(this@MyPlanInfoFragment) { resultState ->
                parseState(resultState, {
                    // An empty list leaves the banner without an adapter.
                    if (it.size > 0) {
                        initCommentBanner(it)
                    }
                }, {

                })
            }
        }

    }

    private fun initCommentBanner(commentList: List<CommentBean>) {
        val mBannerAdapter = CommentBannerImageAdapter(mActivity, commentList)
        mViewBind.commentBanner
            .setAdapter(mBannerAdapter)
        mViewBind.commentBanner.setOrientation(RecyclerView.VERTICAL)
    }

    override fun initListener() {
        setOnClickNoRepeat(mViewBind.tvToDo) {
            MyToolUtils.goToVip(mActivity, "MyPlanInfoFragment")
            UmengEventUtils.sendUmengClick(
                mActivity,
                "customized_plan_to_obtain_my_exclusive_solution_click", null
            )
        }
        setOnClickNoRepeat(mViewBind.ivBack) {
            // With a null activity nothing finishes, but the return event is still sent.
            mActivity?.finish()
            UmengEventUtils.sendUmengClick(
                mActivity,
                "customized_plan_return", null
            )
        }
        // `View.setOnScrollChangeListener` needs API 23; on older devices the title and status bar
        // never change on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mViewBind.nsvContent.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > 0) {
                    mViewBind.tvTitle1.applyFont3(true)
                    mViewBind.vStatusBar.setBackgroundColor(Color.parseColor("#4573A3"))
                } else {
                    mViewBind.tvTitle1.applyFont2(false)
                    mViewBind.vStatusBar.setBackgroundColor(resources.getColor(R.color.transparent))
                }
            }
        }

    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        val json = JSONObject()
        json.put("page_type", "定制计划")
        // `isFirstInto` is read from the base fragment as-is.
        json.put("is_first_time_1", isFirstInto)
        return json
    }

}
