/*
 * Shows a full-screen dialog with an auto-looping banner of five fixed image resources and a
 * rectangle indicator. Everything is wired once in onCreate: the layout is set, the window is
 * stretched, the banner gets its adapter and starts, and then the click listeners are attached.
 * Back presses and outside touches are switched off, so the dialog closes only through the confirm
 * view or a tap on the outer cl container.
 */
package app.dialog.plan

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.plan.adapter.ImageBannerAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * @Description 五体之美
 */

@SuppressLint("MissingInflatedId")
class PlanBannerDialog(val context: Activity) :
    Dialog(context, R.style.CustomDialog) {
    private var sureView: ShapeTextView? = null
    var cl: ConstraintLayout? = null
    var clContent: ShapeConstraintLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_plan_banner)
        // Stretching the window to MATCH_PARENT lets the layout's cl container cover the whole
        // screen, so its click listener acts as the tap-outside area instead of the system's own
        // outside-touch handling.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        // With cancel disabled, the back key does not close the dialog, and dismissal goes only
        // through the listeners set below.
        setCancelable(false)
        val rectangleIndicator = findViewById<RectangleIndicator>(R.id.rectangleIndicator)
        val banner = findViewById<Banner<Int, ImageBannerAdapter>>(R.id.banner_view)
        banner.isAutoLoop(true)
        // Passing false keeps the indicator where the layout places it, rather than adding it
        // inside the banner.
        banner.setIndicator(rectangleIndicator,false)
        banner.setIndicatorSelectedColorRes(R.color.white)
        val imgList = listOf(R.mipmap.ic_beauty_of_five_bodies1,
            R.mipmap.ic_beauty_of_five_bodies2,R.mipmap.ic_beauty_of_five_bodies3,R.mipmap.ic_beauty_of_five_bodies4,R.mipmap.ic_beauty_of_five_bodies5)
        banner.setAdapter(ImageBannerAdapter(context,imgList))
        banner.start()
        sureView = findViewById(R.id.tv_sure)
        cl = findViewById(R.id.cl)
        clContent = findViewById(R.id.cl_content)
        sureView?.setOnClickListener {
            dismiss()
        }
        cl?.setOnClickListener {
            dismiss()
        }
        // consume clicks on the content so they don't reach the dismissing background
        clContent?.setOnClickListener {

        }

    }
}
