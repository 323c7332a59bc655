/*
 * Shows one category's copywriting entries in a two-column grid, grouped under section headers and
 * loaded through WorksViewModel. newInstance stores categoryId and tabName as arguments, and
 * onCreate reads them back. initView then sends the first request and sets up the list.
 * Pull-to-refresh repeats that request, and the observer flattens each successful result into
 * worksList, the same instance given to the adapter, before redrawing. Taps go through the
 * privacy-agreement check: header rows open the "more" screen and content rows also need login
 * before opening details.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCopywritingListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsActivity
import com.fenvavex.jiemeng.moudle.works.adapter.CopywritingListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.WorksVideoListSection
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.mvvmlibrary.ext.util.dp
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import app.common.view.recycler.ext.setRecyclerSpacing
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * @Description 视频
 */
class CopywritingListFragment : BaseVmVbFragment<WorksViewModel, FragmentCopywritingListBinding>(),
    ScreenAutoTracker {

    //分类id
    private var categoryId: String? = null
    /**
     * Only used to build the tracked page title.
     */
    private var tabName: String? = null

    //列表数据
    private var worksList = mutableListOf<WorksVideoListSection>()

    //Adapter
    private val copywritingListAdapter by lazy {
        // The list passed here is the same worksList the observer clears and refills, so changes
        // reach the adapter through notifyDataSetChanged.
        CopywritingListAdapter(
            R.layout.item_works_list_head,
            R.layout.item_works_copywriting_list,
            worksList
        )
    }

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        //获取视频
        categoryId?.let { mViewModel.getWorksVideoListByType(it, false) }
        // Runs after onCreate has filled categoryId, so the load starts here; with no categoryId
        // argument nothing is requested and the list stays empty.
        mViewBind.rvCopywriting.initRecyclerView(
            GridLayoutManager(mActivity, 2),
            copywritingListAdapter,
            false
        )
        mViewBind.rvCopywriting.setRecyclerSpacing(8.dp)
        mViewBind.rvCopywriting.addItemDecoration(WorksGridItemDecoration())
        // Paging is off; every load replaces the whole list instead of appending a page.
        mViewBind.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        //刷新
        mViewBind.refreshLayout.setOnRefreshListener {
            // Same call as the first load; the observer stops the refresh spinner.
            categoryId?.let { mViewModel.getWorksVideoListByType(it, false) }
        }
        //设置 Item 点击事件
        copywritingListAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = worksList[position].itemBean
            // Header rows carry handStr and gid for the "more" screen; content rows carry
            // itemBean.
            if (worksList[position].isHeader) {
                checkIsAgreePrivacyAgreement({
                    CopywritingListWithMoreActivity.start(
                        mActivity,
                        worksList[position].handStr,
                        worksList[position].gid
                    )
                }, {})

            } else {
                // A content row whose itemBean is null does nothing when tapped.
                worksList[position].itemBean?.let {
                    checkIsAgreePrivacyAgreement({
                        //判断是否登录
                        isLogin {
                            CopywritingDetailsActivity.start(
                                mActivity,
                                it.data.name,
                                it.data.author,
                                it.data.zitie_id,
                                ""
                            )
                        }

                    }, {})
                }


            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        /**
         * 刷新 视频列表
         */
        mViewModel.getWorksVideoListByTypeResult.observe(this) { data ->
            parseState(data, { result ->
                if (mViewBind.refreshLayout.isRefreshing()) {
                    // On success the spinner is stopped before the list is rebuilt.
                    mViewBind.refreshLayout.finishRefresh()
                }
                // Clearing first makes a refresh replace the list instead of adding to it.
                worksList.clear()
                for (i in result.indices) {
                    // The header's second argument is the group index as text. Two groups with 3
                    // and 2 items give: header "0", 3 rows, header "1", 2 rows, then the closing
                    // entry, for 8 entries in all.
                    val section =
                        WorksVideoListSection(
                            result[i].title,
                            i.toString(),
                            result[i].feature_id
                        )
                    worksList.add(section)
                    result[i].list?.let {
                        for (item in it) {
                            worksList.add(WorksVideoListSection(item))
                        }
                    }
                }

                // A header-style closing entry is always appended, even when result is empty.
                val sectionLast = WorksVideoListSection(
                    "最后一栏",
                    "",
                    ""
                )
                worksList.add(sectionLast)

                // The whole list is redrawn, which is why the lint warning is suppressed.
                copywritingListAdapter.notifyDataSetChanged()
            }, {
                if (mViewBind.refreshLayout.isRefreshing()) {
                    // On failure the refresh is marked as failed and the previous worksList stays
                    // on screen.
                    mViewBind.refreshLayout.finishRefresh(false)
                }
            })

        }
    }


    override fun getScreenUrl(): String = CopywritingListFragment::class.java.name

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.apply {
            // If tabName is null, the template renders it as "null".
            put("\$title", "视频-${tabName}")
            put("page_type", "三级导航页")
            put("is_first_time_1", isFirstInto)
        }


        return properties
    }

    companion object {
        /**
         * 获取 实例
         */
        @JvmStatic
        fun newInstance(categoryid: String, tabName: String): CopywritingListFragment {
            val args = Bundle()
            // These keys must match the ones read back in onCreate.
            args.putString("categoryId", categoryid)
            args.putString("tabName", tabName)
            val fragment = CopywritingListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null for a missing key, which leaves categoryId null and skips
            // loading.
            categoryId = it.getString("categoryId")
            tabName = it.getString("tabName")
        }
    }

}
