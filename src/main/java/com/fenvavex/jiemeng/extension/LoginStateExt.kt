package com.fenvavex.jiemeng.extension

import android.content.Context
import androidx.fragment.app.Fragment
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.mymvvm.utils.CacheUtil

/** Runs [onLogin] or [onLogout] for the current sign-in state, then again on each sign-in or sign-out. */
fun Fragment.observeLoginState(context: Context, onLogin: () -> Unit, onLogout: () -> Unit) {
    if (CacheUtil.isLogin) onLogin() else onLogout()
    getEventViewModel().loginStateEvent.observeInFragment(this) { if (it) onLogin() else onLogout() }
}
