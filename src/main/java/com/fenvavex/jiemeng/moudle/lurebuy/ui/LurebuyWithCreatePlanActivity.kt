/*
 * Runs a four-stage animation on a circular progress ring, updating the title and description text
 * at each stage. When the last stage finishes, it opens LurebuyWithPlanInfoActivity, records event
 * "8" through the view model and closes itself. The ring's change listener advances the stages
 * using the step counter. onPause and onResume gate that listener through isPause, so a pass that
 * finishes in the background is replayed when the page returns.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import lib.ext.view.setVisible
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithCreatePlanBinding
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.getWidth
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/**
 *  诱购创建计划页面
 */
class LurebuyWithCreatePlanActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithCreatePlanBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LurebuyWithCreatePlanActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * True between onPause and onResume; the ring listener reads it so that a completion in that
     * window does not advance step.
     */
    private var isPause = false

    /**
     * Set when a ring pass completes while the page is paused.
     */
    private var isDoneWhilePaused = false

    private var duration = 1000L
    /**
     * Current stage, from 1 to 4. When the pass for stage 4 completes, the page navigates away
     * instead of restarting the ring.
     */
    private var step = 1

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvTips.paint.isFakeBoldText = true
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight()
        // Keeps the image at a fixed ratio: if getWidth returns 1080 and dpToPx(36f) returns 108,
        // the height is 972 * 1.71 = 1662.12, which is truncated to 1662.
        var height = (getWidth() - dpToPx(36f)) * 1.71
        mViewBind.ivInfos.layoutParams.height = height.toInt()
        mViewBind.circleProgress.start(100, duration = duration.toInt())
        setTitleStr(1)
        // Only a progress of exactly 100 counts as a finished pass. Traced: passes end with step
        // at 1, 2 and 3, which advance step to 2, 3 and 4; the pass that ends with step at 4 opens
        // the next page.
        mViewBind.circleProgress.setOnChangeListener { progress, dProgress ->
            // 进度走完回调到这里
            if (progress == (100).toFloat()) {
                val model = mVM
                // 当前是否暂停
                if (!isPause) {
                    if (step >= 4) {
                        LurebuyWithPlanInfoActivity.start(this)
                        mVM.saveEventParams("8")
                        finish()
                        return@setOnChangeListener
                    }
                    // The ring restarts before step is incremented, and setTitleStr then shows the
                    // new stage.
                    mViewBind.circleProgress.start(100, duration = duration.toInt())
                    step = step.plus(1)
                    setTitleStr(step)
                } else {
                    isDoneWhilePaused = true
                }

            }
        }
        mViewBind.tvInfoTips.paint.isFakeBoldText = true
    }

    /**
     * Left empty without calling super, so system back does nothing here; only ivBack closes the
     * page.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // Restarts the ring for the same step, because the completion that happened while paused
        // never incremented step.
        if (isDoneWhilePaused) {
            isDoneWhilePaused = false
            mViewBind.circleProgress.start(100, duration = duration.toInt())
        }
    }

    override fun initListener() {
        setOnClickNoRepeat(mViewBind.ivBack) {
            finish()
        }

    }


    /**
     * 设置标题文字
     */
    private fun setTitleStr(step: Int) {
        // Values outside 1 to 4 leave the text unchanged; stage 4 also makes llDesc1 visible.
        when (step) {
            1 -> {
                mViewBind.tvTitle.text = "\u5b66\u4e60\u6001\u5ea6"
                mViewBind.tvDesc.text = "\u6b63\u5728\u5206\u6790\u4f60\u7684\u95ee\u5377"
            }
            2 -> {
                mViewBind.tvTitle.text = "\u7ec3\u4e60\u5206\u6790"
                mViewBind.tvDesc.text = "\u6b63\u5728\u4f30\u7b97\u4f60\u7684\u7ec3\u4e60\u5468\u671f"
            }
            3 -> {
                mViewBind.tvTitle.text = "\u8c03\u6574\u65b9\u6848"
                mViewBind.tvDesc.text = "\u6b63\u5728\u6839\u636e\u4f60\u7684\u9700\u6c42\u8c03\u6574\u7ec3\u4e60\u65b9\u6848"
            }
            4 -> {
                mViewBind.tvTitle.text = "\u7ec3\u4e60\u8ba1\u5212"
                mViewBind.tvDesc.text = "\u6b63\u5728\u6839\u636e"
                mViewBind.llDesc1.setVisible(true)
            }
        }
    }


}
