/*
 * Shows the user's collected single-word videos in a three-column grid with pull-to-refresh,
 * paging, an edit mode for multi-select deletion, playback and word-detail navigation. Requests go
 * through SingleWordVideoViewModel, and its three LiveData results are observed in createObserver
 * and handled by onListResult, onDeleteResult and onPlayResult. videoList is the one list shared
 * by the adapter, the selection helper and the click handlers. After list results and successful
 * deletes, page is reset to the list's size, so it serves as the offset for the next load.
 * Analytics properties and a screen name are supplied through ScreenAutoTracker.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityMyCollectSingleWordVideoListBinding
import com.fenvavex.jiemeng.ext.init
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.SingleWordDetailsActivity
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.SingleWordVideoViewModel
import com.fenvavex.jiemeng.moudle.my.adapter.MyCollectSingleWordVideoListAdapter
import com.fenvavex.jiemeng.moudle.my.bean.MyCollectFontVideoDataBean
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import app.network3.a

import org.json.JSONObject

import kotlin.random.Random

import me.hgj.jetpackmvvm.ext.parseState

class MyCollectSingleWordVideoListActivity :
    BaseVmVbActivity<SingleWordVideoViewModel, ActivityMyCollectSingleWordVideoListBinding>(),
    ScreenAutoTracker {
    /**
     * Offset sent to getCollectVideoList, kept equal to the number of items held rather than a
     * page index, e.g. 18 after a first load of 18 items.
     */
    private var page = 0
    /**
     * The same list object is passed to the adapter constructor, and every change made here is
     * followed by notifyDataSetChanged so the grid redraws.
     */
    private val videoList = mutableListOf<SingleWordVideoBean>()
    /**
     * Analytics properties for this screen; isFirstInto comes from the base class.
     */
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("page_type", "记录收藏")
            put("is_first_time_1", isFirstInto)
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MyCollectSingleWordVideoListActivity::class.java)
            context.startActivity(starter)
        }
    }

    /*视频列表的适配器*/
    private val videoListAdapter: MyCollectSingleWordVideoListAdapter by lazy {
        MyCollectSingleWordVideoListAdapter(R.layout.item_my_collect_singleword_video_list, videoList)
    }

    /**
     * 获取已经选中得视频列表
     */
    private fun getSelectedVideos(): List<SingleWordVideoBean> {
        // Builds a separate list in display order, so callers can pass it to videoList.removeAll
        // without changing videoList while it is being walked; it is empty when nothing is
        // selected.
        val list = mutableListOf<SingleWordVideoBean>()
        videoList.forEach {
            if (it.isSelected) {
                list.add(it)
            }
        }
        return list
    }

    override fun createObserver() {
        val model = viewModel
        model.getCollectVideoListResult.observe(this) { onListResult(it) }
        model.cancleCollectVideoResult.observe(this) { onDeleteResult(it) }
        model.getFontVideoDetailsResult.observe(this) { onPlayResult(it) }
    }

    /**
     * 获取列表显示的数据
     */
    private fun onListResult(it: a<MyCollectFontVideoDataBean>) {
        parseState(it, {
            // Old items are cleared only when a refresh result arrives, so the grid keeps its
            // content while a refresh is pending; a load-more result just appends.
            if (mViewBind.refreshLayout.isRefreshing()) {
                mViewBind.refreshLayout.finishRefresh()
                videoList.clear()
            }
            if (it.list != null && it.list.size > 0) {
                videoList.addAll(it.list)
            }
            page = videoList.size
            // With no items there is nothing to select, so the edit button is disabled and greyed
            // until a later load returns data.
            if (page == 0) {
                videoListAdapter.setEmptyView(R.layout.layout_emp_list)
                mViewBind.tvRightText.isEnabled = false
                mViewBind.tvRightText.setTextColor(resources.getColor(R.color.color_999999))
            } else {
                mViewBind.tvRightText.isEnabled = true
                mViewBind.tvRightText.setTextColor(resources.getColor(R.color.color_0070C8))
            }
            videoListAdapter.notifyDataSetChanged()
            // Example: total 30 with 18 held keeps paging open; once 30 of 30 are held, the footer
            // reports no more data.
            if (page >= it.total) {
                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mViewBind.refreshLayout.finishLoadMore()
            }
        }, {
            // On failure the existing items are kept, and both the refresh and the load-more
            // indicators are finished as failed.
            page = videoList.size
            mViewBind.refreshLayout.finishRefresh(false)
            mViewBind.refreshLayout.finishLoadMore(false)
        })
    }

    /**
     * 删除收藏视频后的回调，并通知外部页面有更新
     */
    private fun onDeleteResult(it: a<String>) {
        parseState(it,
            {
                // Removes whichever items are still flagged selected when the result arrives, then
                // shrinks the offset to match.
                videoList.removeAll(getSelectedVideos())
                page = videoList.size
                videoListAdapter.notifyDataSetChanged()
                // The selected items are gone, so the delete button goes back to disabled until a
                // new selection is made.
                mViewBind.tvLeftText.isEnabled = false
                mViewBind.tvLeftText.setTextColor(resources.getColor(R.color.color_999999))
                // The posted value is random; the code here gives it no meaning beyond the write
                // itself.
                eventViewModel.collectResultEvent.value = Random.nextInt()
            }, {})
    }

    /**
     * 播放视频
     */
    private fun onPlayResult(it: a<SingleWordVideoBean>) {
        parseState(it, {
            // Opens a player dialog for the fetched video bean.
            VideoPlayerDialog.newInstance(it).show(supportFragmentManager, "")
        }, {})
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The first request uses offset 0 before the grid is set up; its result arrives later
        // through the observer.
        viewModel.getCollectVideoList(page)
        mViewBind.rvVideoList.init(GridLayoutManager(this, 3), videoListAdapter, false)
        // Adds 4dp transparent gaps, with a span count of 3 to match the layout manager.
        mViewBind.rvVideoList.addItemDecoration(
            CustomGridDividerItemDecoration(
                this,
                dp2px(4f),
                3,
                resources.getColor(R.color.transparent)
            )
        )
    }

    override fun initListener() {
        setOnclickNoRepeat(mViewBind.ivBack) { finish() }
        mViewBind.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        mViewBind.refreshLayout.setOnRefreshListener { onRefresh(it) }
        setOnclickNoRepeat(mViewBind.tvRightText) {
            // The mode is chosen by comparing the label text, so the label and adapter.isEdit must
            // be switched together.
            if (mViewBind.tvRightText.text == "编辑") {
                mViewBind.tvRightText.text = "取消"
                mViewBind.ivBack.visibleOrGone(false)
                mViewBind.tvLeftText.visibleOrGone(true)
                videoListAdapter.isEdit = true
                videoListAdapter.notifyDataSetChanged()
            } else {
                mViewBind.tvRightText.text = "编辑"
                mViewBind.ivBack.visibleOrGone(true)
                mViewBind.tvLeftText.visibleOrGone(false)
                videoListAdapter.isEdit = false
                videoListAdapter.notifyDataSetChanged()
            }
        }
        // Only these view ids are passed on to the child click listener below.
        videoListAdapter.addChildClickViewIds(
            R.id.v_mask, R.id.iv_img, R.id.iv_word_img,
            R.id.tv_word
        )
        videoListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.v_mask -> {
                    // Taps on the mask toggle selection only in edit mode, and the delete button
                    // is enabled only while at least one item is selected.
                    if (videoListAdapter.isEdit) {
                        videoList[position].isSelected = !videoList[position].isSelected
                        videoListAdapter.notifyDataSetChanged()
                        if (getSelectedVideos().size > 0) {
                            mViewBind.tvLeftText.isEnabled = true
                            mViewBind.tvLeftText.setTextColor(Color.parseColor("#EE2A2A"))
                        } else {
                            mViewBind.tvLeftText.isEnabled = false
                            mViewBind.tvLeftText.setTextColor(resources.getColor(R.color.color_999999))
                        }
                    }
                }
                R.id.iv_img -> {
                    // Playback is fetched only outside edit mode; the dialog opens from
                    // onPlayResult.
                    if (!videoListAdapter.isEdit) {
                        viewModel.getFontVideoDetails(videoList[position].video_id)
                    }
                }
                // Works in both modes: passes every glyph in list order along with the tapped
                // glyph's id.
                R.id.iv_word_img, R.id.tv_word -> {
                    var datas = mutableListOf<WordBean>()

                    videoList.forEach {
                        datas.add(it.glyph)
                    }
                    SingleWordDetailsActivity.start(
                        this,
                        videoList[position].glyph.id,
                        datas
                    )
                }
            }
        }
        setOnclickNoRepeat(mViewBind.tvLeftText) {
            val videoItems = getSelectedVideos()
            // Sends the video_id of each selected item; nothing is sent when the selection is
            // empty.
            if (videoItems.size > 0) {
                val ids = mutableListOf<String>()
                videoItems.forEach {
                    ids.add(it.video_id)
                }
                viewModel.cancelCollectVideo(ids)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 刷新数据
     */
    private fun onRefresh(it: RefreshLayout) {
        // Resets the offset and re-enables load-more, which an earlier end-of-data result had
        // turned off.
        page = 0
        viewModel.getCollectVideoList(page)
        mViewBind.refreshLayout.setNoMoreData(false)
    }

    /**
     * 加载下一页数据
     */
    private fun onLoadMore(it: RefreshLayout) {
        // Requests the next items starting at the current offset.
        viewModel.getCollectVideoList(page)
    }

    /**
     * Screen name for the tracker is the class's full name.
     */
    override fun getScreenUrl(): String {
        return this::class.java.name
    }
}
