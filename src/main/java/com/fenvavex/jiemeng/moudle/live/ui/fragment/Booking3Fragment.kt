/*
 * Shows a paged list of appointment records fetched with type 3 from LiveViewModel, with
 * pull-to-refresh, load-more and playback on tap. The listeners and initView request pages, and
 * two observers on the same appointmentListResult handle each reply. The first observer shows or
 * hides the list; the second fills the adapter and ends the refresh or load-more state. Both read
 * mLoadedPage, which the listeners set before each request, so the reply is read as the page that
 * was asked for.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.databinding.FragmentBooking3Binding
import com.fenvavex.jiemeng.moudle.live.adapter.BookedAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveBackActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * 1V1预约记录Fragment
 */
class Booking3Fragment : BaseVmVbFragment<LiveViewModel, FragmentBooking3Binding>() ,ScreenAutoTracker {

    companion object {

        @JvmStatic
        fun newInstance() = Booking3Fragment().apply {
            arguments = Bundle()
        }
    }

    private val studentAdapter = BookedAdapter()

    /**
     * Shared by the listeners and both observers; it always names the last page requested, not the
     * last one received.
     */
    private var mLoadedPage = 1//已加载到的页数从第1页开始

    private val pageSize: Int = 200//每页获取的条数

    public override fun initListener() {
        mView.refreshLayout.setOnRefreshListener { //开启下拉刷新
            mLoadedPage = 1
            mViewModel.getAppointmentList(3, mLoadedPage, pageSize)
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            mView.refreshLayout.setNoMoreData(false)
        }
        mView.refreshLayout.setOnLoadMoreListener { // 开启加载
            // Advanced before the request; the failure branch in the second observer moves it
            // back.
            mLoadedPage++
            mViewModel.getAppointmentList(3, mLoadedPage, pageSize)
        }
    }


    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    /**
     * Properties reported with this screen's automatic page-view event.
     */
    override fun getTrackProperties(): JSONObject {
        val propertyJSONObject = JSONObject()
        propertyJSONObject.put("\$title", "1V1/预约记录")
        propertyJSONObject.put("page_type","1V1")
        propertyJSONObject.put("is_first_time_1",isFirstInto())
        return propertyJSONObject
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // This observer only decides visibility and attaches the adapter; paging state is handled
        // by the observer below.
        mViewModel.appointmentListResult.observe(mActivity) {
            parseState(it, {
                mView.apply {
                    val appointList = it.appoint_list
                    // A null or empty first page hides the list.
                    if (!appointList.isNullOrEmpty()) {
                        rvBooking.visibility = View.VISIBLE
                        rvBooking.adapter = studentAdapter
                        // Only page 1 replaces the list here, so an empty later page leaves
                        // earlier rows visible.
                        if (mLoadedPage == 1) {
                            studentAdapter.setList(appointList.toList())
                        }
                    } else if (mLoadedPage == 1) {
                        rvBooking.visibility = View.GONE
                    }

                }
            }, {})
        }

        // A second observer on the same LiveData, so every result passes through both observers.
        mViewModel.appointmentListResult.observe(mActivity) {
            parseState(it, {
                mView.apply {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh()
                    }
                    if (it.appoint_list != null) {
                        // Page 1 replaces the adapter data with a copy of the reply; any later
                        // page is appended.
                        if (mLoadedPage == 1) {//当为第一页时重新加载
                            val aryList = arrayListOf<Appoint>()
                            aryList.addAll(it.appoint_list!!)
                            studentAdapter.setList(aryList)
                        } else {
                            studentAdapter.addData(it.appoint_list!!)
                        }
                        // A short page means the end: with pageSize 200, 150 rows stop load-more,
                        // while exactly 200 allow another request.
                        if (it.appoint_list!!.size < pageSize) {
                            mView.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mView.refreshLayout.finishLoadMore()
                        }
                    } else {//当数据为null时
                        // A null list is treated as the end of the data.
                        mView.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }, {
                // On failure, an active refresh is closed; otherwise a failed load-more rolls the
                // page back, so a failed page 3 leaves 2 and the next load-more asks for 3 again.
                if (mView.refreshLayout.isRefreshing()) {
                    mView.refreshLayout.finishRefresh()
                } else if (mLoadedPage > 1) {
                    mLoadedPage--
                    mView.refreshLayout.finishLoadMore()
                }
            })
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mView.apply {
            rvBooking.layoutManager = LinearLayoutManager(mActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Only items with a non-empty playback_link open playback; every tap still sends the
            // click event.
            studentAdapter.setOnItemClickListener { _, _, position ->
                run {
                    val item =
                        studentAdapter.data[position]
                    SensorDataUpEventUitlis.upPageClickEvent(
                        "1V1/学生预约记录",
                        "已结束-${item.course_title}",
                        "",
                        "1V1"
                    )
                    if (!TextUtils.isEmpty(item.playback_link)) {
                        LiveBackActivity.start(
                            mActivity,
                            item.playback_link ?: "",
                            item.to_uid,
                            item.appoint_id
                        )
                    }
                }
            }
            // First request is page 1, matching the starting value of mLoadedPage.
            mViewModel.getAppointmentList(3, 1, pageSize)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
