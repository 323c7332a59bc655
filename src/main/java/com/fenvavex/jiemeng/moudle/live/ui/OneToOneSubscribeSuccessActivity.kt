/*
 * Shows the screen after a one-to-one lesson booking succeeds: booking data comes in through the
 * launching intent, and initView asks LiveViewModel for the appointment detail, the order readme
 * and the live state. Observers in createObserver fill the comment list, the date list and the
 * readme image. Each live-state result restarts a one-second polling timer that swaps the disabled
 * enter button for the active one once the lesson is under five minutes away. Picking a date opens
 * a time-change popup, and confirming it refreshes the live state. Analytics page properties come
 * from getTrackProperties.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.common.core.ext.view.setRoundCorner
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityOneToOneSubscribeSuccessBinding
import com.fenvavex.jiemeng.moudle.live.adapter.CommentAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.SubscribeDateAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.pop.live.ChangeLiveRemarkTimePopupWindow
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class OneToOneSubscribeSuccessActivity : BaseVmVbActivity<LiveViewModel,
        ActivityOneToOneSubscribeSuccessBinding>(), ScreenAutoTracker {
    /**
     * Sent to appointDesc only; the enter button instead uses liveAppointId from the live-state
     * response.
     */
    private var appointId = 0
    private var series = 0
    private var orderCode = ""
    private var isTeacher = false
    private var timer: CountDownTimer? = null
    private var mTitle = ""
    private var teacherId: Int = 0
    private var liveAppointId: Int = 0
    private val commentAdapter = CommentAdapter()
    private lateinit var subscribeDateAdapter: SubscribeDateAdapter
    override fun getTrackProperties(): JSONObject {
        // mTitle is only set here, and the enter-button click event reuses it, so that event sends
        // an empty title if this has not yet run. For example, series 1 yields the base title plus
        // the set-course suffix.
        mTitle = "1V1/预约成功" + if (series == 1) {
            "-套课"
        } else {
            ""
        }
        return JSONObject().apply {
            put("\$title", mTitle)
            put("page_type", "1V1")
            put("is_first_time_1", isFirstInto())
        }
    }

    override fun getScreenUrl(): String {
        return this.javaClass.name
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to 0, an empty string and false.
        intent?.let {
            appointId = it.getIntExtra("id", 0)
            series = it.getIntExtra("series", 0)
            orderCode = it.getStringExtra("orderCode") ?: ""
            isTeacher = it.getBooleanExtra("isTeacher", false)
        }
        mBinding.vStatusBar.layoutParams.height = getStatusBarHeight(this)
        // The callback's pair gives a mode (first) and a date item (second). Both go to the popup,
        // whose confirm callback re-requests the live state, which restarts the timer through the
        // mliveStateModel observer.
        subscribeDateAdapter = SubscribeDateAdapter(isTeacher) {
            val dialog = ChangeLiveRemarkTimePopupWindow(
                this,
                orderCode,
                it.first,
                it.second.appoint_id,
                series,
                {
                    mViewModel.getLiveState()
                }
            )
            dialog.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0);
            // Only mode 2 logs the purchase-page click event.
            if (it.first == 2) {
                SensorDataUpEventUitlis.upPageClickEvent("私教购买成功页", "去预约时间", "", "")
            }
        }
        LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
            mBinding.rvComment.layoutManager = this
            mBinding.rvComment.adapter = commentAdapter
        }
        LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
            mBinding.rvDate.layoutManager = this
            mBinding.rvDate.adapter = subscribeDateAdapter
        }
        setRoundCorner(mBinding.clTop, dp2px(8))
        //请求接口
        mViewModel.appointDesc(appointId, 1)
        mViewModel.getOrderReadme(orderCode)
        mViewModel.getLiveState()
    }

    private fun createTimer(endTime: Long): CountDownTimer {
        // A 24-hour span ticking every second, used as a poll rather than a visible countdown.
        // Each new live-state result replaces it.
        val totalTime: Long = (24 * 60 * 60 * 1000).toLong() //总时间
        val interval: Long = 1000
        val timer =
            object : CountDownTimer(totalTime, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    val binding = mBinding
                    // endTime is compared with System.currentTimeMillis, so it is epoch
                    // milliseconds. For a 10:00 start, the first tick after 09:55 switches the
                    // buttons. An endTime of 0 never switches them.
                    if (endTime != 0L && System.currentTimeMillis() + 5 * 60 * 1000 > endTime) {
                        // Cancels the field timer, which is this one, so the switch happens once
                        // and ticking stops.
                        closeTiming()
                        binding.stvEnter.visibility = View.VISIBLE
                        binding.stvNoEnter.visibility = View.GONE
                    }
                }

                override fun onFinish() {
                    closeTiming()
                }
            }
        return timer
    }

    /**
     * Safe to call repeatedly. Nulling the field lets the next live-state result create a fresh
     * timer.
     */
    private fun closeTiming() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        mViewModel.readmeModel.observe(this, Observer {
            parseState(
                it, {
                    // readme_img is parsed as a URI and shown in the tip image. The error branch
                    // does nothing.
                    mBinding.ivTip.showImage(Uri.parse(it.readme_img))
                }, {

                })
        })
        mViewModel.liveRoomModel.observe(this, Observer {
            parseState(
                it, { data ->
                    teacherId = data.teacher_id
                    commentAdapter.setList(data.comment)
                    // Replaces the date rows whose clicks open the time-change popup set up in
                    // initView.
                    subscribeDateAdapter.setList(data.appoint)
                }, {

                })
        })
        mViewModel.mliveStateModel.observe(this, Observer {
            parseState(
                it, { data ->
                    liveAppointId = data.appoint_id
                    // Any running timer is cancelled and the buttons reset to the not-yet-open
                    // state, so only one poll runs per result.
                    closeTiming()
                    mBinding.stvEnter.visibility = View.GONE
                    mBinding.stvNoEnter.visibility = View.VISIBLE
                    timer = createTimer(data.start_time)
                    timer?.start()
                }, {

                })
        })
    }

    override fun initListener() {
        setOnclickNoRepeat(mBinding.ivBack) {
            finish()
        }
        setOnclickNoRepeat(mBinding.stvNoEnter) {
        }
        setOnclickNoRepeat(mBinding.stvEnter) {
            // Uses the appoint_id from the latest live state, still 0 if that response has not
            // arrived.
            MyToolUtils.goToOneToOne(this@OneToOneSubscribeSuccessActivity, liveAppointId)
            SensorDataUpEventUitlis.upPageClickEvent(mTitle, "开始1对1书法教学", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy so no tick touches mBinding after the screen is gone.
        closeTiming()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int, series: Int, orderCode: String, isTeacher: Boolean) {
            val intent = Intent(context, OneToOneSubscribeSuccessActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("series", series)
            intent.putExtra("orderCode", orderCode)
            intent.putExtra("isTeacher", isTeacher)
            context.startActivity(intent)
        }
    }
}
