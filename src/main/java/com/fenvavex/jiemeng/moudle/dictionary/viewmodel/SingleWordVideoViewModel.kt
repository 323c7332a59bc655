/*
 * Sends font-video requests and gives each kind of result its own LiveData field, which the screen
 * observes after calling the matching method. Each method builds one API call and passes it to
 * request together with its result field. Favoriting, unfavoriting and the favorites list go
 * through getApiService, while details and per-word queries go through getApiService4.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.moudle.dictionary.bean.FontVideoQueryBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.my.bean.MyCollectFontVideoDataBean
import com.fenvavex.jiemeng.network.gson.JsonUtils
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request

class SingleWordVideoViewModel : BaseViewModel() {

    var getWordVideoListResult: MutableLiveData<ResultState<FontVideoQueryBean>> = MutableLiveData()
    var collectVideoResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    /**
     * Both cancelCollectVideo overloads post to this one field, so an observer cannot tell a
     * single cancel from a batch cancel.
     */
    var cancleCollectVideoResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    var getCollectVideoListResult: MutableLiveData<ResultState<MyCollectFontVideoDataBean>> = MutableLiveData()
    var getFontVideoDetailsResult: MutableLiveData<ResultState<SingleWordVideoBean>> = MutableLiveData()

    /**
     * Wraps the one id in a single-element list so it goes out in the same JSON array format as
     * the batch overload.
     */
    fun cancelCollectVideo(videoId: String) {
        val idList = arrayListOf(videoId)
        // The ids are sent as a JSON array string
        val idListStr = JsonUtils.GsonString(idList)
        request({ getApiService().unfavoriteFontVideos(idListStr) }, cancleCollectVideoResult)
    }

    /**
     * An empty list is still sent, serialized by Gson as an empty JSON array.
     */
    fun cancelCollectVideo(videoIds: List<String>) {
        val idListStr = JsonUtils.GsonString(videoIds)
        request({ getApiService().unfavoriteFontVideos(idListStr) }, cancleCollectVideoResult)
    }

    fun collectVideo(videoId: String) { request({ getApiService().favoriteFontVideo(videoId) }, collectVideoResult) }
    fun getCollectVideoList(loaded: Int) { request({ getApiService().listFavoriteFontVideos(loaded) }, getCollectVideoListResult) }
    fun getFontVideoDetails(videoId: String) { request({ getApiService4().getFontVideoDetails(videoId) }, getFontVideoDetailsResult) }
    fun getWordVideoList(wordId: String) { request({ getApiService4().queryFontVideo(wordId) }, getWordVideoListResult) }

}
