package com.fenvavex.jiemeng.moudle.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** The membership requests: the signed-in user's member info (member/info). */
class VipViewModel : BaseViewModel() {
    val vipInfoResult = MutableLiveData<ResultState<VipInfoBean>>()

    fun requestVipInfo() = request({ getVipInfo() }, vipInfoResult)
}
