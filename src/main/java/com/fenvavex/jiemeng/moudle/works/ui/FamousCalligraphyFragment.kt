/*
 * Shows a paged two-column grid of guide items for one category, loaded through the view model and
 * extended by pull-to-refresh and load-more. The view is set up in a fixed order: initView reads
 * the category id, builds the grid and adapter, attaches listeners, then requests page 1. Results
 * arrive in the observer, which replaces the list on page 1 and appends on later pages.
 * mCurrentPage is shared state: the listeners change it before each request, and the observer
 * reads it to choose between replacing and appending. Tapping an item opens the course detail
 * screen and reports a click event.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.CourseFamousGuideList
import com.fenvavex.jiemeng.databinding.FragmentFamousCalligraphyBinding
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.works.adapter.FamousCalligraphyAdapter
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.GridSpaceDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @Description: 名帖赏析
 */

class FamousCalligraphyFragment : BaseVmVbFragment<WorksViewModel, FragmentFamousCalligraphyBinding>() {
    companion object {
        private const val KEY_CATE_ID = "cate_id"

        /**
         * Stores cateId in the arguments bundle so it survives fragment recreation; initView reads
         * it back and falls back to 0.
         */
        fun newInstance(cateId: Int = 0): FamousCalligraphyFragment {
            val fragment = FamousCalligraphyFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_CATE_ID, cateId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter is built over this same list, so every change here must be followed by a notify
     * call on mAdapter.
     */
    private val mDataList: MutableList<CourseFamousGuideList> = mutableListOf()
    private var mCateId = 0
    /**
     * Pages count from 1; refresh resets this to 1, and load-more increments it before requesting.
     */
    private var mCurrentPage = 1
    private var mPageSize = 20
    private lateinit var mAdapter: FamousCalligraphyAdapter


    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        viewModel.courseFamousGuideResult.observe(viewLifecycleOwner) {
            parseState(it, {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                val dataItems = it.list
                // An empty page 1 clears the grid, while an empty later page keeps the existing
                // items; in both cases load-more is switched off.
                if (dataItems.isNullOrEmpty()) {
                    if (mCurrentPage == 1) {
                        mDataList.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@parseState
                }
                if (mCurrentPage == 1) {
                    mDataList.clear()
                    mDataList.addAll(dataItems)
                    mAdapter.notifyDataSetChanged()
                } else {
                    val preSize = mDataList.size
                    mDataList.addAll(dataItems)
                    // Only the appended range is announced: with 20 items already shown and 15 new
                    // ones, positions 20 to 34 are inserted.
                    mAdapter.notifyItemRangeInserted(preSize, dataItems.size)
                }
                // A page shorter than the page size, such as 15 of 20, is treated as the last one,
                // so load-more is disabled.
                if (dataItems.size < mPageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }, {
                // A failed refresh only stops the spinner. A failed load-more steps the page back,
                // so the next attempt requests the same page again.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    binding.refreshLayout.finishLoadMore()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCateId = arguments?.getInt(KEY_CATE_ID) ?: 0
        setupRecyclerView()
        setupListeners()
        loadData()
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(mActivity, 2)
        binding.recyclerView.apply {
            addItemDecoration(GridSpaceDecoration(2, dp2px(12), dp2px(12), dp2px(12)))
            setLayoutManager(layoutManager)
            itemAnimator?.changeDuration = 0
            // The adapter must exist before setupListeners runs, because that method registers the
            // item click on mAdapter.
            mAdapter = FamousCalligraphyAdapter(mDataList)
            adapter = mAdapter
        }
    }

    private fun setupListeners() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = mDataList.get(position)
            CourseDetailActivity.start(mActivity, item.course_id.toString(), item.title, "0")
            SensorDataUpEventUitlis.upPageClickEvent("课程详情-名帖赏析", item.title, "", "")

        }
        binding.refreshLayout.setOnRefreshListener {
            mCurrentPage = 1
            loadData()
            // Re-enables load-more after an earlier short or empty page turned it off.
            binding.refreshLayout.setNoMoreData(false)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            mCurrentPage++
            loadData()
        }
    }

    private fun loadData() {
        viewModel.getCourseFamousGuide(mCateId, mCurrentPage, mPageSize)
    }

    override fun initListener() {
    }
}
