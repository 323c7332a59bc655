/*
 * Lets the remark and judge-practice screens fetch data and send submissions through the network
 * service helpers. Every public method passes one service call to request along with a
 * MutableLiveData field, and the screen observes that field for the call's ResultState.
 * remarkInfoResult and submitResult are getters that return existing fields, so the screen's names
 * and the original names share the same results. getPrivateCourseList is the only method that
 * reshapes a response before publishing it.
 */
package com.fenvavex.jiemeng.moudle.remark

import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.bean.CourseListArray
import com.fenvavex.jiemeng.bean.CourseListBean
import com.fenvavex.jiemeng.bean.HomeLiveMemberBean
import com.fenvavex.jiemeng.bean.JudgeListUserHistoryBean
import com.fenvavex.jiemeng.bean.JudgePracticeDetailBean
import com.fenvavex.jiemeng.bean.JudgePracticeHeadBean
import com.fenvavex.jiemeng.bean.JudgePracticeListBean
import com.fenvavex.jiemeng.bean.JudgeUploadBean
import com.fenvavex.jiemeng.bean.LiveTeacherCoursesMyBean
import com.fenvavex.jiemeng.bean.LiveTodayBean
import com.fenvavex.jiemeng.moudle.my.bean.OssBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network2.BaseResponse
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request

/**
 * Each request method hands its service call to request together with one LiveData field, and that field
 * receives only that call's ResultState.
 */
class RemarkViewModel : BaseViewModel() {
    var judgePracticeDetailResult = MutableLiveData<ResultState<JudgePracticeDetailBean>>()
    var judgePracticeListResult = MutableLiveData<ResultState<JudgePracticeListBean>>()
    var judgePracticeHeadResult = MutableLiveData<ResultState<JudgePracticeHeadBean>>()
    var judgePracticeUploadResult = MutableLiveData<ResultState<JudgeUploadBean>>()
    var judgeTeacherRemarkUploadResult = MutableLiveData<ResultState<Any>>()
    fun loadJudgePracticeHead() {
        request({
            getApiService4().getJudgePracticeHead("")
        }, judgePracticeHeadResult)
    }

    /**
     * The page number is sent as a string, and the page size is fixed at "10".
     */
    fun loadJudgePracticeList(page: Int, tabId: String) {
        request({
            getApiService4().listJudgePractices(page.toString(), "10", tabId)
        }, judgePracticeListResult)
    }

    /**
     * The literal "1" in the third argument is also passed by submitRemark. Results go only to
     * judgePracticeUploadResult.
     */
    fun uploadJudgePractice(imgList: String, content: String, invite: String, teacherUid: String = "") {
        request({
            getApiService4().uploadJudgeForTeacher(
                imgList,
                content,
                "1",
                invite,
                teacherUid,
            )
        }, judgePracticeUploadResult)
    }

    /**
     * The result appears in judgeTeacherRemarkUploadResult, which the screen also reads as
     * submitResult. recommendLiveCid may be omitted by callers.
     */
    fun submitRemark(
        imgList: String,
        content: String,
        id: String,
        pid: String,
        audio: String,
        recommendCid: String,
        recommendLiveCid: String = "",
    ) {
        request({
            getApiService4().uploadJudgeWithRecommendations(
                imgList,
                content,
                "1",
                id,
                pid,
                audio,
                recommendCid,
                recommendLiveCid,
            )
        }, judgeTeacherRemarkUploadResult)
    }

    /**
     * These fields are declared after the first group of methods, but they work the same way: each
     * gets results from exactly one method below.
     */
    var liveTodayResult = MutableLiveData<ResultState<LiveTodayBean>>()
    var ossResult = MutableLiveData<ResultState<OssBean>>()
    var homeLiveMemberResult = MutableLiveData<ResultState<HomeLiveMemberBean>>()
    var courseListResult = MutableLiveData<ResultState<CourseListBean>>()
    var liveTeacherCoursesMyResult = MutableLiveData<ResultState<LiveTeacherCoursesMyBean>>()
    var judgeListUserHistoryResult = MutableLiveData<ResultState<JudgeListUserHistoryBean>>()

    /**
     * getRemarkInfo forwards here, so a remark screen reading remarkInfoResult gets this detail.
     */
    fun loadJudgePracticeDetail(id: String) {
        request({
            getApiService4().getJudgePracticeDetail(id)
        }, judgePracticeDetailResult)
    }

    fun liveToday() {
        request({
            getApiService4().getLiveToday("")
        }, liveTodayResult)
    }

    /**
     * Unlike the other calls, this one uses getApiService rather than getApiService4. It requests
     * a token for the fixed scope "free_practice".
     */
    fun sysStsToken() {
        request({
            getApiService().getStsToken("free_practice")
        }, ossResult)
    }

    fun homeLiveMember() {
        request({
            getApiService4().homeLiveMember("2")
        }, homeLiveMemberResult)
    }

    fun courseList() {
        request({
            getApiService4().listCourses("")
        }, courseListResult)
    }

    /**
     * With the defaults, one call asks for page 1 with up to 200 courses. getPrivateCourseList
     * uses the same values.
     */
    fun liveTeacherCoursesMy(targetUid: Int, page: Int = 1, size: Int = 200) {
        request({
            getApiService4().liveTeacherCoursesMy(
                targetUid = targetUid,
                page = page,
                size = size,
            )
        }, liveTeacherCoursesMyResult)
    }

    /**
     * The default page size is 10.
     */
    fun judgeListUserHistory(uid: Int, page: Int, size: Int = 10) {
        request({
            getApiService4().listJudgeUserHistory(
                uid = uid,
                page = page,
                size = size,
            )
        }, judgeListUserHistoryResult)
    }

    /** The remark screen's names: the practice being remarked (judge/detail) and the result of submitting. */
    val remarkInfoResult get() = judgePracticeDetailResult
    /**
     * Each access reads the current field, so the alias still works if the underlying var is
     * reassigned.
     */
    val submitResult get() = judgeTeacherRemarkUploadResult
    fun getRemarkInfo(id: String) = loadJudgePracticeDetail(id)

    /** The private courses a remark can recommend, as one list. */
    var privateCourseListResult = MutableLiveData<ResultState<List<CourseListArray>>>()
    /**
     * This hits the same endpoint as liveTeacherCoursesMy, but it builds a new BaseResponse that
     * keeps the code and message and swaps the data for its array. If the array is null, the data
     * becomes an empty list, so observers always get a List.
     */
    fun getPrivateCourseList(targetUid: Int) {
        request({
            getApiService4().liveTeacherCoursesMy(targetUid, 1, 200).let {
                BaseResponse(it.responseCode, it.responseMsg, it.responseData.array.orEmpty())
            }
        }, privateCourseListResult)
    }
}
