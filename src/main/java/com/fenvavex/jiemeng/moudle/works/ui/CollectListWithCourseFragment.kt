/*
 * Shows the user's collected courses in a two-column grid with pull-to-refresh and load-more, fed
 * by CourseViewModel.queryCollectCourseList and its collectListResult LiveData. Each request sends
 * the page field. The observer uses total and page to choose between showing the empty view,
 * replacing the list or appending to it. It then updates page and tells the refresh layout whether
 * more data remains. Tapping an item opens CourseDetailActivity.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCollectCourseBinding
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.moudle.works.adapter.CollectCourseAdapter
import com.fenvavex.jiemeng.utils.GridSpaceDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.parseState
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 课程收藏列表
 */
class CollectListWithCourseFragment : BaseVmVbFragment<CourseViewModel, FragmentCollectCourseBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = CollectListWithCourseFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Not a page index. After each non-empty load it is set to the size of adapter.data, and that
     * count is what the next query sends.
     */
    private var page: Int = 0
    /**
     * One adapter for the fragment's lifetime; its data size drives both page and the no-more-data
     * check.
     */
    private val adapter = CollectCourseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun initListener() {
        mDatabind.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        mViewModel.collectListResult.observe(this) { data ->
            parseState(data, {
                // Guarded so that a result from load-more leaves refresh state alone.
                if (mDatabind.refreshLayout.isRefreshing()) {
                    mDatabind.refreshLayout.finishRefresh()  //完成刷新
                }
                val list = it.list
                if (it.total == 0) {
                    adapter.data.clear()
                    adapter.setEmptyView(R.layout.layout_emp_list)
                    adapter.notifyDataSetChanged()
                } else if (page == 0) {
                    adapter.setList(list)
                    page = adapter.data.size
                } else {
                    // An empty page on load-more leaves page unchanged.
                    if (list.size > 0) {
                        adapter.addData(list)
                        page = adapter.data.size
                    }
                }
                // With total 0 this is always true, so that case also ends with
                // finishLoadMoreWithNoMoreData().
                if (adapter.data.size >= it.total) {
                    // Example: total 25 with loads of 10 and 10 gives 20 < 25, so loading
                    // continues. A third load of 5 gives 25 >= 25 and ends here.
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData() //完成加载并标记没有更多数据
                } else {
                    mDatabind.refreshLayout.finishLoadMore()  //完成加载 -  完成刷新
                }
            }, {
                // On failure both gestures are closed as unsuccessful, whichever started the
                // request. page is untouched, so a retry repeats the same query.
                mDatabind.refreshLayout.finishRefresh(false)
                mDatabind.refreshLayout.finishLoadMore(false)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.apply {
            // Two spans, matching the span count given to GridSpaceDecoration.
            val layoutManager = GridLayoutManager(mActivity, 2)
            setLayoutManager(layoutManager)
            addItemDecoration(
                GridSpaceDecoration(
                    2,
                    dp2px(8),
                    dp2px(8),
                    dp2px(16)
                )
            )
            adapter = this@CollectListWithCourseFragment.adapter
        }
        adapter.setOnItemClickListener(this::onItemClick)

        // First load with page 0, so its result takes the setList branch.
        mViewModel.queryCollectCourseList(page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onRefresh(it: RefreshLayout) {
        // Resetting to 0 sends the next result into the setList branch instead of the addData branch.
        page = 0
        mViewModel.queryCollectCourseList(page)
        // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData disabled it.
        mDatabind.refreshLayout.setNoMoreData(false)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Sends the current item count, so the server returns what comes after the items already
        // shown.
        mViewModel.queryCollectCourseList(page)
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes the item at position is a CourseBean; reading any other type throws ClassCastException.
        val bean = adapter.data[position]
        CourseDetailActivity.start(mActivity, bean.course_id, bean.course_title, bean.video_id)
    }

}
