/*
 * Click handler that hides the home page's live reminder: its close icon, its go-to label and its
 * notice text. It then reports a close click event for that reminder.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.view.View
import com.fenvavex.jiemeng.databinding.FragmentDictionary2Binding
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

/**
 * 首页直播提示关闭
 */
class LiveNoteCloseClick(private val binding: FragmentDictionary2Binding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.ivLiveNoteClose.visibility = View.GONE
        binding.tvLiveNoteGoto.visibility = View.GONE
        binding.stvLiveNote.visibility = View.GONE
        SensorDataUpEventUitlis.upPageClickEvent("首页-训练营开播提醒", "关闭", "", "首页", "")
    }
}
