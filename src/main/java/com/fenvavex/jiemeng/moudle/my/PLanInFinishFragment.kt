/*
 * Shows a finished-plan card: an image whose tap target depends on a type code, plus a record
 * button. The state starts from the arguments bundle that newInstance builds and initView reads.
 * It is then replaced each time the shared event view model emits a plan-finish triple, which also
 * reloads the image. A second shared event shows or hides a lottie view.
 */
package com.fenvavex.jiemeng.moudle.my

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPlanInFinishBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel
import com.fenvavex.jiemeng.moudle.plan.ui.PlanBuyForSecondStageActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanShowActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanStudyRecordActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanSummaryActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import app.ext.isLogin
import app.ext.isVip
import base.common.core.ext.view.setRoundCorner
import app.image.ImageLoader

/**
 * 我的页面
 */
@SensorsDataFragmentTitle(title = "我的页面回顾")
class PLanInFinishFragment :
    BaseVmVbFragment<PlanViewModel, FragmentPlanInFinishBinding>() {
    /**
     * The type code, image source and plan ids are empty until initView reads the arguments, and
     * planFinishEvent overwrites them later.
     */
    @Volatile
    private var finishType = ""
    @Volatile
    private var finishImg = ""
    @Volatile
    private var finishPlanIds = ""
    override fun initListener() {
        setOnClickNoRepeat(
            mViewBind.tvGoToRecord
        ) {
            // After the login check, isVip gets two actions: the first opens the study record, the
            // second opens the plan show screen with the current plan ids.
            isLogin {
                mActivity.isVip({
                    PlanStudyRecordActivity.start(mActivity)
                }, {
                    PlanShowActivity.start(mActivity, finishPlanIds)
                })

            }
        }
        setOnClickNoRepeat(
            mViewBind.iv
        ) {
            // "1" opens the summary, while "2" and "3" both open the second-stage purchase and
            // differ only in the tracking label. Any other value, including the empty default,
            // makes the tap do nothing.
            when (finishType) {
                "1" -> {
                    SensorDataUpEventUitlis.upPageClickEvent("我的v2.5","查看回顾","跳转页面")
                    PlanSummaryActivity.start(mActivity)
                }

                "2" -> {
                    SensorDataUpEventUitlis.upPageClickEvent("我的v2.5","立即解锁-会员","跳转页面")
                    //购买阶段
                    PlanBuyForSecondStageActivity.start(mActivity)
                }
                "3" -> {
                    SensorDataUpEventUitlis.upPageClickEvent("我的v2.5","立即解锁-非会员","跳转页面")
                    //购买阶段
                    PlanBuyForSecondStageActivity.start(mActivity)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        mViewModel.run {


        }
        eventViewModel.run {

            showLottieEvent().observeInFragment(
                this@PLanInFinishFragment
            ) {
                // GONE also removes the lottie view from layout, not just from sight.
                mViewBind.lottie.visibility = if (it) View.VISIBLE else View.GONE
            }
            planFinishEvent().observeInFragment(
                this@PLanInFinishFragment
            ) {
                // The triple is read in the order type, image, plan ids. The fields change before
                // the image reload, so the next tap uses the new type.
                finishType = it.first
                finishImg = it.second
                finishPlanIds = it.third
                // 加载图片
                ImageLoader.loadImage(
                    mActivity, it.second, mViewBind.iv
                )

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * These bundle keys must match the keys initView reads, or the fields stay empty.
         */
        @JvmStatic
        fun newInstance(type: String, img: String, planIds: String): PLanInFinishFragment {
            val fragment = PLanInFinishFragment()

            val bundle = Bundle().apply {
                putString("finishType", type)
                putString("finishImg", img)
                putString("finishPlanIds", planIds)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, or a missing key, each field falls back to an empty string.
        finishType = arguments?.getString("finishType", "") ?: ""
        finishImg = arguments?.getString("finishImg", "") ?: ""
        finishPlanIds = arguments?.getString("finishPlanIds", "") ?: ""
        mViewBind.run {
            // The 6dp rounded corner is set before the first image load.
            iv.setRoundCorner(dp2px(6))
            ImageLoader.loadImage(
                mActivity, finishImg, iv
            )

        }
    }


}
