/*
 * Each method starts one request through getApiService4 and posts its ResultState to a LiveData
 * the screen observes; requestHomeData starts two requests at once. The unread-count and
 * message-main methods call the same endpoint but fill different LiveData, and both device reports
 * share reportResult, so an observer of it can't tell which report a result came from.
 */
package com.fenvavex.jiemeng

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.HomeLiveMemberBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryListDataBean
import com.fenvavex.jiemeng.bean.MessageMainBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request

/** The home screen's requests: home feed, live-member offer, unread messages, sign-in upkeep and device reports. */
class MainViewModel : BaseViewModel() {
    val homeDataResult = MutableLiveData<ResultState<DictionaryListDataBean>>()
    val homeLiveMemberResult = MutableLiveData<ResultState<HomeLiveMemberBean>>()
    val unreadCountResult = MutableLiveData<ResultState<MessageMainBean>>()
    val messageMainResult = MutableLiveData<ResultState<MessageMainBean>>()
    val loginDataResult = MutableLiveData<ResultState<Any>>()
    val reportResult = MutableLiveData<ResultState<String>>()

    fun requestHomeData() {
        // The two requests run independently, so either LiveData may update first.
        request({ getApiService4().getHomeFeature("") }, homeDataResult)
        request({ getApiService4().homeLiveMember("1") }, homeLiveMemberResult)
    }

    fun requestUnreadCount() = request({ getApiService4().getMessageIndex("") }, unreadCountResult)

    fun requestMessageMain() = request({ getApiService4().getMessageIndex("") }, messageMainResult)

    /** Tells the server the signed-in user is active. */
    fun requestLoginData() = request({ getApiService4().sendUserHeartbeat("") }, loginDataResult)

    /**
     * Sends the device OAID read from CacheUtil; reportActivation sends the same value to a
     * different endpoint.
     */
    fun reportDeviceInfo() = request({ getApiService4().createActivationRecord(CacheUtil.getOaid()) }, reportResult)

    fun reportActivation() = request({ getApiService4().reportAdAttributionFirst(CacheUtil.getOaid()) }, reportResult)
}
