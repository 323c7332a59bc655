/*
 * Shows a video's sections as a vertical list, sets each section's type from a playback position
 * posted on a shared event view model, and turns a tap on a row into a seek request and a logged
 * click.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentDotBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.course.adapter.DotAdapter
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class DotFragment : BaseVmVbFragment<CourseViewModel, FragmentDotBinding>() {

    private val adapter = DotAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // The event carries a pair: the video details with their sections, and a position in the
        // same units as each section's sec.
        eventViewModel.videoProgressEvent.observe(this) {
            it.apply {
                val videoDetailsBean = it.first
                var index = it.second
                val sectionList = videoDetailsBean.sections
                // A position of 0 falls back to the stored progress; if that is also 0, every
                // section gets type 0.
                if (index == 0) {
                    index = videoDetailsBean.progress.toInt()
                }
                // 根据当前播放位置标记每个章节的状态
                if (!sectionList.isNullOrEmpty()) {
                    sectionList.forEachIndexed { i, sectionListItem ->
                        if (index == -1) {
                            sectionListItem.type = 2
                        } else if (index == 0) {
                            sectionListItem.type = 0
                        } else {
                            // A section leaves type 0 two units before its sec. Example with
                            // sections at 10 and 60 and position 30: the first gets type 1 because
                            // 30 < 60, and the second gets type 0 because 30 < 58.
                            if (index < sectionListItem.sec - 2) {
                                sectionListItem.type = 0
                            } else {
                                // Every section except the last is bounded by the next one's sec:
                                // type 1 before that bound, type 2 at or after it.
                                if (i != sectionList.size - 1) {
                                    if (index < sectionList[i + 1].sec) { //正在展开
                                        sectionListItem.type = 1
                                    } else {
                                        sectionListItem.type = 2
                                    }
                                } else {
                                    // The last section has no following bound, so it keeps type 1
                                    // once the position reaches it.
                                    sectionListItem.type = 1
                                }
                            }
                        }
                    }
                }
                // A null section list gives setList null. Otherwise the adapter gets a new list
                // that holds the same item objects just updated.
                adapter.setList(sectionList?.toMutableList())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            rvInfo.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rvInfo.adapter = adapter
            // A tap posts the section's sec as the seek target and reports the click with the
            // section title.
            adapter.setOnItemClickListener { _, _, position ->
                val sectionListItem = adapter.data[position]
                eventViewModel.videoSeekEvent.postValue(sectionListItem.sec)
                SensorDataUpEventUitlis.upPageClickEvent("课程详情-课程章节", sectionListItem.sec_title, "", "课程详情")
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DotFragment {
            val fragment = DotFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initListener() {

    }
}
