package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivitySearchZitieResultBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.works.adapter.SearchZitieResultListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.SearchZitieViewModel
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import app.constants.AppConstants
import app.ext.showToastWithCheckToken
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class SearchZitieResultActivity : BaseVmVbActivity<SearchZitieViewModel, ActivitySearchZitieResultBinding>(),
    ScreenAutoTracker {
    private var searchKey: String? = null
    /**
     * Set only by startForSelected, to pointsUrl; compared with pointsUrl to choose the selection
     * flow.
     */
    private var todo: String? = null
    /**
     * The same list instance is given to the adapter, so changes here followed by
     * notifyDataSetChanged show in the grid, and click positions index into it.
     */
    private var worksList: MutableList<ItemBean> = mutableListOf()

    private val worksListAdapter by lazy {
        SearchZitieResultListAdapter(R.layout.item_works_with_type_list, worksList)
    }

    override fun initListener() {
        worksListAdapter.setOnItemClickListener { adapter, view, position ->
            if (AppConstants.instance.pointsUrl == todo) {
                WorkListWithZuopinActivity.startWithTodo(this, worksList[position].zuopin_id , worksList[position].name)
            } else {
                WorkListWithZuopinActivity.start(this, worksList[position].zuopin_id , worksList[position].name)
            }
        }
        // Reopens the search input prefilled with the current key, then finishes so this result
        // screen does not stay on the back stack.
        mViewBind.tvSearch.setOnClickListener {
            if (AppConstants.instance.pointsUrl == todo) {
                SearchZitieActivity.startForJiziSelect(this, searchKey)
            } else {
                SearchZitieActivity.start(this, searchKey)
            }
            finish()
        }

        mViewBind.ivBack.setOnClickListener {
            finish()
        }

        mViewBind.srlWorks.setOnRefreshListener {
            searchKey?.let {
                // The search restarts from 0, and the observer clears worksList only while the
                // refresh indicator is active, so the old rows are replaced rather than kept.
                mViewModel.search(it, 0)
            }
        }
    }

    /**
     * Sensors Data tracking identifies this screen by its class name.
     */
    override fun getScreenUrl(): String {
        return SearchZitieResultActivity::class.java.getName()
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "分类聚合页")
        properties.put(
            "is_first_time_1",
            isFirstInto
        )
        return properties
    }

    override fun createObserver() {
        mViewModel.searchResult.observe(this) { resultState ->
            parseState(resultState, {
                it.list?.let { data ->
                    if (mViewBind.srlWorks.isRefreshing) {
                        worksList.clear()
                        mViewBind.srlWorks.finishRefresh()
                    }
                    // An empty page sets the empty-list layout as the adapter's empty view.
                    if (data.size == 0) {
                        worksListAdapter.setEmptyView(R.layout.layout_emp_list)
                    }
                    worksList.addAll(data)
                    worksListAdapter.notifyDataSetChanged()
                }
            }, {
                // A failed search still stops the refresh indicator; the toast helper receives the
                // error code along with the message.
                mViewBind.srlWorks.finishRefresh()
                showToastWithCheckToken(it.errCode, it.errorMsg)
            })
        }

        eventViewModel.finishEvent.observeInActivity(this) {
            finish()
        }
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so they are already set if the base class
        // runs initView from there.
        intent?.let {
            searchKey = it.getStringExtra("key")
            todo = it.getStringExtra("todo")
        }
        super.onCreate(saveInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        searchKey?.let { key ->
            mViewModel.search(key, 0)
            mViewBind.tvSearch.text = key
        }
        mViewBind.rvWorks.initRecyclerView(
            GridLayoutManager(
                this,
                4
            ), worksListAdapter, false
        )
        // Pull-to-refresh is turned off, so a user pull does not reach the refresh listener in
        // initListener.
        mViewBind.srlWorks.setEnableRefresh(false)
        PrivateDomainFloatHelper.showInView(
            this,
            mViewBind.groupSearchFloat,
            mViewBind.ivSearchFloat,
            mViewBind.ivSearchFloatClose
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, key: String) {
            val intent = Intent(context, SearchZitieResultActivity::class.java)
            intent.putExtra("key", key)
            context.startActivity(intent)
        }

        fun startForSelected(context: Context, key: String) {
            val intent = Intent(context, SearchZitieResultActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("todo", AppConstants.instance.pointsUrl)
            context.startActivity(intent)
        }
    }

}
