/*
 * A dead-end tip screen. start launches it with no extras, and its single button opens
 * MainActivity and finishes this screen, so the tip is not left on the back stack behind the main
 * screen.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActicityPlanNoBuyTipBinding
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Shown when the second-stage offer is given up: its one button goes back to the main screen. */
class PlanNoBuyTipActivity : BaseVmVbActivity<BaseViewModel, ActicityPlanNoBuyTipBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PlanNoBuyTipActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.button.text = "返回首页"
    }

    override fun initListener() {
        // MainActivity is started before finish runs, so something is still on screen while this
        // activity closes.
        setOnClickNoRepeat(binding.button) {
            MainActivity.start(this)
            finish()
        }
    }
}
