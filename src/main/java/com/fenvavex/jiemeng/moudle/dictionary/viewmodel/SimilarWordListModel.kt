package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.dictionary.bean.SimilarWordListDataBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/** The other glyphs of a glyph's character (font/similar), page by page from an offset. */
class SimilarWordListModel : BaseViewModel() {
    val similarWordListResult = MutableLiveData<ResultState<SimilarWordListDataBean>>()

    fun loadSimilarWordList(wordId: String, loaded: Int) =
        request({ getApiService().listSimilarFonts(wordId, loaded) }, similarWordListResult)
}
