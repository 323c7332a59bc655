/*
 * Stores a fetched user, choosing between two caches by is_visitor. Whichever branch runs, it
 * finally calls getPlanList on the fragment's plan view model.
 */
package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil

class SaveUserInfoObserver(private val fragment: MyWithNewFragment) : (UserInfoBean) -> Unit {
    public override fun invoke(it: UserInfoBean) {
        saveUserInfo(it)
    }

    private fun saveUserInfo(it: UserInfoBean){
        // Only the exact string "1" selects the else branch; null or any other value is cached as
        // a full login and published to the app and event view models.
        if (it.is_visitor != "1") {
            CacheUtil.setUser(it)
            CacheUtil.setIsLogin(true)
            CacheUtil.setIsLoginWithYouke(false)
            getAppViewModel().userInfo.setValue(it)
            getEventViewModel().loginStateEvent.setValue(true)
        } else {//游客登录
            // This branch leaves the login flag, the app user info and the login event untouched.
            CacheUtil.setYKUser(it);
            CacheUtil.setIsLoginWithYouke(true)
        }
        fragment.getPlanViewModel().getPlanList()
    }
}
