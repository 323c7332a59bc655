/*
 * Shows a course's detail images and a talk-to-teacher button for one course. The course id and
 * video id arrive in the argument bundle, are read in onCreate, and initView then requests the
 * detail from CourseViewModel and attaches the image adapter to the RecyclerView. When the detail
 * arrives, the observer sets the button's visibility, stores the teacher session uid, publishes
 * the cover url to the shared eventViewModel and fills the adapter's list. A click on the button,
 * when logged in, records a click event and opens chat with the stored uid.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.isLogin
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCourseInfoBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.course.adapter.CourseDetailImageListAdapter
import com.fenvavex.jiemeng.moudle.course.bean.ImagUrlBean
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 课程详情
 */
class CourseInfoFragment : BaseVmVbFragment<CourseViewModel, FragmentCourseInfoBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(courseId: String?, videoId: String): CourseInfoFragment {
            return CourseInfoFragment().apply {
                arguments = Bundle().apply {
                    // The key "cousrId" must match the one read in onCreate, spelled the same way.
                    putString("cousrId", courseId)
                    putString("videoId", videoId)
                }
            }
        }
    }

    /**
     * Stays null when no course id was passed, and then initView requests nothing.
     */
    private var courseId: String? = null

    /**
     * 老师跟学生会话Uid
     */
    @Volatile
    private var teacherSessionUid: Int = 0

    /**
     * 课程详情图片
     */
    private val imgList = mutableListOf<ImagUrlBean>()

    /**
     * The adapter is built on imgList itself, so adding to imgList and notifying is enough to show
     * new images.
     */
    private val courseDetailImageListAdapter: CourseDetailImageListAdapter by lazy {
        CourseDetailImageListAdapter(R.layout.item_course_detail_image_list, imgList)
    }

    private var videoId = ""

    override fun initListener() {
        setOnClickNoRepeat(mViewBind.ivTalkToTeacher) {
            context?.isLogin {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "课程详情-老师介绍",
                    "问问老师",
                    "",
                    ""
                )
                MyToolUtils.goToChatActivity(
                    teacherSessionUid.toString()
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        viewModel.courseInfo.observe(this) { data ->
            parseState(data, { courseBean ->
                mViewBind.ivTalkToTeacher.visibility =
                    if ((courseBean.teacher_session_uid ?: 0) > 0) View.VISIBLE else View.GONE
                // A null uid is stored as 0, and the button above is hidden for any uid not above
                // 0, such as 0 or -1.
                teacherSessionUid = courseBean.teacher_session_uid ?: 0
                eventViewModel.courseCoverUrl.apply {
                    value = courseBean.cover_url
                }
                // Appends to the existing entries rather than replacing them.
                imgList.addAll(courseBean.details)
                courseDetailImageListAdapter.notifyDataSetChanged()
            }, {
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseId = it.getString("cousrId")
            // A missing videoId becomes an empty string, so the view model always gets a non-null
            // value.
            videoId = it.getString("videoId") ?: ""
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        courseId?.let {
            viewModel.getCourseDetail(it, videoId)
        }
        mViewBind.rvInfo.initRecyclerView(
            LinearLayoutManager(mActivity),
            courseDetailImageListAdapter,
            false
        )
    }


}
