/*
 * Asks for author-name suggestions: each searchWord call sends the typed key and posts the
 * resulting list of names, as a ResultState, into authorNameLiveData.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/** The author search: writer names suggested for what is typed (author/sug). */
class SearchAuthorViewModel : BaseViewModel() {
    val authorNameLiveData = MutableLiveData<ResultState<List<String>>>()

    fun searchWord(key: String) {
        request({ getApiService().suggestAuthors(key) }, authorNameLiveData)
    }
}
