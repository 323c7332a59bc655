package com.fenvavex.jiemeng.widget.popup.jizi

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.databinding.PopupJiziMoreItemBinding

/**
 * The jizi details' "more" menu: save the layout, clear the filter, leave, close the tip.
 * Each row runs its action and closes the menu.
 */
class JiziMoreItemPopupWindow(
    activity: Activity,
    onSaveLayout: () -> Unit,
    onClearFilter: () -> Unit,
    onExit: () -> Unit,
    onCloseTip: () -> Unit
) : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val binding = PopupJiziMoreItemBinding.inflate(LayoutInflater.from(activity))
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        listOf(binding.firstView to onSaveLayout, binding.secondView to onClearFilter,
            binding.thirdView to onExit, binding.fourthView to onCloseTip).forEach { (view, action) ->
            view.setOnClickListener {
                dismiss()
                action()
            }
        }
    }
}
