package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityWorkListWithAuthorsBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.works.adapter.WorksListWithAuthorAdapter
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.MytitleBar
import app.constants.AppConstants
import app.ext.showToastWithCheckToken
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The copybooks of one work (zuopin), three per row; a tap opens the copybook, or in select mode
 * (the "todo" extra) hands the copybook back through workSelectedEvent.
 */
class WorkListWithZuopinActivity : BaseVmVbActivity<WorksViewModel, ActivityWorkListWithAuthorsBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, zuopinId: String, name: String) {
            context.startActivity(Intent(context, WorkListWithZuopinActivity::class.java)
                .putExtra("zuopin_id", zuopinId).putExtra("name", name))
        }

        /** As [start]; taps on the copybooks also send the given Umeng click. */
        @JvmStatic
        fun start(context: Context, zuopinId: String, name: String, umengCilckName: String) {
            context.startActivity(Intent(context, WorkListWithZuopinActivity::class.java)
                .putExtra("zuopin_id", zuopinId).putExtra("name", name).putExtra("umengCilckName", umengCilckName))
        }

        /** Select mode, as the works pickers open it. */
        @JvmStatic
        fun startForSelectd(context: Context, zuopinId: String, name: String) {
            context.startActivity(Intent(context, WorkListWithZuopinActivity::class.java)
                .putExtra("zuopin_id", zuopinId).putExtra("name", name).putExtra("todo", AppConstants.pointsUrl))
        }

        @JvmStatic
        fun startWithTodo(context: Context, zuopinId: String, name: String) = startForSelectd(context, zuopinId, name)
    }

    private var zuopinId = ""
    private var todo: String? = null
    private var umengClickName: String? = null
    private var loadedNum = 0
    private val worksList = mutableListOf<ItemBean>()
    private val worksListAdapter by lazy { WorksListWithAuthorAdapter(R.layout.item_works_with_type_list, worksList) }

    override fun initView(savedInstanceState: Bundle?) {
        zuopinId = intent.getStringExtra("zuopin_id") ?: ""
        todo = intent.getStringExtra("todo")
        umengClickName = intent.getStringExtra("umengCilckName")
        mViewBind.titleBar.setTitleText(intent.getStringExtra("name") ?: "")
        mViewBind.collectIcon.visibility = View.GONE
        mViewBind.collectText.visibility = View.GONE
        mViewBind.groupSearchFloat.visibility = View.GONE
        mViewBind.rvWorks.initRecyclerView(GridLayoutManager(this, 3), worksListAdapter, false)
        mViewModel.getWorksListWithZuopin(zuopinId, loadedNum)
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onBackClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {
            }
        })
        mViewBind.worksRefresh.setOnRefreshListener {
            loadedNum = 0
            // Clears an earlier no-more-data state; without this, load-more would stay disabled
            // once the list had been exhausted.
            mViewBind.worksRefresh.setNoMoreData(false)
            mViewModel.getWorksListWithZuopin(zuopinId, loadedNum)
        }
        mViewBind.worksRefresh.setOnLoadMoreListener { mViewModel.getWorksListWithZuopin(zuopinId, loadedNum) }
        worksListAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = worksList[position]
            // Select mode posts the tapped ItemBean and closes. Otherwise the copybook opens at
            // the work's focus_page.
            if (AppConstants.pointsUrl == todo) {
                eventViewModel.workSelectedEvent.value = item
                finish()
            } else {
                ZitieActivity.start(this, item.zitie_id, item.focus_page)
            }
            // Runs after either branch, so selections are reported too whenever a click name was
            // given.
            umengClickName?.let { UmengEventUtils.sendUmengClick(this, it, null) }
        }
    }

    override fun createObserver() {
        mViewModel.worksListWithAuthorResult.observe(this) { state ->
            parseState(state, {
                // An offset of 0 means a first load or a refresh, so the old rows are dropped
                // before the new ones are added.
                if (loadedNum == 0) worksList.clear()
                mViewBind.worksRefresh.finishRefresh()
                // Works with hd == 1 are skipped here, so the grid can hold fewer rows than were
                // received.
                it.list?.let { page -> worksList.addAll(page.filter { work -> work.hd != 1 }) }
                worksListAdapter.notifyDataSetChanged()
                // The offset grows by the received count, not the shown count, so hidden works
                // still advance paging. Example: 20 received with 2 hidden shows 18 rows but sets
                // loadedNum to 20, and with a total of 20 paging then ends.
                loadedNum += it.list?.size ?: 0
                if (loadedNum >= it.total) mViewBind.worksRefresh.finishLoadMoreWithNoMoreData()
                else mViewBind.worksRefresh.finishLoadMore()
            }, {
                // Both spinners stop on failure because either gesture may have started the call.
                mViewBind.worksRefresh.finishRefresh()
                mViewBind.worksRefresh.finishLoadMore()
                showToastWithCheckToken(it.errCode, it.errorMsg)
            })
        }
    }
}
