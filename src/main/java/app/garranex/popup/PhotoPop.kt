/*
 * Shows one image, loaded from the given url, in a full-screen popup window using a zoomable
 * PhotoView; a tap on the image dismisses the popup. The init block must call initView before
 * bindImage, because bindImage reads popView, which stays uninitialised until initView inflates
 * it. The class sizes and fills the popup but never shows it, so callers must show it themselves.
 * setBackgroundAlpha works separately on the host activity's window, not on the popup.
 */
package app.garranex.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.player.alivcplayerexpand.util.ScreenUtils
import com.github.chrisbanes.photoview.PhotoView
import com.fenvavex.jiemeng.R
import java.lang.reflect.Field
import com.bumptech.glide.Glide

class PhotoPop(mActivity: Activity, private val url: String) : PopupWindow() {

    private val activity: Activity = mActivity
    private lateinit var popView: View

    init {
        initView()
        bindImage()
    }


    private fun bindImage() {
        val photoView = popView.findViewById<PhotoView>(R.id.pv_img)
        val screenWidth = ScreenUtils.getWidth(activity)
        val screenHeight = ScreenUtils.getHeight(activity)

        val layoutParams = photoView.layoutParams
        // The cast requires the PhotoView's parent in dialog_photo to be a ConstraintLayout; any
        // other parent throws ClassCastException here.
        val h = layoutParams as ConstraintLayout.LayoutParams
        // Explicit pixel sizes replace the XML values; for example, on a 1080 by 2340 screen the
        // image view becomes exactly 1080 by 2340.
        h.width = screenWidth
        h.height = screenHeight
        photoView.layoutParams = h
        photoView.requestLayout();

        photoView.setOnClickListener { v ->
            onPhotoClick(this, v);
        }

        Glide.with(activity)
            .load(this.url)
            .into(photoView)
    }

    /**
     * The clicked view is ignored; only the passed popup is dismissed.
     */
    private fun onPhotoClick(photoPop: PhotoPop, v: View?) {
        photoPop.dismiss()
    }


    @SuppressLint("DiscouragedPrivateApi")
    private fun initView() {
        val inflater = LayoutInflater.from(activity)
        popView = inflater.inflate(R.layout.dialog_photo, null)

        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        val field: Field
        try {
            field = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
            field.isAccessible = true
            field[this] = true // 通过反射设置PopupWindow全屏
        } catch (e: Exception) {
            e.printStackTrace()
        }
        update()
    }

    fun setBackgroundAlpha(bgAlpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        // Only exactly 1f clears the dim flag; any other value, for example 0.5f, adds
        // FLAG_DIM_BEHIND.
        if (bgAlpha == 1f) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Reassigning the attributes is what makes the window apply the new alpha.
        activity.window.attributes = lp
    }
}
