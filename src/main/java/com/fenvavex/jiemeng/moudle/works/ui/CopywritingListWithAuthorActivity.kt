/*
 * Shows a two-column grid of one author's copywriting entries, paged through the view model using
 * the number already loaded as the offset. The author name comes from the intent. initView makes
 * the first request. Pull-to-refresh resets the offset to zero, and load-more reuses the current
 * offset. The observer appends each page, clearing the list first during a refresh, and compares
 * the loaded count with the reported total to end paging. The adapter and observer share one
 * mutable list, so it is changed in place.
 */
package com.fenvavex.jiemeng.moudle.works.ui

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
import com.fenvavex.jiemeng.moudle.my.viewmodel.MyCollectAuthorViewModel
import com.fenvavex.jiemeng.moudle.works.adapter.CopywritingListWithMoreAdapter
import com.fenvavex.jiemeng.view.MytitleBar
import me.hgj.jetpackmvvm.ext.parseState

class CopywritingListWithAuthorActivity : BaseVmVbActivity<MyCollectAuthorViewModel, ActivityCopywritingListWithAuthorBinding>() {

    companion object {
        /**
         * The name travels in the "name" extra; a null name leaves authorName null, so no request
         * is ever made.
         */
        fun start(context: Context, name: String?) = context.startActivity(
            Intent(
                context, CopywritingListWithAuthorActivity::class.java
            ).apply {
                putExtra("name", name)
            })
    }

    private var authorName: String? = null
    /**
     * The adapter is built over this same instance, so it must be mutated, not reassigned, for
     * changes to show.
     */
    private var copywritingList: MutableList<BlockInfoList> = ArrayList()
    private val adapterDelegate: CopywritingListWithMoreAdapter by lazy { CopywritingListWithMoreAdapter(R.layout.item_works_copywriting_list, copywritingList) }

    /**
     * Offset sent with each request; with 20 items loaded, the next load-more passes 20.
     */
    private var loadedNum = 0

    /**
     * authorName is set before super.onCreate runs, so it is ready for any setup super performs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            authorName = it.getStringExtra("name")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        authorName?.let {
            viewModel.getCopywritingListByAuthor(it, loadedNum)
        }
        mViewBind.rvCopywriting.initRecyclerView(GridLayoutManager(this, 2), adapterDelegate, false)
        mViewBind.rvCopywriting.isNestedScrollingEnabled = false
        mViewBind.titleBar.setTitleText(authorName)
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
            authorName?.let { it1 -> viewModel.getCopywritingListByAuthor(it1, loadedNum) }
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            authorName?.let { it1 -> viewModel.getCopywritingListByAuthor(it1, loadedNum) }
        }
        adapterDelegate.setOnItemClickListener { adapter, view, position ->
            checkIsAgreePrivacyAgreement({
                isLogin {
                    // position indexes copywritingList directly because the adapter displays that
                    // same list.
                    CopywritingDetailsActivity.start(this@CopywritingListWithAuthorActivity, copywritingList[position].data.name, copywritingList[position].data.author, copywritingList[position].data.zitie_id, "")
                }
            }, {})
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.getCopywritingListResult().observe(this) {
            parseState(it, {
                // Only a refresh clears the list; load-more pages and the first load are appended.
                if (mViewBind.refreshLayout.isRefreshing()) {
                    copywritingList.clear(); adapterDelegate.notifyDataSetChanged(); mViewBind.refreshLayout.finishRefresh();
                }
                it.list?.let { resList ->
                    copywritingList.addAll(resList.toList())
                    // the next page starts after the items loaded so far
                    loadedNum = copywritingList.size
                    // With total 25, loading 20 keeps load-more enabled, and reaching 25 marks no
                    // more data.
                    if (loadedNum >= it.total) {
                        mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                    adapterDelegate.notifyDataSetChanged()
                }
            }, {
                // Both indicators are ended because the failed request may have come from either
                // gesture.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
                showToastWithCheckToken(it.errCode, it.errorMsg)
            })
        }
    }
}
