/*
 * Shows the account's phone and WeChat binding, read from the cached user both when the page is
 * created and on every resume. Each tap checks the cached user at that moment. An empty phone
 * opens the phone login in bind mode. A bound WeChat is unbound through the view model. An unbound
 * one first runs WeChat authorisation, whose union id and profile feed the bind call. The bind and
 * unbind results come back through the view model's observers, and a successful unbind writes
 * is_bind_wx "0" into the cached user before redrawing.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ext.showToast
import app.ext.showToastWithCheckToken
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityAccountInfoBinding
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneActivity
import com.fenvavex.jiemeng.moudle.my.viewmodel.AccountInfoViewModel
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The account page: the bound phone (binding one opens the phone login in its bind mode), WeChat
 * (bound through WeChat's authorisation, or unbound), and the way to delete the account.
 */
class AccountInfoActivity : BaseVmVbActivity<AccountInfoViewModel, ActivityAccountInfoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        updateUserInfo(CacheUtil.getUser())
    }

    override fun onResume() {
        super.onResume()
        // The phone login in bind mode caches the user before it closes.
        updateUserInfo(CacheUtil.getUser())
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }
        })
        setOnClickNoRepeat(mViewBind.phoneNum, mViewBind.phoneTips) {
            // With a phone already cached the tap does nothing, so a bound phone cannot be changed
            // from here.
            if (CacheUtil.getUser()?.phone.isNullOrEmpty()) {
                LoginWithPhoneActivity.start(this, LoginWithPhoneActivity.FROM_ACCOUNT_INFO_ACTIVITY)
            }
        }
        setOnClickNoRepeat(mViewBind.wechat, mViewBind.wechatTips) {
            // The cached flag decides at tap time: "1" unbinds, and any other value, or no cached
            // user at all, starts authorisation.
            if (CacheUtil.getUser()?.is_bind_wx == "1") mViewModel.unbindWechat() else authorizeWechat()
        }
        setOnClickNoRepeat(mViewBind.logoutAccountTips) { LogoutAccountActivity.start(this) }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.bindWechatResult.observe(this) {
            parseState(it, BindSuccessHandler(this), BindAppExceptionHandler(this))
        }
        mViewModel.unbindWechatResult.observe(this) {
            parseState(it, {
                // The copy changes only the WeChat flag; with no cached user nothing is written,
                // and the redraw shows both rows as not bound.
                CacheUtil.getUser()?.let { user -> CacheUtil.setUser(user.copy(is_bind_wx = "0")) }
                updateUserInfo(CacheUtil.getUser())
                showToast("解绑成功")
            }, ObserverAppExceptionHandler(this))
        }
    }

    /** WeChat's authorisation hands over the union id, name, avatar and gender the bind sends. */
    private fun authorizeWechat() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                // Without a union id the bind is dropped silently, with no toast.
                val unionId = data?.get("unionid") ?: return
                mViewModel.bindWechat(unionId, data["iconurl"] ?: "", data["name"] ?: "", data["gender"] ?: "")
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                showToast("授权失败")
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}

            override fun onStart(platform: SHARE_MEDIA?) {}
        })
    }

    /** Shows the bound phone and WeChat state of [user]. */
    fun updateUserInfo(user: UserInfoBean?) {
        // A null user, a null phone or an empty phone all show the not-bound text.
        mViewBind.phoneNum.text = user?.phone?.takeIf { it.isNotEmpty() } ?: "未绑定"
        mViewBind.wechat.text = if (user?.is_bind_wx == "1") "已绑定" else "未绑定"
    }

    /** The failure handlers hand the message first, then the code. */
    fun showToastWithCheckToken(msg: String, code: String?) = showToastWithCheckToken(this, code, msg)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountInfoActivity::class.java))
        }
    }
}
