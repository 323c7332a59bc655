/*
 * Drives a phone-number-and-SMS-code screen that either logs a user in or binds a phone to the
 * current account, depending on the "from" extra read in onCreate. Button handlers check the input
 * and call the view model to send a code or to log in, and the observers in createObserver react
 * to the results. On a normal login, the user must first tick the agreement toggle, which flips
 * isAgree. The same mFrom keys pick analytics events both when the login is tapped and when it
 * succeeds.
 */
package com.fenvavex.jiemeng.moudle.login.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import app.constants.AppConstants
import app.ext.showToast
import com.hjq.toast.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLoginWithPhoneBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.jizi.JiziFragment
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.moudle.my.MyFragment
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNewActivity
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mvvmlibrary.ext.util.debounceClick
import com.fenvavex.mvvmlibrary.ext.util.statusBarHeight
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class LoginWithPhoneActivity : BaseVmVbActivity<LoginViewModel, ActivityLoginWithPhoneBinding>() {
    /**
     * Source key taken from the "from" extra. It is null when the screen is opened through
     * start(context), which means a normal login that needs the agreement ticked.
     */
    private var mFrom: String? = null
    /**
     * Starts false, so on a normal login the agreement must be ticked before loginWithMobile is
     * called.
     */
    private var isAgree = false


    companion object {
        /**
         * When mFrom equals this, the screen works in bind-phone mode: the agreement check is
         * skipped, the agreement views are hidden, and success only updates the cached user.
         */
        val FROM_ACCOUNT_INFO_ACTIVITY: String = "AccountInfoActivity"
        /** This screen as a login source. */
        const val TAG = "LoginWithPhoneActivity"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginWithPhoneActivity::class.java))
        }

        /**
         * Puts the source under the "from" key, which onCreate reads back into mFrom.
         */
        fun start(context: Context, from: String?) {
            val intent = Intent(context, LoginWithPhoneActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        // The checks run in order (phone empty, code empty, agreement), and each failure returns
        // early. The analytics below therefore fire only after loginWithMobile has been called.
        debounceClick(mViewBind.stvLogin) {
            if (mViewBind.edtPhoneNum.text.isEmpty()) {
                showToast("请填写手机号")
                return@debounceClick
            } else if (mViewBind.edtCode.text.isNullOrEmpty()) {
                showToast("请填写验证码")
                return@debounceClick
            } else {
                if (FROM_ACCOUNT_INFO_ACTIVITY.equals(mFrom) || isAgree) {
                    viewModel.loginWithMobile(
                        mViewBind.edtPhoneNum.text.toString(),
                        mViewBind.edtCode.text.toString()
                    )
                } else {
                    ToastUtils.show("请先阅读并同意相关协议")
                    return@debounceClick
                }
            }

            // Only the two VIP-purchase source keys send a tap event here; the Jizi and My sources
            // match deliberately with no action, and any other value matches no branch.
            mFrom?.let {
                when (it) {
                    JiziFragment.javaClass.name -> Unit
                    ZitieActivity.javaClass.name + "_" + VipDetailsWithNewActivity.javaClass.name ->
                        UmengEventUtils.sendUmengClick(this, "zp_zhifuvip_denglu", null)
                    MyFragment.javaClass.name -> Unit
                    MyFragment.javaClass.name + "_" + VipDetailsWithNewActivity.javaClass.name ->
                        UmengEventUtils.sendUmengClick(this, "wd_zhifuvip_denglu", null)
                }
            }
        }
        // Toggles isAgree and keeps the icon and the login button color in step with it. The
        // unticked color is the ticked color with a 0x4d alpha prefix, so the button looks dimmed.
        debounceClick(mViewBind.eleVisible) {
            if (isAgree) {
                findViewById<ImageView>(R.id.iv_agreement)
                    .setImageResource(R.mipmap.ic_agreement_normal)
                isAgree = false
                // The builder is changed first, and intoBackground then applies that color to the
                // button's background.
                mViewBind.stvLogin.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#4d0070c8"))
                mViewBind.stvLogin.shapeDrawableBuilder
                    .intoBackground()
            } else {
                findViewById<ImageView>(R.id.iv_agreement)
                    .setImageResource(R.mipmap.ic_agreement_selected)
                isAgree = true
                mViewBind.stvLogin.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#0070c8"))
                mViewBind.stvLogin.shapeDrawableBuilder
                    .intoBackground()
            }
        }
        debounceClick(mViewBind.ivBack, mViewBind.tbTime) {
            when (it.id) {
                R.id.iv_back -> finish()
                R.id.tb_time -> {
                    if (mViewBind.edtPhoneNum.text.toString().isEmpty()) {
                        showToast("请填写手机号")
                        return@debounceClick
                    }
                    // Only the length is checked: for example, a 10-digit entry is rejected, while
                    // any entry of 11 or more characters is sent as is.
                    if (mViewBind.edtPhoneNum.text.toString().length < 11) {
                        showToast("请填写正确的手机号")
                        return@debounceClick
                    }

                    // The countdown does not start here; it starts only when sendCodeResult
                    // reports success, so a failed request leaves the button usable.
                    viewModel.sendCode(
                        mViewBind.edtPhoneNum.text.toString()
                    )
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.loginResult.observe(this) {
            parseState(it, {
                // Runs for both login and bind results, before the branch on mFrom.
                viewModel.bindSenorDataID(it.user_id)
                // In bind mode, only the cached user is replaced and bindPhoneEvent is posted. The
                // isLogin and guest flags and the shared userInfo are left as they are.
                if (FROM_ACCOUNT_INFO_ACTIVITY.equals(mFrom)) {

                    CacheUtil.user = it
                    eventViewModel.bindPhoneEvent.value = "bindPhoneSuccess"
                    finish()
                    return@parseState
                }
                CacheUtil.user = it
                CacheUtil.isLogin = true
                CacheUtil.isLoginWithYouke = false
                appViewModel.userInfo.value = it
                eventViewModel.loginEvent.value = true

                // The popup is shown only when the login did not come from a VIP purchase. The
                // flag is then cleared, so it affects this one login only.
                PrivateDomainPopupHelper.run {
                    if (!isFromVipPurchase) {
                        showAfterLoginIfNeeded(8)
                    }
                    isFromVipPurchase = false
                }

                mFrom?.let {
                    if (it == JiziFragment.javaClass.name) {
                        UmengEventUtils.sendUmengClick(this, "jz_dengluwancheng", null)
                    } else if (it == ZitieActivity.javaClass.name + "_" + VipDetailsWithNewActivity.javaClass.name){
                        UmengEventUtils.sendUmengClick(this, "zp_zhifuvip_dengluwancheng", null)
                    } else if (it == MyFragment.javaClass.name){
                        UmengEventUtils.sendUmengClick(this, "wd_dengluwancheng", null)
                    } else if (it == MyFragment.javaClass.name + "_" + VipDetailsWithNewActivity.javaClass.name){
                        UmengEventUtils.sendUmengClick(this, "wd_zhifuvip_dengluwancheng", null)
                    }
                }
                finish()

            }, {
                showToast(it.errorMessage)
            })
        }
        // On success, the timer starts and a toast confirms the send; on failure, the server's
        // error message is shown.
        viewModel.sendCodeResult.observe(this) {
            parseState(it, {
                mViewBind.tbTime.start()
                showToast("验证码已发送")
            }, {
                showToast(it.errorMessage)
            })
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // mFrom is read before super.onCreate, so it is already set for anything the base class
        // runs during creation, such as initView's bind-mode check.
        intent?.run {
            mFrom = getStringExtra("from")
        }
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
        mViewBind.tbTime.onCreate(savedInstanceState)
        // 60000 ms makes the resend countdown last 60 seconds.
        mViewBind.tbTime.setRetryText("重新获取").setNormalText("发送验证码").setTotalTime(60000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer's onDestroy is forwarded to match the onCreate call above.
        mViewBind.tbTime.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the placeholder view to the status bar height, because the status bar color is set
        // to transparent in onCreate.
        mViewBind.vStatusBar.layoutParams.height = statusBarHeight(this)

        // The span ranges below are hard-coded character offsets into this exact text. In the
        // 21-character string, 5..12 covers the first bracketed title and 13..21 covers the
        // second, so editing the text means editing those offsets.
        var span =
            SpannableStringBuilder("登录即同意《隐私权政策》和《用户服务协议》")
        // This span (13 to 21) opens the user agreement page. Each span's click is also passed to
        // the analytics helper.
        span.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@LoginWithPhoneActivity,
                    AppConstants.instance.userAgreementUrl,
                    "用户服务协议"
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Colors the link text and removes the default underline that a ClickableSpan would
            // draw.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.parseColor("#2185FF"))
                ds.isUnderlineText = false
            }
        }, 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This span (5 to 12) opens the privacy policy page.
        span.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@LoginWithPhoneActivity,
                    AppConstants.instance.privacyAgreementUrl,
                    "隐私权政策"
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.parseColor("#2185FF"))
                ds.isUnderlineText = false
            }
        }, 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mViewBind.tvAgreement.setText(span)
        // Without LinkMovementMethod, a TextView does not send taps to its ClickableSpans.
        mViewBind.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight color stops the tapped link from showing a colored background.
        mViewBind.tvAgreement.highlightColor = 0

        // Opened from the account info page: bind a phone number instead of logging in
        if (FROM_ACCOUNT_INFO_ACTIVITY.equals(mFrom)) {
            // INVISIBLE keeps the space these views take in the layout, so the rest of the screen
            // does not shift in bind mode.
            mViewBind.eleVisible.visibility = View.INVISIBLE
            mViewBind.tvAgreement.visibility = View.INVISIBLE
            mViewBind.tvTitle.text = "绑定手机号"
            mViewBind.stvLogin.text = "立即绑定"
        }

    }


}
