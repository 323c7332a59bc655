/*
 * Each method starts one request whose state goes into its own LiveData, and each passes true as
 * request's third argument. The WeChat binding sends the caller's profile fields, while unbinding
 * and account deletion need no input from the caller.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/** The account page's requests: binding WeChat (user/login/weixin with the session), unbinding it, and deleting the account (user/delete). */
class AccountInfoViewModel : BaseViewModel() {
    val bindWechatResult = MutableLiveData<ResultState<UserInfoBean>>()
    val unbindWechatResult = MutableLiveData<ResultState<String>>()
    val logoutResult = MutableLiveData<ResultState<String>>()

    /**
     * The first argument is always the empty string here; only the WeChat profile values come from
     * the caller.
     */
    fun bindWechat(unionid: String, headimgurl: String, nickname: String, sex: String) =
        request({ getApiService().loginWithWechat("", unionid, headimgurl, nickname, sex) }, bindWechatResult, true)

    fun unbindWechat() = request({ getApiService().unbindWechat("") }, unbindWechatResult, true)

    fun logoutAccount() = request({ getApiService().deleteUser("") }, logoutResult, true)
}
