/*
 * Shows the user's booked lessons in two sections: a "today" list and a full booked list. initView
 * sets up both lists and requests the appointments. createObserver sends each result to
 * handleLiveData, which picks the title image and shows or hides each section. Refresh events
 * repeat the same request. Three BookingTodayAdapter instances back the lists, and the booked list
 * switches between the student and teacher adapters depending on whether the viewer is a teacher.
 * Clicks look up the Appoint by position in the adapter that owns the row and pick a class or
 * confirmation screen from mini_type and status.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network3.ResultState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.bean.LiveAppointmentListBean
import com.fenvavex.jiemeng.databinding.FragmentBookingBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.live.adapter.BookingTodayAdapter
import com.fenvavex.jiemeng.moudle.live.ui.MiniClassActivity
import com.fenvavex.jiemeng.moudle.live.ui.MiniClassBuySuccessActivity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneSubscribeSuccessActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

/**
 * @description : 已预约
 */
class BookingFragment :
    BaseVmVbFragment<LiveViewModel, FragmentBookingBinding>(),
    ScreenAutoTracker {

    /**
     * Backs the today list. Its rows get is_teacher copied from the response in handleLiveData,
     * and onAdapterItemClick branches on that copy.
     */
    private val adapter = BookingTodayAdapter()
    /**
     * Attached to rvBooking only when the response marks the viewer as a teacher.
     */
    private val studentAdapter = BookingTodayAdapter()
    /**
     * Attached to rvBooking only when the viewer is not a teacher.
     */
    private val teacherAdapter = BookingTodayAdapter()

    private fun handleLiveData(it: ResultState<LiveAppointmentListBean>) {
        // The failure callback is empty, so on error the sections keep whatever they last showed.
        parseState(it, {
            //区分老师和学生
            if (it.is_teacher) {
                mBind.ivTopTitle.setImageResource(R.mipmap.ic_booking_top_title_teacher)
            } else {
                mBind.ivTopTitle.setImageResource(R.mipmap.ic_booking_top_title)
            }
            // Each today item gets is_teacher stamped from the response. A null today_appoint_list
            // yields an empty list, which hides clToday. The adapter keeps its old rows in that
            // case; they are only hidden.
            val list = mutableListOf<Appoint>()
            it.today_appoint_list?.forEach { appoint ->
                appoint.is_teacher = it.is_teacher
                list.add(appoint)
            }
            if (list.isEmpty()) {
                mBind.clToday.visibility = View.GONE
            } else {
                mBind.clToday.visibility = View.VISIBLE
                adapter.setList(list)
            }

            // The booked list's adapter is reassigned on every result, so the list follows the
            // latest is_teacher value. The null-or-empty check above is what makes the !! calls
            // below non-null.
            if (it.appoint_list.isNullOrEmpty()) {
                mBind.rvBooking.visibility = View.GONE
            } else {
                mBind.rvBooking.visibility = View.VISIBLE
                if (it.is_teacher) {
                    mBind.rvBooking.adapter = studentAdapter
                    studentAdapter.setList(it.appoint_list!!.toMutableList())
                } else {
                    mBind.rvBooking.adapter = teacherAdapter
                    teacherAdapter.setList(it.appoint_list!!.toMutableList())
                }
            }

        }, {

        })
    }


    private fun onAdapterItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Routing example: mini_type 1 with status 1 sends a teacher through
        // goToMiniClassFromTeacher and a student to MiniClassActivity, and any other status opens
        // MiniClassBuySuccessActivity. For other mini_type values, status 1 goes to goToOneToOne
        // and status 0 opens the subscribe-success screen. So mini_type 2 with status 2 navigates
        // nowhere.
        val appoint = adapter.data[position]
        when (appoint.mini_type) {
            1 -> {
                //小班课
                when (appoint.status) {
                    1 -> {
                        if (appoint.is_teacher) {
                            MyToolUtils.goToMiniClassFromTeacher(
                                mActivity,
                                appoint.appoint_id
                            )
                        } else {
                            MiniClassActivity.start(mActivity, appoint.appoint_id)
                        }

                    }

                    else -> {
                        MiniClassBuySuccessActivity.start(
                            mActivity,
                            appoint.teacher_id,
                            appoint.series,
                            appoint.order_code,
                            appoint.is_teacher
                        )
                    }
                }
            }

            else -> {
                when (appoint.status) {
                    1 -> {
                        MyToolUtils.goToOneToOne(mActivity, appoint.appoint_id)
                    }

                    0 -> {
                        OneToOneSubscribeSuccessActivity.start(
                            mActivity,
                            appoint.teacher_id,
                            appoint.series,
                            appoint.order_code,
                            appoint.is_teacher
                        )
                    }
                }

            }

        }
    }

    private fun onStudentItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Rows here are the bookings shown to a teacher viewer. Only status 0 or 1 navigates:
        // mini_type 1 opens the small-class success screen, and any other mini_type opens the
        // one-to-one one. Every other status is ignored.
        val appoint = studentAdapter.data[position]
        when (appoint.status) {
            0, 1 -> {
                when (appoint.mini_type) {
                    1 -> {
                        MiniClassBuySuccessActivity.start(
                            mActivity,
                            appoint.teacher_id,
                            appoint.series,
                            appoint.order_code,
                            appoint.is_teacher
                        )
                    }

                    else -> {
                        OneToOneSubscribeSuccessActivity.start(
                            mActivity,
                            appoint.teacher_id,
                            appoint.series,
                            appoint.order_code,
                            appoint.is_teacher
                        )
                    }
                }
            }
        }
    }


    private fun onTeacherItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Routing matches onStudentItemClick, except that this handler first records a click event
        // carrying the course title.
        val appoint = teacherAdapter.data[position]
        //埋点- 点击某一课程
        SensorDataUpEventUitlis.upPageClickEvent(
            "1V1/学生预约记录", "已预约-${appoint.course_title}", "", "1V1"
        )
        when (appoint.status) {
            0, 1 -> {
                when (appoint.mini_type) {
                    1 -> {
                        MiniClassBuySuccessActivity.start(
                            mActivity,
                            appoint.teacher_id,
                            appoint.series,
                            appoint.order_code,
                            appoint.is_teacher
                        )
                    }

                    else -> {
                        OneToOneSubscribeSuccessActivity.start(
                            mActivity,
                            appoint.teacher_id,
                            appoint.series,
                            appoint.order_code,
                            appoint.is_teacher
                        )
                    }
                }
            }
        }
    }

    override fun initListener() {
        mBind.apply {

        }
    }

    override fun createObserver() {
        super.createObserver()
        // The host activity is the lifecycle owner here, so this observer stays registered for the
        // activity's lifetime rather than the fragment view's.
        mViewModel.appointResult.observe(mActivity) {
            handleLiveData(it)
        }
        // Whatever Boolean the event carries, the handler reloads the list.
        eventViewModel.refreshAppointEvent.observeInFragment(this) {
            onRefreshSignal(it)
        }
    }

    private fun onRefreshSignal(it: Boolean?) {
        // Requests status 1, page 1 with a page size of 1000, the same query initView makes. This
        // fetches the whole list in one request, and no later pages are ever requested here.
        mViewModel.loadAppointments(status = 1, page = 1, pageSize = 1000)
    }

    override fun getScreenUrl(): String {
        // Tracking reports this screen under the fully qualified class name.
        return this::class.java.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // 页面 title
        properties.put("\$title", "1V1/预约记录")
        properties.put("page_type", "1V1")
        // The flag comes from isFirstInto() and is sent with every page-view event.
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }

    override fun initView(savedInstanceState: Bundle?) {
        // rvBooking gets only a layout manager here. Its adapter is chosen in handleLiveData once
        // is_teacher is known. Click listeners are set on both booked adapters up front, so
        // whichever one gets attached already responds to taps.
        mBind.apply {
            //今天
            rvToday.layoutManager = LinearLayoutManager(mActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            rvToday.adapter = adapter
            // The lambda's adapter parameter shadows the field, but onAdapterItemClick reads the
            // field directly.
            adapter.setOnItemClickListener { adapter, view, position ->
                onAdapterItemClick(adapter, view, position)
            }

            rvBooking.layoutManager = LinearLayoutManager(mActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            studentAdapter.setOnItemClickListener { adapter, view, position ->
                onStudentItemClick(adapter, view, position)
            }


            rvBooking.layoutManager = LinearLayoutManager(mActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            teacherAdapter.setOnItemClickListener { adapter, view, position ->
                onTeacherItemClick(adapter, view, position)
            }
        }
        // The first load happens after the lists are wired, so the result has adapters ready to
        // fill.
        mViewModel.loadAppointments(status = 1, page = 1, pageSize = 1000)
    }

    companion object {
        @JvmStatic
        fun newInstance(): BookingFragment {
            // Attaches an empty arguments bundle; the fragment reads nothing from it.
            val fragment =
                BookingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
