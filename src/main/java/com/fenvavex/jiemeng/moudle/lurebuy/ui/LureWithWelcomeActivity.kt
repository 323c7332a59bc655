/*
 * Welcome screen of the purchase-guide flow. On open it sizes the header to the screen width,
 * reads a device identifier only after agreement consent, and starts a visitor login. Login
 * results are cached as either a full user or a visitor, and the user id is then bound for
 * analytics. Either confirm button retries the visitor login when no login is cached; otherwise it
 * requests guide data, whose reply picks the next guide screen and closes this one. The identifier
 * path uploads an activation record and device info until a cached flag, set by the activation
 * observer, says they were sent.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.ext.checkIsAgreeAgreement
import app.log.Logger
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.umeng.commonsdk.UMConfigure
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLureWithWelcomeBinding
import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * ScreenAutoTracker takes this page's tracking url and properties from getScreenUrl and
 * getTrackProperties.
 */
class LureWithWelcomeActivity : BaseVmVbActivity<LurebuyViewModel,ActivityLureWithWelcomeBinding>(),
    ScreenAutoTracker {
    private val loginViewModel by viewModels<LoginViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    /**
     * Header height is 0.67 of screen width, e.g. 1080 px gives 723 px, and the content block's
     * top margin is that minus 27 dp, so the content overlaps the image bottom.
     */
    override fun initView(savedInstanceState: Bundle?) {

        //设置顶部图片高度
        mBinding.ivTopBg.layoutParams.height = (getScreenWidth(this) * 0.67).toInt()
        (mBinding.clContent.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            (getScreenWidth(this) * 0.67).toInt() - dp2px(this, 27f)
        mBinding.tvTitle.paint.isFakeBoldText = true
        mBinding.tvTitle01.paint.isFakeBoldText = true
        mBinding.tvForYouTips.paint.isFakeBoldText = true


        // The decline callback is empty, so without consent nothing is fetched or uploaded here;
        // the fetchOaidEvent observer can trigger getOaid later.
        this.checkIsAgreeAgreement({
            Logger.log("1","oaid")
            getOaid()
        },{})
        // Visitor login runs on every open; its result is handled in createObserver.
        loginViewModel.loginWithYouke()


    }

    override fun createObserver() {
        mViewModel.apply {
            // Setting this flag makes getOaid skip upActivationRecord and upDeviceInfo on later
            // calls.
            activationRecordResult().observe(this@LureWithWelcomeActivity, Observer {
                CacheUtil.setIsUpActivitionRecod(true)
            })
            distinguishResult().observe(this@LureWithWelcomeActivity) {
                parseState(it,{
                    // guide_type "2" opens the stage screen, any other value (null included) opens
                    // the target screen, and the version label sent to analytics matches the
                    // chosen screen.
                    if("2" == it.guide_type){
                        LurebuyWithStageActivity.start(this@LureWithWelcomeActivity)
                        SensorDataUpEventUitlis.upGuideProcessVersionProperties("第三版（v3.1.0-240926上线）")
                    }else{
                        LurebuyWithTargetActivity.start(this@LureWithWelcomeActivity)
                        SensorDataUpEventUitlis.upGuideProcessVersionProperties("第二版（240601上线）")
                    }
                    // Reached only on success; the error callback is empty, so the user stays on
                    // this page.
                    finish()
                },{})
            }
        }
        getEventViewModel().fetchOaidEvent().observeInActivity(this) {
            if (it) {
                getOaid()
            }
        }
        loginViewModel.getLoginWithYouKeResult().observe(this){
            parseState(it,{
                // Any is_visitor other than "1", null included, counts as a full account and
                // updates the cache, shared userInfo and loginStateEvent.
                if(it.is_visitor != "1"){
                    //非游客
                    CacheUtil.setUser(it)
                    CacheUtil.setIsLogin(true)
                    CacheUtil.setIsLoginWithYouke(false)
                    getAppViewModel().userInfo().setValue(it)
                    getEventViewModel().loginStateEvent().value = true
                }else{
                    //游客
                    CacheUtil.setYKUser(it)
                    CacheUtil.setIsLoginWithYouke(true)
                }
                // Runs for both full and visitor accounts.
                loginViewModel.bindSenorDataID(it.user_id)
            },{})
        }
    }

    override fun initListener() {
        setOnclickNoRepeat(mBinding.tvConfirm) {
            // With no cached login of either kind the tap only retries the visitor login, so a
            // second tap is needed to fetch guide data; entry type "1" is set before each fetch.
            if (!CacheUtil.isLogin() && !CacheUtil.isLoginWithYouke()) {
                loginViewModel.loginWithYouke()
            } else {
                mViewModel.setEntryType("1")
                mViewModel.getDistinguishData()
            }
            UmengEventUtils.sendUmengClick(this, "welcome_page_confirmation", null)
        }
        // Same handling as tvConfirm.
        setOnclickNoRepeat(mBinding.btnConfirm) {
            if (!CacheUtil.isLogin() && !CacheUtil.isLoginWithYouke()) {
                loginViewModel.loginWithYouke()
            } else {
                mViewModel.setEntryType("1")
                mViewModel.getDistinguishData()
            }
            UmengEventUtils.sendUmengClick(this, "welcome_page_confirmation", null)
        }
    }

    companion object{
        @JvmStatic
        fun start(context : Context){
            context.startActivity(Intent(context, LureWithWelcomeActivity::class.java))
        }
    }


    override fun getScreenUrl(): String {
        return localClassName
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "引导流程页")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }


    private fun getOaid() {
        // A new identifier is fetched only when none is cached.
        if(CacheUtil.getDevOAid().isNullOrEmpty()){
            // 获取 Oaid
            try {
                // The callback runs after the lookup; an empty result falls back to the Android
                // ID, and the upload happens after caching so it has an identifier.
                UMConfigure.getOaid(this) {
                    if(!it.isNullOrEmpty()){
                        CacheUtil.setDevOAid(it)
                    }else{
                        val androidID = com.fenvavex.jiemeng.utils.DeviceUtils.getAndroidID(this)
                        CacheUtil.setDevOAid(androidID)
                    }
                    if (!CacheUtil.isUpActivitionRecod()) {
                        mViewModel.upActivationRecord()
                        mViewModel.upDeviceInfo()
                    }
                }
            } catch (e: Exception) {
                // A synchronous failure of the lookup gets the same Android ID fallback and upload
                // check at once.
                val androidID = com.fenvavex.jiemeng.utils.DeviceUtils.getAndroidID(this)
                CacheUtil.setDevOAid(androidID)
                if (!CacheUtil.isUpActivitionRecod()) {
                    mViewModel.upActivationRecord()
                    mViewModel.upDeviceInfo()
                }
            }
        }else{
            // Identifier already cached: only the one-time upload remains to check.
            if(CacheUtil.isUpActivitionRecod().not()){
                mViewModel.apply {
                    upActivationRecord()
                    upDeviceInfo()
                }
            }
        }
    }


}
