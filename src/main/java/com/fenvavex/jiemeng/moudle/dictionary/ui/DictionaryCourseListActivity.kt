/*
 * Shows a two-column grid of items loaded in batches from DictionaryViewModel, in one of two modes
 * chosen by the "isCourse" extra: the course list or the other list, which also gets its own
 * title. onCreate reads the mode and requests the first batch with page 0. Pull-to-refresh resets
 * page to 0 and reloads, while load-more asks again with the current page. The results land in the
 * shared courseList that backs the adapter, and page then becomes the number of items loaded so
 * far. Tapping an item opens CourseDetailActivity, but only once the privacy agreement and login
 * checks pass.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityDictionaryCourseListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.dictionary.adapter.DictionaryCourseListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.parseState
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import app.network3.ResultState
import org.json.JSONObject

class DictionaryCourseListActivity : BaseVmVbActivity<DictionaryViewModel, ActivityDictionaryCourseListBinding>(),ScreenAutoTracker {

    companion object {
        @JvmStatic
        fun start(context: Context, isCourse: Boolean = true) {
            val intent = Intent(context, DictionaryCourseListActivity::class.java)
            intent.putExtra("isCourse", isCourse)
            context.startActivity(intent)
        }
    }

    /**
     * Sent to every load call: 0 asks for the first batch, and after each non-empty result it is
     * set to courseList.size, so two batches of 10 make it 20.
     */
    private var page  = 0

    /**
     * The adapter holds this same list, so the handlers change it in place and then notify;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private var courseList = mutableListOf<BlockInfoList>()

    private val mDictionaryCourseListAdapter : DictionaryCourseListAdapter by lazy {
        DictionaryCourseListAdapter(R.layout.item_dictionary_course_list,courseList)
    }

    private var isCourse = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the default true keeps the course mode.
        intent?.let {
            isCourse = it.getBooleanExtra("isCourse", true)
        }
        setStatusBarColor(R.color.color_f1f1f1)
        if (!isCourse){
            mViewBind.titleBar.setTitleText("名帖赏析")
        }
        // Initial request with page 0; the results arrive through the observers in createObserver.
        if (isCourse){
            viewModel.loadCourseList(page)
        }else{
            viewModel.loadOtherList(page)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f1f1f1))
        mViewBind.rvList.initRecyclerView(GridLayoutManager(this,2),mDictionaryCourseListAdapter,false)
        // The guard stops a second divider being added if initView runs again, which would double
        // the 12dp spacing between cells.
        if (mViewBind.rvList.itemDecorationCount==0){
            mViewBind.rvList.addItemDecoration(CustomGridDividerItemDecoration(this,this.dp2px(12f),2,resources.getColor(R.color.transparent)))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        viewModel.apply {
            courseData().observe(this@DictionaryCourseListActivity){
                onCourseLoaded(it)
            }
            otherData().observe(this@DictionaryCourseListActivity){
                onOtherLoaded(it)
            }
        }

    }

    /**
     * Acts only in the other mode, so results from this source cannot change the list while the
     * course mode is showing.
     */
    private fun onOtherLoaded(it: ResultState<HomeSecondListDataBean>) {
        if (!isCourse) {
            parseState(it,
                {data->
                    if (mViewBind.refreshLayout.isRefreshing()){
                        mViewBind.refreshLayout.finishRefresh()
                        courseList.clear()
                        mDictionaryCourseListAdapter.notifyDataSetChanged()
                    }
                    if (data.list.isNotEmpty() ){
                        courseList.addAll(data.list)
                        mDictionaryCourseListAdapter.notifyDataSetChanged()
                        // For example, a refresh that returns 10 items sets page to 10, and the
                        // next load-more sends 10.
                        page = courseList.size
                    }

                    // An empty batch marks the end and shows the no-more-data footer; on failure
                    // both indicators are closed and neither the list nor page changes.
                    if (data.list.isEmpty()){
                        mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                },{
                    mViewBind.refreshLayout.finishRefresh()
                    mViewBind.refreshLayout.finishLoadMore()
                })
        }
    }

    /**
     * Same steps as onOtherLoaded, but for the course mode.
     */
    private fun onCourseLoaded(it: ResultState<HomeSecondListDataBean>){
        if (!isCourse) return
        parseState(it,
            {data->
                if (mViewBind.refreshLayout.isRefreshing()){
                    mViewBind.refreshLayout.finishRefresh()
                    courseList.clear()
                    mDictionaryCourseListAdapter.notifyDataSetChanged()
                }
                if (data.list.isNotEmpty() ){
                    courseList.addAll(data.list)
                    mDictionaryCourseListAdapter.notifyDataSetChanged()
                    page = courseList.size
                }

                if (data.list.isEmpty()){
                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mViewBind.refreshLayout.finishLoadMore()
                }
            },{
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
            })
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }

        })

        mViewBind.refreshLayout.setOnLoadMoreListener{
            onLoadMore(it)
        }
        mViewBind.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        mDictionaryCourseListAdapter.setOnItemClickListener(::onItemClick)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read at click time, before the privacy and login checks run.
        val course = courseList[position].data
        checkIsAgreePrivacyAgreement({
            isLogin({
                CourseDetailActivity.start(this,course.course_id,course.title,"0")
            })
        }, {

        })

    }

    /**
     * The list is not cleared here; it is emptied only when the refreshed result arrives, and
     * clearing no-more-data lets load-more work again after the end was reached.
     */
    private fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        page = 0
        if (isCourse){
            viewModel.loadCourseList(page)
        }else{
            viewModel.loadOtherList(page)
        }
        mViewBind.refreshLayout.setNoMoreData(false)
    }

    private fun onLoadMore(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Sends page, which holds the count loaded so far, as the request for the next batch.
        if (isCourse){
            viewModel.loadCourseList(page)
        }else{
            viewModel.loadOtherList(page)
        }
    }


    override fun getScreenUrl(): String {
        // The screen is tracked by its class name.
        return this::class.java.name
    }

    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("page_type", "分类聚合页")
        // The analytics properties carry a fixed page type together with isFirstInto.
        jsonObject.put("is_first_time_1", isFirstInto())
        return jsonObject
    }
}
