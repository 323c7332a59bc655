/*
 * Each function launches one request and writes its ResultState into its own LiveData. A screen
 * observes the matching field and calls the function to load or reload it, and no other state is
 * kept between calls.
 */
package com.fenvavex.jiemeng.moudle.works.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean
import com.fenvavex.jiemeng.moudle.works.bean.WorkWithAuthorDataBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/**
 * The copybook search: the dynasties (gallery/dylist), a dynasty's writers (author/query), name
 * suggestions (gallery/zuopin/sug) and the works found for a key (gallery/zuopin/query).
 */
class SearchZitieViewModel : BaseViewModel() {
    val dynastyResult = MutableLiveData<ResultState<List<String>>>()
    val worksResult = MutableLiveData<ResultState<List<String>>>()
    val authorListResult = MutableLiveData<ResultState<List<AuthorBean>>>()
    val searchResult = MutableLiveData<ResultState<WorkWithAuthorDataBean>>()

    fun loadData() = request({ getApiService().listGalleryDynasties("") }, dynastyResult)

    /**
     * Suggestions and searches land in separate LiveData, so suggestion replies cannot overwrite
     * search results.
     */
    fun searchWorks(key: String) = request({ getApiService().suggestZuopin(key) }, worksResult)

    fun loadAuthors(dynasty: String) = request({ getApiService().queryAuthors(dynasty) }, authorListResult)

    /**
     * loaded is passed through unchanged as the query's offset, and every page arrives in the same
     * searchResult.
     */
    fun search(key: String, loaded: Int) = request({ getApiService().queryGalleryWorks(key, loaded) }, searchResult)
}
