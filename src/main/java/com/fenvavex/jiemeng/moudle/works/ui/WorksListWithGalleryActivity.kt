/*
 * Shows a two-column, paginated list of works for one group id taken from the launching Intent,
 * with pull-to-refresh and load-more. The start methods put gid, title and an optional click event
 * name into the Intent, and onCreate reads them. initView makes the first request at offset 0, and
 * createObserver adds each page from WorksViewModel into mWorksList, which the adapter shares.
 * mLoadedNum is the offset shared by the refresh and load-more listeners and the observer. Tapping
 * an item opens a screen chosen by the item's type and reports the click event when one was passed
 * in.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityWorksListWithTypeBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.works.adapter.WorksListWithTypeAdapter
import com.fenvavex.jiemeng.moudle.works.bean.WorkItemBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.MytitleBar
import app.constants.AppConstants
import app.ext.showToastWithCheckToken
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class WorksListWithGalleryActivity : BaseVmVbActivity<WorksViewModel, ActivityWorksListWithTypeBinding>(),
    ScreenAutoTracker {
    /**
     * 作品列表
     *
     */
    private var mWorksList = mutableListOf<WorkItemBean>()
    /**
     * Set in onCreate from the gid extra and passed to every list request; a missing extra becomes
     * the text "null" through the string template.
     */
    private lateinit var mGid: String
    private lateinit var mTitle: String

    /**
     * 作品列表的适配器
     */
    private val mWorksListAdapter by lazy {
        // The adapter holds this same mWorksList instance, so the observer changes the list in
        // place and then calls notifyDataSetChanged rather than giving the adapter a new list.
        WorksListWithTypeAdapter(R.layout.item_works_with_type_list, mWorksList)
    }

    /**
     * 已加载的数量
     */
    private var mLoadedNum = 0

    /**
     * 传递过来的友盟统计
     */
    private var umengCilckName: String? = null

    companion object {
        /**
         * start
         *
         * @param context Context
         * @param gid String
         * @param title String
         */
        @JvmStatic
        fun start(
            context: Context,
            gid: String,
            title: String,
        ) {
            // This overload puts no umengCilckName extra, so getStringExtra returns null in
            // onCreate and item taps send no click event.
            val intent = Intent(context, WorksListWithGalleryActivity::class.java)
            intent.putExtra("gid", gid)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * start
         *
         * @param context Context
         * @param gid String
         * @param title String
         * @param umengCilckName String
         */
        @JvmStatic
        fun start(
            context: Context,
            gid: String,
            title: String,
            umengCilckName: String,
        ) {
            val intent = Intent(context, WorksListWithGalleryActivity::class.java)
            intent.putExtra("gid", gid)
            intent.putExtra("title", title)
            intent.putExtra("umengCilckName", umengCilckName)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        mViewBind.worksRefresh.setOnRefreshListener {
            // Resetting the offset to 0 makes the next result a first page; the old items stay on
            // screen until that result arrives and the observer clears them.
            mLoadedNum = 0
            mViewModel.getWorksListWithType(mGid, mLoadedNum)
            // Clears any no-more-data state the observer set earlier, so load-more works again
            // after a refresh.
            mViewBind.worksRefresh.setNoMoreData(false)
        }
        mViewBind.worksRefresh.setOnLoadMoreListener {
            // Requests the page that starts right after the items fetched so far.
            mViewModel.getWorksListWithType(mGid, mLoadedNum)
        }
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onBackClick(v: View) {
                finish()
            }
        })
        mWorksListAdapter.setOnItemClickListener { _, _, position ->
            val type = mWorksList[position].type
            when (type) {
                AppConstants.workTypeAuthor -> {
                    WorkListWithAuthorsActivity.start(
                        this,
                        mWorksList[position].data.name
                    )
                }
                // A gallery item reopens this same screen with its own gallery id and title, so
                // nested galleries are browsed one level at a time.
                AppConstants.workTypeGallery -> {
                    start(
                        this,
                        mWorksList[position].data.gallery_id,
                        mWorksList[position].data.title
                    )
                }
                AppConstants.workTypeZitie -> {
                    ZitieActivity.start(
                        this,
                        mWorksList[position].data.zitie_id,
                        mWorksList[position].data.focus_page
                    )
                }
                AppConstants.workTypeZuopin -> {
                    WorkListWithZuopinActivity.start(
                        this,
                        mWorksList[position].data.zuopin_id,
                        mWorksList[position].data.name
                    )
                }
            }
            // Sent once per tap whatever the item type, even for a type no branch above matches,
            // and only when a click name was passed in.
            umengCilckName?.apply {
                UmengEventUtils.sendUmengClick(this@WorksListWithGalleryActivity, this, null)
            }

        }
    }

    /**
     * getScreenUrl
     *
     * @return String
     */
    override fun getScreenUrl(): String {
        return WorksListWithGalleryActivity::class.java.name
    }

    /**
     * getTrackProperties
     *
     * @return JsonObject
     */
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(
            "\$title", mTitle
        )
        jsonObject.put(
            "page_type", "分类聚合页"
        )
        jsonObject.put(
            "is_first_time_1", isFirstInto()
        )
        return jsonObject
    }

    override fun createObserver() {
        mViewModel.worksListWithTypeResult.observe(this) {
            parseState(it, {
                // Only a refresh clears the list before adding the page; a load-more result is
                // appended after the items already shown.
                if (mViewBind.worksRefresh.isRefreshing()) {
                    mWorksList.clear()
                    mWorksListAdapter.notifyDataSetChanged()
                    mViewBind.worksRefresh.finishRefresh()
                }
                it.list?.apply {
                    // Items whose data.hd equals 1 are left out of the shown list.
                    val tempList = mutableListOf<WorkItemBean>()
                    forEach { work ->
                        //隐藏作品不会显示
                        if (work.data.hd != 1) {
                            tempList.add(work)
                        }
                    }
                    mWorksList.addAll(tempList)
                    mWorksListAdapter.notifyDataSetChanged()
                }
                // The offset counts fetched items, hidden ones included, so the next request
                // starts right after this page.
                mLoadedNum += it.list?.size ?: 0
                // total is compared with the count of fetched items, which includes hidden ones.
                if (mLoadedNum >= it.total) {
                    // For example, with total 25 and pages of 10, 10 and 5 items, mLoadedNum
                    // becomes 10, 20 and then 25, and only the third page turns load-more off.
                    mViewBind.worksRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBind.worksRefresh.finishLoadMore()
                }
            }, {
                // On failure both indicators are stopped, whichever one was running, and
                // mLoadedNum is left unchanged, so a retry asks for the same page.
                mViewBind.worksRefresh.finishRefresh()
                mViewBind.worksRefresh.finishLoadMore()
                showToastWithCheckToken(it.errCode, it.errorMsg)
            })
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The first request uses offset 0 and needs mGid, which onCreate sets before calling
        // super.onCreate.
        mViewModel.getWorksListWithType(mGid, mLoadedNum)
        mViewBind.titleBar.setTitleText(mTitle)
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
        mViewBind.rvWorks.initRecyclerView(GridLayoutManager(this, 2), mWorksListAdapter, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.apply {
            // The extras are read before super.onCreate; initView, initListener and
            // getTrackProperties read these lateinit fields, and reading one before it is set
            // throws.
            mGid = "${getStringExtra("gid")}"
            mTitle = "${getStringExtra("title")}"
            umengCilckName = getStringExtra("umengCilckName")
        }
        super.onCreate(savedInstanceState)

    }

}
