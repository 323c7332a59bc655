package com.fenvavex.jiemeng.moudle.works.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.works.bean.ZitieWordListDataBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/** A copybook's glyphs filtered by character and writer (zitie/glyphs/query), page by page from an offset. */
class ZitieWordListViewModel : BaseViewModel() {
    val wordListState = MutableLiveData<ResultState<ZitieWordListDataBean>>()

    fun requestWordList(zitieId: String, key: String, author: String, loaded: Int) =
        request({ getApiService().queryZitieGlyphs(zitieId, key, author, loaded) }, wordListState)
}
