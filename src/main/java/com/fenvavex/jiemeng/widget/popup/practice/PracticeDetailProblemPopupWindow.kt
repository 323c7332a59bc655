/*
 * A full-screen popup that asks the user to pick one reason from a list loaded from the server,
 * then records that choice. Setup inflates and configures the layout, logs a show event, and
 * requests the list with 0 as the second argument. Tapping a row selects only that row, logs the
 * click and posts the row's id. After 200 ms it opens the row's first link, if there is one,
 * thanks the user and closes. The backdrop and the close icon each log a close event and dismiss.
 */
package com.fenvavex.jiemeng.widget.popup.practice

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.PayTroubleBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.vip.adapter.VipPayCancelReasonAdapter
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import app.network2.BaseResponse

import app.ext.showToast
import common.ui.ext.view.click.onViewClick
import me.hgj.jetpackmvvm.demo.app.network.apiService4

@SuppressLint("InflateParams" , "NotifyDataSetChanged")
class PracticeDetailProblemPopupWindow(val activity: Activity, private val judgeId: String): PopupWindow(activity) {

    init {
        // This must run first, because every later lookup reads views from the contentView it
        // sets.
        contentView()
        val contentView = this.contentView
        SensorDataUpEventUitlis.upPopupViewShowEvent2("", "老师服务质量调研", "", "", "", "")


        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
        val adapter = VipPayCancelReasonAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = this.data[position]
                // Selection is exclusive: tapping position 2 of four rows sets selected true only
                // at index 2 and false at 0, 1 and 3, and the full refresh then redraws every row.
                this.data.forEachIndexed { index, dlNegotiateProblemType ->
                    dlNegotiateProblemType.selected = index == position
                }
                notifyDataSetChanged()

                SensorDataUpEventUitlis.upPopupClickEvent("老师服务质量调研", "", "", data.txt, "", "")

                // The chosen row's id is sent, and the response to this call is ignored.
                SystemNetAPIManager.getInstance().postNet<PayTroubleBean>({
                    apiService4.getJudgeTrouble(judgeId, data.id)

                }, {

                })
                // Runs 200 ms later. When click_res_list is null or empty no jump happens, but the
                // toast and dismiss still run.
                contentView.postDelayed({
                    with(data){
                        val cli = data.click_res_list?.let { it1->
                            it1.firstOrNull()
                        }
                        cli?.let {
                            val dataSourse = it.url
                            ActivityJumpUtils.jump(
                                activity,
                                PopOrFloatingBean(
                                    it.jump_type.toString(),
                                    dataSourse,
                                    dataSourse
                                )
                            )
                        }
                        showToast(activity, "感谢你的反馈")
                        dismiss()
                    }
                }, 200)
            }
        }
        rv.adapter = adapter
        contentView.findViewById<View>(R.id.outView).onViewClick {
            SensorDataUpEventUitlis.upPopupClickEvent("老师服务质量调研", "", "", "关闭", "", "")
            dismiss()
        }
        contentView.findViewById<View>(R.id.iv_close).onViewClick {
            SensorDataUpEventUitlis.upPopupClickEvent("老师服务质量调研", "", "", "关闭", "", "")
            dismiss()
        }

        // The initial load passes 0 in place of a row id. Any response code other than E00000000
        // leaves the list empty.
        SystemNetAPIManager.getInstance().postNet<PayTroubleBean>({
            apiService4.getJudgeTrouble(judgeId, 0)
        }, {
            when (it.responseCode) {
                "E00000000" -> {

                    adapter.setList(it.responseData.array?.toList())
                }
                else -> { }
            }
        })
    }

    private fun contentView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_practice_detail_problem, null)

        width = ConstraintLayout.LayoutParams.MATCH_PARENT
        height = ConstraintLayout.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        // Being focusable lets the back key dismiss the popup. Outside touches are off, so taps
        // close it only through outView or iv_close.
        isFocusable = true
        isOutsideTouchable = false
        animationStyle = R.style.PopupAnimation
        // Applies the size, focus and touch settings above to the popup.
        update()
    }
}
