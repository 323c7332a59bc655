/*
 * Gates actions behind privacy consent, login and VIP state read from CacheUtil, offering each
 * check as Context, AppCompatActivity and Fragment extensions plus plain functions renamed with
 * @JvmName so their JVM signatures do not collide. When consent is missing, showAgreementDialog
 * saves it, initialises SDKs and posts an event before running the caller's action. When login is
 * missing, most paths end in toLogin, which asks UMVerifyHelper about the environment and opens
 * either the one-key or the phone login screen. Fragment variants that need an activity for a
 * dialog or screen do nothing when detached. Toast helpers wrap ToastUtils and CustomToastUtils,
 * and clearAppData resets the cache and the shared view-model state together.
 */
package app.ext

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.constants.AppConstants
import app.dialog.AgreementDialog
import com.hjq.toast.ToastUtils
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithOneKeyActivity
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneNewActivity
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.jiemeng.utils.CustomToastUtils
import com.fenvavex.jiemeng.utils.SDKInitUtils
import com.fenvavex.mymvvm.utils.CacheUtil
import common.utils.ActivityStack
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 功能：扩展函数
 */

fun Context.checkIsAgreeAgreement(agreeAction: () -> Unit, disagreeAction: () -> Unit) {
    // Unlike checkIsAgreePrivacyAgreement, this variant shows no dialog, so without consent
    // disagreeAction runs at once.
    if (CacheUtil.isAgreePrivacyAgreement2) {
        agreeAction()
    } else {
        disagreeAction()
    }
}

/**
 * 验证是否同意隐私权政策
 */
fun Context.checkIsAgreePrivacyAgreement(agreeAction: () -> Unit, disagreeAction: () -> Unit) {
    if (CacheUtil.isAgreePrivacyAgreement2) {
        agreeAction()
    } else {
        // The dialog runs agreeAction or disagreeAction later, from its button callbacks, not
        // before this returns.
        showAgreementDialog(this, agreeAction, disagreeAction);
    }
}

fun AppCompatActivity.checkIsAgreePrivacyAgreement(agreeAction: () -> Unit, disagreeAction: () -> Unit) {
    if (CacheUtil.isAgreePrivacyAgreement2) {
        agreeAction()
    } else {
        showAgreementDialog(this, agreeAction, disagreeAction);
    }
}

fun Fragment.checkIsAgreePrivacyAgreement(agreeAction: () -> Unit, disagreeAction: () -> Unit) {
    if (CacheUtil.isAgreePrivacyAgreement2) {
        agreeAction()
    } else {
        // A detached fragment has no activity, so neither action runs and no dialog appears.
        activity?.let {
            showAgreementDialog(it, agreeAction, disagreeAction);
        }
    }
}

/**
 * 清除本地数据
 */
fun clearAppData(){
    CacheUtil.clearAll()
    // The cache is cleared first, then the login event and user fields are reset, so observers
    // reacting to loginState see the rest of the state already cleared.
    getEventViewModel().loginState.value = false
    getAppViewModel().userInfo.value = null
    // A placeholder bean is set instead of null, so vipInfo observers still receive a value.
    getAppViewModel().vipInfo.value = VipInfoBean("", "", "0", "0", "0", "", "", 0, "")
}

/**
 * 判断用户是否登录
 */
fun Context.isLogin(action: () -> Unit) {
    if (CacheUtil.isLogin) {
        action()
    } else {
        // The empty string is passed on to the login screens as the from value.
        toLogin(this, "")
    }
}

/**
 * 判断用户是否登录
 */
fun Context.isLogin(action: () -> Unit, actionLogin: () -> Unit) {
    // This overload never opens a login screen; the caller decides what happens through
    // actionLogin.
    if (CacheUtil.isLogin) {
        action()
    } else {
        actionLogin()
    }
}

fun AppCompatActivity.isLogin(action: () -> Unit) {
    if (CacheUtil.isLogin) {
        action()
    } else {
        toLogin(this, "")
    }
}

fun AppCompatActivity.isLogin(action: () -> Unit, from: String) {
    if (CacheUtil.isLogin) {
        action()
    } else {
        toLogin(this, from)
    }
}

fun Fragment.isLogin(action: () -> Unit) {
    if (CacheUtil.isLogin) {
        action()
    } else {
        // A logged-in user gets the action even when the fragment is detached; only the login
        // route needs an activity.
        activity?.let { toLogin(it, "") }
    }
}

fun Fragment.isLogin(action: () -> Unit, from: String) {
    if (CacheUtil.isLogin) {
        action()
    } else {
        activity?.let { toLogin(it, from) }
    }
}

/**
 * 判断用户是否vip
 */
fun Context.isVip(actionYes: () -> Unit, actionNo: () -> Unit) {
    // Only vip_state equal to "1" counts; for example "0", any other value or a null vipInfo all
    // run actionNo.
    CacheUtil.vipInfo?.let {
        if ("1" == it.vip_state) {
            actionYes()
        } else {
            actionNo()
        }
    } ?: actionNo()
}

/**
 * 判断游客或用户是否登录
 */
fun AppCompatActivity.isYKLogin(action: () -> Unit) {
    // A guest session passes the check just like a full login.
    if (CacheUtil.isLoginWithYouke || CacheUtil.isLogin) {
        action()
    } else {
        toLogin(this, "")
    }
}

fun Fragment.isYKLogin(action: () -> Unit) {
    if (CacheUtil.isLoginWithYouke || CacheUtil.isLogin) {
        action()
    } else {
        activity?.let { toLogin(it, "") }
    }
}

/**
 * 功能描述：显示协议对话框
 */
fun showAgreementDialog(context: Context, agreeAction: () -> Unit, disagreeAction: () -> Unit) {
    val dialog = AgreementDialog(context)
    dialog.setListener(object : AgreementDialog.AgreementListener {
        override fun onLinkClick(agreementType: String) {
            // Type "1" opens the privacy policy; any other type opens the user agreement.
            if ("1" == agreementType) {
                WebViewActivity.start(
                    context,
                    AppConstants.getPrivacyAgreementUrl(),
                    "隐私权政策",
                    "开始"
                )
            } else {
                WebViewActivity.start(
                    context,
                    AppConstants.getUserAgreementUrl(),
                    "用户服务协议",
                    "开始"
                )
            }
        }

        override fun onPositiveClick() {
            // Consent is saved first, then SDK initialisation, the agreePrivacyEvent broadcast and
            // the caller's action run in that order.
            CacheUtil.setIsAgreePrivacyAgreement(true)
            SDKInitUtils.initSdk(context.applicationContext)
            getEventViewModel().agreePrivacyEvent.value = true
            agreeAction()
        }

        override fun onNegtiveClick() {
            disagreeAction()
        }
    })
    dialog.show()
}

/**
 * 显示普通文本
 */
fun Context.showToast(msg: String) = ToastUtils.show(msg)
/**
 * The duration overload goes through CustomToastUtils instead of ToastUtils.
 */
fun Context.showToast(msg: String, duration: Long) = CustomToastUtils.show(msg, duration)

/**
 * 显示普通文本,显示5秒
 */
fun Context.showToast5s(msg: String) = CustomToastUtils.show5s(msg)

/**
 * Without the rename this function and the Context.showToast5s extension would both compile to a
 * static method taking (Context, String) and clash.
 */
@JvmName("showToast5sWith")
fun showToast5s(context: Context, msg: String) = context.showToast5s(msg)

/**
 * 统一处理token
 */
fun AppCompatActivity.showToastWithCheckToken(code: String?, msg: String) {
    // Only this exact code string redirects to login; a null or any other code shows msg.
    if("E00000401" == code) {
        toLogin(this, "")
    } else {
        ToastUtils.show(msg)
    }
}

fun Fragment.showToastWithCheckToken(code: String?, msg: String) {
    // When the fragment is detached neither the redirect nor the toast happens.
    activity?.let {
        if("E00000401" == code) {
            toLogin(it, "")
        } else {
            ToastUtils.show(msg)
        }
    }
}

/**
 * 去登录
 */
@JvmName("toLoginFrom")
fun Context.toLogin(from: String) = toLogin(this, from)

fun toLogin(context: Context, from: String) {
    val topActivity = ActivityStack.getTopActivity()
    // Returning while a login screen is already on top keeps repeated calls from stacking login
    // pages.
    if (topActivity is LoginWithOneKeyActivity) return
    if (topActivity is LoginWithPhoneNewActivity) return

    // 仅处理首个回调
    val isHandled = AtomicBoolean(false)
    UMVerifyHelper.getInstance(context, object : UMTokenResultListener {
        override fun onTokenFailed(s: String?) {
            // compareAndSet lets just the first callback, success or failure, open a screen; any
            // later callback returns here.
            if (!isHandled.compareAndSet(false, true)) return
            LoginWithPhoneNewActivity.start(context, from)
        }

        override fun onTokenSuccess(s: String?) {
            if (!isHandled.compareAndSet(false, true)) return
            try {
                val umTokenRet: UMTokenRet = UMTokenRet.fromJson(s)
                // Only this code opens one-key login; any other parsed code falls back to phone
                // login.
                if ("600024" == umTokenRet.code) {
                    LoginWithOneKeyActivity.startFrom(context, from)
                } else {
                    LoginWithPhoneNewActivity.start(context, from)
                }
            } catch (e: Exception) {
                // A parse failure also falls back to phone login, so the user always reaches a
                // login screen.
                e.printStackTrace()
                LoginWithPhoneNewActivity.start(context, from)
            }
        }
    }).checkEnvAvailable(2)
}

/**
 * Runs success when logged in, else failured; opens no login page. The one-lambda forms are isLogin.
 */
fun Context.actionLogin(success: () -> Unit, failured: (String) -> Unit) = isLogin(success) { failured("") }

/**
 * failured always receives an empty string.
 */
@JvmName("actionLoginWith")
fun actionLogin(context: Context, success: () -> Unit, failured: (String) -> Unit) =
    context.actionLogin(success, failured)

fun Fragment.actionLogin(action: () -> Unit) = isLogin(action)

fun Fragment.actionLogin(action: () -> Unit, from: String) = isLogin(action, from)

/**
 * The checks above, called with the context or fragment as first argument.
 */
@JvmName("checkIsAgreePrivacyAgreementWith")
fun checkIsAgreePrivacyAgreement(context: Context, agreeAction: () -> Unit, disagreeAction: () -> Unit) =
    context.checkIsAgreePrivacyAgreement(agreeAction, disagreeAction)

@JvmName("checkIsAgreePrivacyAgreementIn")
fun checkIsAgreePrivacyAgreement(fragment: Fragment, agreeAction: () -> Unit, disagreeAction: () -> Unit) =
    fragment.checkIsAgreePrivacyAgreement(agreeAction, disagreeAction)

@JvmName("isLoginWith")
fun isLogin(context: Context, action: () -> Unit) = context.isLogin(action)

/**
 * When not logged in, this overload routes through toLogin with the given from value instead of an
 * empty one.
 */
fun isLogin(context: Context, action: () -> Unit, from: String) = context.isLogin(action) { toLogin(context, from) }

@JvmName("isLoginIn")
fun isLogin(fragment: Fragment, action: () -> Unit, from: String) = fragment.isLogin(action, from)

fun checkLogin(context: Context, action: () -> Unit) = context.isLogin(action)

fun checkLogin(context: Context, action: () -> Unit, actionNotLogin: () -> Unit) = context.isLogin(action, actionNotLogin)

fun Fragment.checkLogin(action: () -> Unit) = isLogin(action)

@JvmName("isVipWith")
fun isVip(context: Context, onYes: () -> Unit, onNo: () -> Unit) = context.isVip(onYes, onNo)

/**
 * A null message shows nothing.
 */
fun showToast(msg: String?) {
    msg?.let { ToastUtils.show(it) }
}

/**
 * The context argument is ignored; the call only forwards msg.
 */
@JvmName("showToastWith")
fun showToast(context: Context?, msg: String?) = showToast(msg)

@JvmName("showToastWithCheckTokenOf")
fun showToastWithCheckToken(activity: AppCompatActivity, code: String?, msg: String) = activity.showToastWithCheckToken(code, msg)

@JvmName("showToastWithCheckTokenIn")
fun showToastWithCheckToken(fragment: Fragment, code: String?, msg: String) =
    fragment.showToastWithCheckToken(code, msg)
