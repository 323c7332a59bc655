package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.apiService
import me.hgj.jetpackmvvm.ext.request

/** The copybook picker of the jizi filter: the hot copybooks (zitie/hot). */
class JiziSelectWorkModel : BaseViewModel() {
    val resultState = MutableLiveData<ResultState<List<ItemBean>>>()

    fun loadData() = request({ apiService.getHotZitie("") }, resultState)
}
