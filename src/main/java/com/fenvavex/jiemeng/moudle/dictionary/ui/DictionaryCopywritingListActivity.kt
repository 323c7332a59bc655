/*
 * Shows a two-column grid of copywriting entries that DictionaryViewModel loads in chunks, with
 * pull-to-refresh and load-more. initView makes the first request, and the refresh and load-more
 * listeners call the same loader. createObserver merges each result into copywritingList, and the
 * adapter holds that same list. The page field counts the items already held, so it is both the
 * offset for the next request and the value checked against the total. Tapping an item opens
 * CopywritingDetailsActivity with that entry's fields.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityDictionaryCopywritingListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.adapter.DictionaryCopywritingDemonListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

//文案词典页面-聚合页
class DictionaryCopywritingListActivity :
    BaseVmVbActivity<DictionaryViewModel, ActivityDictionaryCopywritingListBinding>(),ScreenAutoTracker {

    /**
     * Holds an item offset, not a page index: it becomes the list size after each non-empty result
     * and returns to 0 on refresh. For example, after two results of 10 items it is 20.
     */
    private var page = 0

    /**
     * The adapter gets this same list instance, so it must be changed in place and never
     * reassigned, or the grid stops following it.
     */
    private var copywritingList: MutableList<BlockInfoList> = ArrayList()

    //文案的列表数据
    private val demonListAdapter by lazy {
        DictionaryCopywritingDemonListAdapter(
            R.layout.item_dictionary_copywriting_demon_list,
            copywritingList
        )
    }

    override fun getScreenUrl() = javaClass.name
    /**
     * Supplies the properties that ScreenAutoTracker attaches to this screen's view event.
     */
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "分类聚合页")
        //是否第一次进入 true：第一次 false:多次
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_f1f1f1)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DictionaryCopywritingListActivity::class.java)
            context.startActivity(intent)
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f1f1f1))


        // The first request starts before the RecyclerView is set up. Its result arrives through
        // the observer registered in createObserver.
        mViewModel.loadCopywritingList(page)
        mViewBind.rvList.initRecyclerView(
            GridLayoutManager(this, 2), demonListAdapter, false
        )
        // This check stops a second 12dp divider from being stacked if initView runs again on the
        // same RecyclerView.
        if (mViewBind.rvList.itemDecorationCount == 0) {
            mViewBind.rvList.addItemDecoration(
                CustomGridDividerItemDecoration(this, dp2px(this, 12f), 2, resources.getColor(R.color.transparent))
            )
        }



    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onBackClick(v: View) {
                finish()
            }
        })

        mViewBind.refreshLayout.setOnLoadMoreListener {
            mViewModel.loadCopywritingList(page)
        }
        // Setting the offset back to 0 restarts loading from the beginning. setNoMoreData(false)
        // turns load-more back on after an earlier end of data.
        mViewBind.refreshLayout.setOnRefreshListener {
            page = 0
            mViewModel.loadCopywritingList(page)
            mViewBind.refreshLayout.setNoMoreData(false)
        }

        // position indexes copywritingList directly, which works because the adapter shows that
        // same list. The empty trailing lambda does nothing.
        demonListAdapter.setOnItemClickListener { _, _, position ->
            checkIsAgreePrivacyAgreement({
                isLogin {
                    // Entries whose data is null are skipped on click.
                    copywritingList[position].data?.let {
                        CopywritingDetailsActivity.start(
                            this@DictionaryCopywritingListActivity,
                            copywritingList[position].data!!.name,
                            copywritingList[position].data!!.author,
                            copywritingList[position].data!!.zitie_id,
                            it.writer_id
                        )
                    }
                }
            }){

            }
        }
    }

    override fun createObserver() {
        mViewModel.copywritingResult().observe(this, Observer {
            parseState(it, {
                // A result that answers a refresh clears the old items first, so it replaces the
                // list instead of appending to it.
                if (mViewBind.refreshLayout.isRefreshing()) {
                    mViewBind.refreshLayout.finishRefresh()
                    copywritingList.clear()
                    demonListAdapter.notifyDataSetChanged()
                }
                // A null or empty list leaves page unchanged, so the total check below decides
                // whether more data can load.
                if (null != it.list && it.list.size > 0) {
                    copywritingList.addAll(it.list)
                    demonListAdapter.notifyDataSetChanged()
                    page = copywritingList.size
                }
                // Example: with total 30 and 30 items held, the finishLoadMoreWithNoMoreData() branch runs
                // instead of finishLoadMore().
                if (page >= it.total.toInt()) {
                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBind.refreshLayout.finishLoadMore()
                }
            }, {
                // A failure only stops both indicators and leaves the list and offset unchanged,
                // so the next load asks for the same offset again.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
            })
        })

    }


}
