/*
 * Wraps an AlertDialog whose check boxes mirror a Boolean array. Only the 确定 button passes the
 * result on, so cancelling leaves the listener uncalled.
 */
package com.fenvavex.jiemeng.widget.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.fenvavex.jiemeng.moudle.my.bean.DayPanBean

/** Chooses the plans to study: the ids of the checked plans, joined by ",", go to the select listener. */
class ModifyPlanDialog(private val context: Context, private val plans: List<DayPanBean>) {

    private var listener: ((String) -> Unit)? = null

    fun setOnSelectListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun show() {
        // A fresh array on each show, so every opening starts with nothing checked; index i
        // matches plans[i].
        val checked = BooleanArray(plans.size)
        // For example, checking the first and third of plans with ids 3, 5 and 8 gives "3,8";
        // checking none gives an empty string.
        AlertDialog.Builder(context)
            .setTitle("修改计划")
            .setMultiChoiceItems(plans.map { it.plan_name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton("确定") { _, _ ->
                listener?.invoke(plans.filterIndexed { i, _ -> checked[i] }.joinToString(",") { it.plan_id })
            }
            .show()
    }
}
