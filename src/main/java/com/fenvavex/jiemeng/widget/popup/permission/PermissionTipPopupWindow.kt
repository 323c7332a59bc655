/*
 * Builds a full-screen, focusable tip popup on a shared layout, with the card background taken
 * from bgResId and the two buttons relabelled as cancel and go-to-settings. The init block sets up
 * the window first and then wires every tap that closes it. Only the settings button calls
 * onGoSettingClick, and it does so before dismissing.
 */
package com.fenvavex.jiemeng.widget.popup.permission

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.fenvavex.jiemeng.R
import common.ui.ext.view.click.onViewClick

/**
 * The layout is inflated with a null root because the popup has no parent; the window's width and
 * height are set directly instead.
 */
@SuppressLint("InflateParams")
class PermissionTipPopupWindow(
    val context: Context,
    @DrawableRes private val bgResId: Int = R.mipmap.ic_not_close_tip,
    private val onGoSettingClick: () -> Unit
) : PopupWindow(context) {

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_del_tip, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // With clipping off, the full-screen window may extend past the screen bounds, for example
        // over the system bars.
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false  // 点击外部时不关闭
        update()

        /**
         *  设置布局
         */
        contentView.apply {
            findViewById<View>(R.id.cl).setBackgroundResource(bgResId)
            // The layout is the practice upgrade guide's (独自练习, 去升级); this tip's buttons close it or go to the settings.
            findViewById<TextView>(R.id.stv_left).text = "取消"
            findViewById<TextView>(R.id.stv_right).text = "去设置"
            // The window fills the screen, so a real outside touch never happens; outView is the
            // area inside the layout that acts as outside.
            findViewById<View>(R.id.outView).onViewClick {// 点击外部区域
                dismiss()
            }
            findViewById<View>(R.id.iv_close).onViewClick {
                dismiss()
            }
            findViewById<View>(R.id.stv_right).onViewClick {
                onGoSettingClick.invoke()
                dismiss()
            }
            findViewById<View>(R.id.stv_left).onViewClick {
                dismiss()
            }
        }
    }
}
