/*
 * Holds one LiveData per course request. Each method starts a request through the library's
 * request helper and posts its ResultState into the matching LiveData, which pages read with
 * parseState. Requests are independent and nothing here orders them, so any order comes from the
 * observers. The four playback reports share reportResult, so a result there cannot be traced to
 * the report that produced it.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.course.bean.CollectCourseListDataBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseCollectStateBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseDirectoryDataBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseListDataBean
import com.fenvavex.jiemeng.moudle.course.bean.LastCourseVideoInfoBean
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/** The course requests: the course tab's blocks, a category, favourites, one course's detail, directory, videos and playback reports. */
class CourseViewModel : BaseViewModel() {
    val courseListResult = MutableLiveData<ResultState<List<CourseListDataBean>>>()
    val courses = MutableLiveData<ResultState<CourseListDataBean>>()
    val collectListResult = MutableLiveData<ResultState<CollectCourseListDataBean>>()
    val courseInfo = MutableLiveData<ResultState<CourseBean>>()
    val courseDirectoryResult = MutableLiveData<ResultState<CourseDirectoryDataBean>>()
    val collectStateResult = MutableLiveData<ResultState<CourseCollectStateBean>>()
    val addCollectResult = MutableLiveData<ResultState<String>>()
    val cancelCollectResult = MutableLiveData<ResultState<String>>()
    val lastVideoInfo = MutableLiveData<ResultState<LastCourseVideoInfoBean>>()
    val videoDetails = MutableLiveData<ResultState<VideoDetailsBean>>()
    val videoDetailsThenPlay = MutableLiveData<ResultState<VideoDetailsBean>>()
    val reportResult = MutableLiveData<ResultState<String>>()

    fun getCourseListData() = request({ getCourseList() }, courseListResult)
    /**
     * Aliases of getCourseListData and courseListResult, for callers that use these names.
     */
    fun requestCourseList() = getCourseListData()
    fun courseListState() = courseListResult

    fun getCourses(cateId: String) = request({ getCourseListWithType(cateId) }, courses)

    fun queryCollectCourseList(loaded: Int) = request({ getCollectCourseList(loaded) }, collectListResult)

    fun getCourseDetail(courseId: String, videoId: String) = request({ getCourseDetailInfo(courseId, videoId) }, courseInfo)

    fun getCourseDirectory(courseId: String) = request({ getCourseDirectoryList(courseId) }, courseDirectoryResult)

    fun queryCollectState(courseId: String) = request({ getCourseCollectState(courseId) }, collectStateResult)

    fun addCollect(courseId: String) = request({ collectCourse(courseId) }, addCollectResult)

    /**
     * The only request here that calls getApiService() directly rather than a shared request
     * function.
     */
    fun cancelCollect(courseId: String) = request({ getApiService().unfavoriteCourse(courseId) }, cancelCollectResult)

    fun queryLastVideo(courseId: String) = request({ getLastCourseVideoId(courseId) }, lastVideoInfo)

    /** Loads a video's details and then its fonts and player (the directory's pick). */
    fun loadVideo(videoId: String) = request({ getVideoDetails(videoId) }, videoDetailsThenPlay)

    /** Refreshes the details of the video already playing. */
    fun refreshVideo(videoId: String) = request({ getVideoDetailsForFirst(videoId) }, videoDetails)

    /**
     * The view, progress, play-point and end-point reports all post into reportResult, so each
     * result overwrites the previous one.
     */
    fun reportView(videoId: String) = request({ upCoursePlayVideo(videoId) }, reportResult)
    fun reportProgress(videoId: String, progress: Int) = request({ upCoursePlayVideoProgress(videoId, progress) }, reportResult)
    fun reportPlayPoint(courseId: String, videoId: String) = request({ upCourseVideoPlayPoint(courseId, videoId) }, reportResult)
    /**
     * isFinish is "1" or "0" and duration is the video's full length, both as strings, as
     * CourseDetailActivity passes them.
     */
    fun reportEndPoint(courseId: String, videoId: String, isFinish: String, duration: String) =
        request({ upCourseVideoEndPoint(courseId, videoId, isFinish, duration) }, reportResult)
}
