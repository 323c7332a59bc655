/*
 * Shows a login screen that offers WeChat or phone sign-in and handles the result of a WeChat
 * login. The "from" extra is stored in mFrom, which decides which UMeng click events fire on login
 * success, on a WeChat tap and on close. WeChat sign-in asks UMShareAPI for the user's platform
 * info and passes name, gender, icon and union id to the view model. The loginResult observer then
 * caches the user, updates the app-wide and event view models, handles the private-domain popup
 * flag, binds the user id and finishes. Phone sign-in hands off to LoginWithPhoneActivity with the
 * same origin and closes this screen.
 */
package com.fenvavex.jiemeng.moudle.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ext.showToast
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLoginBinding
import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.jizi.JiziFragment
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.moudle.my.MyFragment
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNewActivity
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class LoginActivity : BaseVmVbActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        /**
         * The from string is compared in this class against companion class names, so a value that
         * matches no branch sends no UMeng events.
         */
        @JvmStatic
        fun start(context: Context, from: String) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null when the screen is opened through start(context) without an origin, and then no
     * when branch below matches.
     */
    private var mFrom:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            mFrom = it.getStringExtra("from")
        }
        // The extra is read before super.onCreate, so mFrom is already set before anything the
        // base class runs from its onCreate.
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        super.createObserver()
        // parseState splits the result: the first lambda gets the user on success, and the second
        // gets the error.
        mViewModel?.loginResult?.observe(this) {
            parseState(it, {
                // Login success
                CacheUtil.setUser(it)
                // These flags mark the session as a full login rather than a guest (youke) login.
                CacheUtil.setIsLogin(true)
                CacheUtil.setIsLoginWithYouke(false)
                
                // Update AppViewModel
                getAppViewModel().userInfo.value = it
                
                // Send update event
                getEventViewModel().loginStatusEvent.value = true

                // Check for private domain popup (post-login)
                if (!PrivateDomainPopupHelper.isFromVipPurchase) {
                    PrivateDomainPopupHelper.showAfterLoginIfNeeded(8)
                }
                // The flag is cleared after every successful login whether or not it was set, so a
                // VIP-purchase flag suppresses the popup for one login only.
                PrivateDomainPopupHelper.isFromVipPurchase = false
                
                // Sensors Data Binding
                mViewModel.bindSenorDataID(it.user_id)

                // UMeng Events
                when (mFrom) {
                    // 集字
                    JiziFragment.Companion::class.java.name -> {
                        // Keys are companion class names, so a caller must pass exactly such a
                        // name. A combined key is the Zitie companion name, then "_", then the
                        // VipDetails companion name.
                        UmengEventUtils.sendUmengClick(this, "jz_dengluwancheng", null)
                    }
                    // 测字页加入会员弹窗
                    ZitieActivity.Companion::class.java.name + "_" + VipDetailsWithNewActivity.Companion::class.java.name -> {
                        UmengEventUtils.sendUmengClick(this, "zp_zhifuvip_dengluwancheng", null)
                    }
                    // 我的页
                    MyFragment.Companion::class.java.name -> {
                        UmengEventUtils.sendUmengClick(this, "wd_dengluwancheng", null)
                    }
                    // 我的页加入会员弹窗
                    MyFragment.Companion::class.java.name + "_" + VipDetailsWithNewActivity.Companion::class.java.name -> {
                        UmengEventUtils.sendUmengClick(this, "wd_zhifuvip_dengluwancheng", null)
                    }
                }

                // The screen closes only on success; on error it stays open and shows the server's
                // message as a toast.
                finish()
            }, {
                showToast(this, it.errorMsg)
            })
        }
    }

    override fun initListener() {
        // Wechat Login
        mViewBind.wechatIcon.setOnClickListener {
            // The login call returns before authorization finishes, so this event is sent on every
            // tap, even if the login later fails. Only the two VIP-popup origins have a tap event
            // here.
            wechatLogin()
            // UMeng Events
            when (mFrom) {
                // 测字页加入会员弹窗
                ZitieActivity.Companion::class.java.name + "_" + VipDetailsWithNewActivity.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(this, "zp_zhifuvip_denglu", null)
                }
                // 我的页加入会员弹窗
                MyFragment.Companion::class.java.name + "_" + VipDetailsWithNewActivity.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(this, "wd_zhifuvip_denglu", null)
                }
            }
        }
        // Same handler as the WeChat icon, so both views behave identically.
        mViewBind.wechat.setOnClickListener {
            wechatLogin()
            // UMeng Events
            when (mFrom) {
                // 测字页加入会员弹窗
                ZitieActivity.Companion::class.java.name + "_" + VipDetailsWithNewActivity.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(this, "zp_zhifuvip_denglu", null)
                }
                // 我的页加入会员弹窗
                MyFragment.Companion::class.java.name + "_" + VipDetailsWithNewActivity.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(this, "wd_zhifuvip_denglu", null)
                }
            }
        }

        // Phone Login
        mViewBind.phoneIcon.setOnClickListener {
            phoneLogin()
        }
        mViewBind.phone.setOnClickListener {
            // The phone icon and its label both open phone login.
            phoneLogin()
        }


        // Close
        mViewBind.cancel.setOnClickListener {
            // UMeng Events
            when (mFrom) {
                // 集字
                JiziFragment.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(this, "jz_dengluquxiao", null)
                }
                // 测字页加入会员弹窗
                ZitieActivity.Companion::class.java.name + "_" + VipDetailsWithNewActivity.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(this, "zp_zhifuvip_dengluquxiao", null)
                }
                // 我的页
                MyFragment.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(this, "wd_dengluquxiao", null)
                }
                // 我的页加入会员弹窗
                MyFragment.Companion::class.java.name + "_" + VipDetailsWithNewActivity.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(this, "wd_zhifuvip_dengluquxiao", null)
                }
            }
            // Closing runs no login and reports nothing back, apart from the cancel event for the
            // matching origin.
            finish()
        }
    }

    private fun phoneLogin() {
        // mFrom is forwarded so the phone screen can keep the same origin. finish removes this
        // screen from the back stack.
        LoginWithPhoneActivity.start(this, mFrom)
        finish()
    }

    private fun wechatLogin() {
        val umShareAPI = UMShareAPI.get(this)
        // The listener is called asynchronously with the platform's user info. onComplete reads
        // the fields by these keys from the returned map.
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                val unionId = data?.get("unionid")
                val accessToken = data?.get("accessToken")
                val openid = data?.get("openid")
                val expiration = data?.get("expiration")
                val nickname = data?.get("name")
                val iconUrl = data?.get("iconurl")
                val gender = data?.get("gender")

                // Call ViewModel
                if (gender != null && unionId != null && iconUrl != null && nickname != null) {
                    mViewModel.loginWithWechat(nickname, gender, iconUrl, unionId)
                }
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                // Only errors give feedback. onCancel and onStart are empty, so a cancelled
                // authorization leaves the screen open without any message.
                showToast(this@LoginActivity, "授权失败")
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            }

            override fun onStart(platform: SHARE_MEDIA?) {
            }
        })
    }
}
