/*
 * Search screen for the dictionary. It shows a cached list of past keywords and runs a search from
 * the search bar (icon or Enter) or from a tapped history entry. Where the keyword goes depends on
 * the "from" extra: from the result list or the copybook word list, it is handed back through the
 * shared event view model's currentSearchMbzk and the screen closes; otherwise
 * DictionarySearchResultActivity is opened. Each change to historyList is saved through CacheUtil
 * and followed by notifyDataSetChanged, because the adapter is built over that same list.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityDictionarySearchBinding
import com.fenvavex.jiemeng.ext.hideSoftKeyboard
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SearchHistoryListAdapter
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mymvvm.utils.CacheUtil
import org.json.JSONObject

class DictionarySearchActivity : BaseVmVbActivity<BaseViewModel,ActivityDictionarySearchBinding>(), ScreenAutoTracker {

    /**
     * Newest keyword first. The adapter wraps this exact list object, so it is only ever changed
     * in place, never reassigned.
     */
    private val historyList = mutableListOf<String>()

    private val historyListAdapter by lazy {
        SearchHistoryListAdapter(R.layout.item_search_history_list, historyList)
    }

    /**
     * Filled from the intent in onCreate before super.onCreate runs, and compared with the
     * companion tags to choose the hint and the routing.
     */
    private var fromSource="" // 来源

    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("page_type", "记录收藏")
        jsonObject.put("is_first_time_1", isFirstInto())
        return jsonObject
    }


    companion object {

        var FROM_DICTIONARY_SEACH_RESULT_ACTIVITY="DictionarySearchResultActivity"  // 搜索结果列表
        var FROM_ZITIE_WORD_LIST_ACTIVITY="ZitieWordListActivity"  // 字帖搜索
        var FROM_HOME="Dictionary2Fragment"  // 字典列表

        @JvmStatic
        fun start(context:Context,from:String){
            val intent=Intent(context,DictionarySearchActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            // The cast needs the "from" extra to be present; start always sets it.
            fromSource = it.getStringExtra("from") as String
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.rvHistory.initRecyclerView(LinearLayoutManager(this),historyListAdapter,false)

        // A null cache result leaves the list empty, so the adapter shows no rows.
        val localHistoryList = CacheUtil.getDictionaryHistoryList()
        localHistoryList?.let {
            historyList.addAll(it)
        }
        historyListAdapter.notifyDataSetChanged()
        mViewBind.searchBar.edit.maxEms=8

        mViewBind.searchBar.edit.requestFocus()

        // Only a tag outside the three known ones gets the brush-query hint; FROM_HOME shares the
        // Chinese-character hint with the two return-flow sources.
        if (FROM_DICTIONARY_SEACH_RESULT_ACTIVITY!=fromSource
            &&FROM_ZITIE_WORD_LIST_ACTIVITY!=fromSource
            &&FROM_HOME!=fromSource){ // 未知情况
            mViewBind.searchBar.edit.hint="毛笔查询"
        }else{ // 输入汉字查询
            mViewBind.searchBar.edit.hint="请输入汉字"
        }
    }
    override fun initListener() {

        mViewBind.searchBar.cancel.setOnClickListener {
            this.finish()
        }
        // search() runs first and may call finish, but this block keeps going. The keyword is read
        // again from the field for tracking, and the event is sent only when the trimmed text is
        // not empty.
        mViewBind.searchBar.searchIcon.setOnClickListener {
            search()
            val keyword = mViewBind.searchBar.edit.text.toString().trim()
            // 神策埋点
            val searchConditionAuthor = CacheUtil.getSearchConditionAuthor()
            if(!TextUtils.isEmpty(keyword)){
                SensorDataUpEventUitlis.upDictSearchEvent("搜索框搜索",keyword, searchConditionAuthor,keyword.length)
            }
        }
        mViewBind.searchBar.clearIcon.setOnClickListener {
            mViewBind.searchBar.edit.setText("")
        }
        mViewBind.deleteHistoryIcon.setOnClickListener {
            historyList.clear()
            CacheUtil.setDictionaryHistoryList(historyList)
            historyListAdapter.notifyDataSetChanged()

            UmengEventUtils.sendUmengClick(this@DictionarySearchActivity,"zd_sousuo_qingchu",null)
        }
        // Both the delete button and the row content must be registered before child clicks reach
        // the listener below.
        historyListAdapter.addChildClickViewIds(R.id.tv_delete, R.id.content)
        historyListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.content->{
                    // Same routing as in search(), but tapping an entry does not move it to the
                    // front of the history.
                    if (FROM_DICTIONARY_SEACH_RESULT_ACTIVITY==fromSource||FROM_ZITIE_WORD_LIST_ACTIVITY==fromSource){ // 查字列表搜索结果搜索进入
                        getEventViewModel().currentSearchMbzk.value = historyList[position]
                        this.finish()
                    }else{
                        // 神策埋点
                        val searchConditionAuthor = CacheUtil.getSearchConditionAuthor()
                        if(!TextUtils.isEmpty(historyList[position])){
                            SensorDataUpEventUitlis.upDictSearchEvent("历史记录搜索",historyList[position], searchConditionAuthor,historyList[position].length)
                        }
                        DictionarySearchResultActivity.start(this@DictionarySearchActivity,historyList[position])
                        UmengEventUtils.sendUmengClick(this@DictionarySearchActivity,"zd_sousuo_lishi",null)
                        this.finish()
                    }
                }
                R.id.tv_delete->{
                    // Removes the first entry equal to the tapped string. The list is then saved
                    // and redrawn, just as in search().
                    historyList.remove(historyList[position])
                    CacheUtil.setDictionaryHistoryList(historyList)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Acts only on ENTER with ACTION_DOWN, so one key press triggers one search. Returning
        // false lets the field handle the key as usual too.
        mViewBind.searchBar.edit.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
                search()
                val keyword = mViewBind.searchBar.edit.text.toString().trim()
                // 神策埋点
                val searchConditionAuthor = CacheUtil.getSearchConditionAuthor()
                if(!TextUtils.isEmpty(keyword)){
                    SensorDataUpEventUitlis.upDictSearchEvent("搜索框搜索",keyword, searchConditionAuthor,keyword.length)
                }
            }
            return@setOnKeyListener false
        }

    }

    /**
     * With a blank trimmed keyword, only the keyboard is hidden. Otherwise any earlier copy of the
     * keyword is removed and it is put at the front, so the list stays free of duplicates.
     * Example: [a, b, c] searched with "b" becomes [a, c] and then [b, a, c].
     */
    private fun search(){

        hideSoftKeyboard(this)
        val keyword = mViewBind.searchBar.edit.text.toString().trim()
        if (keyword.isEmpty()) return
        if(historyList.isEmpty()){
            historyList.add(0,keyword)
        }else{
            if(historyList.contains(keyword)){
                historyList.remove(keyword)
            }
            historyList.add(0,keyword)
        }
        CacheUtil.setDictionaryHistoryList(historyList)
        historyListAdapter.notifyDataSetChanged()


            // Return-flow sources get the keyword back through the shared LiveData. Any other
            // source opens the result screen. Both paths close this screen.
            if (FROM_DICTIONARY_SEACH_RESULT_ACTIVITY==fromSource||FROM_ZITIE_WORD_LIST_ACTIVITY==fromSource
               ){ // 查字列表搜索结果搜索进入
                getEventViewModel().currentSearchMbzk.value = keyword
                this.finish()
            }else{
                DictionarySearchResultActivity.start(this,keyword)
                finish()
            }





        // Only reached for non-empty keywords, because of the early return above.
        UmengEventUtils.sendUmengClick(this,"zd_sousuo_sousuo",null)
    }



}
