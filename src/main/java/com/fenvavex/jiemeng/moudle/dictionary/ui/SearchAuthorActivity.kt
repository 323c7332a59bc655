/*
 * Screen for picking an author name to search by. Typing and pressing enter, tapping the search
 * button, or tapping a hot or history entry publishes the chosen text to eventViewModel's
 * searchContentData and authorNameData and closes the screen. Each chosen text is first written to
 * the front of the cached history list through saveHistory. Every edit of the input goes to the
 * view model's searchWord, and a non-empty result from authorNameLiveData replaces the rows shown
 * under history. initView fills the lists that the lazily built adapters display.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import app.ext.showToastWithCheckToken
import app.network3.ResultState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivitySearchAuthorBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.hideSoftKeyboard
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.adapter.HotAuthorListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SearchHistoryListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.SearchAuthorViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class SearchAuthorActivity : BaseVmVbActivity<SearchAuthorViewModel, ActivitySearchAuthorBinding>() {

    /**
     * Holds the hot authors on display. It starts with the first nine of
     * AppConstants.hotAuthorList and is changed in place before the adapter is notified.
     */
    private var mHotAuthorList: MutableList<String> = mutableListOf()    //热门搜索书法家列表
    private val mHotAuthorListAdapter: HotAuthorListAdapter by lazy {
        HotAuthorListAdapter(R.layout.item_hot_author_list,mHotAuthorList)
    }

    /**
     * Rows under history, filled from the cache in initView and search, and replaced by non-empty
     * results from authorNameLiveData.
     */
    private var mHistoryList: MutableList<String> = mutableListOf()      //历史记录列表
    private val mHistoryListAdapter: SearchHistoryListAdapter by lazy {
        SearchHistoryListAdapter(R.layout.item_search_history_list,mHistoryList)
    }

    companion object {
        /**
         * Launches the screen with no extras; nothing is read from the intent.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchAuthorActivity::class.java))
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onClearClick(view: View) {
        mViewBind.layoutSearch.etSearch.setText("")
    }

    /**
     * Toggles between collapsed and expanded. With the nine entries set by initView, a tap shows
     * the whole constant list; a second tap, with more than nine showing, cuts the list back to
     * the first nine.
     */
    private fun onHotRefreshClick(view: View) {
        if (mHotAuthorList.size <= 9) {
            mHotAuthorList.clear()
            mHotAuthorList.addAll(AppConstants.hotAuthorList)
        } else {
            mHotAuthorList.clear()
            mHotAuthorList.addAll(AppConstants.hotAuthorList.subList(0, 9))
        }
        mHotAuthorListAdapter.notifyDataSetChanged()
        UmengEventUtils.sendUmengClick(this, "zd_jieguoye_sousuokuang_shufajiaremenzhankai", null)
    }

    private fun onHotItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions past the end of the list are ignored, so a stale click does nothing.
        if (position < mHotAuthorList.size) {
            eventViewModel.searchContentData.value = mHotAuthorList[position]
            eventViewModel.authorNameData.value = mHotAuthorList[position]
            // Saving before finish puts the tapped author at the front of the cached history.
            saveHistory(mHotAuthorList[position])
            UmengEventUtils.sendUmengClick(this, "zd_jieguoye_sousuokuang_shufajiaremen", null)
            finish()

        }
    }

    private fun onSearchClick(view: View) {
        // search runs first, so the typed text is saved to history and the rows are reloaded
        // before the text is published and the screen closes.
        search()
        eventViewModel.searchContentData.value =
            mViewBind.layoutSearch.etSearch.text.toString()
                .trim()
        eventViewModel.authorNameData.value =
            mViewBind.layoutSearch.etSearch.text.toString()
                .trim()
        finish()
    }

    private fun onHistoryClearClick(view: View) {
            mHistoryList.clear()
            // The emptied list is written to the cache, so the history is still empty the next
            // time the screen opens.
            CacheUtil.setSearchStudentHistoryList(mHistoryList)
            mHistoryListAdapter.notifyDataSetChanged()
            UmengEventUtils.sendUmengClick(this, "zd_jieguoye_sousuokuang_shufajialishiqingchu", null)
    }

    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position >= mHistoryList.size) return
        // Exceptions in either branch are caught and dropped, leaving the list as it was at the
        // point of failure.
        try {
            when (view.id) {
                R.id.content -> {
                    eventViewModel.searchContentData.value = mHistoryList[position]
                    eventViewModel.authorNameData.value = mHistoryList[position]
                    // Re-saving moves the entry to the front; with cache [a, b, c], a tap on b
                    // leaves [b, a, c].
                    saveHistory(mHistoryList[position])
                    finish()
                    UmengEventUtils.sendUmengClick(this, "zd_jieguoye_sousuokuang_shufajialishi", null)
                }
                R.id.tv_delete -> {
                    // Removal goes by value, so the first entry equal to the clicked text is
                    // dropped. The same text is removed from the cached history, which is then written back.
                    val item = mHistoryList[position]
                    mHistoryList.remove(item)
                    val history = CacheUtil.getSearchStudentHistoryList()
                    if (history != null) {
                        history.remove(item)
                        CacheUtil.setSearchStudentHistoryList(history)
                    }
                    // Notifies through the adapter passed to the callback, which is
                    // mHistoryListAdapter.
                    adapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun onAuthorResult(resultState: ResultState<List<String>>) {
        // Only a non-empty success replaces the rows; an empty result leaves the current history
        // in place. Failures go to showToastWithCheckToken with the error code and message.
        parseState(resultState, {
            if (it.isNotEmpty()) {
                mHistoryList.clear()
                mHistoryList.addAll(it)
                mHistoryListAdapter.notifyDataSetChanged()
            }
        }, {
            showToastWithCheckToken(this, it.errCode, it.errorMsg)
        })
    }

    /**
     * 保存搜索内容至缓存中
     */
    private fun saveHistory(content: String) {
        var list = CacheUtil.getSearchStudentHistoryList()
        // A missing or empty cache starts a new list holding just this content.
        if (list == null || list.isEmpty()) {
            list = mutableListOf()
            list.add(0, content)
        } else {
            // Dropping the earlier copy keeps each text at most once, so repeated searches do not
            // pile up; saving c into [a, b, c] gives [c, a, b].
            if (list.contains(content)) {
                list.remove(content)
            }
            list.add(0, content)
        }
        CacheUtil.setSearchStudentHistoryList(list)
    }

    /**
     * 查询
     */
    private fun search() {
        // Hides the keyboard before the screen closes.
        hideSoftKeyboard(this)
        saveHistory(
            mViewBind.layoutSearch.etSearch.text?.trim()
                .toString()
        )
        // The cache is read back after saving so the rows show the new order; if the read gives
        // null, the current rows are kept.
        val list = CacheUtil.getSearchStudentHistoryList()
        if (list != null) {
            mHistoryList.clear()
            mHistoryList.addAll(list)
        }
        mHistoryListAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        mViewBind.layoutSearch.ivBack.setOnClickListener { onBackClick(it) }
        mViewBind.layoutSearch.ivClear.setOnClickListener { onClearClick(it) }
        mViewBind.tvHotAuthor.setOnClickListener { onHotRefreshClick(it) }
        mHotAuthorListAdapter.setOnItemClickListener { adapter, view, position -> onHotItemClick(adapter, view, position) }
        mViewBind.layoutSearch.tvSearch.setOnClickListener { onSearchClick(it) }
        mViewBind.ivDeleteHistory.setOnClickListener { onHistoryClearClick(it) }
        mHistoryListAdapter.addChildClickViewIds(R.id.tv_delete, R.id.content)
        mHistoryListAdapter.setOnItemChildClickListener { adapter, view, position -> onHistoryItemClick(adapter, view, position) }
        mViewBind.layoutSearch.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event != null) {
                // Only ACTION_DOWN triggers the search, so the ACTION_UP of the same enter press
                // does not run it a second time.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    search()
                    eventViewModel.searchContentData.value =
                        mViewBind.layoutSearch.etSearch.text.toString()
                            .trim()
                    eventViewModel.authorNameData.value =
                        mViewBind.layoutSearch.etSearch.text.toString()
                            .trim()
                    finish()
                }
            }
            // Returning false leaves the key event unconsumed, so other handling of it still runs.
            return@setOnKeyListener false
        }

        //实时监听输入
        mViewBind.layoutSearch.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every change, including clearing the field, sends the trimmed text to searchWord.
            override fun afterTextChanged(s: Editable?) {
                val searchContent = s.toString().trim()
                mViewModel.searchWord(searchContent)
            }
        })
    }

    override fun createObserver() {
        // Results for the typed text arrive here and are handled by onAuthorResult.
        mViewModel.authorNameLiveData.observe(this, Observer(::onAuthorResult))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.layoutSearch.etSearch.hint = "书法家"
        // Starts collapsed at nine hot authors, which the three-column grid shows as three rows.
        mHotAuthorList.addAll(AppConstants.hotAuthorList.subList(0, 9))
        initRecyclerView(mViewBind.rvHotAuthor, GridLayoutManager(this, 3), mHotAuthorListAdapter, false)
        initRecyclerView(mViewBind.rvHistory, LinearLayoutManager(this), mHistoryListAdapter, false)

        // Cached history is shown when the screen opens; a null cache leaves the list empty.
        val studentHistoryList = CacheUtil.getSearchStudentHistoryList()
        studentHistoryList?.let { mHistoryList.addAll(it) }
        mHistoryListAdapter.notifyDataSetChanged()
    }

}
