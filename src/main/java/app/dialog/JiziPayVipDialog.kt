/*
 * Shows a full-screen dialog that cannot be cancelled, telling a non-VIP user that a limit has
 * been reached. The limit text comes from num. On creation it logs the same Umeng "home_pop_up"
 * event. The pay button clears SystemNetAPIManager's order source, opens the VIP page through
 * MyToolUtils.goToVip, and then dismisses. The close icon only dismisses.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.utils.UmengEventUtils

class JiziPayVipDialog (
    context: Activity,
    num:String
) :
    Dialog(context, R.style.CustomDialog) {

    var tvTitel: TextView? = null
    var tvToPay: ShapeTextView? = null
    var ivClose: ImageView? = null
    var mNum : String? = null
    var mActivity: Activity? = null

    init {
       mActivity = context
       mNum = num
    }

    @SuppressLint("")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_jizi_pay_vip)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        if (mActivity != null){
            UmengEventUtils.sendUmengClick(mActivity!!,"home_pop_up",null)
        }
        tvTitel = findViewById(R.id.tv_title)
        tvToPay = findViewById(R.id.tv_to_pay)
        ivClose = findViewById(R.id.iv_close)

        // For example, num "3" gives "非VIP会员最多支持3", because num is inserted verbatim without a
        // unit.
        tvTitel?.text = "非VIP会员最多支持${mNum}"

        tvToPay?.setOnClickListener{ view ->
            mActivity?.let {
                // The order source is cleared before navigating, so this entry point leaves it
                // empty.
                SystemNetAPIManager.getInstance().orderFrom = ""
                MyToolUtils.goToVip(it, "")
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        ivClose?.setOnClickListener{ view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
