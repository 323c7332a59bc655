/*
 * Each call fires one request into its own LiveData: the item list and the export history pass an
 * empty argument, and the export sends the caller's email with true as request's third argument.
 * The list and history types allow null data.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.UserProfileExportListBean
import com.fenvavex.jiemeng.bean.UserProfileItemBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request

/** The personal-information screens: the collected items, their export by e-mail and the export history. */
class PersonalInfoViewModel : BaseViewModel() {
    val profileItemsLiveData = MutableLiveData<ResultState<List<UserProfileItemBean>?>>()
    val exportResult = MutableLiveData<ResultState<Any?>>()
    val exportHistoryResult = MutableLiveData<ResultState<UserProfileExportListBean?>>()

    fun getProfileItems() {
        request({ getApiService4().listUserProfile("") }, profileItemsLiveData)
    }

    /**
     * The email is passed unchanged; checking its format is left to the caller.
     */
    fun exportPersonalInfo(email: String) {
        request({ getApiService4().exportUserProfile(email) }, exportResult, true)
    }

    fun getExportHistory() {
        request({ getApiService4().listUserProfileExports("") }, exportHistoryResult)
    }
}
