/*
 * Shows a full-screen guide dialog with an auto-looping banner of five fixed images and a
 * checkbox. onCreate sets up the layout, starts the banner and wires the listeners, and back
 * presses or outside touches cannot cancel it. The checkbox is read only when the confirm view is
 * tapped: if it is checked, CacheUtil.setIsShowPlanLearnTip(false) is written before dismiss.
 * Closing by tapping the outer cl container dismisses without writing anything, whatever the
 * checkbox shows.
 */
package app.dialog.plan

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.plan.adapter.ImageBannerAdapter
import com.fenvavex.mymvvm.utils.CacheUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * @Description 首次查看引导轮播，可勾选不再提示
 */

@SuppressLint("MissingInflatedId")
class PlanBannerFirstLookDialog(val context: Activity) :
    Dialog(context, R.style.CustomDialog) {
    private var sureView: ShapeTextView? = null
    var cl: ConstraintLayout? = null
    var clContent: ShapeConstraintLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_plan_banner_first_look)
        // The full-screen window lets cl act as the tappable backdrop around the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val rectangleIndicator = findViewById<RectangleIndicator>(R.id.rectangleIndicator)
        val banner = findViewById<Banner<Int, ImageBannerAdapter>>(R.id.banner_view)
        banner.isAutoLoop(true)
        banner.setIndicator(rectangleIndicator,false)
        banner.setIndicatorSelectedColorRes(R.color.white)
        val imgList = listOf(R.mipmap.ic_first_look1,
            R.mipmap.ic_first_look2,R.mipmap.ic_first_look3,R.mipmap.ic_first_look4,R.mipmap.ic_first_look5)
        banner.setAdapter(ImageBannerAdapter(context,imgList))
        banner.start()
        sureView = findViewById(R.id.tv_sure)
        cl = findViewById(R.id.cl)
        clContent = findViewById(R.id.cl_content)
        // The listeners below capture checkBox, and its state matters only at the moment tv_sure
        // is tapped, so toggling it by itself stores nothing.
        val checkBox = findViewById<CheckBox>(R.id.checkbox)
        sureView?.setOnClickListener {
            // Example: the user checks the box and taps tv_sure, so the flag is saved as false and
            // the dialog closes. If the user checks the box and then taps the background instead,
            // nothing is saved.
            if (checkBox.isChecked){
                CacheUtil.setIsShowPlanLearnTip(false)
            }
            dismiss()
        }
        cl?.setOnClickListener {
            dismiss()
        }
        // consume clicks on the content so they don't reach the dismissing background
        clContent?.setOnClickListener {

        }
        // The label toggles the box too, so tapping the text flips isChecked the same way a tap on
        // the box does, and two taps on the label leave it unchanged.
        val tvCheckBox = findViewById<TextView>(R.id.tv_checkbox)
        tvCheckBox.setOnClickListener {
            checkBox.isChecked = !checkBox.isChecked
        }

    }
}
