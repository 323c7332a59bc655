package com.fenvavex.jiemeng.moudle.plan

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.StudyCalendarBean
import com.fenvavex.jiemeng.bean.StudyDateBean
import com.fenvavex.jiemeng.bean.StudySummaryBean
import com.fenvavex.jiemeng.moudle.my.bean.Word
import com.fenvavex.jiemeng.moudle.plan.bean.LearnRecordBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** The study-record requests: the month calendar, one day, the summary and the learn records. */
class PlanViewModel : BaseViewModel() {
    val calendarData = MutableLiveData<ResultState<StudyCalendarBean>>()
    val calendarMonthData = MutableLiveData<ResultState<StudyCalendarBean>>()
    val studyDateData = MutableLiveData<ResultState<StudyDateBean>>()
    val summaryData = MutableLiveData<ResultState<StudySummaryBean>>()
    val learnRecordData = MutableLiveData<ResultState<LearnRecordBean>>()
    val uploadVideoResult = MutableLiveData<ResultState<Word>>()

    /** The studied days and the missed days open to a make-up of the month shown, as yyyy-MM-dd. */
    val signDates = mutableListOf<String>()
    val backSignDates = mutableListOf<String>()

    /** The calendar page that a month turn moves to once its days have arrived. */
    var targetPageIndex = 0

    fun resetData() {
        signDates.clear()
        backSignDates.clear()
        targetPageIndex = 0
    }

    fun loadMonthData(month: String) = request({ studyCalendar(month) }, calendarData)

    fun loadPageData(month: String, index: Int) {
        targetPageIndex = index
        request({ studyCalendarForOld(month) }, calendarMonthData)
    }

    /** Sends the uploaded practice image of a lesson character; practiceId is the one it replaces. */
    fun uploadVideo(videoId: String, wordId: String, practiceImg: String, practiceId: String?) =
        request({ courseWordPracticeUpload(videoId, wordId, practiceImg, practiceId) }, uploadVideoResult)

    fun loadDateDetail(date: String) = request({ studyDate(date) }, studyDateData)

    fun refreshData() {
        request({ studySummary() }, summaryData)
        request({ planLearnRecord() }, learnRecordData)
    }
    val reviewPageResult = MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.ReviewPageBean>>()
    @JvmName("reviewPageResultOf") fun getReviewPageResult() = reviewPageResult
    val questionReviewLiveData get() = reviewPageResult
    fun requestReviewPage() = request({ reviewPage() }, reviewPageResult)
    /** The lesson practice page: its tips and characters, the upload credential and the uploaded practice (as uploadVideo). */
    val practiceDataResult = MutableLiveData<ResultState<com.fenvavex.jiemeng.moudle.my.bean.CourseWordExampleBean>>()
    fun getPracticeData(videoId: String) = request({ me.hgj.jetpackmvvm.demo.app.network.getApiService().getCourseWordExample(videoId) }, practiceDataResult)
    val ossResult = MutableLiveData<ResultState<com.fenvavex.jiemeng.moudle.my.bean.OssBean>>()
    fun getOss() = request({ sysStsToken() }, ossResult)
    val uploadPracticeResult get() = uploadVideoResult
    fun uploadPractice(videoId: String, wordId: String, practiceImg: String, practiceId: String?) = uploadVideo(videoId, wordId, practiceImg, practiceId)
    /** The second-stage purchase page: the stage's copybooks, learners' comments, the plan product and the current plans; loadData reloads a stage. */
    val secondStageListResult = MutableLiveData<ResultState<List<com.fenvavex.jiemeng.bean.PlanSecondStageBean>>>()
    val commentListResult = MutableLiveData<ResultState<List<com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean>>>()
    val vipProductResult = MutableLiveData<ResultState<com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean>>()
    val planPriceResult get() = vipProductResult
    val planInfoResult = MutableLiveData<ResultState<com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean>>()
    fun getSecondStageList(stage: String = "2") = request({ me.hgj.jetpackmvvm.demo.app.network.getApiService().listPlanSecondStage(stage) }, secondStageListResult)
    fun loadData(stage: String) = getSecondStageList(stage)
    fun requestPlanStage(stage: String) = getSecondStageList(stage)
    fun getCommentList() = request({ com.fenvavex.jiemeng.moudle.plan.getCommentList() }, commentListResult)
    fun getVipProduct() = request({ planProductsAdvanced() }, vipProductResult)
    fun getPlanInfo() = request({ com.fenvavex.jiemeng.moudle.my.viewmodel.getDayPlanList() }, planInfoResult)
    /** The course introduction before the second stage: learners' practice images and the copybooks. */
    val workImgLiveData = MutableLiveData<ResultState<List<String>>>()
    val courseIntrodueceLiveData = MutableLiveData<ResultState<com.fenvavex.jiemeng.moudle.plan.bean.PlanCourseIntroduceBean>>()
    fun requestWorkImages() = request({ me.hgj.jetpackmvvm.demo.app.network.getApiService().listPlanWorkImages("") }, workImgLiveData)
    fun requestCourseIntroduce() = request({ me.hgj.jetpackmvvm.demo.app.network.getApiService().getPlanCourseIntroduce("") }, courseIntrodueceLiveData)
    /** A finished lesson's summary for the study finish page. */
    val mPlanData = MutableLiveData<ResultState<com.fenvavex.jiemeng.moudle.plan.bean.StudyFinishBean>>()
    fun loadCourse(courseId: String) = request({ me.hgj.jetpackmvvm.demo.app.network.getApiService().getPlanCourseFinish(courseId) }, mPlanData)
    /** A finished course's share card. */
    val shareResult = MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.PlanExclusiveShareBean>>()
    fun getShareInfo(courseId: String) = request({ planExclusiveShare(courseId) }, shareResult)
}
