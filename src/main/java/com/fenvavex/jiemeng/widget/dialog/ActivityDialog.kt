/*
 * Shows a full-screen, non-cancelable promotional popup built from an ActivityInfoBean, sizes its
 * image to a 293-design-dp width, and reports show and click events. onCreate binds the close and
 * image views and sends a show event chosen by the bean's id and type. It then sizes the image
 * from the "W*H" pic_dimensions string before loading, or falls back to loadImage, which sizes it
 * after the bitmap arrives. The close and image click handlers share the bean and mActivity: an
 * image click jumps through ActivityJumpUtils, while closing a bean of type "-1" dismisses the
 * dialog and posts a gift popup on the host activity.
 */
package com.fenvavex.jiemeng.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.vip.ui.VipPayActivity
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.PrivateDomainFunnelReporter
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.utils.designDp2px
import com.fenvavex.jiemeng.widget.popup.vip.GetGiftPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.setOnClickWithInterval
import com.fenvavex.mymvvm.utils.CacheUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.image.ImageLoader
import n.lib.base.util.CImageUtil

/**
 * previousPage is only handed to ActivityJumpUtils.jump on an image click, and funnelSourceId and
 * funnelScene only reach PrivateDomainFunnelReporter.reportPopup for a bean whose id is "-9".
 */
class ActivityDialog(
    context: Activity,
    activityInfoBean: ActivityInfoBean,
    var previousPage: Int = 0,
    private val funnelSourceId: Int? = null,
    private val funnelScene: Int? = null
) : Dialog(context, R.style.CustomDialog) {

    var activityInfoBean: ActivityInfoBean? = activityInfoBean

    /**
     * Set once in init to the host Activity; image sizing, the jump and the gift popup all check
     * it for null before use.
     */
    var mActivity: Activity? = null;

    init {
        mActivity = context;
    }

    var ivClose: ImageView? = null

    var ivImg: ImageView? = null

    /**
     * Fetches pic_url as a bitmap and converts its width and height with
     * CImageUtil.getImgActWidthHeight. It scales that to a height for the 293-design-dp width,
     * writes both into ivImg's layout params, then sets the bitmap. onCreate calls it whenever
     * pic_dimensions is empty, lacks "*", or splits into fewer than two parts.
     */
    fun loadImage() {
        Glide.with(context).asBitmap().load(activityInfoBean?.pic_url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                var imgH = CImageUtil.getImgActWidthHeight(resource.width, resource.height)
                // The layout params and the bitmap are only applied while mActivity is non-null;
                // otherwise the loaded bitmap is dropped.
                if (null != mActivity) {
                    val height = CImageUtil.getImgWidthHeight(designDp2px(293f), imgH)
                    ivImg?.layoutParams?.width = designDp2px(293f)
                    ivImg?.layoutParams?.height = height.toInt()
                    ivImg?.setImageBitmap(resource)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_activity)
        // The window fills the screen, and the next two calls block outside touches and back, so
        // the dialog only closes through the dismiss() calls in the click handlers below.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        ivClose = findViewById(R.id.iv_close)
        ivImg = findViewById(R.id.iv_img)
        // Show event order: id "-9" is checked before type "-1", so a bean matching both reports
        // only the id "-9" popup event; any other bean reports the generic show event and
        // reportActivity(1, ...).
        activityInfoBean?.let {
            if (it.id == "-9") {
                SensorDataUpEventUitlis.upPopupViewShowEvent3("私域引流弹窗", if (it.pop_title == "1") "类型一" else "类型二")
                PrivateDomainFunnelReporter.reportPopup(
                    1,
                    funnelSourceId,
                    funnelScene
                )
            } else if (it.type == "-1") {
                SensorDataUpEventUitlis.upPopupViewShowEvent2("", "大师卡权益领取", "", "", "", "")
            } else {
                SensorDataUpEventUitlis.upPopupViewShowEvent2("首页", "首页主弹窗", it.id, it.pop_title, it.web_url, it.orgin_url)
                PrivateDomainFunnelReporter.reportActivity(1, it)
            }
            // Example: "600*800" splits into ["600", "800"], and getNumber combines the two parts.
            // getImgHeight then derives the height for the 293-design-dp width, so the view's size
            // is set from the declared dimensions before ImageLoader fetches the picture.
            // loadImage, by contrast, waits for the bitmap.
            if (!TextUtils.isEmpty(it.pic_dimensions)) {
                if (it.pic_dimensions.contains("*")) {
                    var wh = it.pic_dimensions.split("*")
                    if (wh.size > 1) {
                        var imgH = CImageUtil.getNumber(wh[0], wh[1])
                        mActivity?.let { activity ->
                            var imgH1 = CImageUtil.getImgHeight(
                                designDp2px(293f).toString(), imgH, 0
                            )
                            val layoutParams = ivImg?.layoutParams
                            layoutParams?.width = designDp2px(293f)
                            layoutParams?.height = imgH1.toInt()
                            ivImg?.let { image ->
                                ImageLoader.showImgActAlertCache(
                                    activity,
                                    it.pic_url,
                                    image
                                )
                            }
                        }
                    } else {
                        loadImage()
                    }
                } else {
                    loadImage()
                }
            } else {
                loadImage()
            }
        }

        // An id "-9" bean first logs its own close event. A type "-1" bean then logs, dismisses,
        // queues the gift popup and returns early, skipping the generic close event and the jump
        // flag. Every other bean reports the generic close, sets the shared jump value to 2 when
        // CacheUtil.isAlertCloseJump() is true, and dismisses.
        setOnClickWithInterval(ivClose) {
            activityInfoBean?.let {
                if (it.id == "-9") {
                    SensorDataUpEventUitlis.upPopupClickEvent3("私域引流弹窗","关闭", if (it.pop_title == "1") "类型一" else "类型二")
                }
            }
            activityInfoBean?.let {
                if (it.type == "-1") {
                    SensorDataUpEventUitlis.upPopupClickEvent("大师卡权益领取", "", "", "关闭", "", "")
                    dismiss()
                    mActivity?.let {
                        try {
                            // post runs showGetGiftPopup on a later pass of the activity's message
                            // queue, after this handler and dismiss() have returned; any exception
                            // thrown while posting is swallowed.
                            it.window?.decorView?.post {
                                showGetGiftPopup(it)
                            }
                        } catch (e: Exception) {

                        }
                    }
                    return@setOnClickWithInterval
                }
            }
            SensorDataUpEventUitlis.upPopupViewClickEvent2("","首页主弹窗-关闭按钮","","","","")
            if(CacheUtil.isAlertCloseJump()){
                getEventViewModel().jump.value = 2
            }
            dismiss()
        }
        // Sets orderFrom to "pop" before the jump, and maps a null orgin_url or a null appendAId
        // result to "". Beans of type "-1" keep the dialog open after jumping; all others are
        // dismissed.
        setOnClickWithInterval(ivImg) {
            mActivity?.let { it1 ->
                activityInfoBean?.let {
                    SystemNetAPIManager.getInstance().orderFrom = "pop"
                    ActivityJumpUtils.jump(
                        it1, PopOrFloatingBean(
                            it.type,
                            it.orgin_url ?: "",
                            PrivateDomainFunnelReporter.appendAId(it) ?: "",
                            "pop",
                            it.pop_title
                        ),
                        previousPage
                    )
                    if (it.id == "-9") {
                        SensorDataUpEventUitlis.upPopupClickEvent3(
                            "私域引流弹窗", "添加微信", if (it.pop_title == "1") "类型一" else "类型二"
                        )
                        PrivateDomainFunnelReporter.reportPopup(
                            2,
                            funnelSourceId,
                            funnelScene
                        )
                    }
                    if (it.type == "-1") {
                        SensorDataUpEventUitlis.upPopupClickEvent("大师卡权益领取", "", "", "添加助教老师领取", "", "")
                    } else {
                        SensorDataUpEventUitlis.upPopupViewClickEvent2(
                            "首页", "首页主弹窗", activityInfoBean?.id, activityInfoBean?.pop_title,
                            activityInfoBean?.web_url, activityInfoBean?.orgin_url
                        )
                        // This branch only runs when type is not "-1", and an id "-9" bean skips
                        // reportActivity here because it already reported through reportPopup(2,
                        // ...) above.
                        if (activityInfoBean?.id != "-9") {
                            PrivateDomainFunnelReporter.reportActivity(2, it)
                        }
                    }

                }
            }
            if (activityInfoBean?.type != "-1") {
                dismiss()
            }
        }
    }

    /**
     * Shows GetGiftPopupWindow centered on the activity's decor view. A positive choice calls
     * MyToolUtils.openWxAddUrlOrMiniProgram. When the popup closes, the host is finished, but only
     * if it is a VipPayActivity that is not already finishing.
     */
    private fun showGetGiftPopup(activity: Activity) {
        val popup = GetGiftPopupWindow(activity) { isGoGet ->
            if (isGoGet) {
                MyToolUtils.openWxAddUrlOrMiniProgram(activity)
            }
        }
        popup.setOnDismissListener {
            if (activity is VipPayActivity && !activity.isFinishing) {
                activity.finish()
            }
        }
        popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}
