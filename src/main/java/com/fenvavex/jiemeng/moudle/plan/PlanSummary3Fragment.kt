/*
 * Shows a plan-summary page for a day count and plays a staged entry animation only once.
 * newInstance stores the day count in the arguments bundle. initView reads it back and shows it.
 * doAnimal starts the first MotionLayout transition at once and posts the remaining stages on the
 * root view at fixed delays of up to three seconds.
 */
package com.fenvavex.jiemeng.moudle.plan

import android.os.Bundle

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPlanSummary3Binding

class PlanSummary3Fragment : BaseVmVbFragment<PlanViewModel, FragmentPlanSummary3Binding>() {
    /**
     * Day count read from the arguments in initView. It stays 0 when no arguments were set.
     */
    private var dayNum = 0

    private fun animateStage2(binding: FragmentPlanSummary3Binding) {
        binding.ml2.setTransition(R.id.transition3_2)
        binding.ml2.transitionToState(R.id.end)
    }

    /**
     * Besides its MotionLayout transition, this stage starts the lavProgress animation and a
     * number animation on animatedTv. That animation counts from "0" to "100" with a duration of
     * 1000.
     */
    private fun animateStage4(binding: FragmentPlanSummary3Binding) {
        binding. ml4.setTransition(R.id.transition3_4)
        binding. ml4.transitionToState(R.id.end)
        binding.lavProgress.playAnimation()
        binding.animatedTv.setNumberStart("0")
        binding.animatedTv.setNumberEnd("100")
        binding.animatedTv.setNumberAnimEnable(true)
        binding.animatedTv.setNumberDuration(1000)
        binding.animatedTv.startNumberAnim(null)
    }

    private fun animateStage5(binding: FragmentPlanSummary3Binding) {
        binding.ml5.setTransition(R.id.transition3_5)
        binding.ml5.transitionToState(R.id.end)
    }

    private fun animateStage3(binding: FragmentPlanSummary3Binding) {
        binding.ml3.setTransition(R.id.transition3_3)
        binding.ml3.transitionToState(R.id.end)
    }

    private fun animateStage6(binding: FragmentPlanSummary3Binding) {
        binding.ml9.setTransition(R.id.transition1_9)
        binding.ml9.transitionToState(R.id.end)
    }

    /**
     * Cleared on the first doAnimal call, so the sequence is scheduled once per fragment instance
     * and later calls do nothing.
     */
    private var isFirst = true
    fun doAnimal() {
        if (isFirst) {
            isFirst = false
            val binding = bind
            binding.ml1.setTransition(R.id.transition3_1)
            binding.ml1.transitionToState(R.id.end)
            // Each delay is measured from this call, so stages run in delay order, not name order:
            // stage 2 at 500 ms, stage 4 at 1000, stage 5 at 2000, stage 3 at 2500 and stage 6 at
            // 3000.
            binding.root.postDelayed({ animateStage2(binding) }, 500)
            binding.root.postDelayed({ animateStage4(binding) }, 1000)
            binding.root.postDelayed({ animateStage5(binding) }, 2000)
            binding.root.postDelayed({ animateStage3(binding) }, 2500)
            binding.root.postDelayed({ animateStage6(binding) }, 3000)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(dayNum: Int): PlanSummary3Fragment {
            val args = Bundle()
            args.putInt("dayNum", dayNum)
            val fragment = PlanSummary3Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            dayNum = it.getInt("dayNum")
        }
        val binding = bind
        binding.tvTimeNum.text = dayNum.toString()
    }
}
