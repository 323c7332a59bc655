package com.fenvavex.jiemeng.utils

import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import com.fenvavex.mymvvm.utils.CacheUtil

/** Starts the third-party SDKs, only once the user has accepted the privacy policy. */
object SDKInitUtils {

    /** After consent: push may collect device data again. */
    fun initSdk(context: Context) {
        JCollectionAuth.setAuth(context.applicationContext, true)
    }

    /** Push for the home screen, when consent was given. */
    fun initJPush(context: Context) {
        if (CacheUtil.isAgreePrivacyAgreement2) initSdk(context)
    }
}
