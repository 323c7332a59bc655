/*
 * Shows a course's chapter list, keeps one entry marked selected and scrolls to it. The course id
 * and name arrive as arguments read in onCreate, and initView requests the directory and sets up
 * the list. When the result arrives, the observer marks the entry at the host's current position,
 * and later next-position events move the mark forward. A click marks the entry, asks a
 * CourseDetailActivity host to play that index and reports a click event. Scrolling waits for the
 * adapter's next change notification.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCourseDiredtoryBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.course.adapter.CatalogAdapter
import com.fenvavex.jiemeng.moudle.course.bean.CourseDirectoryBean
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import me.hgj.jetpackmvvm.ext.parseState

class CourseDiredtoryFragment : BaseVmVbFragment<CourseViewModel, FragmentCourseDiredtoryBinding>() {

    private var courseId: String? = null
    private var courseName: String? = null

    /**
     * Backing list handed to the adapter; each bean's isSelected flag marks the playing chapter.
     */
    private val courseDirectoryList = mutableListOf<CourseDirectoryBean>()
    private val catalogAdapter = CatalogAdapter()

    /**
     * 播放下一节课程
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun playNext(position: Int) {
        // Clears every other flag, so with five items and position 2 only index 2 stays selected.
        courseDirectoryList.forEachIndexed { index, bean ->
            bean.isSelected = index == position
        }
        // Registered before the notify below so the one-shot observer catches this very refresh.
        smoothScrollToPosition(position)
        catalogAdapter.notifyDataSetChanged()
    }

    /**
     * 设置目录要滚动到的位置
     */
    private fun smoothScrollToPosition(position: Int) {
        // One-shot observer that scrolls after the next onChanged and then removes itself, so the
        // scroll runs once the list has been redrawn.
        catalogAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mViewBind.rvDirectoryList.smoothScrollToPosition(position)
                catalogAdapter.unregisterAdapterDataObserver(this)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        catalogAdapter.setOnItemClickListener { _, _, position ->
            playNext(position)
            // Only a CourseDetailActivity host starts playback, and it gets the same index as the
            // adapter.
            if (mActivity is CourseDetailActivity) {
                val activity = mActivity as CourseDetailActivity
                activity.playCourse(position)
            }
            SensorDataUpEventUitlis.upPageClickEvent(
                "课程详情-课程大纲",
                courseDirectoryList[position].title, "", "课程详情"
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.courseDirectoryResult.observe(this) { result ->
            parseState(result, { data ->
                val lists = data.list
                courseDirectoryList.clear()
                // With any other host nothing is added, so the adapter receives an empty list.
                if (mActivity is CourseDetailActivity) {
                    val activity = mActivity as CourseDetailActivity
                    lists.forEachIndexed { index, bean ->
                        val currentPosition = activity.getCurrentPosition()
                        bean.isSelected = index == currentPosition
                        courseDirectoryList.add(bean)
                        if (index == currentPosition) {
                            smoothScrollToPosition(currentPosition)
                        }
                    }
                }
                catalogAdapter.setList(courseDirectoryList)
            }, {

            })
        }

        getEventViewModel().nextPositionEvent.observeInFragment(this, Observer { nextPosition ->
            if (nextPosition <= courseDirectoryList.size - 1) {
                playNext(nextPosition)
            }

        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        // No request is made when the argument was missing.
        courseId?.let { mViewModel.getCourseDirectory(it) }
        initRecyclerView(
            mViewBind.rvDirectoryList, LinearLayoutManager(mActivity),
            catalogAdapter, false
        )
        mViewBind.apply {
            titleText.text = courseName
            rvDirectoryList.isNestedScrollingEnabled = false
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(courseId: String?, courseName: String?): CourseDiredtoryFragment {
            return CourseDiredtoryFragment().apply {
                val bundle = Bundle()
                bundle.putString("courseId", courseId)
                bundle.putString("courseName", courseName)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseId = it.getString("courseId")
            courseName = it.getString("courseName")
        }
    }

}
