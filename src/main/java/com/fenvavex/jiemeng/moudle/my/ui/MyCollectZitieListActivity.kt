/*
 * Shows the user's collected copybooks in a two-column grid with pull-to-refresh, paged loading
 * and a multi-select delete mode. Pages are requested from CollectViewModel by passing mloaded,
 * the count of items already held, as the offset. Results come back through observed LiveData and
 * are appended to mCollectList. The adapter is built over mCollectList, so every change to that
 * list is followed by notifyDataSetChanged. Deleting sends the selected ids as JSON, and on
 * success the same items are removed locally.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityMyCollectZitieListBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.my.adapter.MyCollectZitieListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.moudle.works.viewmodel.CollectViewModel
import com.fenvavex.jiemeng.network.gson.JsonUtils
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClick
import me.hgj.jetpackmvvm.ext.parseState
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import org.json.JSONException
import org.json.JSONObject
import kotlin.random.Random

class MyCollectZitieListActivity :
    BaseVmVbActivity<CollectViewModel, ActivityMyCollectZitieListBinding>(), ScreenAutoTracker {
    // 已加载的条数
    private var mloaded = 0
    /**
     * Backing list for the adapter; each item's isSelected flag holds its check state in edit
     * mode.
     */
    private var mCollectList: MutableList<CollectBean> = mutableListOf()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyCollectZitieListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_f1f1f1)
    }

    /**
     * Registers both result observers; mCollectList is reset only while a refresh is running, so
     * load-more pages are appended to it.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        viewModel.apply {
            dictionaryCollectListResult.observe(this@MyCollectZitieListActivity, Observer {
                parseState(it, {
                    // On a refresh the old items are cleared before the new page is added.
                    // Example: 20 items held, refresh returns 10, list becomes 10 and mloaded 10.
                    if (mViewBind.srl.isRefreshing()) {
                        mViewBind.srl.finishRefresh()
                        mCollectList.clear()
                    }
                    val list = it.list
                    if (!list.isNullOrEmpty()) {
                        mCollectList.addAll(list)
                        if (mCollectList.size == 0) {
                            mMyCollectZitieListAdapter.setEmptyView(R.layout.layout_emp_list)

                        }
                        mMyCollectZitieListAdapter.notifyDataSetChanged()
                        mloaded = mCollectList.size
                    }
                    // Covers an empty first page or a refresh that returns nothing, so the empty
                    // layout is shown.
                    if (mCollectList.size == 0) {
                        mMyCollectZitieListAdapter.setEmptyView(R.layout.layout_emp_list)
                        mMyCollectZitieListAdapter.notifyDataSetChanged()
                    }
                    // An empty or null page marks the end, which stops further load-more requests
                    // until a refresh calls setNoMoreData(false).
                    if (list.isNullOrEmpty()) {
                        mViewBind.srl.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBind.srl.finishLoadMore()
                    }
                }, {
                    // On failure the offset is put back to the held count, so the next load-more
                    // asks for the same page again.
                    mloaded = mCollectList.size
                    mViewBind.srl.finishRefresh()
                    mViewBind.srl.finishLoadMore()
                })
            })
            deleteCollectResult.observe(this@MyCollectZitieListActivity, Observer {
                parseState(it, {
                    // Removes whatever is selected at the time the result arrives, then turns the
                    // delete button back to its disabled grey state.
                    mCollectList.removeAll(getSelectList())
                    mloaded = mCollectList.size
                    mMyCollectZitieListAdapter.notifyDataSetChanged()
                    mViewBind.tvLeftText.isEnabled = false
                    mViewBind.tvLeftText.setTextColor(resources.getColor(R.color.color_999999))
                    // Posts a new random Int to the shared eventViewModel.randomResult, so
                    // observers of that value get an update.
                    eventViewModel.randomResult.setValue(Random.nextInt())
                }, {})
            })


        }
    }

    override fun initListener() {

        setOnClick(mViewBind.ivBack) {
            finish()
        }
        // 加载更多
        mViewBind.srl.setOnLoadMoreListener {
            // Asks for the page that starts right after the items already loaded.
            viewModel.getMyCollectList(mloaded)
        }
        // 下拉刷新
        mViewBind.srl.setOnRefreshListener {
            // The offset is reset before the request so the refresh fetches from the first item.
            mloaded = 0
            viewModel.getMyCollectList(mloaded)
            mViewBind.srl.setNoMoreData(false)
        }

        setOnClick(mViewBind.tvManage) {
            // The button's own text ("编辑" or "取消") is the only record of whether edit mode is on.
            // Each press flips the text, the back and delete buttons, and the adapter's checkable
            // flag.
            if (mViewBind.tvManage.text == "编辑") {
                mViewBind.tvManage.text = "取消"
                mViewBind.ivBack.visibleOrGone(false)
                mViewBind.tvLeftText.visibleOrGone(true)
                mMyCollectZitieListAdapter.setCanChecked(true)
                mMyCollectZitieListAdapter.notifyDataSetChanged()

            } else {
                mViewBind.tvManage.text = "编辑"
                mViewBind.ivBack.visibleOrGone(true)
                mViewBind.tvLeftText.visibleOrGone(false)
                mMyCollectZitieListAdapter.setCanChecked(false)
                mMyCollectZitieListAdapter.notifyDataSetChanged()
            }

        }
        mMyCollectZitieListAdapter.addChildClickViewIds(R.id.v_mask)
        // Taps on the v_mask child change selection only in edit mode. The delete button is
        // enabled while at least one item is selected.
        mMyCollectZitieListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.v_mask) {
                if (mMyCollectZitieListAdapter.isCanChecked()) {
                    mCollectList[position].isSelected = !mCollectList[position].isSelected
                    mMyCollectZitieListAdapter.notifyDataSetChanged()
                    if (getSelectList().size > 0) {
                        mViewBind.tvLeftText.isEnabled = true
                        mViewBind.tvLeftText.setTextColor(Color.parseColor("#EE2A2A"))
                    } else {
                        mViewBind.tvLeftText.isEnabled = false
                        mViewBind.tvLeftText.setTextColor(resources.getColor(R.color.color_999999))
                    }
                }
            }
        }
        mMyCollectZitieListAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // Any exception thrown while opening the copybook, such as from
                // focus_page.toInt(), is caught and ignored, so the tap does nothing.
                ZitieActivity.start(
                    this@MyCollectZitieListActivity,
                    mCollectList[position].zitie_id,
                    mCollectList[position].focus_page.toInt()
                )
            } catch (e: Exception) {

            }
        }
        setOnClick(mViewBind.tvLeftText) {
            // With nothing selected the tap does nothing. Otherwise the selected ids are collected
            // in list order.
            var selectedList = getSelectList()
            if (selectedList.size > 0) {
               var  ids = mutableListOf<Any>()
                for (item in selectedList) {
                    ids.add(item.id)
                }
                // Gson turns the id list into a JSON array string, which is sent as the delete
                // request body.
                var bodyBuild = JsonUtils.GsonString(ids)
                viewModel.delectCollect(bodyBuild)
            }


        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.topView.layoutParams.height =
            getStatusBarHeight(this)

        // Starts the first page load with mloaded still at 0.
        viewModel.getMyCollectList(mloaded)
        mViewBind.rvList.initRecyclerView(
            GridLayoutManager(this, 2),
            mMyCollectZitieListAdapter,
            false
        )
        // The divider is added only when the list has none, so the 12dp spacing between the two
        // columns is not doubled.
        if (mViewBind.rvList.itemDecorationCount == 0) {
            mViewBind.rvList.addItemDecoration(
                CustomGridDividerItemDecoration(
                    this, dp2px(
                        this@MyCollectZitieListActivity,
                        12f
                    ), 2, resources.getColor(R.color.transparent)
                )
            )

        }
    }


    /**
     * 埋点
     */
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Tracking properties for this screen: a fixed page type plus the isFirstInto() flag.
        return JSONObject().apply {
            put("page_type", "记录收藏")
            put("is_first_time_1", isFirstInto())
        }
    }

    /**
     * Created lazily on first use and built over mCollectList.
     */
    private val mMyCollectZitieListAdapter by lazy {
        MyCollectZitieListAdapter(R.layout.item_my_collect_zitie_list, mCollectList)
    }


    /**
     * Returns a new list of the items whose isSelected is true, in list order; it is empty when
     * nothing is selected.
     */
    private fun getSelectList(): List<CollectBean> {
        val selectedList = mutableListOf<CollectBean>()
        for (item in mCollectList) {
            if (item.isSelected) {
                selectedList.add(item)
            }
        }
        return selectedList
    }

}
