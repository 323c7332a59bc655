/*
 * Handles a saved plan change and ignores the String result. It posts a new random value to a
 * shared event LiveData and clears a cached pop-up flag, then branches on membership. Members with
 * a low score return straight to MainActivity, and other members see a one-button confirmation.
 * Non-members get a prompt that leads to the VIP page, and each dialog shown and each button
 * pressed is logged as an analytics event.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mymvvm.utils.CacheUtil
import app.dialog.CommonDialog
import app.ext.isVip
import com.blankj.utilcode.util.ActivityUtils
import java.util.Random

class PlanMakeResultLambda(private val activity: PlanMakeActivity): ((String) -> Unit) {

    override fun invoke(it: String) {
       // LiveData.value must be set on the main thread; the value is random in 0–99, so observers
       // get a fresh number on each save.
       eventViewModel.numberLiveData().value = Random().nextInt(100);
        CacheUtil.isShowSummaryPayPop = false

        isVip(activity, {
            //会员
            if (activity.isLowScore) {
                // isIncludeSelf is false, so the activities above MainActivity are finished and
                // MainActivity itself stays.
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            } else {
                val dialog = CommonDialog(activity)
                dialog.setSingleButton(true)
                dialog.setPositiveText("知道了")
                dialog.setDialogTitle("")
                dialog.message = "定制计划修改成功"
                dialog.setListener(object : CommonDialog.OnClickBottomListener {
                    // Single-button mode is set above, so this path only dismisses the dialog.
                    override fun onNegtiveClick() {
                        dialog.dismiss()
                    }

                    override fun onPositiveClick() {
                        ActivityUtils.finishToActivity(MainActivity::class.java, false)
                        dialog.dismiss()
                        //神策埋点
                        SensorDataUpEventUitlis.upPopupClickEvent("定制v2.0调整结果页确认弹窗",
                            "",
                            "",
                            "知道了",
                            "",
                            "会员完成修改")
                    }

                })
                dialog.show()

                //神策数据埋点
                SensorDataUpEventUitlis.upPopupViewShowEvent("定制v2.0调整结果页确认弹窗",
                    "会员完成修改",
                    true,
                    "")
            }
        }, {
            //非会员
            val dialog = CommonDialog(activity)
            dialog.setDialogTitle("定制计划修改成功")
            dialog.message = "开通会员，解锁定制计划"
            dialog.setListener(object : CommonDialog.OnClickBottomListener {
                // Cancel only dismisses and logs, so the user stays on the plan screen.
                override fun onNegtiveClick() {
                    dialog.dismiss()
                    //神策埋点
                    SensorDataUpEventUitlis.upPopupClickEvent("定制v2.0调整结果页确认弹窗",
                        "",
                        "页面跳转",
                        "取消",
                        "",
                        "非会员完成修改并开通会员")

                }

                override fun onPositiveClick() {
                    // Set before goToVip so that the "plan" source is already recorded when the
                    // VIP page opens.
                    SystemNetAPIManager.instance.setOrderFrom("plan")
                    // Inside the listener object, javaClass is the anonymous listener's class, and
                    // that name is what goToVip receives.
                    MyToolUtils.goToVip(activity, javaClass.name)
                    dialog.dismiss()
                    //神策埋点
                    SensorDataUpEventUitlis.upPopupClickEvent("定制v2.0调整结果页确认弹窗",
                        "",
                        "页面跳转",
                        "确认",
                        "",
                        "非会员完成修改并开通会员")
                }

            })
            dialog.show()

            //神策数据埋点
            SensorDataUpEventUitlis.upPopupViewShowEvent("定制v2.0调整结果页确认弹窗",
                "非会员完成修改并开通会员",
                true,
                "")
        })
    }

}
