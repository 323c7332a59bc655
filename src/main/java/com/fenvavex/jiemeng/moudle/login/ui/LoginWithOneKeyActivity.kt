/*
 * Runs a carrier one-key login screen through the UMVerify SDK, and falls back to phone, WeChat or
 * guest login. initView first builds the token listener and the authorization page layout, then
 * gets a helper with that listener and requests a token with a 5000 ms timeout. A "600000" result
 * sends the token to the view model; a failure either closes the screen or switches to phone
 * login. The custom layout's buttons and the SDK's checkbox click share the isAgree flag, which
 * blocks WeChat and guest login until it is set. View-model results are cached through CacheUtil,
 * and the screen then opens MainActivity when login is mandatory, or finishes.
 */
package com.fenvavex.jiemeng.moudle.login.ui

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.hjq.toast.ToastUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLoginWithOneKeyBinding
import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.jiemeng.utils.UMVerifyActivityInterceptor
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mymvvm.utils.CacheUtil
import app.constants.AppConstants
import app.ext.showToast
import app.network3.ResultState
import lib.core.common.utils.LogUtil
import support.log.ext.debugLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * 一键登录 手机号登录界面
 */
class LoginWithOneKeyActivity : BaseVmVbActivity<LoginViewModel, ActivityLoginWithOneKeyBinding>(), ScreenAutoTracker {

    /**
     * Read from the launching intent, stays null when started through start(), and is handed on
     * unchanged to the phone login screen.
     */
    private var from: String? = null
    /**
     * Assigned in both configurePhoneAuth and initVerifyHelper, each time with the same
     * tokenResultListener, and set to null in onDestroy.
     */
    private var phoneNumberAuthHelper: UMVerifyHelper? = null
    private var tokenResultListener: UMTokenResultListener? = null
    /**
     * Mirrors the SDK privacy checkbox and is updated only by onUiClickEvent for code "700003".
     * While it is false, the WeChat and both guest buttons show a toast and stop.
     */
    private var isAgree = false
    /**
     * Holds the single animation loop, so a new loop or onDestroy can cancel the previous one.
     */
    private var animationJob: Job? = null
    /**
     * Kept so onDestroy can cancel and detach the animation view that the loop is driving.
     */
    private var currentLottieView: LottieAnimationView? = null


    /**
     * The extra is read before super.onCreate, so from is already set before any later setup in
     * the base class runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            from = it.getStringExtra("from")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The order matters: initVerifyHelper passes tokenResultListener to getInstance and requests a
     * token at once. If configurePhoneAuth ran second, the listener would still be null at that
     * point.
     */
    override fun initView(savedInstanceState: Bundle?) {
        configurePhoneAuth()
        initVerifyHelper()

        UMVerifyActivityInterceptor.manualIntercept(this)
    }


    private fun initVerifyHelper() {
        // Gets the helper with the application context, whereas configurePhoneAuth uses the
        // activity. This method also runs again as the retry path in onTokenFailed.
        phoneNumberAuthHelper = UMVerifyHelper.getInstance(applicationContext, tokenResultListener)
        // A timeout of 5000 ms; the outcome arrives through onTokenSuccess or onTokenFailed on
        // tokenResultListener.
        getLoginToken(5000)
    }

    /**
     * Wires the token callbacks, the custom page layout, the SDK page styling and the click
     * listener onto the helper. It must run before any token request.
     */
    fun configurePhoneAuth() {
        tokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(responseStr: String) {
                try {
                    // 解析返回的 JSON 字符串
                    val model = UMTokenRet.fromJson(responseStr)
                    // The codes are compared as strings, and any code other than the two handled
                    // here is ignored silently.
                    val code = model.code // 获取返回码

                    // 根据不同的返回码进行不同的处理
                    when (code) {
                        "600001" -> { // 唤起授权页成功
                            Log.i("TAG", "唤起授权页成功：" + responseStr)
                        }

                        "600000" -> { // 获取 token 成功
                            Log.i("TAG", "获取token成功：" + responseStr)
                            // The token is passed on without a check; the login outcome comes back
                            // through loginResult in createObserver.
                            val token = model.token
                            loginWithToken(token) // 使用获取到的 token 进行登录
                        }
                    }
                } catch (e: Exception) {
                    // 解析 JSON 发生异常
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(responseStr: String) {
                // The page is closed before parsing, so if parsing throws, the exception is only
                // printed and the activity stays open with no page.
                Log.e("TAG", "获取token失败：$responseStr")

                // 关闭授权页
                phoneNumberAuthHelper?.quitLoginPage()

                try {
                    // 解析返回的 JSON 字符串
                    val model = UMTokenRet.fromJson(responseStr)

                    // 如果错误码是 700000，按是否必须登录处理，否则跳转手机号登录
                    if ("700000" == model?.code) {
                        // When login is mandatory, the screen is not closed. Instead,
                        // initVerifyHelper requests a new token, which starts the one-key flow
                        // again.
                        if (CacheUtil.isMustLogin()){
                            ToastUtils.show("请先完成登录")
                            initVerifyHelper()
                            return
                        }
                        finish()
                    } else {
                        // Every failure code except "700000" leads to the phone-number screen.
                        openPhoneLogin()
                    }


                } catch (e: Exception) {
                    // 捕获解析 JSON 的异常
                    e.printStackTrace()
                }
            }
        }

        phoneNumberAuthHelper = UMVerifyHelper.getInstance(this, tokenResultListener)

        // Both configs are cleared first, so a repeated call registers only this layout.
        phoneNumberAuthHelper?.removeAuthRegisterViewConfig()
        phoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
        phoneNumberAuthHelper?.addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, object : UMAbstractPnsViewDelegate(){
                    // Runs once the custom layout is inflated, and attaches all non-SDK controls
                    // of the page.
                    override fun onViewCreated(view: View) {
                        // 在这里可以拿到view对象，可以做自定义view的操作
                        val statusBar = findViewById(R.id.v_status_bar)
                        val params = statusBar.layoutParams
                        params.height = getStatusBarHeight(this@LoginWithOneKeyActivity)
                        // 初始化播放动画
                        val lottieView = view.findViewById<LottieAnimationView>(R.id.lottie_animation)
                        // Posting waits until the view is attached before the first play and the
                        // looping coroutine start.
                        lottieView.post {
                            playAnimationWithInterval(lottieView)
                        }
                        // 返回
                        val ivBack = findViewById(R.id.iv_back)
                        ivBack.setOnClickListener {
                            // Closes the SDK page as well as the activity.
                            phoneNumberAuthHelper?.quitLoginPage()
                            finish()
                        }

                        // 必须登录时隐藏返回
                        ivBack.isVisible = !CacheUtil.isMustLogin()

                        // 手机号登录
                        val phoneLogin = findViewById(R.id.tv_phone_login)
                        // Phone login does not check isAgree, unlike the WeChat and guest buttons.
                        phoneLogin.setOnClickListener {
                            openPhoneLogin()
                        }
                        findViewById(R.id.tv_wx_login).setOnClickListener {
                            wechatLogin()
                        }
                        // 微信登录
                        findViewById(R.id.iv_wx_login).setOnClickListener {
                            wechatLogin()
                        }
                        // 游客登录
                        findViewById(R.id.tv_youke_login).setOnClickListener {

                            if (!isAgree) {
                                ToastUtils.show("请先阅读并同意相关协议")
                                return@setOnClickListener
                            }

                            // The result is handled by the loginWithYouKeResult observer in
                            // createObserver.
                            mViewModel.loginWithYouke()


                        }
                        // 游客登录
                        findViewById(R.id.iv_youke_login).setOnClickListener {

                            if (!isAgree) {
                                ToastUtils.show("请先阅读并同意相关协议")
                                return@setOnClickListener
                            }

                            mViewModel.loginWithYouke()

                        }

                    }
                }).build())

        val uiConfig = UMAuthUIConfig.Builder()
        // The two agreement links are shown next to the SDK checkbox; ticking or unticking it is
        // reported to onUiClickEvent.
        uiConfig.setAppPrivacyOne("《用户服务协议》", AppConstants.getUserAgreementUrl())
                .setAppPrivacyTwo("《隐私权政策》", AppConstants.getPrivacyAgreementUrl())
                .setAppPrivacyColor(Color.parseColor("#CD9E5F"), Color.parseColor("#CD9E5F"))
                .setPrivacyOffsetY(504)
                .setCheckBoxHeight(14)
                .setCheckBoxWidth(14)
                .setPrivacyMargin(20)
                .setProtocolGravity(Gravity.LEFT)
                .setUncheckedImgPath("ic_onekey_privacy_agreement_normal") //未选中图片
                .setCheckedImgPath("icon_note_checkbox_checked") //选中图片
                .setNavHidden(true) //不显示标题栏
                .setNavColor(this.resources.getColor(R.color.transparent) ) //标题栏背景色
                .setNavTextColor(this.resources.getColor(R.color.transparent)) //标题栏字体颜色
                .setNavReturnImgPath("ic_back_with_onekey") //标题栏返回键图片
                .setNavReturnHidden(true) //不显示标题栏返回键

                .setNumberColor(0xff000000.toInt()) //手机号字体颜色
                .setNumberSize(29) //手机号字体大小
                .setNumFieldOffsetY(242) //手机号栏y偏移

                .setLogBtnText("一键登录") //登录按钮文字
                .setLogBtnTextSize(18) //登录按钮文字大小
                .setLogoImgPath("ic_login_with_onekey_logo_tips") //logo
                .setLogoWidth(205)
                .setLogoHeight(97)
                .setLogoOffsetY(21) //logo y偏移
                .setLogoHidden(true)
                .setLogBtnBackgroundPath("login_btn_with_onekey_bg") //登录按钮背景
                .setLogBtnHeight(54) //登录按钮高度
                .setLogBtnWidth(343)
                .setLogBtnMarginLeftAndRight(20)
                .setLogBtnOffsetY(556) //登录按钮y偏移

                // slogan
                .setSloganTextColor(Color.parseColor("#662D2E2F"))
                .setSloganHidden(false)
                .setSloganOffsetY(198) //slogan Y偏移
                .setSloganTextSize(12)

                // 切换至其他登录方式
                .setSwitchAccHidden(true) //不显示切换账号按钮
                .setSwitchAccText("其他登录方式 >")
                .setSwitchAccTextColor(Color.parseColor("#999999"))
                .setSwitchOffsetY_B(30) //切换账号按钮相对于屏幕下边缘y偏移

                .setStatusBarColor(Color.TRANSPARENT) //沉浸式状态栏
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Applied here, so the styling is in place before initView's token request shows the page.
        phoneNumberAuthHelper?.setAuthUIConfig(uiConfig.create())

        // 设置点击监听器
        phoneNumberAuthHelper?.setUIClickListener { code, context, jsonObj -> onUiClickEvent(code, context, jsonObj) }
    }



    /**
     * Closes the SDK page, opens the phone screen with the same from value, and finishes, so that
     * going back skips this screen.
     */
    private fun openPhoneLogin() {
        phoneNumberAuthHelper?.quitLoginPage()
        LoginWithPhoneNewActivity.start(this,from)
        finish()

    }

    /**
     * Blocked until the checkbox is ticked, then fetches the WeChat profile through UMShareAPI.
     */
    private fun wechatLogin() {

        if (!isAgree){
            ToastUtils.show("请先阅读并同意相关协议")
            return
        }

        UMShareAPI.get(this).getPlatformInfo(this@LoginWithOneKeyActivity, SHARE_MEDIA.WEIXIN, object: UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {

            }

            override fun onComplete(platform: SHARE_MEDIA?, status: Int, data: MutableMap<String, String>?) {

                // The unionid value is what goes to the view model as the token argument.
                val token = data?.get("unionid");
                val accessToken = data?.get("accessToken");
                val openid = data?.get("openid");
                val expires = data?.get("expiration");
                val nickname = data?.get("name");
                val imageurl = data?.get("iconurl");
                val gender = data?.get("gender");

                // Login starts only when all four values are present. Otherwise the callback ends
                // without any message.
                if(gender != null && token != null && imageurl != null && nickname != null){
                    mViewModel.loginWithWechat(nickname,gender,imageurl,token);
                }

            }

            override fun onError(platform: SHARE_MEDIA?, status: Int, throwable: Throwable?) {
                // Only errors show a toast; onStart and onCancel do nothing.
                showToast("授权失败")
            }

            override fun onCancel(platform: SHARE_MEDIA?, status: Int) {

            }


        })
    }



    /**
     * Connects both view-model result streams to navigation and caching.
     */
    override fun createObserver() {
        super.createObserver()

        mViewModel.loginResult.observe(this) {
            onLoginResult(it)
        }
        // 游客登录结果：缓存游客身份后关闭授权页
        mViewModel.loginWithYouKeResult.observe(this) { resultState ->
            parseState(resultState, { user ->
                CacheUtil.setYKUser(user)
                // Guest success stores the guest user and flag, but not the regular login flag
                // that onLoginResult sets.
                CacheUtil.setIsLoginWithYouke(true)
                mViewModel.bindSenorDataID(user.user_id)
                phoneNumberAuthHelper?.quitLoginPage()
                // With mandatory login, MainActivity is started instead of simply finishing.
                if (CacheUtil.isMustLogin()) MainActivity.start(this) else finish()
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun initListener() {

    }

    /**
     * On success, the order is: bind the tracking id, cache the user and clear the guest flag,
     * publish to the app and event view models, close the page, and navigate. On failure, only the
     * SDK loading state is hidden, so the page stays usable for another try.
     */
    private fun onLoginResult(data: ResultState<UserInfoBean>) {
        parseState(data, {
            mViewModel.bindSenorDataID(it.user_id)
            CacheUtil.setUser(it)
            CacheUtil.setIsLogin(true)
            CacheUtil.setIsLoginWithYouke(false)
            getAppViewModel().userInfo.value = it
            getEventViewModel().loginChanged.value = true
            phoneNumberAuthHelper?.quitLoginPage()

            // The popup is skipped when the login came from a VIP purchase. The flag is then
            // reset, so the skip applies to one login only.
            if (!PrivateDomainPopupHelper.isFromVipPurchase) {
                PrivateDomainPopupHelper.showAfterLoginIfNeeded(8)
            }
            PrivateDomainPopupHelper.isFromVipPurchase = false

            if (CacheUtil.isMustLogin()) {
                MainActivity.start(this)
            } else {
                finish()
            }
        }, {
            phoneNumberAuthHelper?.hideLoginLoading()
            showToast(it.errorMsg)
        })
    }


    /**
     * 一键登录
     */
    private fun loginWithToken(token: String) {
        // Hands the carrier token to the view model; the result is delivered through loginResult.
        mViewModel.loginWithOneKey(token)

    }



    fun getLoginToken( timeOut: Int) {
        // Needs phoneNumberAuthHelper to be set, because the !! throws if it is null.
        phoneNumberAuthHelper!!.getLoginToken(this, timeOut)
    }


    override fun getScreenUrl(): String {
        // The fully qualified class name serves as the screen identifier for tracking.
        return LoginWithOneKeyActivity::class.java.name
    }

    override fun getTrackProperties(): JSONObject {
        val json = JSONObject()
        json.put("page_type", "注册登录页")
        // isFirstInto comes from the base activity.
        json.put("is_first_time_1", isFirstInto)
        return json
    }

    /**
     * Plays the animation once, waits for it to end, pauses 3000 ms and repeats. A 2-second
     * animation therefore starts every 5 seconds.
     */
    private fun playAnimationWithInterval(lottieView: LottieAnimationView) {
        currentLottieView = lottieView

        lottieView.loop(false)
        // Cancelling the earlier job ensures only one loop ever drives the view.
        animationJob?.cancel()

        animationJob = lifecycleScope.launch {
            try {
                // lifecycleScope cancels the coroutine when the activity is destroyed, and that
                // ends the loop.
                while (isActive) {
                    lottieView.playAnimation()

                    // 等待当前动画播放结束
                    suspendCancellableCoroutine { continuation ->
                        val listener = object : Animator.AnimatorListener {
                            // The listener removes itself each round, so listeners do not pile up
                            // over many iterations.
                            override fun onAnimationEnd(animation: Animator) {
                                lottieView.removeAnimatorListener(this)
                                if (continuation.isActive) continuation.resume(Unit)
                            }

                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationStart(animation: Animator) {}
                            // An external cancelAnimation cancels the wait. The
                            // CancellationException is caught below, and the loop stops.
                            override fun onAnimationCancel(animation: Animator) {
                                lottieView.removeAnimatorListener(this)
                                if (continuation.isActive) continuation.cancel()
                            }
                        }

                        lottieView.addAnimatorListener(listener)

                        // If the coroutine is cancelled while it waits, the listener is still
                        // detached.
                        continuation.invokeOnCancellation {
                            lottieView.removeAnimatorListener(listener)
                        }
                    }

                    // 暂停3秒再下一轮
                    delay(3000L)
                }
            } catch (e: Exception) {
                // This catch also receives CancellationException, so a normal stop is logged here
                // as well.
                debugLog("LottieAnimation", "间隔播放异常: ${e.message}")
            }
        }
    }

    /**
     * Only the checkbox code is acted on; all other SDK click codes are just logged.
     */
    private fun onUiClickEvent(code: String?, context: Context?, jsonObj: String?) {
        LogUtil.log("code:$code,$jsonObj")
        when (code) {
            "700003" -> { // checkbox
                // Reads the checkbox state from the SDK payload's isChecked field.
                isAgree = JSONObject(jsonObj).getBoolean("isChecked")
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginWithOneKeyActivity::class.java)
            context.startActivity(intent)
        }

        fun startFrom(context: Context,from:String) {
            val intent = Intent(context, LoginWithOneKeyActivity::class.java)
            // The extra is read back in onCreate and passed on to phone login.
            intent.putExtra("from",from)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {

        // 停止动画循环
        animationJob?.cancel()
        // The job is cancelled before the view is cleared, so the loop cannot start another play
        // on it.
        animationJob = null

        // 清理动画对象
       currentLottieView?.apply {
            cancelAnimation()
            clearAnimation()
            removeAllAnimatorListeners()
        }
        currentLottieView = null

        // 清理认证 Helper 资源
        phoneNumberAuthHelper?.let {
            // Closes the page and removes both layout configs, so the helper keeps no delegate
            // that refers to this activity.
            it.quitLoginPage()
            it.removeAuthRegisterViewConfig()
            it.removeAuthRegisterXmlConfig()
        }
        phoneNumberAuthHelper = null
        tokenResultListener = null

        super.onDestroy()
    }

}
