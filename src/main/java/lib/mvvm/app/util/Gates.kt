package lib.mvvm.app.util

import androidx.appcompat.app.AppCompatActivity
import app.ext.checkIsAgreeAgreement
import app.ext.isLogin
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.mymvvm.utils.CacheUtil

/** Runs [yes] when a user (not a guest) is signed in, else [no]. */
fun doIfLogin(activity: AppCompatActivity, yes: () -> Unit, no: () -> Unit) = activity.isLogin(yes, no)

/** Runs [yes] when the privacy policy has been accepted, else [no]. */
fun doIfPrivacyAgreed(activity: AppCompatActivity, yes: () -> Unit, no: () -> Unit) = activity.checkIsAgreeAgreement(yes, no)

/** Runs [action] once the SDKs are set up: now if the policy is accepted, else when it is. */
fun doAfterInit(activity: AppCompatActivity, action: () -> Unit) {
    if (CacheUtil.isAgreePrivacyAgreement2) action()
    else getEventViewModel().agreePrivacyEvent.observeInActivity(activity) { if (it) action() }
}

/** After a membership purchase: the home screen and plans reload, then [action] runs. */
fun doAfterVipPay(activity: AppCompatActivity, action: () -> Unit) {
    getEventViewModel().refreshHomeEvent.value = true
    getEventViewModel().refreshPlanEvent.value = true
    action()
}
