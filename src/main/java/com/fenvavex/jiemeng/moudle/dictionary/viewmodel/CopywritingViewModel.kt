/*
 * Exposes each copybook-video request through its own LiveData: every fetch method hands its call
 * to request, which posts a ResultState into the matching field. Screens observe those fields. The
 * one private field, the glyph-video list, is reached through wordVideoListResult() or
 * singleWordVideoResult, and both return the same object. selectWord reports the last-watched pick
 * through SystemNetAPIManager and keeps no result. The methods can be called in any order, and
 * none of them feeds another.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.CopywritingZitiepageDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.LastCopywritingVideoRecordBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/**
 * A copybook's video lessons: recommended copybook videos, its pages, the glyphs of a page, the
 * writing videos of a glyph, and the last page and glyph watched (reported on each pick).
 */
class CopywritingViewModel : BaseViewModel() {
    val copywritingListResult = MutableLiveData<ResultState<List<BlockInfoList>>>()
    val lastVideoRecordResult = MutableLiveData<ResultState<LastCopywritingVideoRecordBean>>()
    val zitiePageResult = MutableLiveData<ResultState<CopywritingZitiepageDataBean>>()
    val wordListResult = MutableLiveData<ResultState<List<WordBean>>>()
    /**
     * Kept private but handed out as this same MutableLiveData by both accessors below, so
     * observers of either name see identical values.
     */
    private val wordVideoListResult = MutableLiveData<ResultState<List<SingleWordVideoBean>>>()

    fun wordVideoListResult() = wordVideoListResult

    fun getCopywritingList(zitieId: String) {
        request({ getApiService().getRecommendedCopywriting(zitieId) }, copywritingListResult)
    }

    fun getLastVideoRecord(zitieId: String) {
        request({ getApiService().getLastCopywritingView(zitieId) }, lastVideoRecordResult)
    }

    fun getZitiePages(zitieId: String) {
        request({ getApiService().listCopywritingPages(zitieId) }, zitiePageResult)
    }

    fun getWordList(zitieId: String, page: String, writerId: String) {
        // getZitiePageWordList is a top-level function of this package rather than an API-service
        // method; its answer still lands in wordListResult.
        request({ getZitiePageWordList(zitieId, page, writerId) }, wordListResult)
    }

    fun requestWordVideoList(wordId: String, writerId: String) {
        request({ getApiService().queryCopywritingVideos(wordId, writerId) }, wordVideoListResult)
    }

    /** Remembers the picked glyph as the last one watched; the answer is not shown. */
    fun selectWord(zitieId: String, page: String, wordId: String) {
        // Because the second callback is empty, no LiveData here ever hears how the report went.
        SystemNetAPIManager.instance.postNet({ upLastCopywritingVideoRecord(zitieId, page, wordId) }, {})
    }
    /**
     * Returns the same object as wordVideoListResult(), so either name may be observed.
     */
    val singleWordVideoResult get() = wordVideoListResult
}
