/*
 * Shows a paged five-column grid of words for one zitie, whose id comes from the "zitieId" intent
 * extra. Every request goes through the view model with the current search key, author name and
 * number of words already loaded, and results come back through wordListState to
 * handleObserverState. A new author or key from the shared event view model, or a pull-to-refresh,
 * sets loadedNum to zero so the next result replaces the list. Load-more leaves loadedNum as it
 * is, so the next result is appended. Tapping an item opens word details together with the whole
 * loaded list.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityZitieWordListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.DictionarySearchActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.SearchAuthorActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.SingleWordDetailsActivity
import com.fenvavex.jiemeng.moudle.works.adapter.ZitieWordListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.ZitieWordListDataBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.ZitieWordListViewModel
import me.hgj.jetpackmvvm.ext.parseState
import app.ext.showToastWithCheckToken
import app.network3.a
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class ZitieWordListActivity : BaseVmVbActivity<ZitieWordListViewModel, ActivityZitieWordListBinding>(), ScreenAutoTracker {
    companion object{
        @JvmStatic
        fun launch(context: Context, zitieId: String){
           val tent = Intent(context, ZitieWordListActivity::class.java).apply {
               putExtra("zitieId", zitieId)
           }
            context.startActivity(tent)
        }
    }
    private var zitieId: String? = null
    private var key = ""
    private var author = ""
    /**
     * Serves as the paging offset sent with each request and as a flag: zero means the next
     * successful result replaces the list instead of extending it.
     */
    private var loadedNum = 0
    /**
     * Built around wordList itself, so the adapter shows whatever is added to or cleared from that
     * list, once notifyDataSetChanged is called.
     */
    private val wordListAdapter: ZitieWordListAdapter by lazy { ZitieWordListAdapter(R.layout.item_search_result_word_list, wordList) }
    private var wordList = mutableListOf<WordBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.apply {
            zitieId = getStringExtra("zitieId")
        }
        super.onCreate(savedInstanceState)
    }

    override fun createObserver() {
        mViewModel.wordListState.observe(this) {
           handleObserverState(it)
        }

        getEventViewModel().apply {
            authorNameData.observeInActivity(this@ZitieWordListActivity) {
                onTitleChanged(it)
            }
            currentSearchMbzk.observeInActivity(this@ZitieWordListActivity) {
                onKeyChanged(it)
            }
        }
    }

    private fun handleObserverState(state: a<ZitieWordListDataBean>) {
       parseState(state, {
           // A result for offset zero is a fresh listing, so old words are dropped and any running
           // refresh spinner is stopped.
           if (loadedNum == 0) {
               wordList.clear()
               if(mViewBind.refreshLayout.isRefreshing()) mViewBind.refreshLayout.finishRefresh()
           }
           wordList.addAll(it.list)
           wordListAdapter.notifyDataSetChanged()
           // Example: total 23 with 20 words loaded keeps load-more open; after the next page adds
           // 3, 23 is not greater than 23, so no more data is signalled.
           loadedNum = wordList.size
           if (it.total > loadedNum) mViewBind.refreshLayout.finishLoadMore() else mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
       }, {
           // On failure, any running refresh or load-more spinner is stopped so the layout does
           // not stay busy, then the error code and message go to showToastWithCheckToken.
           if(mViewBind.refreshLayout.isRefreshing()) mViewBind.refreshLayout.finishRefresh()
           if (mViewBind.refreshLayout.isLoading)  mViewBind.refreshLayout.finishLoadMore()
           showToastWithCheckToken(this, it.errorCode, it.errorMsg)
       })
    }

    // An empty name falls back to the default "书法家" title
    private fun onTitleChanged(title: String?) {
        // A null name is stored as an empty string, so the author sent with later requests is
        // never null.
        author = title ?: ""
        if (title.isNullOrEmpty()) mViewBind.tvAuthor.text = "书法家"
        else mViewBind.tvAuthor.text = title
        loadedNum = 0
        // Clears a no-more-data state left by the previous listing so load-more works again for
        // the new author.
        mViewBind.refreshLayout.setNoMoreData(false)
        loadWordList()
    }

    private fun onKeyChanged(key: String) {
        this@ZitieWordListActivity.key = key
        loadedNum = 0
        mViewBind.refreshLayout.setNoMoreData(false)
        loadWordList()
    }


    override fun initView(savedInstanceState: Bundle?) {
        zitieId?.apply {
            // The first request uses an empty key and author at offset zero, and is skipped
            // entirely when no zitie id was passed.
            mViewModel.requestWordList(this, key, author, loadedNum)
        }
        mViewBind.rvWordList.initRecyclerView(GridLayoutManager(this, 5), wordListAdapter, false)
    }

    private fun loadWordList() {
        // Without a zitie id, no request is sent for any trigger, so the list stays empty.
        zitieId?.apply {
            mViewModel.requestWordList(this, key, author, loadedNum)
        }
    }

    /**
     * Resetting the offset makes the coming result replace the list through the loadedNum check in
     * handleObserverState.
     */
    private fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadedNum = 0
        mViewBind.refreshLayout.setNoMoreData(false)
        loadWordList()
    }

    /**
     * Sends the current loadedNum as the offset, so the next page starts after the words already
     * shown.
     */
    private fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadWordList()
    }

    private fun onSearchClick(view: View) {
        DictionarySearchActivity.start(this, DictionarySearchActivity.FROM_ZITIE_WORD_LIST_ACTIVITY)
    }

    private fun onAuthorClick(view: View) {
        SearchAuthorActivity.start(this)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes wordList directly, which matches the adapter because both share the
        // same list.
        SingleWordDetailsActivity.start(this, wordList[position].id, wordList)
    }
    override fun initListener() {
        mViewBind.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        mViewBind.refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        mViewBind.searchBox.setOnClickListener { onSearchClick(it) }
        mViewBind.tvAuthor.setOnClickListener { onAuthorClick(it) }
        mViewBind.btnBack.setOnClickListener { onBackClick(it) }
        wordListAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    override fun getScreenUrl(): String {
        // The screen is identified for tracking by its class name.
        return this.javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "功能")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }
}
