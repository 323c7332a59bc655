/*
 * Splash screen that checks whether the user has accepted the privacy terms, then requests study,
 * system and online configuration and saves each response into CacheUtil. The three LiveData
 * results are observed in createObserver. Only the online-config result moves the screen on: it
 * posts message 1 to the handler. The handler then opens either the main screen, followed by any
 * deep link, or the welcome flow. The handler is created in initView, so it has to exist before an
 * online-config result is handled.
 */
package com.fenvavex.jiemeng

import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Process
import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.ext.checkIsAgreePrivacyAgreement
import app.network3.ResultState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.DeepLinkBean
import com.fenvavex.jiemeng.bean.StudyConfigBean
import com.fenvavex.jiemeng.bean.SysConfigBean
import com.fenvavex.jiemeng.databinding.ActivitySplashBinding
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.login.bean.OnLineCofigBean
import com.fenvavex.jiemeng.moudle.lurebuy.ui.version421.LureWithWelcome2Activity
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SDKInitUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import app.dialog.CommonDialog
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mymvvm.utils.CacheUtil
import timber.log.Timber
import java.nio.charset.StandardCharsets
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.EncodeUtils

class SplashActivity : BaseVmVbActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Assigned in initView and used by handleOnlineConfig; if a result arrived before assignment,
     * the access would throw UninitializedPropertyAccessException.
     */
    private lateinit var handler: KtxHandler

    /**
     * Only a successful result is cached; a failure leaves the previously stored percent in place.
     */
    private fun handleStudyConfig(result: ResultState<StudyConfigBean>) {
        parseState(result, {
            StudyConfigBean -> CacheUtil.setRealStudyPercent(StudyConfigBean.real_study_percent)
        }, {})
    }
    private fun handleSysConfig(result: ResultState<SysConfigBean?>) {
        parseState(result, {
            sysConfigBean->
            CacheUtil.setShowJudgePageBeforeNotice((sysConfigBean?.judge_page_before_notice?:0)==1)
            CacheUtil.setJudgeCourseConsumeTimes((sysConfigBean?.is_judge_course_consume_times?:0)==1)
            CacheUtil.setIsMustLogin((sysConfigBean?.is_force_login_in_app?:0)==1)
            CacheUtil.setJudgeCommitButtonName(sysConfigBean?.judge_commit_button_name?:"一键发布（赠送免费名师指导）")
            CacheUtil.setWxAddUrl(sysConfigBean?.qw_url?:"")
            CacheUtil.setImServiceUid(sysConfigBean?.im_service_uid?:0)
            // These three default to 1, so a missing field counts as true, unlike the flags above.
            CacheUtil.setIsZitieDetailShow((sysConfigBean?.is_zitie_detail_show?:1)==1)
            CacheUtil.setIsWordDetailShow((sysConfigBean?.is_word_detail_show?:1)==1)
            CacheUtil.setIsJiziPageShow((sysConfigBean?.is_jizi_page_show?:1)==1)
            CacheUtil.setGuideTag(sysConfigBean?.guid_tag?:0)
            CacheUtil.setMemberCenterTag(sysConfigBean?.member_center_tag?:0)
            CacheUtil.setHomeTrainingCampAutoPlay(sysConfigBean?.is_home_training_camp_auto_play?:1)
            // Each service page is stored only when present, so absent pages keep whatever was
            // cached before.
            sysConfigBean?.customer_service_page?.let {
                pageBean->
                pageBean.service1?.let { CacheUtil.setCustomerServicePage1(it)}
                pageBean.service2?.let {  CacheUtil.setCustomerServicePage2(it)}
                pageBean.service3?.let {  CacheUtil.setCustomerServicePage3(it)}
            }
        }, {
            // sysconfig接口失败时不做处理
        })
    }
    /**
     * The only result handler that advances navigation: success posts message 1 after 300 ms and
     * failure after 500 ms, so the splash moves on either way once this request answers.
     */
    private fun handleOnlineConfig(result: ResultState<OnLineCofigBean>) {
        parseState(result, {
            it.set?.kefu_url_new?.let {
                url-> CacheUtil.setAppServiceUrl(url)
            }

            it.set?.let {
                CacheUtil.setNoVipJiziNum(it.fz_no_vip_jizi_num) // 非vip集字数
            }

            it.set?.applet?.applet_id?.let {
                CacheUtil.setCameraLiteracyAppletId(it)
            }
            it.set?.applet?.applet_page?.let {
                CacheUtil.setCameraLiteracyAppletPath(it)
            }

            // A missing value (null) is treated as 0, so the feature is off.
            CacheUtil.setIsShowHomeGuide((it.show_guide_tip?:0)==1)// 首页的新手教程弹窗是否开启 0否 1是
            CacheUtil.setIsShowCountDown((it.show_count_down?:0)==1)// 倒计时是否开启 0否 1是
            CacheUtil.setIsAlertCloseJump((it.alert_close_jump?:0)==1)
            CacheUtil.setIsShoppingSwitch((it.shopping_switch?:0)==1)

            CacheUtil.setDeadline1V1(it.deadline_1v1?:0L)
            handler.sendEmptyMessageDelayed(1, 300)

        }, {
            handler.sendEmptyMessageDelayed(1, 500)
        })
    }

    /**
     * Reads the "param" query value, Base64-decodes it to UTF-8 JSON and parses a DeepLinkBean
     * from it. Bad Base64 or bad JSON is caught and printed, so navigation already started is
     * unaffected.
     */
    private fun getDeeplinkMsg(){
        try{
            val uri = intent.data
            val params = uri?.getQueryParameter("param")
            Timber.e("---------${uri} ${params}")
            if(!TextUtils.isEmpty(params)){
                val data = Gson().fromJson<DeepLinkBean>(String(EncodeUtils.base64Decode(params), StandardCharsets.UTF_8), object :
                    TypeToken<DeepLinkBean>() {}.type
                )
                Timber.e("----deepLinkBean-----${data}")

                val urlLink = data.url
                val dot = data.dot
                // The event is sent before routing, with an empty string when dot is null.
                SensorDataUpEventUitlis.upSMSEvent(dot ?: "")
                // Since "https" contains "http", any link with "http" anywhere in it opens the web
                // view. Other links go through ActivityJumpUtils with source "SMS".
                if(urlLink.contains("https") || urlLink.contains("http")){
                    WebViewActivity.start(this, urlLink, "")
                }else{
                    val bean =
                        PopOrFloatingBean("1", urlLink, "", "SMS", "")
                    ActivityJumpUtils.jump(this, bean)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Binds the three request results to their handlers; only onlineConfigResult leads to
     * navigation.
     */
    override fun createObserver() {
        mViewModel.studyConfigResult.observe(this) {
            handleStudyConfig(it)
        }
        mViewModel.sysConfigResult.observe(this) {
            handleSysConfig(it)
        }
        mViewModel.onlineConfigResult.observe(this) {
            handleOnlineConfig(it)
        }
    }

    /**
     * The annotation limits callers of this override to API 21 and above.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Handles message 1 posted from handleOnlineConfig and returns false for every message.
        handler = KtxHandler(this,){
            msg: Message ->
            when(msg.what){
                1->{
                    // When a plan exists, main is started first and the deep link is handled
                    // afterwards, so its target opens above main.
                    if(CacheUtil.getIsCreatePlan()){
                        MyToolUtils.goToMainActivity(this)
                        getDeeplinkMsg()
                    }else{
                        LureWithWelcome2Activity.start(this)
                        this@SplashActivity.finish() //关闭活动页面
                    }

                }
            }
            false
        }
        // Starts the three config requests. Nothing navigates until the online-config result
        // arrives.
        val action = {
            mViewModel.requestStudyConfig()
            mViewModel.requestSysConfig()
            mViewModel.requestOnlineConfig()
            n.g.a.a.a.e.e(this, this)
        }
        // Consent dialog: declining finishes the activity and kills the process. Agreeing
        // continues into action.
        val reject = {
            val commonDialog = CommonDialog(this)
            commonDialog.setMessage("抱歉，您在同意隐私权政策与用户服务协议条款后，方可继续使用本产品")
            commonDialog.setPositiveText("同意")
            commonDialog.setNegativeText("再想想")
            commonDialog.setListener(object : CommonDialog.OnClickBottomListener {
                override fun onNegtiveClick() {
                    commonDialog.dismiss()
                    this@SplashActivity.finish()
                    Process.killProcess(Process.myPid())
                }

                override fun onPositiveClick() {
                    // Consent is saved and SDKs are initialised before the event is published and
                    // action runs, so the requests start after initialisation.
                    CacheUtil.setIsAgreePrivacyAgreement(true)
                    SDKInitUtils.initSdk(commonDialog.context.applicationContext)
                    eventViewModel.agreePrivacyEvent.value = true
                    commonDialog.dismiss()
                    action()
                }

            })
            commonDialog.show()
        }
        // Both action and reject are handed to the privacy check, which decides which of them
        // runs.
        checkIsAgreePrivacyAgreement(this, action, reject)
    }

    override fun initListener() {}

}
