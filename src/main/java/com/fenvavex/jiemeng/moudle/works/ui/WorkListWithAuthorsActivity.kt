/*
 * Shows a three-column grid of works for a name passed in the launching Intent, loading them page
 * by page through a pull-to-refresh layout, plus a collect toggle for that same name. Pages are
 * requested from WorksViewModel with an offset held in loadedNum; results come back through
 * LiveData observers that append to worksList, the list the adapter reads from. Collect state
 * lives in collectStatus as "1" or something else, set by the status query and by each collect or
 * cancel result, and read by toggleCollect to choose which request to send. Successful collect
 * changes are also posted to the shared eventViewModel.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityWorkListWithAuthorsBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean
import com.fenvavex.jiemeng.moudle.my.bean.AuthorCollectStatusBean
import com.fenvavex.jiemeng.moudle.my.viewmodel.MyCollectAuthorViewModel
import com.fenvavex.jiemeng.moudle.works.adapter.WorksListWithAuthorAdapter
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import com.fenvavex.jiemeng.moudle.works.bean.WorkWithAuthorDataBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.MytitleBar
import app.constants.AppConstants
import app.ext.showToast
import app.ext.showToastWithCheckToken
import me.hgj.jetpackmvvm.ext.parseState
import app.network3.ResultState
import kotlin.random.Random
import org.json.JSONObject

/**
 * 作品与作者列表
 */


class WorkListWithAuthorsActivity : BaseVmVbActivity<WorksViewModel, ActivityWorkListWithAuthorsBinding>(),
    ScreenAutoTracker {

    companion object {
        @JvmStatic
        fun start(context: Context, name: String) {
            context.startActivity(Intent(context, WorkListWithAuthorsActivity::class.java)
                .apply {
                    putExtra("name", name)
                })
        }

        @JvmStatic
        fun start(context: Context, name: String,umengCilckName:String) {
            context.startActivity(Intent(context, WorkListWithAuthorsActivity::class.java)
                .apply {
                    putExtra("name", name)
                    // This key must be spelled exactly as in onCreate, "umengCilckName", or the
                    // click name is read back as null.
                    putExtra("umengCilckName", umengCilckName)
                })
        }

        @JvmStatic
        fun startForSelectd(context: Context, name: String) {
            context.startActivity(Intent(context, WorkListWithAuthorsActivity::class.java)
                .apply {
                    putExtra("name", name)
                    putExtra("todo", AppConstants.pointsUrl)
                })
        }
    }

    /**
     * Used as the key for the works query, the author details query and every collect call. It is
     * assigned in onCreate before super.onCreate, because reading a lateinit property before
     * assignment throws.
     */
    private lateinit var workName: String
    private var authorBean:AuthorBean? = null
    /**
     * Offset for the next page request. It counts raw server items, so it can exceed
     * worksList.size once hd-filtered items are dropped.
     */
    private var loadedNum = 0
    private var todo:String? = null
    private var umengClickName:String? = null

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged to show up.
     */
    private val worksList = mutableListOf<ItemBean>()

    private val worksListAdapter: WorksListWithAuthorAdapter by lazy {
        WorksListWithAuthorAdapter(R.layout.item_works_with_type_list, worksList)
    }

    private val myCollectViewModel: MyCollectAuthorViewModel by viewModels()

    /**
     * Starts as "0", so a tap made before the status query answers always sends a collect request.
     */
    private var collectStatus: String = "0"

    //切换作者收藏状态
    private fun toggleCollect() {
        // Only the exact string "1" means collected. Any other status value leads to a collect
        // request.
        if (collectStatus == "1") {
            myCollectViewModel.cancelCollect(workName)
        } else {
            myCollectViewModel.collect(workName)
        }
    }

    /**
     * Paging example: total 25 with pages of 10 gives loadedNum 10, then 20, then 30. Only the
     * third response calls finishLoadMoreWithNoMoreData.
     */
    private fun handleWorksResult(resultState: ResultState<WorkWithAuthorDataBean>) {
        parseState(
            resultState,
            {
                // When isRefreshing() is true, the old items are dropped before this page is appended, so a
                // refresh replaces the list rather than extending it.
                if (mViewBind.worksRefresh.isRefreshing()) {
                    worksList.clear()
                    mViewBind.worksRefresh.finishRefresh()
                }
                it.list?.let { page ->
                    val newList:MutableList<ItemBean> = mutableListOf()
                    // hd 为 1 的作品不展示
                    page.forEach {
                        // Items with hd equal to 1 are skipped here but still counted toward
                        // loadedNum below.
                        if (it.hd == 1) {

                        } else {
                            newList.add(it)
                        }
                    }
                    worksList.addAll(newList)
                    worksListAdapter.notifyDataSetChanged()
                }
                // A null list adds 0, so the check below uses the previous count.
                loadedNum += it.list?.size ?: 0
                // loadedNum counts every item the server returned, including those dropped by the hd
                // filter, and paging is treated as finished once that count reaches the server's total.
                if (loadedNum >= it.total) {
                    mViewBind.worksRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBind.worksRefresh.finishLoadMore()
                }
            },
            {
                // Both finish calls run on failure, so the spinner stops whether the failed
                // request came from a refresh or a load-more.
                mViewBind.worksRefresh.finishRefresh()
                mViewBind.worksRefresh.finishLoadMore()
                showToastWithCheckToken(it.errCode, it.errMsg)
            }
        )
    }

    private fun handleSecondaryResult(resultState: ResultState<AuthorBean>) {
        parseState(
            resultState,
            {
                authorBean = it
            },
            {
                showToast(it.errMsg)
            }
        )
    }

    /**
     * Any workSelectedEvent closes this screen, whatever item it carries.
     */
    private fun finishOnEvent(item: ItemBean) {
        finish()
    }

    private fun handleCollectStatusResult(resultState: ResultState<AuthorCollectStatusBean>) {
        parseState(
            resultState,
            {
                // Stored before the UI update so the next tap picks the matching request.
                collectStatus = it.status
                if (it.status == "1") {
                    mViewBind.collectIcon.setImageResource(R.mipmap.ic_course_collect_selected)
                    mViewBind.collectText.text = "已收藏"
                } else {
                    mViewBind.collectIcon.setImageResource(R.mipmap.ic_course_collect_normal)
                    mViewBind.collectText.text = "收藏"
                }
            },
            { showToastWithCheckToken(it.errCode, it.errMsg) }
        )
    }

    private fun handleCollectSuccessResult(resultState: ResultState<String>) {
        parseState(
            resultState,
            {
                showToast("收藏成功")
                mViewBind.collectIcon.setImageResource(R.mipmap.ic_course_collect_selected)
                mViewBind.collectText.text = "已收藏"
                collectStatus = "1"
                // 发送收藏事件
                eventViewModel.collectChangedEvent.value = Random.Default.nextInt()
            },
            { showToastWithCheckToken(it.errCode, it.errMsg) }
        )
    }

    private fun handleCancelCollectResult(resultState: ResultState<String>) {
        parseState(
            resultState,
            {
                showToast("取消收藏成功")
                mViewBind.collectIcon.setImageResource(R.mipmap.ic_course_collect_normal)
                mViewBind.collectText.text = "收藏"
                // 发送收藏事件
                eventViewModel.collectChangedEvent.value = Random.Default.nextInt()
                // Set after posting the event, unlike the collect handler, which sets it before.
                // Observers run on set, so they may see the old status here.
                collectStatus = "0"
            },
            { showToastWithCheckToken(it.errCode, it.errMsg) }
        )
    }

    private fun onRefreshWorks(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Resetting to 0 restarts paging from the first item. The refresh flag then lets
        // handleWorksResult clear the old items.
        loadedNum = 0
        mViewModel.getWorksListWithAuthors(workName,loadedNum)
        // Re-enables load-more, which an earlier finishLoadMoreWithNoMoreData would otherwise keep
        // disabled.
        mViewBind.worksRefresh.setNoMoreData(false)
    }

    private fun onLoadMoreWorks(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        mViewModel.getWorksListWithAuthors(workName,loadedNum)
    }

    private fun onWorkItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AppConstants.pointsUrl == todo) {
            // position indexes worksList directly, which is valid because the adapter is backed by
            // that same list.
            WorkListWithZuopinActivity.startForSelectd(this, worksList[position].zuopin_id,worksList[position].name)
        } else {
            WorkListWithZuopinActivity.start(this, worksList[position].zuopin_id,worksList[position].name)
        }

        // A click event is sent only if the launching Intent supplied a click name.
        umengClickName?.let {
            UmengEventUtils.sendUmengClick(this, it, null)
        }
    }

    @SensorsDataInstrumented
    private fun onCollectIconClick(view: View) {
        // The icon and the text both call toggleCollect, so either one flips the same state.
        toggleCollect()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCollectTextClick(view: View) {
        toggleCollect()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun initListener() {
        mViewBind.worksRefresh.setOnRefreshListener(::onRefreshWorks)
        mViewBind.worksRefresh.setOnLoadMoreListener(::onLoadMoreWorks)
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {

            override fun onBackClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {
            }
        })
        worksListAdapter.setOnItemClickListener(::onWorkItemClick)
        mViewBind.collectIcon.setOnClickListener(::onCollectIconClick)
        mViewBind.collectText.setOnClickListener(::onCollectTextClick)
    }

    override fun getScreenUrl(): String = javaClass.name

    override fun getTrackProperties(): JSONObject = JSONObject().apply {
        // The backslash keeps "$title" as a literal key instead of a string template.
        put("\$title", workName)
        put("page_type", "分类聚合页")
        put("is_first_time_1", isFirstInto())
    }

    override fun createObserver() {
        mViewModel.worksListWithAuthorResult.observe(this, ::handleWorksResult)
        mViewModel.authorDetailsResult.observe(this, ::handleSecondaryResult)
        eventViewModel.workSelectedEvent.observeInActivity(this, ::finishOnEvent)
        myCollectViewModel.collectStatusResult().observe(this, ::handleCollectStatusResult)
        myCollectViewModel.collectResult().observe(this, ::handleCollectSuccessResult)
        myCollectViewModel.cancelCollectResult().observe(this, ::handleCancelCollectResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            // The template turns a missing extra into the text "null" rather than a null value, so
            // workName is never null.
            workName = "${it.getStringExtra("name")}"
            todo = it.getStringExtra("todo")
            umengClickName = it.getStringExtra("umengCilckName")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // loadedNum is still 0 here, so this requests the first page.
        mViewModel.getWorksListWithAuthors(workName,loadedNum)

        mViewBind.titleBar.setTitleText("${workName}")
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
        // Three columns per row, drawing items from worksListAdapter.
        mViewBind.rvWorks.initRecyclerView(GridLayoutManager(this, 3), worksListAdapter, false)
        mViewModel.getAuthorDtails(workName)
        // The answer arrives in handleCollectStatusResult, which sets the initial icon, text and
        // collectStatus.
        myCollectViewModel.getCollectStatus(workName)
        PrivateDomainFloatHelper.showInView(this,mViewBind.groupSearchFloat,mViewBind.ivSearchFloat,mViewBind.ivSearchFloatClose)
    }
}
