/*
 * Shows a two-part summary of two moments, each with a timestamp and an image, read from the
 * fragment arguments. initView splits each timestamp into year, month and day text, loads the
 * images into rounded views, and then runs a timed chain of MotionLayout transitions. The first
 * transition starts at once, and the rest are posted on the root view every 500 ms up to 4000 ms.
 * Each play helper picks one transition on one MotionLayout and drives it to R.id.end, so the
 * delays alone set the order.
 */
package com.fenvavex.jiemeng.moudle.plan

import android.os.Bundle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPlanSummary1Binding
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.blankj.utilcode.util.TimeUtils
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner
import app.image.ImageLoader
import kotlin.jvm.JvmStatic

class PlanSummary1Fragment :BaseVmVbFragment<PlanViewModel, FragmentPlanSummary1Binding>() {
    /**
     * Epoch milliseconds passed to millis2String; if the argument is missing, 0 formats as the
     * epoch date in the device time zone.
     */
    private var time1: Long = 0
    private var time2: Long = 0
    private var img1 : String = ""
    private var img2 : String = ""
    companion object {
        @JvmStatic
        fun newInstance(time1: Long, img1: String, time2: Long, img2: String): PlanSummary1Fragment {
            return PlanSummary1Fragment().apply {
                arguments = Bundle().apply {
                    putLong("time1", time1)
                    putString("img1", img1)
                    putLong("time2", time2)
                    putString("img2", img2)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When arguments is null, the block is skipped and the fields keep 0 and "".
        arguments?.apply {
            time1 = getLong("time1",0)
            time2 = getLong("time2",0)
            // The two-argument getString returns the default "" when the key is absent, so img1
            // and img2 stay non-null.
            img1 = getString("img1","")
            img2 = getString("img2","")
        }
        mBinding.apply {
            // The date is split into three fields with separate patterns, e.g. a time in March
            // gives "03" for "MM" and a two-digit day for "dd".
            tvYNum.text = TimeUtils.millis2String(time1, TimeUtils.getSafeDateFormat("yyyy"))
            tvMNum.text = TimeUtils.millis2String(time1, TimeUtils.getSafeDateFormat("MM"))
            tvDNum.text = TimeUtils.millis2String(time1, TimeUtils.getSafeDateFormat("dd"))
            ImageLoader.loadImage(mActivity, img1,iv1)
            ImageLoader.loadImage(mActivity, img1,iv2)
            ImageLoader.loadImage(mActivity, img1,iv3)
            ImageLoader.loadImage(mActivity, img2,ivWork)
            // The corner radius is converted from 8 dp to pixels by the dp extension before
            // clipping.
            iv1.clipRoundCorner(8.dp)
            iv2.clipRoundCorner(8.dp)
            iv3.clipRoundCorner(8.dp)

            tvYNum2.text = TimeUtils.millis2String(time2, TimeUtils.getSafeDateFormat("yyyy"))
            tvMNum2.text = TimeUtils.millis2String(time2, TimeUtils.getSafeDateFormat("MM"))
            tvDNum2.text = TimeUtils.millis2String(time2, TimeUtils.getSafeDateFormat("dd"))

            // setTransition must come before transitionToState so that the move to R.id.end uses
            // this transition's start and end sets.
            ml1.setTransition(R.id.transition_time1)
            ml1.transitionToState(R.id.end)

            // Every delay is counted from this call, not from the end of the previous transition,
            // so overlap depends on the durations defined in the layouts.
            root.postDelayed({
                playDes1Transition(this)
            },500L)

            root.postDelayed({
                playImg1Transition(this)
            },1000L)

            root.postDelayed({
                playImg2Transition(this)
            },1500L)

            root.postDelayed({
                playImg3Transition(this)
            },2000L)

            root.postDelayed({
                playTime2Transition(this)
            },2500L)


            root.postDelayed({
                playDes2Transition(this)
            },3000L)

            root.postDelayed({
                playWorkImgTransition(this)
            },3500L)

            root.postDelayed({
                playImg19Transition(this)
            },4000L)
        }
    }

    override fun initListener() {

    }

    /**
     * Each play helper follows the same two-step pattern on its own MotionLayout and takes the
     * binding passed in by the posted lambda.
     */
    private fun playDes1Transition(b : FragmentPlanSummary1Binding){
        b.ml2.setTransition(R.id.transition_des1)
        b.ml2.transitionToState(R.id.end)
    }

    private fun playImg1Transition(b : FragmentPlanSummary1Binding){
        b.ml3.setTransition(R.id.transition_img1)
        b.ml3.transitionToState(R.id.end)
    }

    private fun playImg2Transition(b : FragmentPlanSummary1Binding){
        b.ml4.setTransition(R.id.transition_img2)
        b.ml4.transitionToState(R.id.end)
    }

    private fun playImg3Transition(b : FragmentPlanSummary1Binding){
        b.ml5.setTransition(R.id.transition_img3)
        b.ml5.transitionToState(R.id.end)
    }

    private fun playTime2Transition(b : FragmentPlanSummary1Binding){
        b.ml6.setTransition(R.id.transition_time2)
        b.ml6.transitionToState(R.id.end)
    }

    private fun playDes2Transition(b : FragmentPlanSummary1Binding){
        b.ml7.setTransition(R.id.transition_des2)
        b.ml7.transitionToState(R.id.end)
    }

    private fun playWorkImgTransition(b : FragmentPlanSummary1Binding){
        b.ml8.setTransition(R.id.transition_img_work)
        b.ml8.transitionToState(R.id.end)
    }

    /**
     * This is the last step, posted at 4000 ms.
     */
    private fun playImg19Transition(b : FragmentPlanSummary1Binding){
        b.ml9.setTransition(R.id.transition1_9)
        b.ml9.transitionToState(R.id.end)
    }


}
