package com.fenvavex.jiemeng.moudle.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.CourseInfoListBean
import com.fenvavex.jiemeng.bean.CreateOrderBean
import com.fenvavex.jiemeng.bean.LiveAppointmentBean
import com.fenvavex.jiemeng.bean.LiveCallCheckBean
import com.fenvavex.jiemeng.bean.LiveCallTeacherListBean
import com.fenvavex.jiemeng.bean.LiveAppointmentListBean
import com.fenvavex.jiemeng.bean.LiveAppointmentTimeRecommendBean
import com.fenvavex.jiemeng.bean.LiveReadmeBean
import com.fenvavex.jiemeng.bean.LiveTrainingCampDetailBean
import com.fenvavex.jiemeng.bean.ReviewBean
import com.fenvavex.jiemeng.bean.ReviewBeanListBean
import com.fenvavex.jiemeng.bean.LiveAppointmentListHeadBean
import com.fenvavex.jiemeng.bean.LiveAppointmentWatchUpsertBean
import com.fenvavex.jiemeng.bean.LiveCourseBean
import com.fenvavex.jiemeng.bean.LiveFilterBean
import com.fenvavex.jiemeng.bean.LiveSearchBean
import com.fenvavex.jiemeng.bean.LiveSearchIndexBean
import com.fenvavex.jiemeng.bean.LiveTeacherListBean
import com.fenvavex.jiemeng.bean.LiveTrainingCampAppointListBean
import com.fenvavex.jiemeng.bean.TeacherInfoBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestThen
import me.hgj.jetpackmvvm.ext.request

/** Live lessons and private tutors: the lists, filters, search, teachers, bookings and camps. */
class LiveViewModel : BaseViewModel() {

    val teacherListResult: MutableLiveData<ResultState<LiveTeacherListBean>> = MutableLiveData()
    val teacherListLiveData get() = teacherListResult
    val liveCourseResult: MutableLiveData<ResultState<LiveCourseBean>> = MutableLiveData()
    val courseListResult: MutableLiveData<ResultState<LiveCourseBean>> = MutableLiveData()
    val courseListState get() = courseListResult
    val filterResult: MutableLiveData<ResultState<LiveFilterBean>> = MutableLiveData()
    val filterState get() = filterResult
    val filterLiveData get() = filterResult
    val searchIndexResult: MutableLiveData<ResultState<LiveSearchIndexBean>> = MutableLiveData()
    val searchResult: MutableLiveData<ResultState<LiveSearchBean>> = MutableLiveData()
    val teacherInfo: MutableLiveData<ResultState<TeacherInfoBean>> = MutableLiveData()
    val appointmentListResult: MutableLiveData<ResultState<LiveAppointmentListBean>> = MutableLiveData()
    val appointResult: MutableLiveData<ResultState<LiveAppointmentListBean>> = MutableLiveData()
    val appointmentListHeadResult: MutableLiveData<ResultState<LiveAppointmentListHeadBean>> = MutableLiveData()
    val watchUpsertResult: MutableLiveData<ResultState<LiveAppointmentWatchUpsertBean>> = MutableLiveData()
    val trainingCampScheduleResult: MutableLiveData<ResultState<LiveTrainingCampAppointListBean>> = MutableLiveData()

    fun liveTeacherListState() = teacherListResult

    fun liveCourseState() = liveCourseResult

    /** Teachers of the Discover tab and the hub, filtered; 0 means all. */
    fun requestLiveTeacherList(page: Int, fontType: Int, timeType: Int, seriesType: Int, miniType: Int, pageSize: Int = 10) {
        request({ liveTeachers(page, pageSize, fontType, timeType, seriesType, miniType) }, teacherListResult)
    }

    fun loadTeacherList(page: Int, fontType: Int, timeType: Int, seriesType: Int, miniType: Int) =
        requestLiveTeacherList(page, fontType, timeType, seriesType, miniType)

    /** Live courses with the recommended ones, for the Discover tab. */
    fun requestLiveCourseList(page: Int, fontType: Int, timeType: Int, seriesType: Int, miniType: Int, pageSize: Int = 10, type: Int = 0) {
        request({ liveCourses(page, pageSize, fontType, timeType, seriesType, miniType, type) }, liveCourseResult)
    }

    /** The course list pages; type 1 lists the courses a bought lesson can be used for. */
    fun requestCourseList(page: Int, fontType: Int, timeType: Int, seriesType: Int, miniType: Int, type: Int = 0) {
        request({ liveCourses(page, 10, fontType, timeType, seriesType, miniType, type) }, courseListResult)
    }

    fun loadCourseList(page: Int, fontType: Int, timeType: Int, miniType: Int, seriesType: Int) =
        requestCourseList(page, fontType, timeType, seriesType, miniType)

    fun requestFilterList() {
        request({ liveFilter() }, filterResult)
    }

    fun requestFilterTypes() = requestFilterList()

    fun loadFilterList() = requestFilterList()

    fun loadFilter() = requestFilterList()

    fun getSearchIndex() {
        request({ liveCourseIndex() }, searchIndexResult)
    }

    fun searchCourse(keyword: String) {
        request({ liveCourseSearch(keyword) }, searchResult)
    }

    /** The teacher page's profile, or, on the booking form (which observes teacherInfoResult), the teacher's booking form. */
    fun requestTeacherInfo(teacherId: Int) {
        if (teacherInfoResult.hasObservers()) request({ liveAppointmentDetail(teacherId) }, teacherInfoResult)
        else request({ liveTeacherInfo(teacherId) }, teacherInfo)
    }

    val teacherInfoResult: MutableLiveData<ResultState<LiveAppointmentBean>> = MutableLiveData()
    val recommendTimesResult: MutableLiveData<ResultState<LiveAppointmentTimeRecommendBean>> = MutableLiveData()
    val readmeResult: MutableLiveData<ResultState<LiveReadmeBean>> = MutableLiveData()
    val reviewsResult: MutableLiveData<ResultState<ReviewBeanListBean>> = MutableLiveData()
    val reviewListResult: MutableLiveData<ResultState<List<ReviewBean>>> = MutableLiveData()
    val submitResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun requestRecommendedTimes(teacherId: Int, courseId: Int, duration: Int) {
        request({ liveAppointmentTimeRecommend(teacherId, courseId, duration) }, recommendTimesResult)
    }

    fun requestReadme(teacherId: Int) {
        request({ liveAppointmentReadme() }, readmeResult)
    }

    /** A page of the teacher's student reviews, handed on as the list. */
    fun requestCourseTags(teacherId: Int, page: Int) {
        requestThen(this, { liveTeacherReviews(teacherId, page) }, reviewsResult, { reviewListResult.value = ResultState.Success(it.list.orEmpty()) })
    }

    fun submitAppointment(orderCode: String, teacherId: Int, courseId: Int, duration: Int, times: List<Long>, phone: String) {
        request({ liveAppointmentCreate(orderCode, teacherId, courseId, duration, times, phone) }, submitResult)
    }

    /** The booked lessons of one tab (status). */
    fun getAppointmentList(tab: Int, page: Int, size: Int) {
        request({ liveAppointmentList(tab, page, size) }, appointmentListResult)
    }

    fun loadAppointments(status: Int, page: Int, pageSize: Int) {
        request({ liveAppointmentList(status, page, pageSize) }, appointResult)
    }

    fun requestAppointmentListHead(teacherId: Int) {
        request({ liveAppointmentListHead(teacherId) }, appointmentListHeadResult)
    }

    /** Records watching a replay (viewType "2"); id 0 starts a new record. */
    fun watchUpsert(viewType: String, appointmentId: Int, id: Int) {
        request({ liveAppointmentWatchUpsert(viewType, appointmentId, id) }, watchUpsertResult)
    }

    fun getTrainingCampSchedule(id: Int) {
        request({ liveTrainingCampAppointList(id) }, trainingCampScheduleResult)
    }

    val teacherListState: MutableLiveData<ResultState<LiveCallTeacherListBean>> = MutableLiveData()
    val createOrderState: MutableLiveData<ResultState<CreateOrderBean>> = MutableLiveData()
    val callCheckState: MutableLiveData<ResultState<LiveCallCheckBean>> = MutableLiveData()

    /** The teachers open for a paid call. */
    fun loadTeacherList() {
        request({ liveCallTeacherList() }, teacherListState)
    }

    /** An order for one sku of a business (6 is a paid call). */
    fun createOrder(business: String, skuCode: String) {
        request({ orderCreate(business, skuCode) }, createOrderState)
    }

    /** Whether the paid call with this order can start now. */
    fun checkCall(teacherId: Int, orderCode: String) {
        request({ liveCallCheck(teacherId, orderCode) }, callCheckState)
    }

    val reviewLiveData get() = reviewsResult

    /** A page of the teacher's student reviews. */
    fun loadReviews(teacherId: Int, page: Int) {
        request({ liveTeacherReviews(teacherId, page) }, reviewsResult)
    }

    val teacherCoursesResult: MutableLiveData<ResultState<CourseInfoListBean>> = MutableLiveData()

    /** A teacher's courses, handed on to the course list as its list. */
    fun loadCourseList(teacherId: Int, page: Int) {
        requestThen(this, { liveTeacherCourses(teacherId, page) }, teacherCoursesResult, { courseListResult.value = ResultState.Success(LiveCourseBean(list = it.list)) })
    }

    val mLiveTrainingCampDetailData: MutableLiveData<ResultState<LiveTrainingCampDetailBean>> = MutableLiveData()
    val mOneToOneSubscribeResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    val mResultNotNoToast: MutableLiveData<ResultState<CreateOrderBean>> = MutableLiveData()

    fun getTrainingCampDetail(id: Int) {
        request({ liveTrainingCampDetail(id) }, mLiveTrainingCampDetailData)
    }

    /** Signs the user up for a training camp (members sign up free). */
    fun signUpTrainingCamp(id: Int) {
        request({ liveTrainingCampAppoint(id) }, mOneToOneSubscribeResult)
    }

    /** The course of the course detail pages (live/course/info). */
    val mRefreshVoteEntity: MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.LiveCourseInfoBean>> = MutableLiveData()
    fun loadCourseDetail(courseId: Int, termId: Int) = request({ liveCourseInfo(courseId, termId) }, mRefreshVoteEntity)
    fun getCourseInfo(courseId: Int, termId: Int) = loadCourseDetail(courseId, termId)

    val appointInfoResult: MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.Appoint>> = MutableLiveData()
    val imTokenResult: MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.LiveImTokenBean>> = MutableLiveData()
    val pushCourseResult: MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.CourseInfo>> = MutableLiveData()
    fun getAppointInfo(appointId: Int) = request({ LiveLinkRequest(appointId)() }, appointInfoResult)
    fun getLiveImToken(appointId: String) = request({ LiveImTokenRequest(appointId.toInt())() }, imTokenResult)
    /** The courses shown in the one-to-one room: those of the appointment's teacher. */
    fun loadByAppointId(appointId: Int) { (appointInfoResult.value as? ResultState.Success)?.data?.let { loadCourseList(it.teacher_id, 1) } }
    /** This user leaves the one-to-one room: its own stream closes. */
    fun leaveRoom(appointId: String) = request({ LiveStreamCloseRequest(appointId.toInt())() }, MutableLiveData())
    /** The teacher ends the appointment's live. */
    fun finishAppoint(appointId: String) = request({ liveClose(appointId) }, MutableLiveData())
    /** Receives the course the teacher pushed into the room. */
    fun loadPushCourse(teacherId: Int, courseId: Int, appointId: Int, termId: Int) = request({ liveCourseReceive(teacherId, courseId, appointId, termId) }, pushCourseResult)
    fun loadFilterData() = requestFilterList()
    fun loadRecommendTimes(teacherId: Int, courseId: Int, duration: Int) = requestRecommendedTimes(teacherId, courseId, duration)
    val teachersResult: MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.CourseSubscribeInfoBean>> = MutableLiveData()
    val courseInfoResult: MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.CourseSubscribeInfoBean>> = MutableLiveData()
    val durationsResult: MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.CourseSubscribeInfoBean>> = MutableLiveData()
    val payResult: MutableLiveData<ResultState<List<Int>>> = MutableLiveData()
    val orderResult: MutableLiveData<ResultState<CreateOrderBean>> = MutableLiveData()
    val subscribeResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    val miniOrderResult: MutableLiveData<ResultState<CreateOrderBean>> = MutableLiveData()
    /** The course page's order for a course with the picked teacher; isTrial 1 orders the trial lesson. */
    fun buyCourse(teacherId: Int, courseId: Int, isTrial: Int) = request({ orderCreate("1", teacherId, courseId, isTrial) }, orderResult)
    /** The course page's order for a mini class's sku. */
    fun buyMiniClass(courseId: Int, skuCode: String) = request({ orderCreateForMiniClass("5", courseId, skuCode) }, miniOrderResult)
    /** The booking form of a course: its lengths, hours and recommended dates for the teacher (0 for any). */
    fun loadCourseInfo(courseId: Int, teacherId: Int) = request({ liveAppointmentDetailCourse(courseId, teacherId) }, courseInfoResult)
    fun loadDurations(courseId: Int, teacherId: Int) = request({ liveAppointmentDetailCourse(courseId, teacherId) }, durationsResult)
    /** An order for a course booked at the picked times ("yyyy-MM-dd HH:mm"); the backend keeps the times with the order. */
    fun payOrderWithoutNetty(courseId: Int, fromTeacherId: Int, series: Int, times: List<String>, duration: Int, teacherId: Int, teacherName: String) =
        request({ orderCreate("1", teacherId, courseId, duration, times.map { com.blankj.utilcode.util.TimeUtils.string2Millis(it, "yyyy-MM-dd HH:mm") / 1000 }, "") }, orderResult)
    val liveRoomModel: MutableLiveData<ResultState<LiveAppointmentBean>> = MutableLiveData()
    val readmeModel: MutableLiveData<ResultState<LiveReadmeBean>> = MutableLiveData()
    val mliveStateModel: MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.LiveAppointmentInfoV2Bean>> = MutableLiveData()
    private var readmeOrderCode = ""
    /** The teacher's booking page after a purchase: reviews and the user's lessons with the teacher. */
    fun appointDesc(teacherId: Int, type: Int) = request({ liveAppointmentDetail(teacherId) }, liveRoomModel)
    fun getOrderReadme(orderCode: String) { readmeOrderCode = orderCode; request({ liveAppointmentReadme() }, readmeModel) }
    /** The booking of the order whose notes were asked for last. */
    fun getLiveState() = request({ liveAppointmentInfo(readmeOrderCode) }, mliveStateModel)
    val appointmentResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
}
