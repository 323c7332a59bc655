/*
 * Shows a full-screen popup with an image loaded from a URL and two image buttons, and reports its
 * display on construction. Each button reports its tap, runs its callback, then closes the popup.
 * The overridden dismiss ignores close requests until a button has set the flag, so the popup
 * closes only through these buttons.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.PrivateDomainFunnelReporter
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

import com.bumptech.glide.Glide
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat

@SuppressLint("InflateParams")
class TeacherRemarkPopupWindow(
    val context: Context,
    private val picUrl: String?,
    private val sourceId: Int?,
    private val scene: Int?,
    private val addCallBack: () -> Unit,
    private val oldLogicCallBack: () -> Unit,
) : PopupWindow(context) {
    // The popup only closes after one of its buttons has been tapped.
    private var canDismiss = false

    init {
        SensorDataUpEventUitlis.upPopupViewShowEvent3("优先点评弹窗")
        PrivateDomainFunnelReporter.reportPopup(1, sourceId, scene)

        val popView =
            LayoutInflater.from(context).inflate(R.layout.layout_popup_teacher_remark, null)
        contentView = popView

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // A non-null background lets the focusable window route back presses to dismiss, which the
        // override below then ignores.
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false

        update()
        val ivPic = contentView.findViewById<ImageView>(R.id.iv_pic)
        // With a null or empty URL, the image view keeps whatever its layout gives it.
        if (!picUrl.isNullOrEmpty()) {
            Glide.with(contentView.context).load(picUrl).into(ivPic)
        }

        contentView.findViewById<ImageView>(R.id.iv_btn1).clickNoRepeat {
            SensorDataUpEventUitlis.upPopupClickEvent3("优先点评弹窗", "添加")
            PrivateDomainFunnelReporter.reportPopup(2, sourceId, scene)
            addCallBack.invoke()
            // The flag must be set before dismiss, or the override returns early and the popup
            // stays open.
            canDismiss = true
            dismiss()
        }

        contentView.findViewById<ImageView>(R.id.iv_btn2).clickNoRepeat {
            SensorDataUpEventUitlis.upPopupClickEvent3("优先点评弹窗", "排队等待")
            oldLogicCallBack.invoke()
            canDismiss = true
            dismiss()
        }
    }

    override fun dismiss() {
        // Calls from the platform or other callers are dropped until a button has run.
        if (!canDismiss) return
        super.dismiss()
    }
}
