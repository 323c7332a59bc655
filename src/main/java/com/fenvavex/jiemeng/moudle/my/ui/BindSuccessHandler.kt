/*
 * Applies a successful bind: caches the returned user, refreshes the account screen, labels WeChat
 * as bound and shows a success toast.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import app.ext.showToast
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil

/**
 * 绑定成功处理
 */
class BindSuccessHandler(private val activity: AccountInfoActivity) : (UserInfoBean) -> Unit {
    override fun invoke(it: UserInfoBean) {
        CacheUtil.setUser(it)
        activity.updateUserInfo(it)
        activity.binding.wechat.text = "已绑定"
        activity.showToast("绑定成功")
    }
}
