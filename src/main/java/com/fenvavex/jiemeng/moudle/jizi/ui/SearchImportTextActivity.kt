package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivitySearchImportTextBinding
import com.fenvavex.jiemeng.ext.hideSoftKeyboard
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SearchHistoryListAdapter
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziImportTextViewModel
import com.fenvavex.mymvvm.utils.CacheUtil

/**
 * 用于用户搜索记字搜索历史
 */
class SearchImportTextActivity : BaseVmVbActivity<JiziImportTextViewModel, ActivitySearchImportTextBinding>() {
    companion object {

        /**
         *前往这个页面进行搜索
         * 通过todo 来判定搜索后需要去哪个页面
         */
        @JvmStatic
        fun start(
            context: Context,
            todo: String,
        ){
            val intent = Intent(context, SearchImportTextActivity::class.java)
            intent.putExtra("todo", todo)
            context.startActivity(intent)
        }
    }

    private var mTodo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // mTodo is read before the base onCreate runs, so any setup the base class does during
        // that call already sees the value.
        mTodo = intent?.getStringExtra("todo")
        super.onCreate(savedInstanceState)
    }

    /**
     * The adapter holds this same list object, so every add, remove or clear must be followed by a
     * notifyDataSetChanged call.
     */
    private var mHistoryList: MutableList<String> = ArrayList()

    private val mHistoryListAdapter by lazy {
        SearchHistoryListAdapter(
            R.layout.item_search_history_list,
            mHistoryList
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rvHistory.initRecyclerView(
            LinearLayoutManager(this),
            mHistoryListAdapter,
            false
        )
        CacheUtil.getJiziSearchImportTextHistoryList()?.let {
            mHistoryList.addAll(it)
        }
        mHistoryListAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        mViewBind.layoutSearch.ivBack.setOnClickListener {
            finish()
        }

        mViewBind.ivDeleteHistory.setOnClickListener {
            mHistoryList.clear()
            CacheUtil.setJiziSearchImportTextHistoryList(mHistoryList)
            mHistoryListAdapter.notifyDataSetChanged()
        }

        mHistoryListAdapter.addChildClickViewIds(R.id.tv_delete, R.id.content)
        mHistoryListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    // Removing by value deletes the first equal string; search keeps entries
                    // unique, so that is the tapped one.
                    mHistoryList.remove(mHistoryList[position])
                    CacheUtil.setJiziSearchImportTextHistoryList(mHistoryList)
                    adapter.notifyDataSetChanged()
                }
                R.id.content -> {
                    // If mTodo matches neither constant, no screen opens, but the activity still
                    // finishes.
                    when (mTodo) {
                        JiziImportTextTagListActivity.todoTextList -> {
                            JiziImportTextListActivity.startFromSearch(this, mHistoryList[position])
                        }

                        JiziImportTextTagListActivity.todoDuilianList -> {
                            JiziImportTextListWithDuilianActivity.startFromSearch(this, mHistoryList[position])
                        }
                    }
                    this.finish()
                }
            }
        }

        mViewBind.layoutSearch.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_DOWN) {
                //点击了enter
                search()
            }
            // Returning false lets the EditText keep its normal handling of every key, Enter
            // included.
            return@setOnKeyListener false
        }
    }

    /**
     * 点击键盘的搜索按钮后执行的搜索逻辑
     */
    private fun search() {
        hideSoftKeyboard(this)

        val input = mViewBind.layoutSearch.etSearch.text?.trim().toString()
        // Blank or whitespace-only input stops here, before the history or the cache is touched.
        if (input.isEmpty()) {
            return
        }

        //将新搜索的词条 放到缓存里面
        if (mHistoryList.isEmpty()) {
            mHistoryList.add(0, input)
        } else {
            if (mHistoryList.contains(input)) {
                mHistoryList.remove(input)
            }
            mHistoryList.add(0, input)
        }

        CacheUtil.setJiziSearchImportTextHistoryList(mHistoryList)
        mHistoryListAdapter.notifyDataSetChanged()

        // Unlike tapping a history item, this path leaves the search screen open under the result
        // screen.
        when (mTodo){
            JiziImportTextTagListActivity.todoTextList -> {
                JiziImportTextListActivity.startFromSearch(this,input)
            }

            JiziImportTextTagListActivity.todoDuilianList ->{
                JiziImportTextListWithDuilianActivity.startFromSearch(this,input)
            }
        }
    }
}
