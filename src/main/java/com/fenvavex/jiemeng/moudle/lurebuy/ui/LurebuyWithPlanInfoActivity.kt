/*
 * Shows a plan summary screen that plots a six-point chart from cached level and plan choices,
 * loads learner statistics, and routes the user to a payment screen. The view model's learnNumber
 * result fills the texts and sets guide_pay_version, which later decides which payment activity
 * opens when payRedirect succeeds. The unlock and close buttons both reset the view model state
 * and pass a different trigger code. Back presses are ignored, so leaving the screen goes through
 * the buttons or a payment redirect.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithPlanInfoBinding
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class LurebuyWithPlanInfoActivity :
    BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithPlanInfoBinding>() {
    /**
     * Stays "v1" until a learnNumber result arrives, so a payRedirect that succeeds first opens
     * the v1 payment screen.
     */
    var guide_pay_version = "v1" //默认是 v1方案
    /**
     * Chart heights in pixels, filled with six entries in initView; indices 0, 2 and 4 follow the
     * level, index 3 follows the plan, and 1 and 5 stay at 66dp.
     */
    var pointList: MutableList<Int> = mutableListOf()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LurebuyWithPlanInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        //自定义课程
        setOnClickNoRepeat(binding.customizeView) {
            // The customization button only records the click and closes this screen.
            UmengEventUtils.sendUmengClick(LurebuyWithPlanInfoActivity@ this, "plan_to_arrange_for_customization", null)
            finish()
        }

        //购买弹窗
        setOnClickNoRepeat(binding.toDoText) {
            // State is reset before each trigger; the unlock and close buttons differ only in the
            // code passed and the event name sent.
            viewModel.resetState()
            viewModel.setTrigger("9")
            UmengEventUtils.sendUmengClick(LurebuyWithPlanInfoActivity@ this, "plan_to_unlock_immediately", null)
        }
        //关闭按钮
        setOnClickNoRepeat(binding.closeImage) {
            viewModel.resetState()
            viewModel.setTrigger("10")
            UmengEventUtils.sendUmengClick(LurebuyWithPlanInfoActivity@ this, "plan_to_close_button", null)
        }

    }

    override fun createObserver() {
        viewModel.learnNumber.observe(this) {
            parseState(it, { result ->
                binding.numberText.text = result.num.toString() + "名"
                binding.sourceTimeText.text = "数据来源于【墨韵练字】APP，更新于" + result.date
                // The default button text is kept when the server sends an empty label.
                if (!TextUtils.isEmpty(result.unlock_button)) {
                    binding.toDoText.text = result.unlock_button
                }
                guide_pay_version = result.guide_pay_version
            }, {
            })
        }

        viewModel.payRedirect.observe(this) {
            parseState(it, {
                // Any value other than "v2", including the default "v1", opens
                // LurebuyWithPayActivity.
                if ("v2" == guide_pay_version) {
                    LurebuyWithPay1Activity.start(LurebuyWithPlanInfoActivity@ this, "LurebuyWithPlanInfoActivity")
                } else {
                    LurebuyWithPayActivity.start(LurebuyWithPlanInfoActivity@ this)
                }
                // Set only on success and after the payment screen is started; an error shows a
                // toast and leaves the flag unchanged.
                CacheUtil.setIsCreatePlan(true)
            }, { error ->
                showToast(LurebuyWithPlanInfoActivity@ this, error.errorMsg)
            })
        }
    }

    //屏蔽返回键
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Sizes the placeholder view to the status bar height, since onCreate makes the status bar
        // transparent and content would otherwise sit under it.
        binding.statusBarView.layoutParams.height = getStatusBarHeight(this)
        binding.titleText.paint.setFakeBoldText(true)
        binding.planTipsText.paint.setFakeBoldText(true)
        binding.numberText.paint.setFakeBoldText(true)
        binding.numberTipsText.paint.setFakeBoldText(true)
        binding.toDoText.paint.setFakeBoldText(true)

        val map = CacheUtil.getLurebuySelectedMap()
        //默认列表都是高级的"高级"
        pointList.add(dp2px(this, 66f))
        pointList.add(dp2px(this, 66f))
        pointList.add(dp2px(this, 66f))
        pointList.add(dp2px(this, 66f))
        pointList.add(dp2px(this, 66f))
        pointList.add(dp2px(this, 66f))

        // A missing or empty level is shown as "高级" and also falls into the else branch below, so
        // it is plotted exactly like "高级".
        var level = map["level"]
        if (!TextUtils.isEmpty(level)) {
            binding.levelText.text = level
        } else {
            binding.levelText.text = "高级"

        }
        when (level) {
            "高级"           -> {
                pointList[0] = dp2px(this, 66f)
                pointList[2] = dp2px(this, 66f)
                pointList[4] = dp2px(this, 66f)
                binding.knowledgeText.text = "优秀"
                binding.artText.text = "优秀"
            }

            "中级"           -> {
                // For example, "中级" sets points 0, 2 and 4 to 44dp while points 1, 3 and 5 keep
                // their own values.
                pointList[0] = dp2px(this, 44f)
                pointList[2] = dp2px(this, 44f)
                pointList[4] = dp2px(this, 44f)
                binding.knowledgeText.text = "良好"
                binding.artText.text = "良好"
            }

            "初级", "初学者" -> {
                pointList[0] = dp2px(this, 22f)
                pointList[2] = dp2px(this, 22f)
                pointList[4] = dp2px(this, 22f)
                binding.knowledgeText.text = "一般"
                binding.artText.text = "一般"
            }

            else             -> {
                pointList[0] = dp2px(this, 66f)
                pointList[2] = dp2px(this, 66f)
                pointList[4] = dp2px(this, 66f)
                binding.knowledgeText.text = "优秀"
                binding.artText.text = "优秀"
            }
        }

        var time = map["plan"]
        if (!TextUtils.isEmpty(time)) {
            binding.durationText.text = time
            binding.timeText.text = time
        } else {
            binding.durationText.text = "60分钟以上"
            binding.timeText.text = "60分钟以上"
        }
        // An empty plan shows "60分钟以上" as text and is plotted at 66dp to match.
        when (time) {
            null, "", "60分钟以上" -> {
                pointList[3] = dp2px(this, 66f)
            }

            "30-60分钟"  -> {
                pointList[3] = dp2px(this, 44f)
            }

            "15-30分钟"  -> {
                pointList[3] = dp2px(this, 22f)
            }

            else     -> {
                // Any unrecognized plan text is plotted at the lowest height, the same as
                // "15-30分钟".
                pointList[3] = dp2px(this, 22f)
            }
        }
        // The point count is taken from the list, which always holds six entries here.
        binding.chart.setPointList(pointList)
        binding.chart.setPointNum(pointList.size)
        // Image heights keep fixed aspect ratios of the content width, the screen width minus
        // 32dp; for a 1080px screen at density 3, that gives 984px and img1 becomes 854px.
        val contentWidth = (getScreenWidth(this) - dp2px(this, 32f))
        binding.img1.layoutParams.height = (contentWidth * 0.868).toInt()
        binding.img2.layoutParams.height = (contentWidth * 1.871).toInt()
        binding.img3.layoutParams.height = (contentWidth * 0.924).toInt()
        binding.img4.layoutParams.height = (contentWidth * 2.874).toInt()

        //获取统计数据
        viewModel.getLearnNumber()
    }
}
