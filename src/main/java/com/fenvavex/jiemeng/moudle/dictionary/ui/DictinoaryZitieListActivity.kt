/*
 * Shows a two-column grid of copybook entries, loaded page by page through DictionaryViewModel,
 * with pull-to-refresh and load-more on srlList. initView asks for the first page and sets up the
 * grid. createObserver adds each successful result to zitieList and moves pageIndex forward. A
 * refresh sets pageIndex back to 0, and the observer clears the old items only while the layout
 * reports refreshing. Tapping an entry opens ZitieActivity at that entry's focus page.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityDictinoaryZitieListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.adapter.DictionaryZitieListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.parseState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.json.JSONObject

/**
 * @Description    字典 字帖列表
 */
class DictinoaryZitieListActivity: BaseVmVbActivity<DictionaryViewModel,ActivityDictinoaryZitieListBinding>(), ScreenAutoTracker {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DictinoaryZitieListActivity::class.java))
        }
    }

    //页码
    private var pageIndex = 0
    /**
     * Backing list handed to the adapter; the observer changes it and then calls
     * notifyDataSetChanged.
     */
    private val zitieList = mutableListOf<BlockInfoList>()

    private val zitieAdapter: DictionaryZitieListAdapter by lazy { DictionaryZitieListAdapter(R.layout.item_dictionary_zitie_list, zitieList) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_f1f1f1)
    }
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f1f1f1))
        mViewModel.getZitieList(pageIndex)
        mViewBind.rvList.initRecyclerView(GridLayoutManager(this, 2), zitieAdapter, false)
        // Adds the 12dp transparent two-column divider only once, so a second initView call on the
        // same list does not double the spacing.
        if (mViewBind.rvList.itemDecorationCount == 0) {
            mViewBind.rvList.addItemDecoration(CustomGridDividerItemDecoration(this, this.dp2px(12f),2
                ,resources.getColor(R.color.transparent)))
        }
    }

    override fun createObserver() {
        mViewModel.zitieListResult.observe(this) {
            parseState(it, { data ->
                if (mViewBind.srlList.isRefreshing()) {
                    mViewBind.srlList.finishRefresh()
                    zitieList.clear()
                    zitieAdapter.notifyDataSetChanged()
                }
                if (data.list != null && data.list!!.size > 0) {
                    zitieList.addAll(data.list!!)
                    zitieAdapter.notifyDataSetChanged()
                    // Holds an item count used as an offset, not a page number: after two results
                    // of 10 items each, the next request passes 20.
                    pageIndex = zitieList.size
                }

                // A null or empty result marks no more data, which stops load-more until onRefresh
                // calls setNoMoreData(false).
                if (data.list.isNullOrEmpty()) {
                    mViewBind.srlList.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBind.srlList.finishLoadMore()
                }
            }, {
                // On failure, both finish calls stop whichever indicator is running, and the list
                // stays as it was.
                mViewBind.srlList.finishRefresh()
                mViewBind.srlList.finishLoadMore()
            })
        }
    }

    //上拉加载更多
    private fun onLoadMore(it: RefreshLayout) {
        mViewModel.getZitieList(pageIndex)
    }

    //下拉刷新
    private fun onRefresh(it: RefreshLayout) {
        // The old items stay on screen until the refresh result arrives and the observer clears
        // them.
        pageIndex = 0
        mViewModel.getZitieList(pageIndex)
        mViewBind.srlList.setNoMoreData(false)
    }

    //item点击
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Entries with null data are ignored; focus_page is stored as text and parsed to an int
        // for ZitieActivity.
        if (zitieList[position].data != null) {
            ZitieActivity.start(this, zitieList[position].data?.zitie_id!!,Integer.parseInt(zitieList[position].data?.focus_page!!))
        }
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener{
            override fun onLeftClick(v: View) {
                finish()
            }

        })
        //上拉加载更多
        mViewBind.srlList.setOnLoadMoreListener { onLoadMore(it) }
        //下拉刷新
        mViewBind.srlList.setOnRefreshListener { onRefresh(it) }
        //item点击
        zitieAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->  onItemClick(adapter, view, position) }
    }

    /**
     * The analytics screen name is the activity's fully qualified class name.
     */
    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    /**
     * Properties attached to this screen's tracking event; is_first_time_1 comes from isFirstInto.
     */
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "分类聚合页")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }
}
