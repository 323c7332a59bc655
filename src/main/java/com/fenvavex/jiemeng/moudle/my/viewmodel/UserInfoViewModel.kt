/*
 * Drives the My tab and profile screens. Each method starts one call through the shared request
 * helper and publishes its outcome as a ResultState in its own MutableLiveData, which screens
 * observe. Most calls go to getApiService4(), while user details, avatar, nickname and logout go
 * to getApiService(). getVipInfo also writes the membership to CacheUtil and to the app-wide
 * appViewModel. No call depends on another having run first.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ParasSignUtils
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.AwardPropertyBean
import com.fenvavex.jiemeng.bean.MemberMyBean
import com.fenvavex.jiemeng.bean.NewUserInfoBean
import com.fenvavex.jiemeng.bean.StudyAlarmGetBean
import com.fenvavex.jiemeng.bean.StudySummaryBean
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.jiemeng.bean.UserSwitchBean
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.jiemeng.moudle.my.bean.UpHeadImgDataBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Date
import java.util.HashMap

class UserInfoViewModel : BaseViewModel() {

    var getUserInfoResult = MutableLiveData<ResultState<UserInfoBean>>()
    var upHeadImgResult = MutableLiveData<ResultState<UpHeadImgDataBean>>()
    var upNikeNameResult = MutableLiveData<ResultState<String>>()
    var loginOutResult = MutableLiveData<ResultState<String>>()
    var sysMyActivityResult = MutableLiveData<ResultState<MemberMyBean?>>()
    var newUserInfoResult = MutableLiveData<ResultState<NewUserInfoBean>>()
    var awardPropertyResult = MutableLiveData<ResultState<AwardPropertyBean>>()
    var studyAlarmGetResult = MutableLiveData<ResultState<StudyAlarmGetBean>>()
    var getUserSwitchResult = MutableLiveData<ResultState<UserSwitchBean>>()
    var userOnlineResult = MutableLiveData<ResultState<Any?>>()

    // The My tab's results: user, study summary, points (award/property) and the daily login report.
    val userInfoState get() = getUserInfoResult
    /**
     * userInfoState and userInfoResult both return the same instance as getUserInfoResult, so an
     * observer on any of the three sees every getUserInfo update.
     */
    val userInfoResult get() = getUserInfoResult
    var vipInfoResult = MutableLiveData<ResultState<VipInfoBean>>()
    var studyDataState = MutableLiveData<ResultState<StudySummaryBean>>()
    /**
     * This is the same LiveData that awardProperty fills, so getPointsInfo results show up here.
     */
    val pointsState get() = awardPropertyResult
    var dailyLoginState = MutableLiveData<ResultState<Any>>()

    /** member/info: the membership is cached and handed to every screen that shows it. */
    fun getVipInfo() {
        request({
            getApiService4().getMemberInfo("").also {
                // The cache and appViewModel.vipInfo change only when this code matches. Any other
                // code leaves them as they were. postValue can be called from whichever thread the
                // request block runs on.
                if (it.responseCode == "E00000000") {
                    CacheUtil.setVipInfo(it.responseData)
                    appViewModel.vipInfo.postValue(it.responseData)
                }
            }
        }, vipInfoResult)
    }

    /** The study summary and the study alarm (the My tab's reminder row). */
    fun getStudyData() {
        request({ getApiService4().studySummary("") }, studyDataState)
        // This starts right away and does not wait for the summary. The two results arrive
        // independently in studyDataState and studyAlarmGetResult.
        studyAlarmGet()
    }

    /**
     * An alias for awardProperty; the result lands in awardPropertyResult.
     */
    fun getPointsInfo() = awardProperty()

    /** Reports today's visit (user/heartbeat), which counts the day in login_days. */
    fun reportDailyLogin() {
        request({ getApiService4().sendUserHeartbeat("") }, dailyLoginState)
    }


    /**
     *    云上寻梦老师上线开关
     */
    fun userOnline(isOnline: Boolean) {
        request({
            // The API takes an int flag, so true is sent as 1 and false as 0.
            getApiService4().setLiveTeacherOnline(if (isOnline) 1 else 0)
        }, userOnlineResult)
    }

    /**
     *      获取用户切换信息
     */
    fun getUserSwitch() {
        request({
            // Both arguments are always passed as 0 from here.
            getApiService4().switchUser(0, 0)
        }, getUserSwitchResult)
    }

    /**
     *     我的页面获取学习闹钟
     */
    fun studyAlarmGet() {
        request({
            getApiService4().getStudyAlarm("")
        }, studyAlarmGetResult)
    }

    /**
     *     获取奖励属性
     */
    fun awardProperty() {
        request({
            getApiService4().getAwardProperty("")
        }, awardPropertyResult)
    }

    /**
     *     获取用户新信息
     */
    fun getNewUserInfo() {
        request({
            getApiService4().getNewUserInfo("")
        }, newUserInfoResult)
    }

    /**
     *    获取系统信息
     */
    fun sysMyActivity() {
        request({
            getApiService4().getSysMyActivity("")
        }, sysMyActivityResult)
    }

    /**
     * Served by getApiService() rather than getApiService4().
     */
    fun getUserInfo() {
        request({
            getApiService().getUserDetails("")
        }, getUserInfoResult)
    }

    /**
     * 头像上传修改
     * @param file 要上传的头像
     */
    fun upHeadImg(file: File) {
        val mediaType = MediaType.parse("multipart/form-data")

        val requestFile: RequestBody = RequestBody.create(mediaType, file)
        // The file is sent under the form field "avatar", keeping its own file name.
        val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        var map = HashMap<String, Any>()
        // Read once, this value both feeds the sign and is sent as "timestamp", so the two always
        // match. For example, a timestamp of 1700000000000 signs and is sent as 1700000000000.
        var timestamp = Date().time
        // Double quotes are stripped from whatever getSign returns before it goes into the form
        // map.
        map["sign"] = ParasSignUtils.getSign(timestamp).replace("\"", "")
        map["timestamp"] = timestamp
        request({
            getApiService().uploadAvatar(body, map)
        }, upHeadImgResult)
    }

    /**
     * 修改昵称
     */
    fun upNikeName(nikeName: String) {
        request({
            // The nickname is passed as given, with no trimming or empty check here.
            getApiService().updateNickname(nikeName)
        }, upNikeNameResult)
    }

    fun loginOut() {
        request({
            // This only reports the server response to loginOutResult. Clearing any local session
            // is left to whoever observes it.
            getApiService().logoutUser("")
        }, loginOutResult)
    }

}
