/*
 * Holds the search-result screen's state as plain LiveData fields and runs its four requests, each
 * posting a ResultState into its own field. The condition fields carry no logic here; screens set
 * them and react to them. The two list loads go through top-level functions of the same package,
 * while the favourite toggles call the API service directly.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.GetAuthorListSearchConditionBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.GetSearchResultWordListSearchConditionBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.SearchResultWordListDataBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/**
 * The search-result screen's conditions (each change reloads through the screen's observers) and its
 * requests: glyphs (font/query), their authors (font/authors) and the author favourite toggle.
 */
class DictionarySearchResultViewModel : BaseViewModel() {
    val singleWord = MutableLiveData<String>()
    val searchType = MutableLiveData<Int>()
    val typeFaceTabIndex = MutableLiveData<Int>()
    val listOrderByTabIndex = MutableLiveData<Int>()
    val selectedAuthor = MutableLiveData<String>()
    val authorOrderBy = MutableLiveData<String>()
    /**
     * These two start with a value, so observers fire at once; the other condition fields hold
     * nothing until first set and stay silent until then.
     */
    val hideAuthorList = MutableLiveData(false)
    val listType = MutableLiveData(0)
    val authorListSearchCondition = MutableLiveData<GetAuthorListSearchConditionBean>()
    val searchResultWordListSearchCondition = MutableLiveData<GetSearchResultWordListSearchConditionBean>()

    val authorListResult = MutableLiveData<ResultState<AuthorListDataBean>>()
    val searchResultWordListResult = MutableLiveData<ResultState<SearchResultWordListDataBean>>()
    val collectAuthorResult = MutableLiveData<ResultState<String>>()
    val cancelCollectAuthorResult = MutableLiveData<ResultState<String>>()

    fun getAuthorList(key: String, kind: Int, type: Int, font: String, orderby: String) {
        // The full package path is needed: an unqualified getAuthorList here would resolve to this
        // member method and call itself.
        request({ com.fenvavex.jiemeng.moudle.dictionary.viewmodel.getAuthorList(key, kind, type, font, orderby) }, authorListResult)
    }

    fun getSearchResultWordList(key: String, kind: Int, type: Int, font: String, orderby: String, author: String, loaded: Int) {
        // Same qualification as above; every argument, including loaded, is handed on unchanged.
        request({ com.fenvavex.jiemeng.moudle.dictionary.viewmodel.getSearchResultWordList(key, kind, type, font, orderby, author, loaded) }, searchResultWordListResult)
    }

    /**
     * Favouring and unfavouring post into separate LiveData, so an observer can tell which action
     * a result answers.
     */
    fun favorite(name: String) {
        request({ getApiService().favoriteAuthor(name) }, collectAuthorResult)
    }

    fun cancelFavorite(name: String) {
        request({ getApiService().unfavoriteAuthor(name) }, cancelCollectAuthorResult)
    }
}
