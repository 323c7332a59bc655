/*
 * Shows a guide image for the teaching-mode plan and sends the user to the payment screen
 * whichever of its two buttons is pressed. Each button reports a click event with its own label
 * and launches LurebuyWithPay1Activity with the same arguments. It then marks a plan as created in
 * the cache and finishes. The system back key is ignored.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui.version421

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityGuidePlan2Binding
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithPay1Activity
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil

class GuidePlan2Activity : BaseVmVbActivity<LurebuyViewModel, ActivityGuidePlan2Binding>() {
    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent=Intent(context, GuidePlan2Activity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        val binding=getBinding()
        // Finishing right after launching the payment screen means the user does not come back to
        // this guide page.
        setOnClickNoRepeat(binding.btnUnlockPlan){
            // point
            SensorDataUpEventUitlis.upPageClickEvent("引导页-教学模式定制计划","解锁计划","","引导页")
            //计划
            LurebuyWithPay1Activity.start(this@GuidePlan2Activity,"LurebuyWithPrimaryQuestionActivity",true)
            CacheUtil.setIsCreatePlan(true)
            finish()
        }
        // Gives the same result as unlocking; only the reported button label differs.
        setOnClickNoRepeat(binding.btnClose){
            // point
            SensorDataUpEventUitlis.upPageClickEvent("引导页-教学模式定制计划","关闭按钮","","引导页")
            //计划
            LurebuyWithPay1Activity.start(this@GuidePlan2Activity,"LurebuyWithPrimaryQuestionActivity",true)
            CacheUtil.setIsCreatePlan(true)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }
    override fun initView(savedInstanceState: Bundle?) {
        // point
        SensorDataUpEventUitlis.upPageShowEvent("引导页-教学模式定制计划","引导页")
        val binding=getBinding()
        binding.ivGuide.showImage(
            Uri.parse("https://images.example/png/guide_follow_teacher_260107.png")
        )

    }
}
