/*
 * Each request writes into exactly one LiveData, and several accessors and request methods are
 * aliases for the same object. So getCourseList and requestAuthorCourseList feed one course
 * result, and getCopywritingList and getCopywritingListByAuthor feed one copywriting result.
 * Observers of an alias therefore see the results of every call that shares it.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.bean.CollectAuthorListBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfo
import com.fenvavex.jiemeng.moudle.my.bean.AuthorCollectStatusBean
import com.fenvavex.jiemeng.moudle.works.bean.WorkWithAuthorDataBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.apiService
import me.hgj.jetpackmvvm.ext.request

/**
 * Collected authors and one author's page: works, courses, copywritings and the collect state.
 * Each call posts its ResultState into one LiveData.
 */
class MyCollectAuthorViewModel : BaseViewModel() {
    /**
     * Holds the names from requestAuthorList, which is a separate request and result from
     * requestCollectAuthorList.
     */
    val authorListResult = MutableLiveData<ResultState<List<String>>>()
    val updateResult = MutableLiveData<ResultState<String>>()
    /**
     * Kept private, but the accessor below returns the same mutable object.
     */
    private val collectAuthorList = MutableLiveData<ResultState<CollectAuthorListBean>>()
    private val worksList = MutableLiveData<ResultState<WorkWithAuthorDataBean>>()
    val authorCourseListResult = MutableLiveData<ResultState<CourseListDataBean>>()
    private val copywritingList = MutableLiveData<ResultState<BlockInfo>>()
    private val collectStatus = MutableLiveData<ResultState<AuthorCollectStatusBean>>()
    private val collect = MutableLiveData<ResultState<String>>()
    private val cancelCollect = MutableLiveData<ResultState<String>>()

    fun collectAuthorListResult() = collectAuthorList
    /**
     * The same object as the public updateResult, so observing either sees each save.
     */
    fun modifyResult() = updateResult
    fun worksListResult() = worksList
    fun courseListResult() = authorCourseListResult
    /**
     * Both this accessor and the next return the single copywritingList.
     */
    fun copywritingListResult() = copywritingList
    fun getCopywritingListResult() = copywritingList
    fun collectStatusResult() = collectStatus
    fun collectResult() = collect
    fun cancelCollectResult() = cancelCollect

    /** The names of the collected authors, in the user's order. */
    fun requestAuthorList() = request({ getCollectAuthorList() }, authorListResult)

    /** Saves the collected authors as the given names, in this order. */
    fun updateAuthorList(names: List<String>) =
        request({ upCollectAuthorList(names.joinToString(",")) }, updateResult)

    fun requestCollectAuthorList() = request({ getCollectAuthorList2() }, collectAuthorList)

    /**
     * The name and the loaded count are passed straight to the request, and each call replaces the
     * previous page's state in worksList.
     */
    fun getWorksList(name: String, loaded: Int) = request({ getWorksListWithAuthors(name, loaded) }, worksList)

    fun getCourseList(name: String, loaded: Int) = request({ getCourseListWithAthor(name, loaded) }, authorCourseListResult)

    /**
     * Only an alias of getCourseList, so both post into authorCourseListResult.
     */
    fun requestAuthorCourseList(name: String, loaded: Int) = getCourseList(name, loaded)

    fun getCopywritingList(name: String, loaded: Int) =
        request({ getCopywritingListWithAthor(name, loaded) }, copywritingList)

    fun getCopywritingListByAuthor(name: String, loaded: Int) = getCopywritingList(name, loaded)

    fun getCollectStatus(name: String) = request({ getAuthorCollectStatus(name) }, collectStatus)

    /**
     * Collecting and uncollecting go through apiService directly and post to separate results, so
     * a screen observes both to keep its collect state.
     */
    fun collect(name: String) = request({ apiService.favoriteAuthor(name) }, collect)

    fun cancelCollect(name: String) = request({ apiService.unfavoriteAuthor(name) }, cancelCollect)
}
