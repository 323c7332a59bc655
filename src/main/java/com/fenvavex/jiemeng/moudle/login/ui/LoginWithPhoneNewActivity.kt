/*
 * Runs the phone-number login screen: SMS-code login, WeChat login and guest login, all gated by
 * one agreement checkbox held in isAgree. initListener checks the inputs and calls LoginViewModel.
 * createObserver reacts to the results by caching the user and then either opening MainActivity or
 * finishing. In mandatory-login mode, which CacheUtil.isMustLogin reports, the back arrow is
 * hidden and the system back press is ignored, so the user cannot leave without logging in. A
 * Lottie view replays every few seconds through a coroutine, and onDestroy releases it together
 * with the countdown button.
 */
package com.fenvavex.jiemeng.moudle.login.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.hjq.toast.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLoginWithPhoneNewBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mymvvm.utils.CacheUtil
import app.constants.AppConstants
import app.ext.showToast
import app.ext.view.setViewEnabled
import lib.core.common.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * Implements ScreenAutoTracker so Sensors analytics can read the screen name and page properties
 * from getScreenUrl and getTrackProperties.
 */
class LoginWithPhoneNewActivity : BaseVmVbActivity<LoginViewModel, ActivityLoginWithPhoneNewBinding>(),
    ScreenAutoTracker {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, LoginWithPhoneNewActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Puts the caller's tag in the "from" extra, which onCreate copies into mFrom before
         * anything else reads it.
         */
        @JvmStatic
        fun start(context: Context, from: String?) {
            val starter = Intent(context, LoginWithPhoneNewActivity::class.java).apply {
                putExtra("from", from)
            }
            context.startActivity(starter)
        }
    }

    /**
     * Compared against LoginWithPhoneActivity.TAG when the login button is tapped.
     */
    private var mFrom: String? = null

    //是否同意
    private var isAgree = false
    
    // 间隔播放动画相关
    private var animationJob: Job? = null
    /**
     * Kept so onDestroy can stop the animation and detach its listeners even after the coroutine
     * has ended.
     */
    private var currentLottieView: LottieAnimationView? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 调整沉浸式标题栏高度
        mViewBind.otherLogin.vStatusBar.layoutParams.height = getStatusBarHeight(this)

        mViewBind.otherLogin.tvPhoneLogin.setViewEnabled(false)
        mViewBind.otherLogin.ivLoginMoreInfo.setViewEnabled(true)

        // The span offsets below are hard-coded character indexes into this text and must be
        // recounted if the wording changes: 7..14 covers 《隐私权政策》 (seven chars, indexes 7–13) and
        // 15..23 covers 《用户服务协议》 (indexes 15–22, the string being 23 long).
        val sp = SpannableStringBuilder("我已阅读并同意《隐私权政策》和《用户服务协议》")
        sp.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@LoginWithPhoneNewActivity,
                    AppConstants.userAgreementUrl,
                    "用户服务协议"
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Shows the link in the accent color without the default underline that
                // ClickableSpan draws.
                ds.color = Color.parseColor("#CD9E5F")
                ds.isUnderlineText = false
            }
        }, 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@LoginWithPhoneNewActivity,
                    AppConstants.privacyAgreementUrl,
                    "隐私权政策"
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#CD9E5F")
                ds.isUnderlineText = false
            }
        }, 7, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mViewBind.tvAgreement.text = sp
        // Without LinkMovementMethod the ClickableSpans get no touch events; the transparent
        // highlight hides the tap background on the link.
        mViewBind.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.tvAgreement.highlightColor = Color.TRANSPARENT
        
        // 启动Lottie动画
        mViewBind.root.post {
            // Posted so that it runs after the view hierarchy is attached; the view with id lottie
            // must be a LottieAnimationView.
            playAnimationWithInterval(findViewById(R.id.lottie))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            // Read before super.onCreate so that mFrom is already set when the base class's
            // creation work runs.
            mFrom = it.getStringExtra("from")
        }
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.transparent)
        // The countdown button gets the saved state and a 60 000 ms (1000 * 60) countdown; it
        // starts only after a successful send in the sendCodeResult observer.
        mViewBind.tbTime.onCreate(savedInstanceState)
        mViewBind.tbTime.setRetryText("重新获取")
                .setNormalText("发送验证码")
                .setTotalTime(1000 * 60L)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel?.let {
            // 登录结果
            it.loginResult.observe(this) { resultState ->
                parseState(resultState, {
                    // Inside this success lambda, it is the logged-in user, not the view model.
                    mViewModel.bindSenorDataID(it.user_id)
                    CacheUtil.setUser(it)
                    CacheUtil.setIsLogin(true)
                    CacheUtil.setIsLoginWithYouke(false)
                    appViewModel.userInfo.value = it
                    // Publishing to appViewModel and eventViewModel lets other screens that
                    // observe them refresh with the new user.
                    eventViewModel.loginEvent.value = true

                    // 检查私域付费引导弹窗
                    if (!PrivateDomainPopupHelper.isFromVipPurchase) {
                        // The popup is skipped when login came from a VIP purchase; the flag is
                        // then reset on every successful login so that it affects only this one
                        // login.
                        PrivateDomainPopupHelper.showAfterLoginIfNeeded(8)
                    }
                    // 清除私域付费来源标识
                    PrivateDomainPopupHelper.isFromVipPurchase = false

                    // In mandatory-login mode there is no previous screen to return to, so the
                    // app's main page is opened; otherwise finishing returns to the caller.
                    if (CacheUtil.isMustLogin()) {
                        // 强制登录状态下，跳转到主页面
                        MainActivity.start(this@LoginWithPhoneNewActivity)
                    } else {
                        finish()
                    }
                }, {
                    showToast(this@LoginWithPhoneNewActivity, it.errorMsg)
                })
            }
            // 游客登录结果：缓存游客身份后离开登录页
            it.loginWithYouKeResult.observe(this) { resultState ->
                parseState(resultState, { user ->
                    CacheUtil.setYKUser(user)
                    CacheUtil.setIsLoginWithYouke(true)
                    // A guest login caches only the guest user and the guest flag; unlike phone
                    // login, it does not set isLogin or post the login event.
                    mViewModel.bindSenorDataID(user.user_id)
                    if (CacheUtil.isMustLogin()) MainActivity.start(this@LoginWithPhoneNewActivity) else finish()
                }, {
                    showToast(this@LoginWithPhoneNewActivity, it.errorMsg)
                })
            }
            // 发送验证码结果
            it.sendCodeResult.observe(this) { resultState ->
                parseState(resultState, {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button usable right away.
                    mViewBind.tbTime.start()
                    showToast(this@LoginWithPhoneNewActivity, "验证码已发送")
                }, {
                    showToast(this, it.errorMsg)
                })
            }
        }
    }

    override fun onDestroy() {
        // 清理动画相关资源
        animationJob?.cancel()
        animationJob = null
        currentLottieView?.let { lottieView ->
            lottieView.cancelAnimation()
            lottieView.clearAnimation()
            lottieView.removeAllAnimatorListeners()
        }
        currentLottieView = null
        
        // Stops the countdown timer that the button started.
        mViewBind.tbTime.onDestroy()
        super.onDestroy()
    }

    override fun initListener() {
        clickWithDelay(mViewBind.stvLogin) {
            // The checks run in this order: agreement, then phone, then code. The code field's
            // text is nullable, and a null value passes the empty check.
            if (!isAgree) {
                ToastUtils.show("请勾选《用户服务协议》与《隐私权政策》")
                return@clickWithDelay
            }
            if (mViewBind.edtPhoneNum.text.isEmpty()) {
                showToast(this, "请填写手机号")
                return@clickWithDelay
            }
            if (mViewBind.edtCode.text?.isEmpty() == true) {
                showToast(this, "请填写验证码")
                return@clickWithDelay
            }

            if (LoginWithPhoneActivity.TAG != mFrom) {
                if (!isAgree) {
                    ToastUtils.show("请勾选《用户服务协议》与《隐私权政策》")
                    return@clickWithDelay
                }
            }

            mViewModel.loginWithMobile(mViewBind.edtPhoneNum.text.toString(), mViewBind.edtCode.text.toString())
        }

        // A tap here only toggles the agreement state and swaps the iv_agreement icon between
        // checked and unchecked; the phone field is not touched.
        clickWithDelay(mViewBind.ivClearPhone) {
            if (isAgree) {
                val ivProtocol = findViewById<ImageView>(R.id.iv_agreement)
                ivProtocol.setImageResource(R.drawable.ic_onekey_privacy_agreement_normal)
                isAgree = false
            } else {
                val ivProtocol = findViewById<ImageView>(R.id.iv_agreement)
                ivProtocol.setImageResource(R.drawable.icon_note_checkbox_checked)
                isAgree = true
            }
        }

        // Hidden in mandatory-login mode; onBackPressed blocks the system back in the same case.
        mViewBind.otherLogin.ivBack.isVisible = !CacheUtil.isMustLogin()
        clickWithDelay(mViewBind.otherLogin.ivBack) {
            finish()
        }

        clickWithDelay(mViewBind.tbTime) {
            if (mViewBind.edtPhoneNum.text.toString().isEmpty()) {
                showToast(this, "请填写手机号")
                return@clickWithDelay
            } else if (mViewBind.edtPhoneNum.text.toString().length < 11) {
                showToast(this, "请填写正确的手机号")
                return@clickWithDelay
            }
            mViewModel.sendCode(mViewBind.edtPhoneNum.text.toString())
        }

        // 微信登录点击事件
        clickWithDelay(mViewBind.otherLogin.ivWechat, mViewBind.otherLogin.tvWechat) {
            if (!isAgree) {
                ToastUtils.show("请勾选《用户服务协议》与《隐私权政策》")
                return@clickWithDelay
            }
            wechatLogin()
        }

        // 游客登录点击事件
        clickWithDelay(mViewBind.otherLogin.ivYouke, mViewBind.otherLogin.tvYouke) {
            if (!isAgree) {
                ToastUtils.show("请勾选《用户服务协议》与《隐私权政策》")
                return@clickWithDelay
            }
            mViewModel.loginWithYouke()
        }
    }

    /**
     * 微信登录
     */
    private fun wechatLogin() {
        val umShareAPI = UMShareAPI.get(this)
        // Fetches the WeChat profile through the UMeng share SDK. The results arrive on this
        // listener, not as a return value.
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                val accessToken = data?.get("accessToken")
                val openid = data?.get("openid")
                val expiration = data?.get("expiration")
                val uid = data?.get("unionid")
                val screenName = data?.get("name")
                val avatar = data?.get("iconurl")
                val gender = data?.get("gender")

                // If gender, unionid, iconurl or name is missing, the login stops silently with no
                // toast. Only these four values are passed to loginWithWechat.
                if (gender == null) {
                    return
                }

                if (uid == null || avatar == null || screenName == null) {
                    return
                }

                mViewModel.loginWithWechat(
                    screenName,
                    gender,
                    avatar,
                    uid
                )

            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, error: Throwable?) {
                // Only an SDK error gives feedback; start and cancel do nothing.
                showToast(this@LoginWithPhoneNewActivity, "授权失败")

            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            }

        })
    }

    override fun getScreenUrl(): String {
        // Sensors uses the fully qualified class name as this screen's URL.
        return javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "注册登录页")
        // isFirstInto comes from the base activity.
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }

    override fun onBackPressed() {
        // In mandatory-login mode the back press is swallowed, so the screen can only be left
        // through a successful login.
        if (!CacheUtil.isMustLogin()) {
            super.onBackPressed()
        }
    }

    /**
     * 间隔播放Lottie动画
     * 播放完成后等待3秒再播放下一次
     * 
     * @param lottieAnimationView 要播放动画的LottieAnimationView
     */
    private fun playAnimationWithInterval(lottieAnimationView: LottieAnimationView) {
        // 保存当前动画视图引用，用于后续清理
        currentLottieView = lottieAnimationView
        // Looping is turned off so that each play ends and fires onAnimationEnd; the coroutine
        // does the repeating.
        lottieAnimationView.loop(false)
        // 取消之前的动画任务
        animationJob?.cancel()

        // Launched in lifecycleScope, so the loop is cancelled with the activity's lifecycle even
        // without onDestroy. Each pass plays once, suspends until the animation ends, then waits
        // 3000 ms.
        animationJob = lifecycleScope.launch {
            try {
                while (isActive) {
                    lottieAnimationView.playAnimation()
                    
                    // 等待动画播放完成
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val listener = object : android.animation.Animator.AnimatorListener {
                            override fun onAnimationStart(animation: android.animation.Animator) {
                            }

                            override fun onAnimationEnd(animation: android.animation.Animator) {
                                // 动画结束后移除监听器
                                lottieAnimationView.removeAnimatorListener(this)
                                // The isActive check avoids resuming a continuation that was
                                // already cancelled, for example by the job.
                                if (continuation.isActive) {
                                    continuation.resume(Unit)
                                }
                            }

                            override fun onAnimationCancel(animation: android.animation.Animator) {
                                // 动画被取消
                                lottieAnimationView.removeAnimatorListener(this)
                                if (continuation.isActive) {
                                    // Cancelling the continuation throws CancellationException at
                                    // the suspension point, which leaves the while loop and lands
                                    // in the catch below.
                                    continuation.cancel()
                                }
                            }

                            override fun onAnimationRepeat(animation: android.animation.Animator) {
                            }
                            
                        }
                        
                        // 添加监听器
                        lottieAnimationView.addAnimatorListener(listener)
                        
                        // 设置取消处理
                        continuation.invokeOnCancellation {
                            // Runs when the job is cancelled while it waits, so a listener never
                            // outlives its wait.
                            lottieAnimationView.removeAnimatorListener(listener)
                        }
                    }
                    
                    // 动画播放完成，等待3秒
                    delay(3000)
                }
            } catch (e: Exception) {
                // CancellationException is an Exception, so a cancelled animation or job also ends
                // up here; the loop then stops for good and is not restarted.
                LogUtil.d("LottieAnimation", "间隔播放异常: ${e.message}")
            }
        }
    }


}
