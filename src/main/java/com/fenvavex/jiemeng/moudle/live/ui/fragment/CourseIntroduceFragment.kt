/*
 * Shows one teacher's courses in a vertical list and opens a course's detail screen when a row is
 * tapped. newInstance stores the teacher id and name in the fragment arguments, and initView reads
 * them back before the first course-list request. Each result from the view model fills the
 * adapter. Any event on the shared refreshResult reloads the list for the same teacher.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.isLogin
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCourseIntroductBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.live.adapter.CourseIntroduceAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 *
 * 课程介绍
 * **/
class CourseIntroduceFragment: BaseVmVbFragment<LiveViewModel, FragmentCourseIntroductBinding>() {
    companion object {

        /**
         * The argument keys written here must match those read in initView; if only one side
         * changes, the teacher id silently falls back to 0.
         */
        @JvmStatic
        fun newInstance(id: Int, teacherName: String) = CourseIntroduceFragment().apply {
            arguments = Bundle().apply {
                putInt("courseIntroduceTeacherId", id)
                putString("teacherName", teacherName)
            }
        }
    }

    private val adapter = CourseIntroduceAdapter()
    /**
     * Stays 0 until initView reads the arguments; both the first load and every refresh-triggered
     * load use this value.
     */
    private var teacherId = 0
    private var teacherName = ""

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        vm.courseListResult.observe(this) { data ->
            parseState(data, {
                mBinding.run {
                    val list = it.list
                    // A null or empty result is skipped, so the rows from the previous load stay
                    // on screen instead of being cleared.
                    if (!list.isNullOrEmpty()) {
                        // toList passes a fresh list rather than the result's own list object.
                        adapter.setList(list.toList())
                    }
                }
            }, {})
        }
        // Reload the course list whenever a refresh event arrives, whatever its value
        eventViewModel.refreshResult.observeInFragment(this) {
            vm.loadCourseList(teacherId, 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getInt yields 0 for a missing key, and the elvis covers null arguments, so teacherId is
        // never null.
        teacherId = arguments?.getInt("courseIntroduceTeacherId") ?: 0
        teacherName = arguments?.getString("teacherName", "") ?: ""
        mBinding.run {
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            introductRecycler.layoutManager = linearLayoutManager
            introductRecycler.adapter = adapter
            // The click position indexes the adapter's current data, so the tapped row always
            // matches what setList last displayed.
            adapter.setOnItemClickListener { _, _, position ->
                val courseInfo = adapter.data[position]
                // Opening the detail screen waits on isLogin; it passes the row's course_id and
                // term_id together with this fragment's teacherId.
                isLogin(mContext) { LiveDetail2Activity.start(mContext,  courseInfo.course_id, teacherId, courseInfo.term_id) }
            }
        }
        // Runs after teacherId is assigned above; moving it earlier would request courses for
        // teacher 0.
        vm.loadCourseList(teacherId, 1)

    }

    override fun initListener() {

    }
}
