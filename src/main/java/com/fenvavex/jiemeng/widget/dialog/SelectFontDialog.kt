/*
 * Shows the five fonts as a single-choice AlertDialog with the current one checked. A tap reports
 * the font and closes the dialog at once; there is no confirm button.
 */
package com.fenvavex.jiemeng.widget.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The My tab's preferred-font choice: one calligraphy style, handed to the select listener. */
class SelectFontDialog(private val context: Context, private val selected: String) {

    private var listener: ((String) -> Unit)? = null

    fun setOnSelectListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun show() {
        // A selected value that is not in the list gives index -1, which opens with nothing
        // checked.
        AlertDialog.Builder(context)
            .setTitle("偏好字体设置")
            .setSingleChoiceItems(FONTS, FONTS.indexOf(selected)) { dialog, which ->
                listener?.invoke(FONTS[which])
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        private val FONTS = arrayOf("楷书", "行书", "篆书", "隶书", "草书")
    }
}
