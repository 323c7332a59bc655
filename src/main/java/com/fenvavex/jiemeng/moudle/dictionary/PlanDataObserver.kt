/*
 * Applies a plan bean to the fragment's plan card. It stores the bean in mPlanData, sets the
 * progress bar and percent text, rebuilds the comma-joined id string and handles the one-time
 * guide animation. It then picks the review or study buttons, the tip and the cover image. The
 * fragment's isStudyPlanOf, isFirstLoadOf and isFromBackgroundOf flags decide whether progress
 * animates, and a null bean changes nothing.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.fenvavex.jiemeng.bean.PlanExclusiveUnitBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil
import app.image.ImageLoader

/**
 * Observer used by Dictionary2Fragment for the plan data
 */
class PlanDataObserver(private val dictionaryFragment: Dictionary2Fragment) : Function1<PlanExclusiveUnitBean?, Unit> {

    override fun invoke(it: PlanExclusiveUnitBean?) {
        if (it != null) {
            val binding = dictionaryFragment.binding
            dictionaryFragment.mPlanData = it

            // The bar counts in tenths of a percent: 3 of 100 courses gives percent 30 and text 3
            // (30 / 10). With zero total and zero complete the ratio is NaN, which toInt turns
            // into 0.
            binding.progressPlan.max = 1000
            val completeCount = it.complete_course_num.toFloat()
            val totalCount = it.total_course_num.toFloat()
            val percent = (completeCount / totalCount) * 1000
            var progress = percent.toInt()
            // 有完成的课程时进度至少显示 50
            progress = if (it.complete_course_num > 0) {
                // In that example the bar is raised from 30 to 50, but the text still reads 3,
                // because the text uses the unclamped percent.
                if (progress < 50) 50 else progress
            } else {
                0
            }

            // 任一标志为真时添加动画效果
            if (dictionaryFragment.isStudyPlanOf || dictionaryFragment.isFirstLoadOf || dictionaryFragment.isFromBackgroundOf) {
                // 使用数字翻动动画
                binding.tvPlanProgress.setNumberStart("0")
                binding.tvPlanProgress.setNumberEnd((percent.toInt() / 10).toString())
                binding.tvPlanProgress.setNumberAnimEnable(true)
                binding.tvPlanProgress.setNumberDuration(1500) // 动画持续1.5秒
                binding.tvPlanProgress.startNumberAnim(null)

                // 进度动画 - 从0到实际进度
                binding.progressPlan.progress = 0
                val progressAnimator = ObjectAnimator.ofInt(binding.progressPlan, "progress", 0, progress)
                progressAnimator.duration = 1500 // 动画持续1.5秒，与数字动画同步
                progressAnimator.interpolator = AccelerateDecelerateInterpolator()

                // 使用ValueAnimator添加invalidate来确保绘制更新
                progressAnimator.addUpdateListener { animation ->
                    binding.progressPlan.invalidate()
                }
                progressAnimator.start()

                // Clearing all three flags makes later updates take the direct branch until the
                // fragment sets one of them again.
                dictionaryFragment.isStudyPlanOf = false
                dictionaryFragment.isFirstLoadOf = false
                dictionaryFragment.isFromBackgroundOf = false
            } else {
                // 直接设置进度，不使用动画
                binding.progressPlan.progress = progress
                binding.tvPlanProgress.text = (percent.toInt() / 10).toString()
                // 重置首次加载和后台恢复标志
                dictionaryFragment.isFirstLoadOf = false
                dictionaryFragment.isFromBackgroundOf = false
            }

            // Clearing first keeps repeated updates from piling up: ids [5, 8, 9] give "5,8,9",
            // and an empty plan_ids leaves the string empty.
            dictionaryFragment.mIdsAll.clear()
            it.plan_ids.forEachIndexed { index, id ->
                if (index == it.plan_ids.size - 1) {
                    dictionaryFragment.mIdsAll.append(id)
                } else {
                    dictionaryFragment.mIdsAll.append(id.toString() + ",")
                }
            }

            // This guide branch runs only while the cache flag is unset. The flag is set on that
            // pass even when ip_state is not 1, so in that case the animation never appears on a
            // later update.
            if (!CacheUtil.isShowHomePlanTip()) {
                if (it.ip_state == 1) {
                    // 记录新手引导动画展示
                    binding.lottiePlan.visibility = View.VISIBLE
                    SensorDataUpEventUitlis.upPageShowEvent(
                        "首页-新人引导",
                        "引导动画",
                        "首页",
                        ""
                    );
                    binding.lottiePlan.postDelayed({
                        binding.lottiePlan.visibility = View.GONE
                    }, 10000)
                }
                CacheUtil.setIsShowHomePlanTip(true)
            } else {
                binding.viewTop.visibility = View.VISIBLE
                binding.lottiePlan.visibility = View.GONE
            }
            // A review_type of 0 or more switches the card to review mode, which hides the play
            // button and uses review_img instead of the study cover.
            if (it.review_type > -1) {
                binding.stvLeftBtn.visibility = View.VISIBLE
                binding.stvLeftBtn.text = "回顾"

                binding.stvRightBtn.visibility = View.VISIBLE
                binding.stvRightBtn.text = "解锁新计划"

                binding.stvPlay.visibility = View.GONE
                ImageLoader.loadImage(dictionaryFragment.requireHostActivity(),it.review_img,binding.ivPlan)
            } else {
                //大于 0 显示 练习按钮
                if (it.homework_state > 0) {
                    binding.stvLeftBtn.visibility = View.VISIBLE
                    // practiceBtnText keeps the homework label on the fragment as well as on the
                    // button.
                    dictionaryFragment.practiceBtnText = it.homework
                    binding.stvLeftBtn.text = it.homework
                } else {
                    binding.stvLeftBtn.visibility = View.GONE
                }
                binding.stvRightBtn.visibility = View.VISIBLE
                //计划提示语
                val planTips: String
                //计划按钮文案
                var btnText: String = "立即学习"
                binding.stvPlay.visibility = View.VISIBLE
                // state picks the button label and the tip. States 0 and 2 depend on is_dosage,
                // state 1 always shows the finished tip with the extra-study label, and any other
                // value falls back to the defaults. planTips is a val, so each branch assigns it
                // exactly once.
                when (it.state) {
                    0 -> {//立刻学习
                        if (it.is_dosage == 1) {
                            btnText = "继续学习"
                            planTips = "真棒，今日计划已完成  \uD83C\uDF89"
                        } else {
                            planTips = "你好，一起完成今日计划吧~"
                        }
                    }

                    1 -> {//加量推荐
                        btnText = "加量学习"
                        planTips = "真棒，今日计划已完成  \uD83C\uDF89"
                    }

                    2 -> {//继续学习
                        btnText = "继续学习"
                        if (it.is_dosage == 1) {
                            planTips = "真棒，今日计划已完成  \uD83C\uDF89"
                        } else {
                            planTips = "加油，刚刚的课程还没学完哦..."
                        }
                    }

                    else -> {
                        btnText = "立即学习"
                        planTips = "你好，一起完成今日计划吧~"
                    }
                }
                binding.stvRightBtn.text = btnText
                binding.tvPlanTips.text = planTips

                // video_bg_v3 is preferred, and video_bg is used only when video_bg_v3 is null or
                // empty.
                if (TextUtils.isEmpty(it.video_bg_v3)) {
                    ImageLoader.loadImage(dictionaryFragment.requireHostActivity(),it.video_bg,binding.ivPlan)
                } else {
                    ImageLoader.loadImage(dictionaryFragment.requireHostActivity(),it.video_bg_v3,binding.ivPlan)
                }
            }
            // These fragment calls run after every non-null update, once the card's views show the
            // new bean.
            dictionaryFragment.updatePlanAutoPlayEligibility(it)
            dictionaryFragment.syncSmallPlanButtons(binding)
        }
    }
}
