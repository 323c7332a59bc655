/*
 * Fills the screen with a two-column grid of times, fetched for the order as soon as the window is
 * built, plus a phone field. A tap on a time stores its position in selected and redraws the grid.
 * The confirm button sends that time and the phone with the create or modify call. A server code
 * other than E00000000 shows the response message and keeps the window open.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ext.showToast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.databinding.LayoutPopupChangeLiveRemarkTimeBinding
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * Picks the start time of a bought lesson: [type] 2 books the order's first time (live/appointment/create),
 * any other value moves the booking [appointId] (live/appointment/modify). [onSuccess] runs once the server takes it.
 */
class ChangeLiveRemarkTimePopupWindow(
    private val activity: Activity,
    private val orderCode: String,
    private val type: Int,
    private val appointId: Int,
    series: Int,
    private val onSuccess: () -> Unit
) : PopupWindow(activity) {
    private val binding = LayoutPopupChangeLiveRemarkTimeBinding.inflate(LayoutInflater.from(activity))
    /**
     * -1 means no time is picked yet; submit does nothing until one is.
     */
    private var selected = -1
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_remark_time) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val stv = holder.getView<SuperTextView>(R.id.stv)
            stv.text = item
            // Only the picked position gets the dark fill and white text.
            val on = holder.bindingAdapterPosition == selected
            stv.setSolid(if (on) Color.parseColor("#AA7431") else Color.parseColor("#F5F5F5"))
            stv.setTextColor(if (on) Color.WHITE else Color.parseColor("#333333"))
        }
    }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        binding.rv.layoutManager = GridLayoutManager(activity, 2)
        binding.rv.adapter = adapter
        // All items rebind, so the previous pick loses its highlight.
        adapter.setOnItemClickListener { _, _, position -> selected = position; adapter.notifyDataSetChanged() }
        binding.outView.clickNoRepeat { dismiss() }
        binding.stvBtnNo.clickNoRepeat { dismiss() }
        binding.stvBtn.clickNoRepeat { submit() }
        SystemNetAPIManager.getInstance().postNet({ getApiService4().liveAppointmentTime(orderCode) }, {
            if (it.responseCode == "E00000000") {
                adapter.setList(it.responseData.times)
                // The server's phone fills the field only while it is empty, so anything typed
                // before the reply arrives is kept.
                if (binding.etPhone.text.isNullOrEmpty()) binding.etPhone.setText(it.responseData.phone)
            } else toast(it.responseMsg)
        })
    }

    private fun submit() {
        // getOrNull returns null for -1 and for a position past the end of the list, and submit
        // then stops.
        val time = adapter.data.getOrNull(selected) ?: return
        // An empty phone field is sent as an empty string.
        val phone = binding.etPhone.text?.toString() ?: ""
        SystemNetAPIManager.getInstance().postNet({
            // Any type other than 2 sends appointId, so the modify path relies on a real booking
            // id.
            if (type == 2) getApiService4().createLiveAppointmentByTime(orderCode, time, phone)
            else getApiService4().modifyLiveAppointment(appointId.toString(), time, phone)
        }, {
            // The window closes before onSuccess runs.
            if (it.responseCode == "E00000000") { dismiss(); onSuccess() } else toast(it.responseMsg)
        })
    }

    private fun toast(msg: String?) = showToast(msg)
}
