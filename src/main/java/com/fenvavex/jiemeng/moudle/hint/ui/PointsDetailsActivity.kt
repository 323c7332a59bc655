/*
 * Shows a paged list fetched through PointsViewModel.awardRedeemHistory, with pull-to-refresh and
 * load-more on smartRefresh. Listeners set the shared page counter and request that page, and the
 * observer later reads the same counter to decide whether to replace or append items. Because of
 * that, page must already hold the requested number when its result arrives.
 */
package com.fenvavex.jiemeng.moudle.hint.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPointsDetailsBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.hint.adapter.PointsDetailsAdapter
import com.fenvavex.jiemeng.moudle.hint.viewmodel.PointsViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClick
import me.hgj.jetpackmvvm.ext.parseState

class PointsDetailsActivity : BaseVmVbActivity<PointsViewModel, ActivityPointsDetailsBinding>() {

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun start(context: Context) {
            context.startActivity(Intent(context, PointsDetailsActivity::class.java))
        }
    }

    private val adapter = PointsDetailsAdapter()

    private var page: Int = 1
    private var pageSize: Int = 20

    override fun initListener() {
        binding.smartRefresh.setOnRefreshListener {
            // Going back to page 1 makes the observer replace the list, and clearing the
            // no-more-data flag lets load-more fire again after an earlier short page ended it.
            page = 1
            viewModel.awardRedeemHistory(page, pageSize)
            binding.smartRefresh.setNoMoreData(false)
        }

        binding.smartRefresh.setOnLoadMoreListener {
            // The counter moves ahead before the request, and the error branch moves it back if
            // that page fails.
            page++
            viewModel.awardRedeemHistory(page, pageSize)
        }

        setOnClick(binding.ivBack) {
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.awardRedeemHistoryResult.observe(this) { result ->
            parseState(result, {
                if (binding.smartRefresh.isRefreshing()) {
                    binding.smartRefresh.finishRefresh()
                }
                val array = it?.array
                if (array != null) {
                    // Page 1 (first load or refresh) replaces the whole list, and any later page
                    // appends to it.
                    if (page == 1) {
                        adapter.setList(array.toMutableList())
                    } else {
                        adapter.addData(array.toMutableList())
                    }
                    // A page shorter than pageSize counts as the last one: with pageSize 20, a
                    // page of 7 items takes the finishLoadMoreWithNoMoreData() branch, while a full 20
                    // takes finishLoadMore().
                    if (array.size < pageSize) {
                        binding.smartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartRefresh.finishLoadMore()
                    }
                } else {
                    // A missing array is treated as the end of the data.
                    binding.smartRefresh.finishLoadMoreWithNoMoreData()
                }
            }, {
                // A failed refresh keeps page at 1. Otherwise a failed load of page 3 drops the
                // counter to 2, so the next load-more asks for page 3 again.
                if (binding.smartRefresh.isRefreshing()) {
                    binding.smartRefresh.finishRefresh()
                } else if (page > 1) {
                    page--
                }
                binding.smartRefresh.finishLoadMore()
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        SensorDataUpEventUitlis.upPageShowEvent("积分明细", "奖励发放")
        // Sizes the spacer view to the status bar height, since the status bar color is set
        // transparent in onCreate.
        binding.vStatusBar.layoutParams.height = getStatusBarHeight()
        binding.rv.initRecyclerView(LinearLayoutManager(this), adapter, false)
        // The first load requests page 1 with pageSize 20, so its result goes through setList.
        viewModel.awardRedeemHistory(page, pageSize)

    }

}
