/*
 * A full-screen popup that posts the teacher's text for one appointment and closes itself once the
 * server accepts it. Cancel, the outside area and a successful send all close it through dismiss,
 * so the dismiss listener runs onDone whichever way it closes. A failed send leaves it open with
 * the text in place, so the user can send again.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.databinding.LayoutPopupEvaluteStudentBinding
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/** After a one-to-one class the teacher comments on the student (live/comment/create, no stars); [onDone] runs once it is sent or skipped. */
class EvaluteStudentPopupWindow(activity: Activity, private val appointId: Int, private val onDone: () -> Unit) : PopupWindow(activity) {
    private val binding = LayoutPopupEvaluteStudentBinding.inflate(LayoutInflater.from(activity))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        setOnDismissListener { onDone() }
        binding.cancelButton.clickNoRepeat { dismiss() }
        binding.outsideView.clickNoRepeat { dismiss() }
        binding.confirmButton.clickNoRepeat {
            SystemNetAPIManager.getInstance().postNet({
                // A null editor text becomes an empty string, so an empty comment is still posted.
                getApiService4().createLiveComment(appointId.toString(), "", binding.editText.text?.toString() ?: "")
            }, {
                // Only the code E00000000 counts as sent; any other code shows the server's
                // message and keeps the popup open.
                if (it.responseCode == "E00000000") { dismiss() }
                else app.ext.showToast(it.responseMsg)
            })
        }
    }
}
