/*
 * Utility singleton of app-wide helpers. It covers network checks that cache a teacher flag or
 * show a member popup, calendar reminders, and number and score formatting. It also builds a
 * floating activity image with tracking reports, loads images that may be animated, reads audio
 * duration, handles permission-gated navigation, opens a WeChat channel with a mini-program
 * fallback, positions popups and splits lists. Most helpers are independent. The network ones post
 * a request through SystemNetAPIManager and act in small callback classes once the response
 * arrives, so their effects happen asynchronously after the call returns.
 */
package com.fenvavex.jiemeng.utils

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.ext.actionLogin
import app.ext.showToast
import calendar.rule.CalendarEvent
import calendar.rule.CalendarReminderUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import com.fenvavex.mymvvm.utils.CacheUtil
import timber.log.Timber
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils as screenUtils
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay

object MyToolUtils {


    /**
     * 展示会员差异弹窗
     */
    fun showMemberDiffPop(activity: Activity, callback: (() -> Unit)? = null) {
        // The request is built with a null argument. Whether a popup appears is decided only in
        // MemberDiffSuccess, after the response arrives.
        val diffReq = MemberDiffRequest(null)
        SystemNetAPIManager.getInstance().postNet(
            diffReq,
            MemberDiffSuccess(activity, callback),
            MemberDiffFailure(callback)
        )
    }


    /**
     * Shows the popup only when pop_content is non-empty, passing callback on to MemberDiffPop. A
     * null pop_content is treated as empty, so callback then runs at once. That way the caller's
     * follow-up runs whether or not there is anything to show.
     */
    private class MemberDiffSuccess(
        private val activity: Activity,
        private val callback: (() -> Unit)?
    ) : Function1<MemberDiffResponse, Unit> {
        override fun invoke(response: MemberDiffResponse) {
            val popContent = response.pop_content.orEmpty()
            if (popContent.isNotEmpty()) {
                val popup = MemberDiffPop(activity, popContent, callback)
                XPopup.Builder(activity)
                    .moveUpToKeyboard(false)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(popup)
                    .show()
            } else {
                callback?.invoke()
            }
        }
    }

    /**
     * Ignores both the response and the error message and just runs callback, so a failed request
     * never blocks the caller's flow.
     */
    private class MemberDiffFailure(
        private val callback: (() -> Unit)?
    ) : Function2<MemberDiffResponse?, String, Unit> {
        override fun invoke(response: MemberDiffResponse?, errorMsg: String) {
            callback?.invoke()
        }
    }

    /**
     * 创建日历事件
     */
    private fun createCalendarEvent(
        time: String,
        title: String,
        content: String,
        rule: String
    ): CalendarEvent {
        // 当天日期拼接提醒时间
        val startDate = TimeUtils.string2Millis(
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + " " + time,
            "yyyy-MM-dd HH:mm"
        )

        // startDate is today's date joined to time and parsed as "yyyy-MM-dd HH:mm", so time is
        // expected as "HH:mm". For example, "08:30" gives today at 08:30 local time. Start and end
        // are the same instant, and rule is passed through unchanged.
        return CalendarEvent(
            EVENT_TITLE_PREFIX + title,
            content,
            "",
            startDate,
            startDate,
            0,
            rule
        )
    }

    /**
     * 添加日历提醒
     */
    fun setCalendar(
        context: Context,
        time: String,
        title: String,
        content: String,
        rule: String,
        callback: () -> Unit,
        toastCallback: (String) -> Unit
    ) {
        // Maps the result code of CalendarReminderUtils.addCalendarEvent to a toast message and
        // the follow-up callback.
        try {
            val result = CalendarReminderUtils.addCalendarEvent(
                context,
                createCalendarEvent(time, title, content, rule)
            )
            // -2 and -1 only toast and skip callback. 0 toasts success and then runs callback. Any
            // other code runs callback silently.
            when (result) {
                -2 -> toastCallback("没有权限")
                -1 -> toastCallback("设置失败，请稍后重试")
                0 -> {
                    toastCallback("设置成功")
                    callback()
                }
                else -> callback()
            }
        } catch (e: Exception) {
            // An exception prints its stack trace and still runs callback, without any toast.
            e.printStackTrace()
            callback()
        }
    }

    // 常量定义
    private const val EVENT_TITLE_PREFIX = "【复真书法】 "
    /**
     * Default for overtimeDuration in callVideoWithTimeLimit.
     */
    private const val DEFAULT_OVERTIME_DURATION = 30
    /**
     * Default miniProgramId for openWxAddUrlOrMiniProgram.
     */
    private const val DEFAULT_WECHAT_ID = "YOUR_MINI_PROGRAM_ID"


    /**
     * 检查当前用户是否为老师
     * 此方法会调用接口检查，并将结果缓存到 CacheUtil
     */
    fun checkCurrentUserTeacherStatus(currentUserId: String?) {
        // With a null or empty id, the cached teacher flag is set to false right away and no
        // request is sent.
        if (currentUserId.isNullOrEmpty()) {
            Timber.w("当前用户ID为空，无法检查老师状态")
            CacheUtil.instance.setCurrentUserTeacher(false)
            return
        }

        Timber.d("开始检查当前用户是否为老师: userId=$currentUserId")

        // Otherwise the flag keeps its previous cached value until TeacherStatusSuccess or
        // TeacherStatusFailure overwrites it.
        val request = TeacherStatusRequest(currentUserId)
        SystemNetAPIManager.getInstance().postNet(
            netReq = request,
            success = TeacherStatusSuccess(currentUserId),
            failure = TeacherStatusFailure
        )
    }

    // 内部类实现Lambda回调
    private class TeacherStatusSuccess(private val userId: String) : Function1<TeacherStatusResponse, Unit> {
        override fun invoke(response: TeacherStatusResponse) {
            // Only shifu == 1 counts as a teacher. Any other value, such as 0 or 2, caches false.
            val isTeacher = response.shifu == 1
            Timber.d("当前用户老师状态检查成功: userId=$userId, msg=${response.msg}, shifu=${response.shifu}, isTeacher=$isTeacher")
            CacheUtil.instance.setCurrentUserTeacher(isTeacher)
        }
    }

    /**
     * A stateless object is enough here, since failure handling needs no user id. A failure caches
     * false, just like an empty id does.
     */
    private object TeacherStatusFailure : Function2<TeacherStatusResponse?, String, Unit> {
        override fun invoke(p1: TeacherStatusResponse?, message: String) {
            Timber.w("当前用户老师状态检查失败: $message")
            CacheUtil.instance.setCurrentUserTeacher(false)
        }
    }

    /**
     * 将数字转换为中文字符（1-100）
     * @param number 要转换的数字
     * @return 中文字符，如果数字不在1-100范围内则返回null
     */
    fun convertToChineseNumber(number: Int): String? {
        // 检查数字是否在1-100范围内
        if (number < 1 || number > 100) {
            return null
        }

        val digits = arrayOf("", "十", "百")
        val nums = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")

        // 特殊情况：100
        if (number == 100) {
            // 100 is returned here before the digit split, because splitting it would give a tens
            // digit of 10, which is outside nums.
            return "壹佰"
        }

        // 处理十位
        val shi = number / 10
        // 处理个位
        val ge = number % 10

        // Worked examples: 23 gives shi=2 and ge=3, so "二" + "十" + "三". 10 gives shi=1 and ge=0,
        // so just "十". 15 gives "十五", because a leading 1 in the tens place is omitted.
        val result = StringBuilder()

        // 处理十位
        if (shi > 0) {
            if (shi != 1) {
                result.append(nums[shi])
            }
            result.append(digits[1])
        }

        // 处理个位
        if (ge > 0) {
            result.append(nums[ge])
        }

        return result.toString()
    }


    /**
     * Counts of 10000 or more are shown in whole ten-thousands with "w+". For example, "12345"
     * becomes "1w+" and "25000" becomes "2w+". Values below 10000, and text that doesn't parse as
     * an Int (including numbers too large for Int), are returned unchanged.
     */
    fun setNumber(number:String):String{
        try {
            val count = Integer.parseInt(number)
            if (count >= 10000) {
                return (count / 10000).toString() + "w+"
            } }catch (e: Exception){}
        return number
    }

    fun getScoreString(score:Int):String{
        // Scores 1 to 5 map to five labels. Any other value, including 0 or negatives, gets the
        // same label as 3.
        val test = when (score) {
            1 -> {
                "很差"
            }
            2 -> {
                "差"
            }
            3 -> {
                "一般"
            }
            4 -> {
                "好"
            }
            5 -> {
                "很好"
            }
            else -> {
                "一般"
            }
        }
        return test
    }


    @SuppressLint("InflateParams")
    /** The same float, shown on the fragment's activity when only its context is at hand. */
    fun setFloatImg(context: Context, activityInfoBean: ActivityInfoBean, fragment: Fragment, title: String, popTitle: String, from: String = "floating"): IFxScopeControl =
        setFloatImg(fragment.requireActivity(), activityInfoBean, fragment, title, popTitle, from)

    /**
     * pic_dimensions is read as "width*height", each part an Int. For example, "300*400" loads
     * pic_url into iv through the fragment's Glide at 300 by 400 px. An empty value, one without
     * "*", or one with a single part goes through loadImage instead, using GifTarget.
     */
    fun setFloatImg(mActivity: Activity,activityInfoBean: ActivityInfoBean,fragment: Fragment, title: String,popTitle:String,from: String = "floating"):IFxScopeControl{
        val view = LayoutInflater.from(mActivity).inflate(R.layout.view_float_window,null)
        val closeIv = view.findViewById<AppCompatImageView>(R.id.iv_close)
        val iv = view.findViewById<AppCompatImageView>(R.id.iv)
        ClickUtils.expandClickArea(closeIv, 20)

        val picSize = activityInfoBean.pic_dimensions
        if (!TextUtils.isEmpty(picSize)){
            if (picSize.contains("*")){
                val s = picSize.split("*")
                if (s.size>1){
                    val width = s.get(0).toInt() * 1
                    val height = s.get(1).toInt() * 1
                    // This sized path loads straight into iv, so GifTarget's single-play loop
                    // setting is not applied here.
                    Glide.with(fragment).load(activityInfoBean.pic_url).override(width,height).into(iv)
                }else{
                    loadImage(mActivity,activityInfoBean, iv)
                }
            }else{
                loadImage(mActivity,activityInfoBean, iv)
            }
        }else{
            loadImage(mActivity,activityInfoBean, iv)
        }
        // Click order: insert-click report, funnel report with type 2, then the jump to the
        // activity detail.
        iv.clickWithDelay {
            // 添加插入行为埋点
            ActionInsertReportUtils.reportInsertClick(title, popTitle, from)

            // 私域跟踪转换 - 活动点击
            PrivateDomainFunnelReporter.reportActivity(2, activityInfoBean)

            ActivityInfoJumpUtils.dataToDetail(mActivity, activityInfoBean)
        }

        // Screen width minus 60dp and screen height minus 300dp, both in px, are passed to the
        // builder's H call.
        val mWidth = (screenUtils.getScreenWidth() - mActivity.dp2px(60F))
        val mHeight = (screenUtils.getScreenHeight() - mActivity.dp2px(300F))
        val manager = com.petterp.floatingx.assist.helper.ScopeHelper.builder().j(false)
            .setLayoutView(view) as com.petterp.floatingx.assist.helper.ScopeHelper.Builder
        // The control is bound to fragment through toControl and shown at once. It is also
        // returned, so callers can dismiss it later as well as through the close icon.
        val control = manager.H(mWidth, mHeight)
            .build()
            .toControl(fragment)
        // Exposure reporting happens right after show: one sensor event, then the funnel report
        // with type 1.
        control.show()

        // 插屏展示埋点
        SensorDataUpEventUitlis.upPopupViewShowEvent2(
            title,
            popTitle,
            activityInfoBean.id,
            activityInfoBean.pop_title,
            activityInfoBean.web_url,
            activityInfoBean.orgin_url
        )

        // 私域埋点：活动插屏曝光（浮窗类型固定为1）
        PrivateDomainFunnelReporter.reportActivity(1, activityInfoBean)

        closeIv.clickWithDelay {
            control.dismiss()
        }

        return control
    }

    /**
     * Loads as a plain Drawable into GifTarget, so animated and static images share one path.
     */
    fun loadImage(mActivity: Activity, activityInfoBean: ActivityInfoBean, ivImg: ImageView){
        Glide.with(mActivity)
            .asDrawable()
            .load(activityInfoBean.pic_url)
            .into(GifTarget(mActivity, ivImg))
    }

    /**
     * Glide target that puts the loaded drawable on imageView and starts it when it is animatable.
     */
    private class GifTarget(private val context: Context, private val imageView: ImageView) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            imageView.setImageDrawable(resource)
            // For a GifDrawable, the loop count is set to 1 before start, so it plays once. Other
            // Animatable types start without a loop limit, and a failure while setting the count
            // is only printed.
            if (resource is Animatable) {
                // 动图只播放一次
                try {
                    (resource as? GifDrawable)?.setLoopCount(1)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                resource.start()
            }
        }
        /**
         * Only the placeholder's animation is stopped here. The drawable on imageView is replaced
         * by the placeholder.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            if (placeholder is Animatable) placeholder.stop()
            imageView.setImageDrawable(placeholder)
        }
    }

    fun initIM(userID: String) {
        // 腾讯IM已停用
    }

    fun goToChatActivity(
        chatID: String,
        isGroup: Boolean = false,
        addText: String = "",
        chatName: String = "",
        isSayHi: Boolean = false,
        needCheckPermi: Boolean = false, isService: Boolean = false
    ) {
        // 腾讯IM已停用
    }

    /**
     * 一对一视频通话
     * @param context 上下文
     * @param userId 目标用户ID
     */
    fun callVideo(context: Context, userId: String, callback: ((Boolean, String?) -> Unit)? = null) {
        callback?.invoke(false, "视频通话功能已停用")
    }

    /**
     * 一对一视频通话（带时间限制）
     * @param context 上下文
     * @param userId 目标用户UID
     * @param maxCallDuration 最大通话时长
     * @param overtimeDuration 超时后继续通话的时长
     * @param callback 结果回调
     */
    fun callVideoWithTimeLimit(
        context: Context,
        userId: String,
        maxCallDuration: Int,
        overtimeDuration: Int = DEFAULT_OVERTIME_DURATION,
        callback: ((Boolean, String?) -> Unit)? = null
    ) {
        callback?.invoke(false, "视频通话功能已停用")
    }

    /**
     * Runs on the IO dispatcher. The result is the duration in milliseconds. It is 0 when the key
     * is missing, the value doesn't parse, or reading the source throws.
     */
    suspend fun getAudioDuration(context: Context, source: String): Long = withContext(Dispatchers.IO) {
        // 根据 source 类型获取 Uri
        val uri = when {
            // An "http" prefix also matches "https". Strings that are neither web links nor
            // existing files, such as content Uris, are parsed as they are.
            source.startsWith("http") -> Uri.parse(source)  // 网络音频
            File(source).exists() -> Uri.fromFile(File(source))  // 本地文件
            else -> Uri.parse(source)  // 兜底（处理其他 Uri 类型）
        }

        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(context, uri)

            val durationStr = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )
            // The retriever is released on both the success and exception paths before returning.
            mediaMetadataRetriever.release() // 释放资源

            return@withContext durationStr?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            mediaMetadataRetriever.release() // 确保释放资源
            return@withContext 0L
        }
    }

    fun getPicQX(activity: Activity, callback: () -> Unit){
        // From Android Q (API 29) upward, no storage permission is requested and callback runs
        // immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            callback.invoke()
        }else{
            val utils = PermissionUtils()
            // Below Q, WRITE_EXTERNAL_STORAGE is requested with the rationale text, and callback
            // runs only from onGranted.
            val storagePermission  = Manifest.permission.WRITE_EXTERNAL_STORAGE
            utils.setRequestPermissionListener(object : OnRequestPermissionListener {
                override fun onGranted() {
                    callback.invoke()
                }
                override fun onDenied(deniedList: List<String>) {
                }
            }).requestPermission(
                activity,
                "用于帮助您把图片保存进相册",
                storagePermission
            )
        }
    }

    fun goToVip(mActivity:Activity,from:String){
        VipDetailsWithNoPayedActivity.start(mActivity,from)
    }

    private class PrivateListener(val mActivity: Activity, val id: Int) :
        OnRequestPermissionListener {
        override fun onGranted() {
        }

        override fun onDenied(deniedList: List<String>) {
        }
    }


    private class MiniClassPermissionListener(val mActivity: Activity, val id: Int) :
        OnRequestPermissionListener {
        override fun onGranted() {
        }

        override fun onDenied(deniedList: List<String>) {
        }
    }


    fun goToMiniClassFromTeacher(activity: Activity, id:Int){
        val utils = PermissionUtils()
        val audioPermission  = Manifest.permission.RECORD_AUDIO
        val cameraPermission  = Manifest.permission.CAMERA
        // Audio and camera are requested together. What follows a grant or denial is decided by
        // the listener built with activity and id.
        utils.setRequestPermissionListener(GoToMiniClassFromTeacherPermissionListener(activity,id)).requestPermission(
            activity,
            "用于视频教学。",
            audioPermission, cameraPermission
        )
    }


    fun goToOneToOne(activity: Activity, id:Int){
        val utils = PermissionUtils()
        val audioPermission  = Manifest.permission.RECORD_AUDIO
        val cameraPermission  = Manifest.permission.CAMERA
        // Same permission pair as goToMiniClassFromTeacher, with its own rationale and its own
        // listener.
        utils.setRequestPermissionListener(GoToOneToOnePermissionListener(activity,id)).requestPermission(
            activity,
            "用于一对一视频教学。",
            audioPermission, cameraPermission
        )
    }


    /**
     * Runs inside post so that width and height are measured before the pivot is set to the view's
     * centre.
     */
    fun scaleFromCenter(imageView: ImageView) {
        // 如果View还没有测量完成，等待测量
        imageView.post {
            // 设置中心点为View的中心
            imageView.pivotX = imageView.width / 2f
            imageView.pivotY = imageView.height / 2f

            // 创建缩放动画
            val scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 0f, 1f)
            val alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f)

            // 创建动画集合并同时播放
            val animatorSet = AnimatorSet().apply {
                // Scale and alpha go from 0 to 1 together over 600 ms on the cubic-bezier curve
                // (0.4, 0, 0.2, 1).
                playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
                duration = 600
                interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            }

            // 初始设置
            imageView.scaleX = 0f
            imageView.scaleY = 0f
            imageView.alpha = 0f
            // The view is made visible only after scale and alpha are 0, so it never shows a
            // full-size frame before the animation starts.
            imageView.visibility = View.VISIBLE

            // 开始动画
            animatorSet.start()
        }
    }

    /**
     * 发送打招呼消息
     */
    fun sendSayHiMsg(uid:String){
        // Only a success callback is passed, and it does nothing with the response.
        val greetApply = GreetApply(uid)
        SystemNetAPIManager.getInstance().postNet(greetApply, SayHiSuccess)
    }

    private object SayHiSuccess : Function1<GreetApplyResponse, Unit> {
        override fun invoke(response: GreetApplyResponse) {
        }
    }

    fun goToMainActivity(context: Context, from: String = "") {
        // MainActivity opens after actionLogin whether login succeeds or fails. The two callbacks
        // differ only in the failure one receiving an error message it ignores.
        actionLogin(context, GoToMainSuccess(context, from), GoToMainFailure(context, from))
    }


    /**
     * The from_source extra is added only for a non-empty from, so MainActivity sees no extra when
     * the default "" is used.
     */
    private class GoToMainSuccess(val context: Context, val from: String) : () -> Unit {
        override fun invoke() {
            val intent = Intent(context, MainActivity::class.java)
            if (from.isNotEmpty()) {
                intent.putExtra("from_source", from)
            }
            context.startActivity(intent)
        }
    }

    private class GoToMainFailure(val context: Context, val from: String) : (String) -> Unit {
        override fun invoke(errorMsg: String) {
            val intent = Intent(context, MainActivity::class.java)
            if (from.isNotEmpty()) {
                intent.putExtra("from_source", from)
            }
            context.startActivity(intent)
        }
    }

    fun openWxAddUrlOrMiniProgram(
        activity: Activity,
        addUrl: String = CacheUtil.instance.wxAddUrl,
        customerChannel: String = "",
        miniProgramId: String = DEFAULT_WECHAT_ID,
        miniProgramPath: String = CacheUtil.instance.customerServicePage3
    ){
        // Nothing else runs without WeChat: a toast is shown and both the link and the
        // mini-program paths are skipped.
        if (!WxMinPragramUtils.isWeixinAvilible(activity)){
            showToast(activity, "未安装微信客户端")
            return
        }

        var targetUrl = addUrl
        // customer_channel is added with "&" when the URL already has a query and "?" otherwise.
        // For example, a URL ending "x?p=1" with channel "c1" becomes "x?p=1&customer_channel=c1".
        // An empty addUrl becomes "?customer_channel=c1", which fails the http check below.
        if (customerChannel.isNotEmpty()){
            // 拼接 customer_channel
            val separator = if (targetUrl.contains("?")) "&" else "?"
            targetUrl = "${targetUrl}${separator}customer_channel=${customerChannel}"
        }
        // Only http or https URLs try the WeChat link. Anything else goes straight to the
        // mini-program fallback.
        if (!TextUtils.isEmpty(targetUrl) && (targetUrl.startsWith("https://") || targetUrl.startsWith("http://"))){
            try {
                // 将链接编码后作为 weixin:// 协议参数，唤起微信原生打开链接
                val encoded = URLEncoder.encode(targetUrl, "UTF-8")
                // The whole target URL is URL-encoded in UTF-8 so that it fits as a single path
                // segment of the weixin Uri.
                val weixinUri = Uri.parse("weixin://biz/ww/profile/$encoded")
                val intent = Intent(Intent.ACTION_VIEW, weixinUri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Restricting the intent to the WeChat package makes startActivity throw when
                // WeChat can't handle it, which leads to the fallback.
                intent.setPackage("com.tencent.mm")
                activity.startActivity(intent)
                return
            } catch (e: Exception){
                // After a failed launch, control falls through to the mini program instead of
                // returning.
                Timber.e(e, "拉起微信获客助手失败，走小程序兜底")
            }
        }
        // 拉起小程序兜底
        WxMinPragramUtils.jumpToWxMiniProgram(activity, miniProgramId, miniProgramPath)
    }

    /**
     * 在 view1 下方显示弹窗，弹窗末端与 view1 末端对齐，并限制在屏幕范围内
     */
    fun showPopupFromEndToEnd(view1: View, popupWindow: PopupWindow, topDp: Int) {
        // Measuring with UNSPECIFIED gives the content's natural width before it is shown, which
        // is needed to align the popup's end.
        popupWindow.contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = popupWindow.contentView.measuredWidth
        val location = IntArray(2)
        view1.getLocationOnScreen(location)
        val viewStart = location[0]
        val viewEnd = viewStart + view1.width
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // In LTR, the popup's right edge lines up with the view's right edge. In RTL, the popup's
        // right edge lines up with the view's left edge.
        val targetX = if (ViewCompat.getLayoutDirection(view1) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            viewStart - popupWidth
        } else {
            viewEnd - popupWidth
        }
        // The clamp keeps targetX within [0, screenWidth - popupWidth], and viewStart is
        // subtracted because showAsDropDown takes an offset from the anchor. Example: screen 1080,
        // view at x=900 with width 150, popup 300 gives targetX=750 and an x offset of -150.
        popupWindow.showAsDropDown(
            view1,
            targetX.coerceIn(0, screenWidth - popupWidth) - viewStart,
            dpToPx(topDp),
            Gravity.START
        )
    }

    /**
     * 按 chunkSize 将列表分段
     */
    fun <T> splitList(list: List<T>, chunkSize: Int): List<List<T>> {
        // Each chunk is a subList view of list rather than a new list. chunkSize is expected to be
        // positive. Example: 5 items with chunkSize 2 give [0,2), [2,4) and [4,5), so only the
        // last chunk is shorter. An empty list gives an empty result.
        val result = ArrayList<List<T>>()
        var start = 0
        while (start < list.size) {
            val end = start + chunkSize
            result.add(list.subList(start, Math.min(end, list.size)))
            start = end
        }
        return result
    }

    /** A verified membership purchase: back to the main screen, which then refreshes the member state. */
    fun vipPaySuccess(context: Context) = goToMainActivity(context, "VipPayActivity")
}
