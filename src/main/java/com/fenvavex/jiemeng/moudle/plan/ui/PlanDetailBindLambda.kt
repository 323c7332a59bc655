/*
 * Renders a loaded plan detail onto the plan-making screen. It rebuilds the activity's
 * comma-joined plan id string, swaps the loading animation for the finished view, fills the course
 * and explanation adapters, and sets the star ratings and the radar polygon. It then picks the
 * good-score or low-score layout and writes activity.isLowScore, which PlanMakeResultLambda reads
 * later to choose where to go after saving.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.databinding.ActivityPlanMakeBinding
import com.fenvavex.jiemeng.moudle.my.bean.PlanDetailBean
import com.fenvavex.jiemeng.moudle.my.bean.PlanInfo
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.blankj.utilcode.util.ConvertUtils

class PlanDetailBindLambda(private val activity: PlanMakeActivity,private val binding: ActivityPlanMakeBinding):((PlanDetailBean) -> Unit) {

    override fun invoke(it: PlanDetailBean) {
        // Cleared first so that a repeated result replaces the ids instead of adding to them; ids
        // 3, 7 and 9 end up as "3,7,9" with no trailing comma.
        activity.mIdsAll.clear()
        it.plan_info.forEachIndexed { index,data ->
            if (index == it.plan_info.size -1) {
                activity.mIdsAll.append(data.plan_id)
            } else {
                activity.mIdsAll.append(data.plan_id + ",")
            }
        }
        binding.clLottie.visibility = View.GONE
        binding.nestedFinish.visibility = View.VISIBLE

        //课程
        var list = ArrayList<PlanInfo?>()
        list.addAll(it.plan_info)
        val listSizeReal = it.plan_info.size
        //将空位填满
        if ((activity.listSize - listSizeReal) > 0) {
            var space = activity.listSize - listSizeReal
            repeat(space) {
                list.add(null)
            }
        }
        activity.courseAdapter.setList(list)

        binding.starView.setStarNum(it.score.score.toFloat())
        //满分5分时星级显示为4.9分，雷达图仍用原分数
        val starNum1 = it.score.select_font_score.toFloat()
        // A full 5 is shown as 4.9 on each sub-rating, and any other value passes through
        // unchanged; the overall starView is not capped.
        binding.starView1.setStarNum(if (starNum1 == 5F) 4.9F else starNum1)
        val starNum2 = it.score.select_zitie_score.toFloat()
        binding.starView2.setStarNum(if (starNum2 == 5F) 4.9F else starNum2)

        val starNum3 = it.score.sequence_score.toFloat()
        binding.starView3.setStarNum(if (starNum3 == 5F) 4.9F else starNum3)

        val starNum4 = it.score.speed_score.toFloat()
        binding.starView4.setStarNum(if (starNum4 == 5F) 4.9F else starNum4)

        var instruction = it.instruction
        // A null or empty instruction hides the whole course tip group.
        if (TextUtils.isEmpty(instruction)) {
            binding.groupCourse.visibility = View.GONE
        } else {
            binding.groupCourse.visibility = View.VISIBLE
            binding.stvCourseTip.text = instruction
        }

        // Sets the pixels per score point for the polygon: a score of 4 puts its vertex at 4 ×
        // 13.8dp = 55.2dp, converted to pixels.
        val w = ConvertUtils.dp2px(13.8f)

        binding.polygon.pointList = listOf(w * starNum1, w * starNum2, w * starNum3, w * starNum4)
        binding.polygon.invalidate()

        //课程说明
        activity.explainAdapter.setList(it.course_intro.toMutableList())


        // The test is strict, so an overall score of exactly 3.5 takes the low-score branch, which
        // shows the AI group and a narrower button.
        if (it.score.score.toFloat() > 3.5F) {
            activity.isLowScore = false
            binding.stvTipGood.visibility = View.VISIBLE
            binding.groupAi.visibility = View.GONE

            // The width is 172dp here and 127dp in the low-score branch, and both branches set the
            // height to 40dp.
            val params = binding.stvSelectSure.layoutParams
            params.width =  dp2px(activity, 172f)
            params.height =  dp2px(activity, 40f)
            binding.stvSelectSure.layoutParams = params

            binding.stvSelectSure.setSolidColor(ContextCompat.getColor(activity, R.color.black))
            binding.stvSelectSure.setTextColor(ContextCompat.getColor(activity, R.color.color_ffd68c))
            binding.stvSelectSure.setStrokeColor(
                ContextCompat.getColor(
                    activity,
                    R.color.transparent
                ))

        } else {
            activity.isLowScore = true
            binding.stvTipGood.visibility = View.GONE
            binding.groupAi.visibility = View.VISIBLE

            val params = binding.stvSelectSure.layoutParams
            params.width =  dp2px(activity, 127f)
            params.height =  dp2px(activity, 40f)
            binding.stvSelectSure.layoutParams = params

            binding.stvSelectSure.setSolidColor(ContextCompat.getColor(activity, R.color.white))
            binding.stvSelectSure.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.stvSelectSure.setStrokeColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_979797
                )
            )


        }
    }

}
