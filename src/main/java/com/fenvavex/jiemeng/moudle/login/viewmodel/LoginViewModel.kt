/*
 * LoginViewModel runs login and verification-code requests and publishes each outcome as a
 * ResultState in a MutableLiveData that the UI observes. Mobile, one-key and WeChat login use
 * requestThen and post to the shared loginResult, with a follow-up block that passes the returned
 * user bean to initIM. Guest login, code sending and the sensor-ID bind use plain request, each
 * with its own LiveData. The aliases below reuse the same LiveData objects and methods, so
 * observers of either name see the same updates.
 */
package com.fenvavex.jiemeng.moudle.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.requestThen
import me.hgj.jetpackmvvm.ext.request

class LoginViewModel : BaseViewModel() {
    var loginResult: MutableLiveData<ResultState<UserInfoBean>> = MutableLiveData()
    var loginWithYouKeResult: MutableLiveData<ResultState<UserInfoBean>> = MutableLiveData()
    var sendCodeResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    var bindSenorDataIDResult: MutableLiveData<ResultState<String>> = MutableLiveData()

    /** WeChat and guest login under the names the My tab calls them by. */
    val wechatLoginState get() = loginResult
    val visitorLoginState get() = loginWithYouKeResult
    fun loginByWechat(nickName: String, sex: String, headImgUrl: String, unionid: String) = loginWithWechat(nickName, sex, headImgUrl, unionid)
    fun visitorLogin() = loginWithYouke()
    /**
     * The property loginWithYouKeResult already produces a JVM getter named
     * getLoginWithYouKeResult, so this function needs a different JVM name to avoid a signature
     * clash.
     */
    @JvmName("loginWithYouKeResultOf")
    fun getLoginWithYouKeResult() = loginWithYouKeResult

    /**
     * The local bind happens only for a non-null, non-empty userID, but the bindSensorDataId
     * request is sent in every case.
     */
    fun bindSenorDataID(userID: String?) {
        if (userID != null && !TextUtils.isEmpty(userID)){
            SensorDataUpEventUitlis.bindUserId(userID)
        }
        request(
            {
                getApiService().bindSensorDataId("")
            },
            bindSenorDataIDResult
        )
    }

    fun loginWithMobile(mobile:String, smsCode: String) {
        requestThen(
            this,
            {
                getApiService().loginWithPhone("", mobile, smsCode)
            },
            loginResult,
            {
                initIM(it)
            }
        )
    }

    fun loginWithOneKey(token: String) {
        requestThen(
            this,
            {
                getApiService().loginWithOneKey("", token)
            },
            loginResult,
            {
                initIM(it)
            }
        )
    }

    fun loginWithWechat(nickName: String, sex: String, headImgUrl: String, unionid: String) {
        requestThen(
            this,
            {
                // The argument order differs from this method's parameters: unionid comes first,
                // then headImgUrl, nickName and sex.
                getApiService().loginWithWechat("", unionid, headImgUrl, nickName, sex)
            },
            loginResult,
            {
                initIM(it)
            }
        )
    }

    /**
     *游客登录
     */
    fun loginWithYouke() {
        request(
            {
                getApiService().loginAsVisitor("")
            },
            loginWithYouKeResult
        )
    }

    /**
     * 获取验证码
     */
    fun sendCode(mobile:String) {
        request(
            {
                getApiService().sendSmsCode(mobile)
            },
            sendCodeResult
        )
    }

    /**
     * A null bean does nothing. Otherwise this starts IM for user_id, sends a heartbeat whose
     * response is discarded by the empty callback, and then checks teacher status.
     */
    private fun initIM(bean: UserInfoBean?) {
        if (bean != null){
            MyToolUtils.initIM(bean.user_id)
            SystemNetAPIManager.getInstance().postNet(
                {
                    getApiService4().sendUserHeartbeat("")
                },
                { _ -> }
            )
            MyToolUtils.checkCurrentUserTeacherStatus(bean?.user_id)
        }
    }
}
