/*
 * Shows one author's courses in a two-column grid, with pull-to-refresh and load-more paging. The
 * author name comes from the "name" intent extra and is stored before the base class's onCreate
 * runs. Each request passes the author name and loadedNum to the view model. Results come back
 * through the authorCourseListResult observer into handleResult. handleResult updates courseList,
 * which is the same list the adapter displays, and then moves loadedNum forward so the next page
 * starts after the items already held.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCourseListWithAuthorBinding
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseListDataBean
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.my.viewmodel.MyCollectAuthorViewModel
import com.fenvavex.jiemeng.moudle.works.adapter.CourseListWithAuthorDetailsAdapter
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.parseState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.network3.a

class CourseListWithAuthorActivity :
    BaseVmVbActivity<MyCollectAuthorViewModel, ActivityCourseListWithAuthorBinding>() {

    /**
     * The adapter is built over this same list object, so changes made here show up once
     * notifyDataSetChanged is called.
     */
    private var courseList: MutableList<CourseBean> = mutableListOf()
    /**
     * Holds the number of courses currently loaded and is sent as the offset of the next request,
     * so 0 means the first page.
     */
    private var loadedNum = 0;
    private var authorName: String? = null


    private val courseItemListAdapter by lazy {
        CourseListWithAuthorDetailsAdapter(R.layout.item_dictionary_course_list, courseList)
    }

    /**
     * Worked example: total 25, 20 already held, and the page brings 5 more, so loadedNum becomes
     * 25; since 25 >= 25, the footer switches to no more data.
     */
    private fun handleResult(it: a<CourseListDataBean>) {
        parseState(it, {

            // The list is cleared only when the refresh spinner is active, so refresh results
            // replace the list while load-more results are appended.
            if (binding.refreshLayout.isRefreshing) {
                courseList.clear()
                binding.refreshLayout.finishRefresh()
            }
            // A null list leaves both the courses and the load-more footer as they were.
            it.list?.let { it1 ->
                courseList.addAll(it1)
                courseItemListAdapter.notifyDataSetChanged()
                loadedNum = courseList.size
                if (loadedNum >= it.total) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }, {
            // On failure both indicators are stopped, because the request could have come from
            // either gesture.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    companion object {
        fun start(context: Context, name: String?) {
            context.startActivity(Intent(context, CourseListWithAuthorActivity::class.java).apply {
                putExtra("name", name)
            })
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.authorCourseListResult.observe(this) {
            handleResult(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The name is read before super.onCreate, so it is already set for the base class's setup.
        intent?.apply {
            authorName = this.getStringExtra("name")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the name is null no request is sent and the grid stays empty.
        authorName?.apply {
            viewModel.requestAuthorCourseList(this, loadedNum)
        }
        binding.courseList.apply {
            layoutManager =
                GridLayoutManager(this@CourseListWithAuthorActivity, 2)

            // Adds the divider only once, so running this again does not stack extra spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    CustomGridDividerItemDecoration(
                        this@CourseListWithAuthorActivity,
                        dp2px(this@CourseListWithAuthorActivity, 12f),
                        2,
                        resources.getColor(R.color.transparent)
                    )
                )
            }
            adapter = courseItemListAdapter
        }
        binding.courseList.setNestedScrollingEnabled(false)
        binding.titleBar.setTitleText(authorName)
        binding.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
    }

    override fun initListener() {
        binding.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }
        })
        binding.refreshLayout.apply {
            setOnRefreshListener {
                onRefresh(it)
            }
            setOnLoadMoreListener {
                onLoadMore(it)
            }
        }

        courseItemListAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Only the offset is reset here; the old courses are removed in handleResult when the new
        // response arrives during the refresh.
        loadedNum = 0
        authorName?.apply {
            viewModel.requestAuthorCourseList(this, loadedNum)
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        authorName?.apply {
            viewModel.requestAuthorCourseList(this, loadedNum)
        }
    }

    /**
     * The position indexes courseList directly, because the adapter shows that same list.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        CourseDetailActivity.start(
            this,
            courseList[position].id,
            courseList[position].title,
            courseList[position].video_id
        )
    }


}
