package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityJiziImportTextListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.jizi.adapter.JiziImportTextListWithShiwenAdapter
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziImportTextViewModel
import com.fenvavex.jiemeng.view.MytitleBar
import me.hgj.jetpackmvvm.ext.parseState

class JiziImportTextListActivity :
    BaseVmVbActivity<JiziImportTextViewModel, ActivityJiziImportTextListBinding>() {
    private var from: String? = null
    private var key: String? = null
    private var by: String? = null
    private var pageNo = 1
    /**
     * The adapter is built on this list instance, so change it in place with clear and addAll
     * rather than assigning a new list.
     */
    private var shiwenList = mutableListOf<ImportTextBean>()
    private val adapter by lazy {
        JiziImportTextListWithShiwenAdapter(
            R.layout.item_import_text_with_shiwen_list,
            shiwenList
        )
    }

    companion object {
        @JvmStatic
        fun startFromList(context: Context, key: String, by: String) {
            val intent = Intent(context, JiziImportTextListActivity::class.java)
            // These extra names must match the ones read in onCreate.
            intent.putExtra("from", "list")
            intent.putExtra("key", key)
            intent.putExtra("by", by)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFromSearch(context: Context, key: String) {
            val intent = Intent(context, JiziImportTextListActivity::class.java)
            intent.putExtra("from", "search")
            intent.putExtra("key", key)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }
        })
        mViewBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            loadData()
            mViewBind.refreshLayout.setNoMoreData(false)
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            loadData()
        }
        adapter.setOnItemClickListener { _, _, position ->
            ShiwenDetailsActivity.start(this, shiwenList[position].id)
        }
    }

    override fun createObserver() {
        mViewModel.getTagSubListResult.observe(this) {
            parseState(it, {
                // Only in this branch is the old list cleared; otherwise each page's items are
                // appended.
                if (mViewBind.refreshLayout.isRefreshing()) {
                    mViewBind.refreshLayout.finishRefresh()
                    shiwenList.clear()
                }
                shiwenList.addAll(it.list)
                adapter.notifyDataSetChanged()
                // Example: with total 25, page one brings 20 items and finishLoadMore() runs; page two
                // brings 25 and finishLoadMoreWithNoMoreData() runs.
                if (shiwenList.size >= it.total) {
                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBind.refreshLayout.finishLoadMore()
                }
                // pageNo advances only on success, so a failed page is requested again with the
                // same number.
                pageNo++
            }, {
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
                showToast(it.errorMsg)
            })
        }
    }

    private fun loadData() {
        // An unknown from, or a null key or by, sends no request. The search path ignores by.
        when (from) {
            "search" -> {
                key?.let { mViewModel.searchShiWen(it, pageNo) }
            }
            "list" -> {
                key?.let { by?.let { it1 -> mViewModel.getShiWenSubList(it1, it, pageNo) } }
            }
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
        key?.let { mViewBind.titleBar.setTitleText(it) }
        mViewBind.rvList.apply {
            initRecyclerView(this, LinearLayoutManager(this@JiziImportTextListActivity), this@JiziImportTextListActivity.adapter, false)
        }
        loadData()
    }

    /**
     * Extras are read before super.onCreate so from, key and by are already set when it runs;
     * initView and loadData read them.
     */
    override fun onCreate(bundle: Bundle?) {
        intent?.apply {
            from = getStringExtra("from")
            key = getStringExtra("key")
            by = getStringExtra("by")
        }
        super.onCreate(bundle)

    }
}
