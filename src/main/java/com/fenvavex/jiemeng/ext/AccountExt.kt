package com.fenvavex.jiemeng.ext

import android.content.Context
import com.fenvavex.mymvvm.utils.CacheUtil

/** Runs [action] only for a signed-in user whose account is stored. */
fun Context.checkAccount(action: () -> Unit) {
    if (CacheUtil.isLogin && CacheUtil.getUser() != null) action()
}
