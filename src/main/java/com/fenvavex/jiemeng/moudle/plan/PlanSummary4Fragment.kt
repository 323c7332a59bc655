/*
 * Shows a plan-summary page with a day count, a clock-in percentage and a message, then plays a
 * staged animation only once. newInstance packs the three values into the arguments. initView
 * shows them and picks the emoji images from the percentage. doAnimal schedules the MotionLayout
 * stages on the root view. One stage derives a CountDownTimer length from the shown percentage,
 * and the timer advances the progress bar on each tick. The shared timer field is cleared through
 * closeTiming, either in onFinish or in onDestroyView.
 */
package com.fenvavex.jiemeng.moudle.plan

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPlanSummary4Binding

class PlanSummary4Fragment : BaseVmVbFragment<PlanViewModel, FragmentPlanSummary4Binding>() {

    private var dayNum = 0
    /**
     * Raw percentage text from the arguments. initView strips every "%" before showing it, so
     * "75%" is shown as "75".
     */
    private var percentage = ""
    private var des = ""

    private fun animateStage2(binding: FragmentPlanSummary4Binding) {
        binding.ml2.setTransition(R.id.transition4_2)
        binding.ml2.transitionToState(R.id.end)
    }

    private fun animateStage3(binding: FragmentPlanSummary4Binding) {
        binding.ml3.setTransition(R.id.transition4_3)
        binding.ml3.transitionToState(R.id.end)
    }

    private fun animateStage4(binding: FragmentPlanSummary4Binding) {
        binding.ml4.setTransition(R.id.transition4_4)
        binding.ml4.transitionToState(R.id.end)
        binding.ml5.setTransition(R.id.transition4_5)
        binding.ml5.transitionToState(R.id.end)
    }

    /**
     * Reads the percentage back from tvClockIn, not from the field, and scales it to a fraction.
     * For example, "50" gives 0.5, which makes a timer of 1700 * 0.5 = 850 ms ticking every 10 ms.
     * Text that fails to parse leaves the fraction at 0, giving a 0 ms timer.
     */
    private fun startCountdownStage(binding: FragmentPlanSummary4Binding, fragment: PlanSummary4Fragment) {
        var countDown = 0f
        try {
            countDown = (binding.tvClockIn.text.toString().toFloat() / 100)
        } catch (e: Exception) {
        }
        // Kept in the field so closeTiming can cancel it later.
        timer = fragment.getTimer((1700 * countDown).toLong())
        timer?.start()
        binding.ml6.setTransition(R.id.transition4_6)
        binding.ml6.transitionToState(R.id.end)

    }

    private fun animateStage7(binding: FragmentPlanSummary4Binding) {
        binding.ml7.setTransition(R.id.transition4_7)
        binding.ml7.transitionToState(R.id.end)
    }

    private fun animateStage9(binding: FragmentPlanSummary4Binding) {
        binding.ml9.setTransition(R.id.transition1_9)
        binding.ml9.transitionToState(R.id.end)
    }

    /**
     * Guards doAnimal so the schedule is posted once per instance.
     */
    private var isFirst = true
    fun doAnimal() {
        if (isFirst) {
            isFirst = false
            val binding = bind
            binding.ml1.setTransition(R.id.transition4_1)
            binding.ml1.transitionToState(R.id.end)
            // Delays count from this call: stages at 500, 1000 and 1500 ms, the countdown stage at
            // 2000, then 2500 and 3000 ms.
            binding.root.postDelayed({ animateStage2(binding) }, 500)
            binding.root.postDelayed({ animateStage3(binding) }, 1000)
            binding.root.postDelayed({ animateStage4(binding) }, 1500)
            binding.root.postDelayed({ startCountdownStage(binding,this) }, 2000)
            binding.root.postDelayed({ animateStage7(binding) }, 2500)
            binding.root.postDelayed({ animateStage9(binding) }, 3000)
        }
    }


    private var timer: CountDownTimer? = null


    /**
     * Builds a timer whose total length is the given number of milliseconds, with a 10 ms tick
     * interval.
     */
    private fun getTimer(min: Long): CountDownTimer {
        return object : CountDownTimer(min, 10) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Advances the progress bar by one on every tick
                val binding = bind
                val value = binding.progressBar.progress
                binding.progressBar.progress = value + 1
            }

            /**
             * Drops the finished timer through closeTiming, so the field no longer holds it.
             */
            override fun onFinish() {
                closeTiming()
                val binding = bind
            }
        }
    }

    /**
     * Cancels and clears the shared timer. When timer is already null, the ?. call skips the
     * cancel, so repeated calls are harmless.
     */
    private fun closeTiming() {
        timer?.cancel()
        timer = null
    }

    /**
     * Stops the timer before the view is torn down, so no further ticks update progressBar.
     */
    override fun onDestroyView() {
        closeTiming()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(dayNum: Int, percentage: String, des: String): PlanSummary4Fragment {
            val args = Bundle()
            args.putInt("dayNum", dayNum)
            args.putString("percentage", percentage)
            args.putString("des", des)
            val fragment = PlanSummary4Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments leave dayNum at 0 and the strings empty. A missing string key also
        // falls back to empty.
        arguments?.let {
            dayNum = it.getInt("dayNum")
            percentage = it.getString("percentage", "")
            des = it.getString("des","")
        }
        val binding = bind
        binding.tvTimeNum.text = dayNum.toString()
        binding.tvClockIn.text = percentage.replace("%", "")
        binding.tvMsg.text = des
        var level = 0
        try {
            // Parsed with toFloat like the countdown, so decimals such as "12.5" are accepted;
            // the fraction is dropped.
            level = binding.tvClockIn.text.toString().toFloat().toInt()
        } catch (e: Exception) {
        }
        // Emoji choice by level: 50 sets emoj1 and emoj2, 80 sets emoj1 and emoj3, and 20 sets
        // only emoj1. A level of 0, or text that cannot be parsed, sets none.
        if (level > 0) {
            binding.ivEmoj1.setImageResource(R.mipmap.ic_summary_emoj1_get)
        }
        if (level in 34..65) {
            binding.ivEmoj2.setImageResource(R.mipmap.ic_summary_emoj2_get)
        }
        if (level >= 66) {
            binding.ivEmoj3.setImageResource(R.mipmap.ic_summary_emoj3_get)
        }
    }
}
