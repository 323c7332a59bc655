/*
 * Shows a full-screen popup listing the qa_list entries that getJudgeQa returns for the given uid.
 * The RecyclerView and its RemarkUserInfoAdapter are set up empty during construction, and then
 * the request fires at once. Its handler switches to the activity's UI thread and hands the list
 * to the adapter. Only stv_btn is wired to dismiss the popup.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.remark.adapter.RemarkUserInfoAdapter
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import com.fenvavex.mvvmlibrary.ext.view.click

@SuppressLint("InflateParams")
class RemarkUserInfoPopupWindow(val activity: Activity, val uid: String) :
    PopupWindow(activity) {

    init {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.layout_popup_remark_user_info, null)
        this.contentView = contentView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度自己可以定义
        this.height = ViewGroup.LayoutParams.MATCH_PARENT // 高度自己可以定义

        this.setBackgroundDrawable(BitmapDrawable())
        this.isClippingEnabled = false
        this.isFocusable = true
        this.isOutsideTouchable = false
        update()

        contentView.findViewById<View>(R.id.stv_btn).click(onClick = {
            dismiss()
        })

        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(contentView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The adapter is attached before the request, so the list shows empty until data arrives,
        // and the network handler keeps this same reference to fill it.
        val adapter = RemarkUserInfoAdapter()
        rv.adapter = adapter

        SystemNetAPIManager.getInstance().postNet({
            getApiService4().getJudgeQa(uid)
        }) {
            activity.runOnUiThread {
                // Only responseCode "E00000000" fills the list; with any other code it stays
                // empty. toList turns qa_list into a List for setList.
                if (it.responseCode == "E00000000") {
                    adapter.setList(it.responseData.qa_list.toList())
                }
            }
        }
    }
}
