/*
 * Shows a full-screen dialog that cannot be cancelled by the back key, presenting the given items
 * in an auto-looping banner. The dialog closes on a tap on the confirm text or on the root layout
 * around the content card. onCreate must inflate the layout before any findViewById lookup. It
 * then configures and starts the banner, and only afterwards wires the click listeners that
 * dismiss it.
 */
package app.dialog.plan

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.plan.adapter.ZiTieBannerAdapter
import com.fenvavex.jiemeng.moudle.plan.bean.ZiTieIntroduceBeanItem
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

class ZiTieIntroduceDialog(val activity: Activity, private val items: List<ZiTieIntroduceBeanItem>) :
    Dialog(activity, R.style.CustomDialog) {


    var contentLayout: ShapeConstraintLayout? = null

    var rootLayout: ConstraintLayout? = null



    private var sureText: ShapeTextView? = null



    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_plan_zi_tie_introduce)
        // Both dimensions use MATCH_PARENT so the root layout covers the whole screen. That lets a
        // tap anywhere outside the content card reach the root listener below.
        window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
        // With both the outside-touch and back-key cancellation turned off, this class only closes
        // the dialog through the two click listeners that call dismiss().
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val indicator = findViewById<RectangleIndicator>(R.id.rectangleIndicator)
        val banner = findViewById<Banner<ZiTieIntroduceBeanItem, ZiTieBannerAdapter>>(R.id.banner_view)
        banner.isAutoLoop(true)
        // The false flag tells the banner not to add the indicator inside itself, because the
        // indicator is already placed in the dialog layout.
        banner.setIndicator(indicator,false)
        banner.setIndicatorSelectedColorRes(R.color.white)
        banner.setAdapter(ZiTieBannerAdapter(activity,items))
        // start() runs after the adapter and indicator are set, so looping begins with the items
        // and indicator already bound.
        banner.start()


        sureText = findViewById<ShapeTextView>(R.id.tv_sure)
        rootLayout = findViewById(R.id.cl)
        contentLayout = findViewById<ShapeConstraintLayout>(R.id.cl_content)

        sureText?.setOnClickListener {
            dismiss()
        }

        rootLayout?.setOnClickListener {
            dismiss()
        }


        // Consume clicks on the content so they don't dismiss the dialog
        contentLayout?.setOnClickListener {

        }

    }
}
