/*
 * Reads a title and a block id from its extras, then pages through that block's videos in a
 * two-column grid. loadedNum is sent as the offset, and after each successful page it is reset to
 * the list's size. Pull-to-refresh starts again from zero, and load-more continues from the
 * current offset. A tap checks the privacy agreement and then login before opening the video's
 * copybook details.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import app.ext.showToastWithCheckToken
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCopywritingListWithAuthorBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsActivity
import com.fenvavex.jiemeng.moudle.works.adapter.CopywritingListWithMoreAdapter
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.jiemeng.view.MytitleBar
import me.hgj.jetpackmvvm.ext.parseState

/** "More" of one video block of the works tab: the block's videos (gallery/categories/items/video), paged by the loaded count. */
class CopywritingListWithMoreActivity : BaseVmVbActivity<WorksViewModel, ActivityCopywritingListWithAuthorBinding>() {

    companion object {
        fun start(context: Context, title: String, gid: String) = context.startActivity(
            Intent(context, CopywritingListWithMoreActivity::class.java).apply {
                putExtra("title", title)
                putExtra("gid", gid)
            })
    }

    /**
     * The block id is read once in initView and reused by every request from refresh and
     * load-more.
     */
    private var gid = ""
    private val copywritingList: MutableList<BlockInfoList> = ArrayList()
    private val listAdapter by lazy { CopywritingListWithMoreAdapter(R.layout.item_works_copywriting_list, copywritingList) }
    /**
     * The offset of the next request: 0 before the first page and after a refresh, and equal to
     * copywritingList.size after a success.
     */
    private var loadedNum = 0

    override fun initView(savedInstanceState: Bundle?) {
        gid = intent.getStringExtra("gid") ?: ""
        mViewModel.getWorksVideoListWithType(gid, loadedNum)
        mViewBind.rvCopywriting.initRecyclerView(GridLayoutManager(this, 2), listAdapter, false)
        mViewBind.titleBar.setTitleText(intent.getStringExtra("title"))
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onBackClick(v: View) {
                finish()
            }
        })
        mViewBind.refreshLayout.setOnRefreshListener {
            loadedNum = 0
            mViewModel.getWorksVideoListWithType(gid, loadedNum)
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getWorksVideoListWithType(gid, loadedNum)
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            checkIsAgreePrivacyAgreement({
                isLogin {
                    // position indexes copywritingList directly, which is the same list the
                    // adapter was built on.
                    val item = copywritingList[position].data
                    CopywritingDetailsActivity.start(this, item.name, item.author, item.zitie_id, "")
                }
            }, {})
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.getWorksVideoListWithTypeResult.observe(this) { state ->
            parseState(state, {
                // A refresh and the very first page both replace the list. The loadedNum == 0
                // check covers the first load, which has no refresh gesture to end.
                if (mViewBind.refreshLayout.isRefreshing || loadedNum == 0) {
                    copywritingList.clear()
                    mViewBind.refreshLayout.finishRefresh()
                }
                it.list?.let { list -> copywritingList.addAll(list) }
                // Example: with total 25 and pages of 10, loadedNum becomes 10, then 20, then 25,
                // and the last value ends paging with no-more-data.
                loadedNum = copywritingList.size
                if (loadedNum >= it.total) mViewBind.refreshLayout.finishLoadMoreWithNoMoreData() else mViewBind.refreshLayout.finishLoadMore()
                listAdapter.notifyDataSetChanged()
            }, {
                // Both spinners are stopped because the failed call may have come from either
                // gesture. The token-aware toast reports the error.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
                showToastWithCheckToken(it.errCode, it.errorMsg)
            })
        }
    }
}
