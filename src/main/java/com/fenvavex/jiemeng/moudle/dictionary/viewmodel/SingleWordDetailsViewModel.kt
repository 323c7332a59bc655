package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.CourseRefererBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/**
 * One glyph (font/details) and the course that explains its copybook (course/referer); the index of
 * the glyph in the handed-on list and the full-screen flag.
 */
class SingleWordDetailsViewModel : BaseViewModel() {
    val wordResult = MutableLiveData<ResultState<WordBean>>()
    val pairResult = MutableLiveData<ResultState<CourseRefererBean>>()
    val currentIndex = MutableLiveData<Int>()
    val fullScreen = MutableLiveData(false)

    fun loadWord(id: String) {
        request({ getApiService().getFontDetails(id) }, wordResult)
    }

    /** The course that explains the glyph's copybook (course/referer). */
    fun loadZitie(zitieId: String) {
        if (zitieId.isNotEmpty()) request({ getApiService().getCourseReferer(zitieId) }, pairResult)
    }
}
