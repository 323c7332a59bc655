/*
 * Shows a bottom popup in an Activity with image choices: album, picture and cancel, plus a
 * big-picture option when isFromPractice is true. The constructor runs setPopupWindow first,
 * because it assigns the lateinit popView that initView then reads. Each option passes its own
 * view to the OnChildViewClick listener, dismisses the popup and sets the activity window back to
 * full opacity. Callers can dim the activity with backgroundAlpha while the popup is open. The
 * dismiss listener brings back full opacity even when the popup closes through an outside tap or
 * the back key.
 */
package app.garranex.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import com.fenvavex.jiemeng.R

import app.widget.OnChildViewClick

/**
 * mActivity's window is the one dimmed and restored; isFromPractice only controls whether the
 * big-picture option is shown.
 */
class ChooseImgPop(private var mActivity: Activity, private val isFromPractice: Boolean = false) : PopupWindow() {
    private lateinit var popView: View
    private var tvAlbum: TextView? = null
    private var tvCancel: TextView? = null
    private var tvPicture: TextView? = null
    private var tvBigPicture: TextView? = null

    /**
     * Stays null until setOnChildViewClick is called; the options still dismiss the popup without
     * it.
     */
    private var onChildViewClick: OnChildViewClick? = null

    init {
        setPopupWindow()
        initView()
    }

    private fun initView() {
        tvAlbum = popView.findViewById(R.id.tv_album)
        tvPicture = popView.findViewById(R.id.tv_picture)
        tvCancel = popView.findViewById(R.id.tv_cancel)
        tvBigPicture = popView.findViewById(R.id.tv_big_picture)
        val vBigPicture = popView.findViewById<View>(R.id.v_big_picture)

        // The big-picture view and its text are shown or hidden together.
        vBigPicture.visibility = if (isFromPractice) View.VISIBLE else View.GONE
        tvBigPicture?.visibility = if (isFromPractice) View.VISIBLE else View.GONE

        tvCancel?.setOnClickListener {
            // The listener gets the clicked view itself, so it can tell the options apart by their
            // id.
            onChildViewClick?.onClick(tvCancel!!)
            dismiss()
            backgroundAlpha(1.0F)
        }
        tvPicture?.setOnClickListener {
            onChildViewClick?.onClick(tvPicture!!)
            dismiss()
            backgroundAlpha(1.0F)
        }
        tvAlbum?.setOnClickListener {
            onChildViewClick?.onClick(tvAlbum!!)
            dismiss()
            backgroundAlpha(1.0F)
        }
        tvBigPicture?.setOnClickListener {
            onChildViewClick?.onClick(tvBigPicture!!)
            dismiss()
            backgroundAlpha(1.0F)
        }
    }

    //设置PopupWindow
    private fun setPopupWindow() {
        val inflater = LayoutInflater.from(mActivity)
        popView = inflater.inflate(R.layout.pop_choose_img_pop_white, null)
        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // These input-method settings let the popup work with the soft keyboard and resize for it.
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        //实例化一个ColorDrawable颜色为透明
        setBackgroundDrawable(ColorDrawable())
        //设置点击其他地方消失
        isOutsideTouchable = true
        //设置弹出窗体动画效果
        animationStyle = R.style.AnimBottom
        isTouchable = true
        // This covers dismissals that do not go through an option's click handler.
        setOnDismissListener { restoreWindowAlpha() }
        update()
    }

    /**
     * Sets the window back to full opacity and clears FLAG_DIM_BEHIND. The attributes are assigned
     * back at the end because the window only uses changed attributes once they are set again.
     */
    private fun restoreWindowAlpha() {
        val p = mActivity.window.attributes
        p.alpha = 1f
        if (1f == 1f) {
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        mActivity.window.attributes = p
    }

    /**
     * For example, 0.5f makes the activity half transparent and adds FLAG_DIM_BEHIND, while 1f
     * clears the flag.
     */
    fun backgroundAlpha(alpha: Float) {
        val p = mActivity.window.attributes
        p.alpha = alpha
        if (alpha == 1f) {
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        mActivity.window.attributes = p
    }

    /**
     * This replaces any listener set before.
     */
    fun setOnChildViewClick(onChildViewClick: OnChildViewClick) {
        this.onChildViewClick = onChildViewClick
    }
}
