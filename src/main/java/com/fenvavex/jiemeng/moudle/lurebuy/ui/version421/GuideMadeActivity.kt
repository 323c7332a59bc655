/*
 * Shows a loading step of the guide flow: a vertical list of four label pairs, then a 3.8-second
 * countdown that opens one of two plan screens and closes this one. The isToTeacherUI extra picks
 * the target: true, or absent, leads to GuidePlan2Activity, and false leads to GuidePlanActivity.
 * The create-plan button goes to the payment screen instead and stops the countdown.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui.version421

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityGuideMakeBinding
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.GuideLoadingAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithPay1Activity
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil

class GuideMadeActivity : BaseVmVbActivity<LurebuyViewModel, ActivityGuideMakeBinding>() {

    private var timer: CountDownTimer? = null
    private val adapter= GuideLoadingAdapter()
    /**
     * Defaults to true and is overwritten from the intent in onCreate. The timer reads it only
     * when the countdown ends, not when the timer is built.
     */
    private var isToTeacherUI=true;
    companion object{
        @JvmStatic
        fun start(context: Context,isToTeacherUI:Boolean) {
            val intent=Intent(context, GuideMadeActivity::class.java)
            intent.putExtra("isToTeacherUI",isToTeacherUI)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        val binding=getBinding()
        setOnClickNoRepeat(binding.btnBack){
            finish()
        }
        setOnClickNoRepeat(binding.btnCreatePlan){
            //计划
            LurebuyWithPay1Activity.start(this@GuideMadeActivity,"LurebuyWithPrimaryQuestionActivity")
            // This does not finish the screen, so the timer is cancelled here to keep it from
            // opening a plan screen later.
            timer?.cancel()
            timer=null
            CacheUtil.setIsCreatePlan(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
        intent?.run {
            // A missing extra gives true, so a launch without it takes the teacher path.
            isToTeacherUI=getBooleanExtra("isToTeacherUI",true)
        }
    }



    override fun onDestroy() {
        // Cancelling here stops onFinish from opening a plan screen after this activity is gone.
        timer?.cancel()
        timer=null
        super.onDestroy()
    }
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }
    override fun initView(savedInstanceState: Bundle?) {
        val binding=getBinding()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = RecyclerView.VERTICAL
            }
        binding.recyclerView.adapter = adapter
        adapter.setData(
            listOf(
                Pair("学习情况", "当前书法水平"),
                Pair("字体偏好", "需要提升字体"),
                Pair("目标", "学习书法目标"),
                Pair("个人信息", "年龄特征")
            )
        )
        // With a 3800 ms total and an empty onTick, only the end matters: onFinish fires about 3.8
        // seconds after start.
        timer= object :CountDownTimer(3800,1000){
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                timer?.cancel()
                timer=null
                if(isToTeacherUI){
                    GuidePlan2Activity.start(this@GuideMadeActivity)
                }else{
                    GuidePlanActivity.start(this@GuideMadeActivity)
                }
                // Finishing after the launch drops this loading step, so returning from the plan
                // screen does not land here.
                finish()

            }
        }
        timer?.start()

        //sensor
        //刚进入页面上报
        SensorDataUpEventUitlis.upPageShowEvent("引导页-分析","问题详情","引导页","")

    }
}
