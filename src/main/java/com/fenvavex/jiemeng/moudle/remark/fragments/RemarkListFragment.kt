/*
 * Shows a paged, pull-to-refresh list of practice entries for one tab, chosen by the tabId
 * argument. initView reads that argument, sets up the RecyclerView and requests page 1.
 * initListener sends a pull-down to page 1 and a pull-up to the next page. createObserver turns
 * each judgePracticeListResult into a replace, an append or the empty state, depending on whether
 * the refresh layout is refreshing and whether the adapter already holds items. The page counter
 * is shared by the listeners and the failure path, which rolls it back.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentRemarkListBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.remark.adapter.RemarkListAdapter
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeDetailActivity
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 重述树梦列表 Fragment
 */
class RemarkListFragment : BaseVmVbFragment<RemarkViewModel, FragmentRemarkListBinding>() {

    /**
     * Besides feeding the RecyclerView, its current data tells the observer whether a non-refresh
     * result is a first load or a load-more.
     */
    private val adapter = RemarkListAdapter()

    // 参数
    private var tabId: String = ""

    // 分页参数
    private var page = 1 // 页码从1开始

    companion object {
        @JvmStatic
        fun newInstance(tabId: String): RemarkListFragment {
            val fragment = RemarkListFragment()
            val args = Bundle()
            // This key must match the one read in initView; otherwise tabId falls back to "".
            args.putString("tabId", tabId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 从参数中获取tabId
        arguments?.let {
            tabId = it.getString("tabId") ?: ""
        }

        // 设置RecyclerView
        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@RemarkListFragment.adapter
        }

        // 点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.data[position]
            // Only items with tab_id 4 open the detail screen; taps on any other item do nothing.
            if (user.tab_id == 4) {
                PracticeDetailActivity.start(requireContext(), user.id.toString(), true)
            }
        }

        // The tip is shown only on tab "3".
        binding.stvTip.visibility = if(tabId == "3") View.VISIBLE else View.GONE

        // 初始加载数据
        mViewModel.loadJudgePracticeList(page, tabId)
    }

    override fun initListener() {

        binding.apply {
                // 下拉刷新
            srlList.setOnRefreshListener {
                // Going back to page 1 makes the observer replace the list, because srlList is
                // refreshing when the result arrives.
                page = 1
                mViewModel.loadJudgePracticeList(page, tabId)
            }

            // 上拉加载
            srlList.setOnLoadMoreListener {
                // The page is raised before the request, so the failure branch in createObserver
                // has to lower it again.
                page++
                mViewModel.loadJudgePracticeList(page, tabId)
            }

        }
    }

    override fun createObserver() {
        super.createObserver()
        // 列表数据观察
        mViewModel.judgePracticeListResult.observe(this) { result ->
            binding.apply {
                // 成功
                parseState(result, {
                    val practiceList = it.user_practice_list

                    // 下拉刷新
                    if(srlList.isRefreshing) {
                        srlList.finishRefresh()
                        // On a refresh, an empty result switches to the empty-state images instead
                        // of calling setList.
                        if (practiceList.isNullOrEmpty()) {
                            showNoDataUI(this)
                        } else {
                            hideNoDataUI(this)

                            adapter.setList(practiceList.toList())
                        }

                    } else {
                        // If the layout is not refreshing and the adapter is empty, this is the
                        // first load from initView.
                        if(adapter.data.isEmpty()) {
                            // 没有数据
                            if (practiceList.isNullOrEmpty()) {
                                showNoDataUI(this)
                            } else {
                                hideNoDataUI(this)

                                adapter.setList(practiceList.toList())
                            }

                        } else {
                            // An empty page after existing items marks the end of the data. For
                            // example, page 3 coming back empty stops further pull-ups.
                            if (practiceList.isNullOrEmpty()) {
                                // 上加载动结束，没有更多数据
                                srlList.finishLoadMoreWithNoMoreData()
                            } else {
                                adapter.addData(practiceList.toList())

                                // 上加载动结束，数据已加载
                                srlList.finishLoadMore()
                            }
                        }
                    }

                }, {
                    // 请求失败
                    if (srlList.isRefreshing) {
                        srlList.finishRefresh(false)
                    } else if (srlList.isLoading) {
                        // This undoes the increment from the pull-up. If page 3 fails, the counter
                        // returns to 2, so the next pull-up asks for page 3 again.
                        page--
                        srlList.finishLoadMore(false)
                    }
                })
            }
        }

        //刷新事件监听
        eventViewModel.refreshEvent.observeInFragment(this) {
            // Any refresh event reloads this tab through the refresh layout.
            binding.srlList.autoRefresh()
        }

    }

    /**
     * 显示没有数据UI
     * @param binding
     */
    private fun showNoDataUI(binding: FragmentRemarkListBinding) {
        // Tab "1" has its own empty image, ivNoData1. Every other tab uses ivNoData2, and the list
        // is hidden in both cases.
        if(tabId == "1") {
            binding.ivNoData1.visibility = View.VISIBLE
            binding.ivNoData2.visibility = View.GONE
            binding.rv.visibility = View.GONE
        } else {
            binding.ivNoData1.visibility = View.GONE
            binding.ivNoData2.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        }
    }

    /**
     * 有数据显示
     * @param binding
     */
    private fun hideNoDataUI(binding: FragmentRemarkListBinding) {
        // This reverses showNoDataUI: both empty images are hidden and the list is shown.
        binding.ivNoData1.visibility = View.GONE
        binding.ivNoData2.visibility = View.GONE
        binding.rv.visibility = View.VISIBLE
    }
}
