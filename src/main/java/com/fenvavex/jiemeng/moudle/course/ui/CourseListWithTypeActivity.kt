/*
 * Shows the courses of one category, whose id and title arrive as intent extras set by start. The
 * category id drives every CourseViewModel request. Results arrive through the observer set in
 * createObserver. Each success refills the courses list that the adapter shares, and
 * pull-to-refresh repeats the same request. Tapping an item opens CourseDetailActivity through
 * privacy and login checks, and getTrackProperties supplies page properties for screen tracking.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCourseListWithTypeBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.course.adapter.CourseListWithTypeAdapter
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class CourseListWithTypeActivity :
    BaseVmVbActivity<CourseViewModel, ActivityCourseListWithTypeBinding>(),
    ScreenAutoTracker {
    /**
     * Null when the launching intent lacks the extra; then initView makes no request and the list
     * stays empty.
     */
    private var cateId: String? = null
    private var title: String? = null
    private val courses = mutableListOf<CourseBean>()
    /**
     * The adapter holds this same courses list, so the observer updates it by editing courses and
     * then notifying.
     */
    private val adapter by lazy {
        CourseListWithTypeAdapter(
            R.layout.item_course_with_type_list,
            courses
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, cateId: String, title: String) {
            val intent = Intent(context, CourseListWithTypeActivity::class.java)
            // These keys must match the ones read back in onCreate.
            intent.putExtra("cateId", cateId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            cateId = it.getStringExtra("cateId")
            title = it.getStringExtra("title")
        }
        // Reading the extras first means cateId and title are already set before the base onCreate
        // runs.
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
        title?.let { mViewBind.titleBar.setTitleText(it) }
        cateId?.let {
            mViewModel.getCourses(it)
        }
        mViewBind.rvCollectList.initRecyclerView(LinearLayoutManager(this), adapter, false)
        mViewBind.rvCollectList.addItemDecoration(
            CustomDividerItemDecoration(
                this, dp2px(12f), resources.getColor(R.color.transparent)
            )
        )
        // Only pull-to-refresh is offered, and each response replaces the full list, so no paging
        // state is kept.
        mViewBind.courseRefreshLayout.setEnableLoadMore(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.courses.observe(this) {
                resultState -> parseState(resultState, { courseListDataBean ->
                        if (mViewBind.courseRefreshLayout.isRefreshing()) {
                            mViewBind.courseRefreshLayout.finishRefresh()
                        }
            // Each result replaces the whole list, not appends. The failure callback keeps the
            // previous items.
            courses.clear()
            courses.addAll(courseListDataBean.list)
            adapter.notifyDataSetChanged()
        }, {
            if (mViewBind.courseRefreshLayout.isRefreshing()) {
                mViewBind.courseRefreshLayout.finishRefresh()
            }
        })
        }
    }

    override fun initListener() {
        // A refresh repeats the request for the same category and does not clear the current items
        // first.
        mViewBind.courseRefreshLayout.setOnRefreshListener { cateId?.let { mViewModel.getCourses(it) } }
        mViewBind.titleBar.setOnChildViewClick(object :
            MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }
        })
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            // Opening a course needs privacy consent and a logged-in user
            checkIsAgreePrivacyAgreement({
                isLogin {
    // Position i indexes courses directly, which works because the adapter displays that same list
    // in the same order.
    CourseDetailActivity.start(this@CourseListWithTypeActivity, courses[i].id, courses[i].title, courses[i].video_id)
        }
            }, {})
        }
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // A title of null is still passed to put.
        properties.put("\$title", title)
        properties.put("page_type", "分类聚合页")
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }

    override fun getScreenUrl(): String {
        // The fully qualified class name serves as the tracked screen URL.
        return javaClass.name
    }
}
