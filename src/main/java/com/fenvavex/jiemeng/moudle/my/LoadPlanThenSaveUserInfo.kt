/*
 * Success callback that first calls getPlanList on the fragment's plan view model. It then caches
 * the user with the login flag true and the Youke flag false, and publishes the user to the app
 * view model and the login state event. Unlike SaveUserInfoObserver, it never checks is_visitor.
 */
package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil

class LoadPlanThenSaveUserInfo(private val fragment: MyWithNewFragment) : (UserInfoBean) -> Unit {
    public override fun invoke(it: UserInfoBean) {
        saveUserInfo(it)
    }

    private fun saveUserInfo(it: UserInfoBean){
        fragment.getPlanViewModel().getPlanList()
        CacheUtil.setUser(it);
        CacheUtil.setIsLogin(true)
        CacheUtil.setIsLoginWithYouke(false)
        getAppViewModel().userInfo.setValue(it)
        getEventViewModel().loginStateEvent.setValue(true)
    }
}
