/*
 * Plays a timed sequence of MotionLayout transitions across eight layouts. During the fourth stage
 * it also fills a progress bar with a countdown. At the end it opens PlanIntroduceCourseActivity
 * and finishes the host activity. doAnimal schedules every stage at once through postDelayed on
 * the binding root. The timer is the only shared state: it is created inside the 2000 ms stage and
 * cleared by closeTiming when it finishes or when the fragment is destroyed.
 */
package com.fenvavex.jiemeng.moudle.plan

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPlanSummary5Binding
import com.fenvavex.jiemeng.moudle.plan.ui.PlanIntroduceCourseActivity

class PlanSummary5Fragment :
    BaseVmVbFragment<PlanViewModel, FragmentPlanSummary5Binding>() {

    companion object {
        @JvmStatic
        fun newInstance(): PlanSummary5Fragment {
            val args = Bundle()
            val fragment = PlanSummary5Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the running progress countdown so closeTiming can cancel it; null before the 2000 ms
     * stage runs and after the countdown finishes or the fragment is destroyed.
     */
    private var timer: CountDownTimer? = null
    private var isFirst = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {
    }

    /**
     * Each delay is measured from this call, not from the previous stage: stage 4 starts at 2000
     * ms, its 1700 ms timer ends around 3700 ms, and stage 5 follows at 4700 ms.
     */
    fun doAnimal() {
        // Later calls do nothing, so the sequence and the activity switch are scheduled only once
        // per fragment instance.
        if (isFirst) {
            isFirst = false
            val viewBing = getBinding()
            viewBing.motionLayout1.setTransition(R.id.transition5_1)
            viewBing.motionLayout1.transitionToState(R.id.end)
            viewBing.root.postDelayed({
                viewBing.motionLayout2.setTransition(R.id.transition5_2)
                viewBing.motionLayout2.transitionToState(R.id.end)
            }, 500)
            viewBing.root.postDelayed({
                viewBing.motionLayout3.setTransition(R.id.transition5_3)
                viewBing.motionLayout3.transitionToState(R.id.end)
            }, 1500)
            viewBing.root.postDelayed({
                timer = getTimer(1700)
                timer?.start()
                viewBing.motionLayout4.setTransition(R.id.transition5_4)
                viewBing.motionLayout4.transitionToState(R.id.end)
            }, 2000)
            viewBing.root.postDelayed({
                viewBing.motionLayout5.setTransition(R.id.transition5_5)
                viewBing.motionLayout5.transitionToState(R.id.end)
            }, 4700)
            viewBing.root.postDelayed({
                viewBing.motionLayout6.setTransition(R.id.transition5_6)
                viewBing.motionLayout6.transitionToState(R.id.end)
            }, 5200)
            viewBing.root.postDelayed({
                viewBing.motionLayout7.setTransition(R.id.transition5_7)
                viewBing.motionLayout7.transitionToState(R.id.end)
            }, 5900)
            viewBing.root.postDelayed({
                viewBing.motionLayout8.setTransition(R.id.transition5_8)
                viewBing.motionLayout8.transitionToState(R.id.end)
            }, 6600)
            // Starts the next screen and finishes the host activity, so the host does not stay
            // behind it.
            viewBing.root.postDelayed({
                PlanIntroduceCourseActivity.start(getHostActivity())
                getHostActivity().finish()
            }, 7000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeTiming()
    }

    private fun closeTiming() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    private fun getTimer(time: Long): CountDownTimer {
        // Ticks every 10 ms and adds 1 to the progress bar on each tick, so over 1700 ms the bar
        // rises by roughly 170 steps.
        return object : CountDownTimer(time, 10) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val viewBing = getBinding()
                val curProgress = viewBing.progressBar.progress
                viewBing.progressBar.progress = curProgress + 1
            }

            override fun onFinish() {
                // Clears the timer field first, then moves motionLayout4 to its finish state
                // through a second transition.
                closeTiming()
                val viewBing = getBinding()
                viewBing.motionLayout4.setTransition(R.id.transition5_4_2)
                viewBing.motionLayout4.transitionToState(R.id.finish)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
