/*
 * Shows a welcome screen that plays one animation, then opens GuideQuestionActivity and finishes
 * itself. Alongside this, initView starts a guest login only when the cache shows neither a full
 * login nor a guest login. createObserver stores whichever kind of user comes back and binds that
 * user's id. The login view model gets its store from LureWithWelcome2ViewModelStoreProvider.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui.version421

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLureWithWelcome2Binding
import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The onboarding's welcome: a guest login runs on entry so a user exists for the guide's answers;
 * the animation plays once under two titles, then the guide questionnaire opens.
 */
class LureWithWelcome2Activity : BaseVmVbActivity<LurebuyViewModel, ActivityLureWithWelcome2Binding>() {
    private val loginViewModel: LoginViewModel by ViewModelLazy(LoginViewModel::class,
        LureWithWelcome2ViewModelStoreProvider(this), { defaultViewModelProviderFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent.
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvTitle1.text = "欢迎开始练字"
        mViewBind.tvTitle2.text = "回答几个问题，为你定制练字计划"
        // No request is made when the cache already holds a full login or a guest login.
        if (!CacheUtil.isLogin() && !CacheUtil.isLoginWithYouke) {
            loginViewModel.loginWithYouke()
        }
        mViewBind.animationView.apply {
            setAnimation("panda.json")
            addAnimatorListener(object : AnimatorListenerAdapter() {
                // When the animation ends, the questionnaire opens and finish() removes this
                // screen; the login result is not waited for.
                override fun onAnimationEnd(animation: Animator) {
                    GuideQuestionActivity.start(this@LureWithWelcome2Activity)
                    finish()
                }
            })
            playAnimation()
        }
    }

    override fun createObserver() {
        super.createObserver()
        loginViewModel.loginWithYouKeResult.observe(this) {
            parseState(it, { user ->
                // As the first welcome page: only "1" marks a guest, any other user is a full login.
                if (user.is_visitor != "1") {
                    // A full user replaces the cached login and the guest flag is cleared; the app
                    // and event models then receive the user and the login event.
                    CacheUtil.setUser(user)
                    CacheUtil.setIsLogin(true)
                    CacheUtil.setIsLoginWithYouke(false)
                    getAppViewModel().userInfo.value = user
                    getEventViewModel().loginStateEvent.value = true
                } else {
                    // A guest user is cached separately and only the guest flag is set.
                    CacheUtil.setYKUser(user)
                    CacheUtil.setIsLoginWithYouke(true)
                }
                // Both branches bind the returned user_id.
                loginViewModel.bindSenorDataID(user.user_id)
            })
        }
    }

    override fun initListener() {}

    override fun onDestroy() {
        // Stops the animation before the activity is torn down.
        mViewBind.animationView.cancelAnimation()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LureWithWelcome2Activity::class.java))
        }
    }
}
