/*
 * Shows a full-screen badge popup. It loads the badge image and name, runs a scale animation on
 * the badge, plays a sound from assets and sends page-show and click tracking events. The
 * isFirstGet flag decides whether the title image, the confirm button and the rule link are shown.
 * Confirm runs the caller's callback and then closes the popup. Back and the rule link also close
 * it, while share opens the share screen and leaves the popup open.
 */
package com.fenvavex.jiemeng.widget.pop.record

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.moudle.hint.ui.BadgeShareActivity
import com.fenvavex.jiemeng.utils.AssetsAudioPlayer
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import app.utils.ViewUtils
import app.constants.AppConstants
import lib.core.ui.ext.view.singleClick
import app.image.ImageLoader

/**
 * The img value is used twice: it is loaded into the badge view and passed on to the share screen.
 */
class BadgePopupWindow(
    val context: Context,
    private val img: String,
    private val name: String,
    private val isFirstGet: Boolean = true,
    private val selectCallBack: () -> Unit
) : PopupWindow(context) {


    init {

        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent, so the popup window itself hosts it.
        contentView = inflater.inflate(R.layout.layout_popup_badge, null)
        // Both sizes are set to MATCH_PARENT so the popup covers the whole window it is shown
        // over.
        width =   ViewGroup.LayoutParams.MATCH_PARENT
        height =  ViewGroup.LayoutParams.MATCH_PARENT
        // 设置背景透明
        this.setBackgroundDrawable(BitmapDrawable())
        // 设置不可被裁剪
        isClippingEnabled = false
        // The popup is focusable, so it takes input focus away from the window below it.
        isFocusable = true
        // Touches outside do not close it, and since it fills the screen, closing has to go
        // through its own views.
        isOutsideTouchable = false
        // update() applies the size and flag changes made above.
        update()

        val ivBadge = contentView.findViewById<ImageView>(R.id.iv_badge)
        val tvName = contentView.findViewById<TextView>(R.id.tv_name)
        val tvRule = contentView.findViewById<TextView>(R.id.tv_rule)
        val ivBack = contentView.findViewById<ImageView>(R.id.iv_back)
        val ivTitle = contentView.findViewById<ImageView>(R.id.iv_title)
        // The back icon is small, so its touch area is widened by 30.
        ViewUtils.expandClickArea(ivBack, 30)
        tvName.text = name
        // INVISIBLE hides the title but keeps its space, so the rest of the layout does not shift.
        if (isFirstGet ){
            ivTitle.visibility = View.VISIBLE
        }else{
            ivTitle.visibility = View.INVISIBLE
        }

        ImageLoader.load(contentView.context, img, ivBadge)
        MyToolUtils.scaleFromCenter(ivBadge)
        // The sound starts when the popup is constructed, not when it is shown.
        val player = AssetsAudioPlayer(contentView.context)
        player.playAudioFromAssets("badge_music.mp3")

        if (isFirstGet){
            SensorDataUpEventUitlis.upPageShowEvent("", "", "")
        }else{
            SensorDataUpEventUitlis.upPageShowEvent("", "", "")
        }

        val stvSure = contentView.findViewById<SuperTextView>(R.id.stv_sure)
        // GONE removes the confirm button's space when the badge is not a first get.
        stvSure.visibility = if (isFirstGet) View.VISIBLE else View.GONE
        stvSure.singleClick {
            SensorDataUpEventUitlis.upPageClickEvent("", "", "", "")
            // The callback runs before dismiss, so the caller acts while the popup is still open.
            selectCallBack.invoke()
            dismiss()
        }
        ivBack.singleClick {

            if (isFirstGet){
                SensorDataUpEventUitlis.upPageClickEvent("", "", "", "")
            }else{
                SensorDataUpEventUitlis.upPageClickEvent("", "", "", "")
            }

            dismiss()
        }

        tvRule.visibility = if (!isFirstGet) View.GONE else View.VISIBLE
        tvRule.singleClick {

            SensorDataUpEventUitlis.upPageClickEvent("", "", "", "")
            // The rule page opens in a web view and the popup then closes.
            WebViewActivity.start(contentView.context,  "${AppConstants.badgeUrl()}", "")
            dismiss()
        }

        val stvShare = contentView.findViewById<SuperTextView>(R.id.stv_share)
        // Unlike the other actions, share does not dismiss, so the popup is still there when the
        // user returns.
        stvShare.singleClick{
            if (isFirstGet){
                SensorDataUpEventUitlis.upPageClickEvent("", "", "", "")
            }else{
                SensorDataUpEventUitlis.upPageClickEvent("", "", "", "")
            }
            BadgeShareActivity.start(contentView.context, img)
        }

    }
}
