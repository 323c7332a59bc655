/*
 * Shows a vertical list of appointment records loaded through LiveViewModel and routes each record
 * to a follow-up screen or a time-change popup. initView builds the adapter, layout manager and
 * click handlers, then requests the list. createObserver fills the list when a successful result
 * arrives, and reloads it whenever the shared appointmentChangedEvent fires. The screen name and
 * properties are reported through ScreenAutoTracker.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentBooking2Binding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.live.adapter.NoBookingAdapter
import com.fenvavex.jiemeng.moudle.live.ui.MiniClassBuySuccessActivity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneSubscribeSuccessActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.pop.live.ChangeLiveRemarkTimePopupWindow
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class Booking2Fragment : BaseVmVbFragment<LiveViewModel, FragmentBooking2Binding>() ,
    ScreenAutoTracker {
    companion object {
        @JvmStatic
        fun newInstance(): Booking2Fragment {

            // The fragment is created with an empty arguments bundle, so it reads no inputs from
            // arguments.
            val mBook2Fragment = Booking2Fragment()
            val bundle = Bundle()

            mBook2Fragment.arguments = bundle
            return mBook2Fragment
        }
    }

    private lateinit var studentAdapter: NoBookingAdapter

    override fun initListener() {
        binding.apply {
        }
    }


    override fun createObserver() {
        super.createObserver()
        // This observer uses studentAdapter, so initView must have assigned it before a successful
        // result arrives. The host activity is the lifecycle owner here.
        viewModel.appointmentListResult.observe(mActivity) {
            // The failure callback is empty, so an error leaves the list as it was.
            parseState(it, { response ->
                //成功
                val appointList = response.appoint_list
                // A null or empty list hides the RecyclerView, but the adapter keeps its previous
                // items.
                if (appointList.isNullOrEmpty()) {
                    this.binding.rvBooking.visibility = View.GONE
                } else {
                    binding.rvBooking.visibility = View.VISIBLE

                    // The adapter is set again on every non-empty result, and setList replaces all
                    // earlier rows.
                    binding.rvBooking.adapter = studentAdapter
                    studentAdapter.setList(appointList.toList())
                }
            }, {
            })
        }

        // Any appointment change posted elsewhere reloads the list with the same arguments as the
        // first load.
        getEventViewModel().appointmentChangedEvent.observeInFragment(this) {
            viewModel.getAppointmentList(2, 1, 1000)
        }

    }

    override fun getScreenUrl(): String {
        return Booking2Fragment::class.java.name
    }

    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("\$title", "1V1/预约记录")
        jsonObject.put("page_type", "1V1")
        jsonObject.put("is_first_time_1", isFirstInto())
        return jsonObject
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The row callback opens the time-change popup with the item's order code, appointment id
        // and series. Its result callback is empty, so any refresh comes through
        // appointmentChangedEvent.
        studentAdapter = NoBookingAdapter {
            ChangeLiveRemarkTimePopupWindow(mActivity,
                it.order_code,
                2,
                it.appoint_id,
                it.series
            ) {
            }.showAtLocation(
                binding.root,
                Gravity.BOTTOM,
                0,
                0
            )
        }

        binding.rvBooking.layoutManager =
            LinearLayoutManager(mActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        // Each tap sends a click event carrying the course title before it navigates.
        studentAdapter.setOnItemClickListener { _, _, position ->
            val studentLessonItem = studentAdapter.data[position]
            SensorDataUpEventUitlis.upPageClickEvent("1V1/学生预约记录",
                "未预约-${studentLessonItem.course_title}",
                "",
                "1V1")
            // Only mini_type == 1 opens the mini-class screen. Null, 0 or any other value goes to
            // the one-to-one screen.
            if (studentLessonItem.mini_type!=null&&studentLessonItem.mini_type==1){
                //跳转到小班课
                MiniClassBuySuccessActivity.start(
                    mActivity,
                    studentLessonItem.teacher_id,
                    studentLessonItem.series,
                    studentLessonItem.order_code,
                    studentLessonItem.is_teacher
                )
            }else{
                OneToOneSubscribeSuccessActivity.start(
                    mActivity,
                    studentLessonItem.teacher_id,
                    studentLessonItem.series,
                    studentLessonItem.order_code,
                    studentLessonItem.is_teacher
                )
            }
        }
        // The first load runs after the adapter and layout manager are ready.
        viewModel.getAppointmentList(2, 1, 1000)

    }
}
