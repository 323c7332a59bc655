/*
 * Keeps the mini class live room's request results as LiveData, one field for each kind of answer.
 * Each method starts a request through the shared request extension and hands it the field its
 * outcome should go to. The room observes these fields and calls the methods. A repeated call
 * sends a new request and reports into the same field.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.bean.LiveAppointmentWatchUpsertBean
import com.fenvavex.jiemeng.bean.LiveImTokenBean
import com.fenvavex.jiemeng.bean.LiveStreamBean
import com.fenvavex.jiemeng.bean.OrderQwPopupBean
import com.fenvavex.jiemeng.bean.RedPacketPopupBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** The mini class live room's requests: the appointment, its streams, IM sign-in, pushed courses and popups. */
class MiniClassViewModel : BaseViewModel() {
    val appointResult: MutableLiveData<ResultState<Appoint>> = MutableLiveData()
    /**
     * appointResult, liveStatusResult and streamStateResult all hold an Appoint. Keeping them as
     * separate fields lets the room tell the first load, the reload after the live ends and the
     * reload after a player error apart.
     */
    val liveStatusResult: MutableLiveData<ResultState<Appoint>> = MutableLiveData()
    val streamStateResult: MutableLiveData<ResultState<Appoint>> = MutableLiveData()
    val streamResult: MutableLiveData<ResultState<LiveStreamBean>> = MutableLiveData()
    val connectStreamResult: MutableLiveData<ResultState<LiveStreamBean>> = MutableLiveData()
    val imTokenResult: MutableLiveData<ResultState<LiveImTokenBean>> = MutableLiveData()
    val pushCourseResult: MutableLiveData<ResultState<CourseInfo>> = MutableLiveData()
    val watchUpsertResult: MutableLiveData<ResultState<LiveAppointmentWatchUpsertBean>> = MutableLiveData()
    val redPacketPopupResult: MutableLiveData<ResultState<RedPacketPopupBean>> = MutableLiveData()
    val orderQwPopupResult: MutableLiveData<ResultState<OrderQwPopupBean>> = MutableLiveData()
    /**
     * Typed Any, so the room reads only whether starting the stream succeeded, not any body.
     */
    val streamStartResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun loadAppoint(appointId: Int) = request({ LiveLinkRequest(appointId)() }, appointResult)

    /** Reloads the appointment after the live ends. */
    fun loadLiveStatus(appointId: Int) = request({ LiveLinkRequest(appointId)() }, liveStatusResult)

    /** Reloads the appointment after the player failed, to see whether the stream is still on. */
    fun loadStreamState(appointId: Int) = request({ LiveLinkForPlayErrorRequest(appointId)() }, streamStateResult)

    /**
     * Sends the same request as connectToUser, but with an empty uid. Its answer goes to
     * streamResult, so the room's own streams and a mic link's streams arrive on different fields.
     */
    fun loadStream(appointId: Int) = request({ LiveStreamRequest("", appointId)() }, streamResult)

    /** The streams for a mic link with the user toUid. */
    fun connectToUser(toUid: String, appointId: Int) = request({ ConnectStreamRequest(toUid, appointId)() }, connectStreamResult)

    fun startStream(appointId: Int) = request({ liveStreamStart(appointId) }, streamStartResult)

    /**
     * The outcome goes into a fresh LiveData that nothing observes, so the room gets no result
     * from closing.
     */
    fun closeStream(appointId: Int) = request({ LiveStreamCloseRequest(appointId)() }, MutableLiveData())

    fun loadImToken(appointId: Int) = request({ LiveImTokenRequest(appointId)() }, imTokenResult)

    /** Receives the course the teacher pushed into the room. */
    fun pushCourse(teacherId: Int, courseId: Int, appointId: Int, termId: Int) =
        request({ liveCourseReceive(teacherId, courseId, appointId, termId) }, pushCourseResult)

    /**
     * Fixes viewType at "1" here, whereas LiveViewModel's watchUpsert takes the view type as an
     * argument.
     */
    fun watchUpsert(appointmentId: Int, id: Int) =
        request({ liveAppointmentWatchUpsert("1", appointmentId, id) }, watchUpsertResult)

    fun loadRedPacketPopup(appointId: Int) = request({ redPacketPopup(appointId) }, redPacketPopupResult)

    /**
     * Keyed by order code rather than appointment id, unlike the other requests here.
     */
    fun loadOrderQwPopup(orderCode: String) = request({ orderQwPopup(orderCode) }, orderQwPopupResult)
}
