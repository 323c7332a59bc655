/*
 * Three independent config requests, each posting its ResultState into its own LiveData for the
 * splash screen to observe; they can be started in any order and run at the same time.
 */
package com.fenvavex.jiemeng

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.StudyConfigBean
import com.fenvavex.jiemeng.bean.SysConfigBean
import com.fenvavex.jiemeng.moudle.login.bean.OnLineCofigBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request

/** The remote settings the splash screen loads before it routes on. */
class SplashViewModel : BaseViewModel() {
    val studyConfigResult = MutableLiveData<ResultState<StudyConfigBean>>()
    /**
     * The system config payload is typed nullable, so an observer must handle a successful result
     * that holds no bean.
     */
    val sysConfigResult = MutableLiveData<ResultState<SysConfigBean?>>()
    val onlineConfigResult = MutableLiveData<ResultState<OnLineCofigBean>>()

    fun requestStudyConfig() = request({ getApiService4().studyConfig("") }, studyConfigResult)

    fun requestSysConfig() = request({ getApiService4().getSysConfig("") }, sysConfigResult)

    fun requestOnlineConfig() = request({ getApiService4().getOnlineConfig("") }, onlineConfigResult)
}
