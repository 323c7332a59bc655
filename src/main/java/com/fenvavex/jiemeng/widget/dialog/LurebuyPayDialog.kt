/*
 * Shows a full-screen dialog with a VIP product's price, its struck-through original price and a
 * 24-hour countdown, plus pay, cancel and close actions. newInstance packs the product and two
 * flags into the arguments bundle. onCreateView reads them back before initView builds the views,
 * so the flags choose the background image and button text, and decide whether a show event is
 * reported. Each action calls the matching method of the optional listener, sends an analytics
 * click, then dismisses. The timer started in initView is cancelled and dropped by closeTiming
 * when it finishes or in onDestroy.
 */
package com.fenvavex.jiemeng.widget.dialog

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.hjq.shape.view.ShapeTextView
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.utils.ScreenUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil

class LurebuyPayDialog : DialogFragment() {
    private var vipProductBean: VipProductBean? = null
    private var ivTopTips: ImageView? = null
    private var ivClose: ImageView? = null
    private var tvPrice: TextView? = null
    private var tvOriginalPrice: TextView? = null
    private var tvHour: ShapeTextView? = null
    private var tvMinute: ShapeTextView? = null
    private var tvSecond: ShapeTextView? = null
    private var tvMillisecond: ShapeTextView? = null
    private var tvCancel: TextView? = null
    private var tvTodo: TextView? = null

    private var timer: CountDownTimer? = null
    /**
     * The host sets this after creating the dialog, and it is not kept in the arguments, so a
     * recreated dialog has no listener and its buttons only log and dismiss.
     */
    var onLurebuyPayDialogClick: OnLurebuyPayDialogClick? = null
    private var ivBg: ImageView? = null
    private var from: String? = null
    /**
     * These defaults survive only when there are no arguments at all; with arguments but a missing
     * key, getBoolean yields false.
     */
    private var isNeedGoToMainAct: Boolean = true
    private var isFromGuide: Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(
            vipProductBean: VipProductBean, from: String, isNeedGoToMainAct:Boolean = true,
            isFromGuide: Boolean = true
        ): LurebuyPayDialog {
            val popupWindow = LurebuyPayDialog()
            val bundle = Bundle()
            // putSerializable needs VipProductBean to be Serializable; onCreateView casts it back
            // to the nullable type.
            bundle.putSerializable("vipProductBean", vipProductBean)
            bundle.putString("from", from)
            bundle.putBoolean("isNeedGoToMainAct", isNeedGoToMainAct)
            bundle.putBoolean("isFromGuide", isFromGuide)
            popupWindow.arguments = bundle
            return popupWindow
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.fragment_dialog_status_bar_50)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back press or an outside touch cancels the dialog without calling any listener method or
        // sending a click event.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // The arguments must be read before initView, which depends on isFromGuide and
        // vipProductBean.
        arguments?.let {
            vipProductBean = it.getSerializable("vipProductBean") as VipProductBean?
            from = it.getString("from")
            isNeedGoToMainAct = it.getBoolean("isNeedGoToMainAct")
            isFromGuide = it.getBoolean("isFromGuide")
        }

        // The popup-show event is reported only for the non-guide entry path.
        if(!isFromGuide) {
            SensorDataUpEventUitlis.upPopupViewShowEvent("定制v2.5解锁关闭拦截弹窗", "一次解锁，终身使用", true, "")
        }
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_lurebuy_pay, null)
        initView(view)
        this.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return view
    }

    private fun initView(view: View) {
        ivTopTips = view.findViewById(R.id.iv_top_tips)
        ivClose = view.findViewById(R.id.iv_close)
        tvPrice = view.findViewById(R.id.tv_price)
        tvOriginalPrice = view.findViewById(R.id.tv_original_price)
        tvHour = view.findViewById(R.id.tv_hour)
        tvMinute = view.findViewById(R.id.tv_minute)
        tvSecond = view.findViewById(R.id.tv_second)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvTodo = view.findViewById(R.id.tv_to_do)
        tvMillisecond = view.findViewById(R.id.tv_millisecond)

        activity?.run {
            // Height follows screen width, e.g. a 1080 px wide screen gives 1080 * 1.14 = 1231.2,
            // truncated to 1231 px.
            ivTopTips?.layoutParams?.height = (ScreenUtils.getScreenWidth(this) * 1.14).toInt()
        }

        ivBg = view.findViewById(R.id.iv_bg)
        activity?.run {
            // With the same 1080 px width this gives 1663 px.
            ivBg?.layoutParams?.height = (ScreenUtils.getScreenWidth(this) * 1.54).toInt()
        }

        if (isFromGuide) {
            ivBg?.setImageResource(R.mipmap.ic_lurebuy_pay_dialog_bg_tips)
        } else {
            ivBg?.setImageResource(R.mipmap.ic_lurebuy_pay_dialog_bg_tips2)
        }

        // When there is no product, both price views keep whatever text the layout gives them.
        if (vipProductBean != null) {
            tvPrice?.text = vipProductBean!!.price
            tvOriginalPrice?.text = "原价¥${vipProductBean!!.original_price}"
            // OR-ing keeps the paint's existing flags and only adds strike-through.
            tvOriginalPrice?.paint?.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        }

        if (isFromGuide) {
            tvTodo?.text = "立即开通"
        } else {
            tvTodo?.text = "立即解锁"
        }

        setOnClickNoRepeat(tvTodo) {
            // The listener is called before the click event and before dismiss, so it runs while
            // the dialog is still attached.
            onLurebuyPayDialogClick?.onPay()
            context?.let {
                UmengEventUtils.sendUmengClick(
                    it,
                    "guide_interception_to_activat_immediately", null
                )
            }
            dismiss()
        }

        setOnClickNoRepeat(tvCancel) {
            onLurebuyPayDialogClick?.onCancel()
            // The dictionary guide flag is cleared only when from is exactly this activity name.
            if ("LurebuyWithSeniorPayActivity" == from) {
                CacheUtil.setIsShowDictionaryGuideView(false)
            }

            context?.let {
                // MainActivity is started before dismiss, and only while a context is still
                // available.
                if (isNeedGoToMainAct) {
                    MainActivity.start(it)
                }
            }

            context?.let {
                UmengEventUtils.sendUmengClick(
                    it,
                    "guide_interception_to_abandon_discounts", null
                )
            }
            dismiss()
        }

        // Unlike cancel, close neither touches the cache nor opens MainActivity.
        setOnClickNoRepeat(ivClose) {
            onLurebuyPayDialogClick?.onClose()
            context?.let {
                UmengEventUtils.sendUmengClick(
                    it,
                    "guide_interception_to_abandon_close", null
                )
            }
            dismiss()
        }

        // The countdown length is 24 * 60 * 60 * 1000 = 86,400,000 ms.
        timer = getTimer(24L * 60L * 60L * 1000L)
        timer?.start()
    }

    private fun closeTiming() {
        // Setting the field to null makes later calls, from onFinish or onDestroy, do nothing.
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    // Ticks every 20 ms so the millisecond digits can be refreshed.
    private fun getTimer(min: Long): CountDownTimer {
        return object : CountDownTimer(min, 20L) {
            override fun onFinish() {
                closeTiming()
            }

            override fun onTick(millisUntilFinished: Long) {
                val ss = 1000L
                val mi = ss * 60L
                val hh = mi * 60L
                // For 3,723,456 ms left this gives hour 1, minute 62 % 60 = 2, second 3723 % 60 =
                // 3 and milliSecond 456; the % 24 keeps hour within 0 to 23.
                val hour = millisUntilFinished / hh % 24
                val minute = millisUntilFinished / mi % 60
                val second = millisUntilFinished / ss % 60
                val milliSecond = millisUntilFinished % ss

                // Each unit is zero-padded to two digits, so 7 shows as "07" and 42 is built from
                // the digits 4 and 2.
                if (second >= 10) {
                    tvSecond?.text =
                        "" + second / 10 % 10 + second % 10 + "秒"

                } else {
                    tvSecond?.text = "0" + second + "秒"

                }
                if (minute >= 10) {
                    tvMinute?.text =
                        "" + minute / 10 % 10 + minute % 10 + "分"
                } else {
                    tvMinute?.text = "0" + minute + "分"
                }
                if (hour >= 10) {
                    tvHour?.text = "" + hour / 10 % 10 + hour % 10 + "时"
                } else {
                    tvHour?.text = "0" + hour + "时"
                }
                // Only the hundreds and tens digits of the millisecond part are shown, so 456 ms
                // shows as "45". Any remainder below 10 ms shows "00".
                if (milliSecond >= 10) {
                    tvMillisecond?.text =
                        "" + milliSecond / 10 / 10 % 10 + milliSecond / 10 % 10
                } else {
                    tvMillisecond?.text = "00"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the 20 ms ticks from going on writing into the views after the
        // fragment is destroyed.
        closeTiming()
    }


    /**
     * Each method matches one button (pay, cancel, close); there is no callback for a back-press
     * or outside-touch cancel.
     */
    interface OnLurebuyPayDialogClick {
        fun onPay()
        fun onCancel()
        fun onClose()
    }
}
