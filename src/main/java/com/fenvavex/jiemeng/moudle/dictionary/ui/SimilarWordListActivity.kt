/*
 * Shows a five-column grid of words similar to one word, identified by the id and display text
 * that start puts into the intent. The extras are read before super.onCreate runs. loadedCount is
 * the offset shared by every request and by the observer. Each request sends it. The observer
 * clears the list when the offset is zero, then sets the offset to the list size. Refresh resets
 * the offset to zero, while load-more reuses the current offset.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivitySimilarWordListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SimilarWordListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.SimilarWordListModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.MytitleBar
import me.hgj.jetpackmvvm.ext.parseState
import app.ext.showToastWithCheckToken
import android.view.View
import kotlin.jvm.JvmStatic

class SimilarWordListActivity :
    BaseVmVbActivity<SimilarWordListModel, ActivitySimilarWordListBinding>() {
    private var loadedCount = 0
    private var wordId = ""
    private var wordText = ""
    private var similarWordList = mutableListOf<WordBean>()
    private val adapterLazy by lazy {
        SimilarWordListAdapter(R.layout.item_search_result_word_list, similarWordList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing extra gives null, and null.toString() yields the text "null" rather than
            // an empty string.
            wordId = it.getStringExtra("id").toString()
            wordText = it.getStringExtra("word").toString()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.setBackgroundColor(Color.TRANSPARENT)
        mViewBind.titleBar.setTitleText(wordText)
        mViewBind.rvSimilarWordList.initRecyclerView(
            GridLayoutManager(this, 5), adapterLazy, false
        )
        // The first page is requested from offset 0.
        viewModel.loadSimilarWordList(wordId, loadedCount)
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }
        })
        // load the next page from the current offset
        mViewBind.refreshLayout.setOnLoadMoreListener {
            viewModel.loadSimilarWordList(wordId, loadedCount)
        }
        // reload from the start
        mViewBind.refreshLayout.setOnRefreshListener {
            // Resetting the offset makes the observer discard old items. Clearing the no-more-data
            // flag re-enables load-more after an earlier last page.
            loadedCount = 0
            mViewBind.refreshLayout.setNoMoreData(false)
            viewModel.loadSimilarWordList(wordId, loadedCount)
        }
        adapterLazy.setOnItemClickListener { adapter, view, position ->
            SingleWordDetailsActivity.start(this, similarWordList[position].id, similarWordList)
            UmengEventUtils.sendUmengClick(this, "zi_xiangsi_jieguodianji", null)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.similarWordListResult.observe(this) {
            parseState(it, {
                // A zero offset marks a first load or a refresh, so the old items are replaced
                // rather than appended to.
                if (loadedCount == 0) {
                    similarWordList.clear()
                    if (mViewBind.refreshLayout.isRefreshing()) {
                        mViewBind.refreshLayout.finishRefresh()
                    }
                }
                similarWordList.addAll(it.list)
                adapterLazy.notifyDataSetChanged()
                // For example, with total 23 and a first page of 20, the offset becomes 20. That
                // is below 23, so load-more stays open. After 3 more items it reaches 23, which is
                // not above 23, so no more data is signalled.
                loadedCount = similarWordList.size
                if (it.total > loadedCount) mViewBind.refreshLayout.finishLoadMore()
                else mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
            }, {
                // Either indicator may have started the request, so both are stopped. The offset
                // is unchanged, so a retry asks for the same page.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
                showToastWithCheckToken(it.errCode, it.errorMsg)
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String, word: String) {
            val intent = Intent(context, SimilarWordListActivity::class.java)
            // These keys must match the ones read in onCreate.
            intent.putExtra("id", id)
            intent.putExtra("word", word)
            context.startActivity(intent)
        }
    }
}
