/*
 * Shows a paged list of ShulunBean items loaded through JiziImportTextViewModel, with
 * pull-to-refresh and load-more. initView asks for the first batch, the refresh listeners ask for
 * later ones, and createObserver merges each result into shulunList, which the adapter shares.
 * page holds how many items are loaded so far and is sent as the offset of the next request.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityShulunListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.jizi.adapter.ShulunListAdapter
import com.fenvavex.jiemeng.moudle.jizi.bean.ShulunBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziImportTextViewModel

import me.hgj.jetpackmvvm.ext.parseState

import app.ext.showToast

class ShulunListActivity: BaseVmVbActivity<JiziImportTextViewModel, ActivityShulunListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShulunListActivity::class.java))
        }
    }

    /**
     * An item offset, not a page index: after each success it becomes shulunList.size, and 0 means
     * the next result replaces the list.
     */
    private var page = 0

    // 列表
    private val shulunList = mutableListOf<ShulunBean>()
    /**
     * The adapter holds this same list instance, so changes to shulunList only need
     * notifyDataSetChanged.
     */
    private val shulunListAdapter by lazy { ShulunListAdapter(R.layout.item_shulun_list, shulunList) }

    override fun initListener() {
        mViewBind.ivBack.setOnClickListener {
            finish()
        }

        // 下拉刷新和加载更多
        mViewBind.refreshLayout.apply {
            setOnRefreshListener {
                // Reset before the request so the observer clears the old items when the result
                // arrives; setNoMoreData(false) turns load-more back on after an earlier end of
                // data.
                page = 0
                mViewModel.getShulunList(page)
                setNoMoreData(false)
            }
            setOnLoadMoreListener {
                mViewModel.getShulunList(page)
            }
        }

        // 列表点击
        shulunListAdapter.setOnItemClickListener { _, _, position ->
            ShulunDetailsActivity.start(this, shulunList[position])
        }
    }

    override fun createObserver() {
        mViewModel.getShulunListReusult.observe(this) {
            parseState(it, { result ->
                if (mViewBind.refreshLayout.isRefreshing()) {
                    mViewBind.refreshLayout.finishRefresh()
                }
                if (page == 0) {
                    shulunList.clear()
                }
                shulunList.addAll(result.list)
                shulunListAdapter.notifyDataSetChanged()
                // Example: with total 45 and batches of 20, page goes 20, 40, then 45, and only at
                // 45 is no-more-data set.
                page = shulunList.size
                // 是否加载完毕
                if (page >= result.total) {
                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBind.refreshLayout.finishLoadMore()
                }
            }, {errorMsg ->
                mViewBind.refreshLayout.finishRefresh()
                // Both indicators close because the failed request may come from either. page
                // stays the same, so the next try asks for the same offset.
                mViewBind.refreshLayout.finishLoadMore()
                showToast(errorMsg.errorMsg)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The first load runs with page 0, so its result fills the empty list.
        mViewModel.getShulunList(page)
        mViewBind.rvList.run {
            initRecyclerView(this, LinearLayoutManager(this@ShulunListActivity), shulunListAdapter, false)
        }
    }
}
