/*
 * Shows the cached browsing history as a two-column grid and lets the user open an entry, or
 * select several entries and delete them. initView copies the cached list into browsingHistoryList
 * in reverse order. The adapter renders that same list object, so every change to it is followed
 * by notifyDataSetChanged. initListener wires four things: an edit toggle on the right header
 * text, a delete action on the left header text, per-item selection through the v_mask child view,
 * and navigation by entry type. Deleting writes the remaining entries back to CacheUtil in the
 * cache's own order and posts a new value to an event LiveData.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import lib.ext.view.setVisible
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.BrowsingHistoryItem
import com.fenvavex.jiemeng.databinding.ActivityBrowsingHistoryBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.my.adapter.BrowsingHistoryListAdapter
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.GridSpaceDecoration
import app.dialog.CommonDialog
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.JvmStatic

class BrowsingHistoryActivity : BaseVmVbActivity<BaseViewModel, ActivityBrowsingHistoryBinding>(),
    ScreenAutoTracker {

    /**
     * Backing list shared with the adapter. It holds entries in display order, which is the
     * reverse of the order stored in CacheUtil.
     */
    private val browsingHistoryList: MutableList<BrowsingHistoryItem> = mutableListOf()
    /**
     * Lazy, so the adapter is built on first use in initView or initListener, and it always wraps
     * the same browsingHistoryList instance.
     */
    private val browsingHistoryAdapter: BrowsingHistoryListAdapter by lazy {
        BrowsingHistoryListAdapter(R.layout.item_browsing_history_list, browsingHistoryList)
    }

    /**
     * Filters browsingHistoryList by isSelected into a new list, keeping display order. It returns
     * an empty list when nothing is selected, and callers use that to decide whether deletion is
     * enabled.
     */
    private fun getSelectList(): MutableList<BrowsingHistoryItem> {
        val selectBrowsingHistoryList = mutableListOf<BrowsingHistoryItem>()
        browsingHistoryList.forEach {
            if (it.isSelected) {
                selectBrowsingHistoryList.add(it)
            }
        }
        return selectBrowsingHistoryList
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        setOnClickNoRepeat(mViewBind.tvRightText) {
            // The label text doubles as the mode flag: the edit label means browse mode and the
            // cancel label means edit mode. Any other text makes the click do nothing.
            val mText = mViewBind.tvRightText.text.toString()
            if (mText == "编辑") {
                mViewBind.tvRightText.text = "取消"
                // The adapter reads isEdit, so the full refresh is needed for every cell to redraw
                // in edit mode.
                browsingHistoryAdapter.isEdit = true
                browsingHistoryAdapter.notifyDataSetChanged()
                // In edit mode the back arrow is hidden and the left delete text is shown in its
                // place.
                mViewBind.ivBack.setVisible(false)
                mViewBind.tvLeftText.setVisible(true)
            } else if (mText == "取消") {
                mViewBind.tvRightText.text = "编辑"
                browsingHistoryAdapter.isEdit = false
                browsingHistoryAdapter.notifyDataSetChanged()
                mViewBind.ivBack.setVisible(true)
                mViewBind.tvLeftText.setVisible(false)
                // Leaving edit mode clears all selections, so the next edit session starts with
                // nothing selected.
                browsingHistoryList.forEach {
                    it.isSelected = false
                }
                browsingHistoryAdapter.notifyDataSetChanged()
            }
        }
        setOnClickNoRepeat(mViewBind.tvLeftText) {
            // Deletion waits for a confirmation dialog; pressing the negative button only
            // dismisses it.
            val commonDialog = CommonDialog(this).setDialogTitle("系统提示").setMessage("从浏览记录中删除?")
            commonDialog.setListener(object : CommonDialog.OnClickBottomListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onPositiveClick() {
                    val selectList = getSelectList()
                    browsingHistoryList.removeAll(selectList)
                    // The list is reversed back before saving so the cache keeps its stored order.
                    // For display order C, B, A the cache receives A, B, C.
                    CacheUtil.instance.browsingHistoryV2List = browsingHistoryList.reversed().toMutableList()
                    // A random int is posted so that observers of this LiveData get notified; the
                    // value itself carries no data.
                    getEventViewModel().browsingHistoryToCollectionLive.value = Random.nextInt()
                    browsingHistoryAdapter.notifyDataSetChanged()
                    // After deletion nothing is selected, so the delete text is disabled again.
                    mViewBind.tvLeftText.setTextColor(Color.parseColor("#cccccc"))
                    mViewBind.tvLeftText.isEnabled = false
                    commonDialog.dismiss()
                }

                override fun onNegtiveClick() {
                    commonDialog.dismiss()
                }

            })
            commonDialog.show()
        }
        setOnClickNoRepeat(mViewBind.ivBack) {
            finish()
        }
        // Registers v_mask for child clicks; the child listener below only receives taps on
        // registered views.
        browsingHistoryAdapter.addChildClickViewIds(R.id.v_mask)
        browsingHistoryAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.v_mask) {
                // A tap on an item's mask toggles its selection. The whole selection is then
                // rescanned to enable or disable the delete text.
                browsingHistoryList[position].isSelected = !browsingHistoryList[position].isSelected
                browsingHistoryAdapter.notifyDataSetChanged()
                val selectList = getSelectList()
                if (selectList.isNotEmpty()) {
                    mViewBind.tvLeftText.setTextColor(Color.parseColor("#EE2A2A"))
                    mViewBind.tvLeftText.isEnabled = true
                } else {
                    mViewBind.tvLeftText.setTextColor(Color.parseColor("#cccccc"))
                    mViewBind.tvLeftText.isEnabled = false
                }
            }
        }
        // Opens the screen that matches the entry's type string. Types other than the four listed
        // are ignored.
        browsingHistoryAdapter.setOnItemClickListener { _, _, position ->
            when (browsingHistoryList[position].type) {
                "PREFER" -> {
                    // The empty string and the fixed subtitle fill positional parameters. Here
                    // currentIndex comes before planId and dayId, while
                    // DayPlanVideoDetailsActivity.start takes it last.
                    DayPlanPrefaceDetailsActivity.startPreferActivity(
                        this,
                        browsingHistoryList[position].courseId,
                        browsingHistoryList[position].title,
                        browsingHistoryList[position].videoId,
                        browsingHistoryList[position].dayDetailId,
                        "",
                        browsingHistoryList[position].minimumPercent,
                        "定制您的专属学习计划",
                        browsingHistoryList[position].currentIndex,
                        browsingHistoryList[position].planId,
                        browsingHistoryList[position].dayId
                    )
                }
                "course" -> {
                    DayPlanVideoDetailsActivity.start(
                        this,
                        browsingHistoryList[position].courseId,
                        browsingHistoryList[position].title,
                        browsingHistoryList[position].videoId,
                        browsingHistoryList[position].dayDetailId,
                        "",
                        browsingHistoryList[position].minimumPercent,
                        browsingHistoryList[position].planId,
                        browsingHistoryList[position].dayId,
                        browsingHistoryList[position].currentIndex
                    )
                }
                "video" -> {
                    CourseDetailActivity.start(
                        this,
                        browsingHistoryList[position].courseId,
                        browsingHistoryList[position].title,
                        browsingHistoryList[position].videoId
                    )
                }
                "zitie" -> {
                    // Entries of this type are opened by their id and focusPage rather than by
                    // courseId.
                    ZitieActivity.start(this, browsingHistoryList[position].id, browsingHistoryList[position].focusPage)
                }
            }
        }
    }

    /**
     * ScreenAutoTracker identifies this screen by its fully qualified class name.
     */
    override fun getScreenUrl() = javaClass.name

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "记录收藏")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the status bar placeholder view to the real status bar height so the header sits
        // below it.
        mViewBind.statusBar.layoutParams.height = getStatusBarHeight()
        // Two columns; the first argument to GridSpaceDecoration matches this span count.
        val layoutManager = GridLayoutManager(this, 2)
        mViewBind.rvBrowsingHistory.layoutManager = layoutManager
        mViewBind.rvBrowsingHistory.addItemDecoration(
            GridSpaceDecoration(
                2,
                dp2px(8),
                dp2px(12),
                dp2px(16)
            )
        )
        mViewBind.rvBrowsingHistory.adapter = browsingHistoryAdapter
        val browsingHistoryV2List = CacheUtil.instance.browsingHistoryV2List
        // A non-empty cache is copied and then reversed for display. An empty cache shows the
        // empty layout instead.
        if (browsingHistoryV2List.size > 0) {
            browsingHistoryList.clear()
            browsingHistoryList.addAll(browsingHistoryV2List)
            browsingHistoryList.reverse()
            browsingHistoryAdapter.notifyDataSetChanged()
        } else {
            browsingHistoryAdapter.setEmptyView(R.layout.layout_emp_list)
            browsingHistoryAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BrowsingHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

}
