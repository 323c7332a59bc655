/*
 * Shows a rating bar and a comment box over the full screen. The rating's whole number is copied
 * into a label as it changes, and the send button posts the appointment id, the whole-star rating
 * and the text.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.databinding.LayoutPopupEvaluteBinding
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/** After a one-to-one class the student rates it (stars and a comment, live/comment/create); [onDone] runs once it is sent or skipped. */
class EvalutePopupWindow(activity: Activity, private val appointId: Int, private val onDone: () -> Unit) : PopupWindow(activity) {
    private val binding = LayoutPopupEvaluteBinding.inflate(LayoutInflater.from(activity))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        // Every close runs onDone, whether it follows a sent rating, the skip button or a tap on
        // outView.
        setOnDismissListener { onDone() }
        // Ratings truncate to whole numbers, e.g. 3.5 shows 3.
        binding.rating.setOnRatingBarChangeListener { _, rating, _ -> binding.tvRating.text = rating.toInt().toString() }
        binding.stvBtnNo.clickNoRepeat { dismiss() }
        binding.outView.clickNoRepeat { dismiss() }
        binding.stvBtn.clickNoRepeat {
            SystemNetAPIManager.getInstance().postNet({
                getApiService4().createLiveComment(appointId.toString(), binding.rating.rating.toInt().toString(), binding.et.text?.toString() ?: "")
            }, {
                // A rejected comment shows the message and keeps the window open for another try.
                if (it.responseCode == "E00000000") { dismiss() }
                else app.ext.showToast(it.responseMsg)
            })
        }
    }
}
