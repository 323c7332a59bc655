/*
 * Shows how many days of a course cycle were completed and plays a one-off celebration animation.
 * initView reads dayNum from the arguments and fills in the count and a congratulation message.
 * doAnimal is not called inside this file. It runs a staggered chain of MotionLayout transitions
 * and a Lottie-style animation view only on its first call, guarded by isFirst.
 */
package com.fenvavex.jiemeng.moudle.plan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPlanSummary2Binding
import kotlin.jvm.JvmStatic

class PlanSummary2Fragment :BaseVmVbFragment<PlanViewModel, FragmentPlanSummary2Binding>() {
    private var dayNum : Int = 0
    /**
     * Set to false on the first doAnimal call, so later calls on the same instance do nothing.
     */
    private var isFirst : Boolean = true
    companion object {
        @JvmStatic
        fun newInstance(dayNum : Int): PlanSummary2Fragment {
            return PlanSummary2Fragment().apply {
                arguments = Bundle().apply {
                    putInt("dayNum", dayNum)
                }
            }
        }
    }

    /**
     * Relies on mBinding, so it must be called after the view is created; delays run 0, 500, 1000,
     * 1700, 2000 and 2500 ms from the call.
     */
    fun doAnimal(){
        if(isFirst){
            isFirst = false
            mBinding.apply {
                ml1.setTransition(R.id.transition2_1)
                ml1.transitionToState(R.id.end)

                root.postDelayed({
                    playStep2Transition(this)
                },500L)

                root.postDelayed({
                    playStep3Transition(this)
                },1000L)

                root.postDelayed({
                    playStep4Transition(this)
                },1700L)

                root.postDelayed({
                    playStep5Transition(this)
                },2000L)

                root.postDelayed({
                    playStep19Transition(this)
                },2500L)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            arguments?.apply {
                // getInt returns 0 when the key is absent, so the text then shows 0 days.
                dayNum = getInt("dayNum")
            }
            tvDayNum.text = "$dayNum"
            // The count is put into the message, e.g. dayNum 7 yields "…本周期7天课程…".
            tvMsg.text = "恭喜你完整的完成了本周期${dayNum}天课程\n相信每节课都给你带来了丰富的知识!"

        }
    }

    override fun initListener() {

    }


    private fun playStep2Transition(b : FragmentPlanSummary2Binding){
        b.ml2.setTransition(R.id.transition2_2)
        b.ml2.transitionToState(R.id.end)
    }

    private fun playStep3Transition(b : FragmentPlanSummary2Binding){
        b.ml3.setTransition(R.id.transition2_3)
        b.ml3.transitionToState(R.id.end)
        // The view is made visible before playAnimation() is called on it.
        b.animationView.visibility = View.VISIBLE
        b.animationView.playAnimation()
    }

    /**
     * Two MotionLayouts, ml4 and ml6, start together in this step.
     */
    private fun playStep4Transition(b : FragmentPlanSummary2Binding){
        b.ml4.setTransition(R.id.transition2_4)
        b.ml4.transitionToState(R.id.end)

        b.ml6.setTransition(R.id.transition2_6)
        b.ml6.transitionToState(R.id.end)
    }

    private fun playStep5Transition(b : FragmentPlanSummary2Binding){
        b.ml5.setTransition(R.id.transition2_5)
        b.ml5.transitionToState(R.id.end)
    }

    /**
     * This step reuses the transition1_9 id, posted last at 2500 ms.
     */
    private fun playStep19Transition(b : FragmentPlanSummary2Binding){
        b.ml9.setTransition(R.id.transition1_9)
        b.ml9.transitionToState(R.id.end)
    }



}
