/*
 * Plays a three-step progress animation while asking the view model to create a plan, then opens
 * the plan info screen. initView starts the first progress run and listens for completion. Each
 * completed run restarts the bar and moves to the next step's texts, and the third completion
 * starts LurebuyWithPrimaryPlanInfoActivity and finishes this screen. onPause and onResume share
 * isPause and missedComplete, so a run that completes while paused is replayed on resume.
 * createObserver only reports plan creation success or failure to analytics.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithPrimaryCreatePlanBinding
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class LurebuyWithPrimaryCreatePlanActivity :
    BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithPrimaryCreatePlanBinding>(),
    ScreenAutoTracker {
    /**
     * Completions that arrive while this is true do not advance, so no step advances and no
     * navigation happens while the screen is paused; the step is replayed on resume.
     */
    private var isPause = false
    /**
     * Set when a run reaches 100 while paused; onResume clears it and restarts the same step, so
     * that step is replayed rather than skipped.
     */
    private var missedComplete = false
    /**
     * The same value is passed to every startProgress call, so all three steps run for equal
     * lengths.
     */
    private var duration = 1000L
    /**
     * Runs from 1 to 3; setTitleStr only has texts for these values.
     */
    private var step = 1
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, LurebuyWithPrimaryCreatePlanActivity::class.java)
            context.startActivity(starter)
        }
        fun launch(context: Context) = start(context)
    }
    override fun createObserver() {
        // Neither branch of parseState touches the UI; success sends timing properties and failure
        // sends an event.
        viewModel.getCreatePlanState().observe(this, Observer {
            parseState(it, {
                SensorDataUpEventUitlis.upCreatePlanTimeProperties()
            }, {
                SensorDataUpEventUitlis.upFailEvent(
                    "引导流程用户获取定制计划失败",
                    "获取接口失败"
                )
            })
        })
    }

    override fun initListener() {
    }

    override fun onBackPressed() {
        // 不能返回
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with initView sizing statusBarView to the status bar height, so the layout fills
        // the area under the transparent bar.
        setStatusBarColor(R.color.transparent)

    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        if (missedComplete) {
            missedComplete = false
            // This restarted run reaches 100 with isPause false, so the listener then advances the
            // step normally.
            binding.progressView.startProgress(100, duration.toInt())
        }
        // Runs on every resume, including the first one after onCreate.
        viewModel.createPlan()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            titleText.paint.isFakeBoldText = true
            stepDescText.paint.isFakeBoldText = true
            binding.statusBarView.layoutParams.height = getStatusBarHeight(this@LurebuyWithPrimaryCreatePlanActivity)
            binding.topBgImage.layoutParams.height =
                (getScreenWidth(this@LurebuyWithPrimaryCreatePlanActivity) * 0.76).toInt()
            val width =
                getScreenWidth(this@LurebuyWithPrimaryCreatePlanActivity) - dp2px(this@LurebuyWithPrimaryCreatePlanActivity, 25f)
            // If 25dp is 75 px on a 1080 px screen, the width is 1005 and the height is 1481.
            binding.infosImage.layoutParams.height = (width * 1.474).toInt()
            progressView.startProgress(100, duration.toInt())
            setTitleStr(step)
            // 每走完一段进度切换到下一步，第三步结束后进入计划详情
            progressView.setOnChangeListener { progress, maximum ->
                if (progress == 100f && isPause) missedComplete = true
                // Trace: the first completion moves to step 2, the second to step 3, and the third
                // takes the else branch.
                if (progress == 100f && !isPause) {
                    if (step < 3) {
                        progressView.startProgress(100, duration.toInt())
                        // The pre-increment makes the titles show the new step, not the one just
                        // finished.
                        setTitleStr(++step)
                    } else {
                        LurebuyWithPrimaryPlanInfoActivity.start(this@LurebuyWithPrimaryCreatePlanActivity)
                        // Finishing removes this screen from the back stack, so the plan screen
                        // cannot return to it.
                        finish()
                    }
                }
            }
        }
    }

    private fun setTitleStr(step: Int) {
        binding.apply {
            when (step) {
                1 -> {
                    stepText.text = "书法学习情况"
                    stepDescText.text = "正在分析你的问卷"
                }
                2 -> {
                    stepText.text = "测评情况总结"
                    stepDescText.text = "正在生成你的学习建议"
                }
                3 -> {
                    stepText.text = "专属计划练习"
                    stepDescText.text = "正在根据你的需求制定学习计划"
                }
            }
        }
    }

    /**
     * The screen is identified by its fully qualified class name.
     */
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("page_type", "引导流程页")
            put("is_first_time_1", isFirstInto())
        }
    }
}
