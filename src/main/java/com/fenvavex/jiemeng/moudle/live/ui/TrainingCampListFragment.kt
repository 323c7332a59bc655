/*
 * Shows training-camp course entries in a list and decides what a tap does. The host creates the
 * fragment through newInstance, initView reads those arguments and wires the adapter, and setData
 * later replaces the list contents. Taps are handled only when tabType is 0: they log a click
 * event, then open playback for free courses or show a purchase popup for paid ones.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.databinding.FragmentTrainingCampListBinding
import com.fenvavex.jiemeng.moudle.live.adapter.TrainingCampCourseAdapter
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.popup.live.SVipLiveBuyTipPopupWindow
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel

class TrainingCampListFragment : BaseVmVbFragment<BaseViewModel, FragmentTrainingCampListBinding>() {

    private var tabType = 0
    private var isFree = true
    private var courseId = 0
    /**
     * Lazy, so tabType is captured when the adapter is first used; initView assigns tabType before
     * touching mAdapter, but calling setData before initView would build it with tabType still 0.
     */
    private val mAdapter by lazy { TrainingCampCourseAdapter(tabType) }

    companion object {
        private const val ARG_TAB_TYPE = "tab_type"
        private const val ARG_IS_FREE = "is_free"
        private const val ARG_COURSE_ID = "course_id"

        fun newInstance(tabType: Int, isFree: Boolean, courseId: Int): TrainingCampListFragment {
            val fragment = TrainingCampListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TAB_TYPE, tabType)
            bundle.putBoolean(ARG_IS_FREE, isFree)
            bundle.putInt(ARG_COURSE_ID, courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments the defaults are tabType 0, isFree true and courseId 0.
        tabType = arguments?.getInt(ARG_TAB_TYPE, 0) ?: 0
        isFree = arguments?.getBoolean(ARG_IS_FREE, true) ?: true
        courseId = arguments?.getInt(ARG_COURSE_ID, 0) ?: 0
        getBinding().courseRecyclerView.apply {
            layoutManager = LinearLayoutManager(getHostActivity())
            adapter = mAdapter
        }
        // The position indexes the adapter's current list, so getItem returns the tapped Appoint.
        mAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(mAdapter.getItem(position))
        }
    }

    override fun initListener() {
    }

    fun setData(list: List<Appoint>) {
        // Replaces everything shown with a mutable copy of the given entries.
        mAdapter.setList(list.toMutableList())
    }

    private fun onItemClick(appoint: Appoint) {
        // Taps on any other tab do nothing, not even the click event.
        if (tabType != 0) return
        SensorDataUpEventUitlis.upPageClickEvent(
            "课程列表页",
            "观看回放",
            "",
            "训练营",
            ""
        )
        if (isFree) {
            // 免费课程直接播放
            if (!TextUtils.isEmpty(appoint.playback_link)) {
                // A null to_uid is passed as an empty string.
                LiveBackActivity.start(
                    getHostActivity(),
                    appoint.playback_link ?: "",
                    appoint.to_uid?.toString() ?: ""
                )
            }
        } else {
            // 收费课程弹出购买窗口
            val popupWindow = SVipLiveBuyTipPopupWindow(getHostActivity())
            // Centered on the activity's decor view with no offset.
            popupWindow.showAtLocation(
                getHostActivity().window?.decorView,
                Gravity.CENTER,
                0,
                0
            )
        }
    }
}
