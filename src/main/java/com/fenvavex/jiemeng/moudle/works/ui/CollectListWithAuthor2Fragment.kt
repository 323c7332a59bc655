/*
 * Shows the user's collected authors in a two-column grid with pull-to-refresh, loading them
 * through MyCollectAuthorViewModel. initView checks login once to choose between the list and a
 * login prompt. createObserver then keeps the screen in step with list results, edit-mode events,
 * collection changes and login changes from the shared event view model. Each reload calls
 * requestCollectAuthorList, whose result comes back through the list observer into the adapter and
 * the empty-state label. Item taps open the author's detail screen, and the class supplies page
 * properties for screen tracking.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCollectListWithAuthor2Binding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.jizi.JiziFragment
import com.fenvavex.jiemeng.moudle.my.viewmodel.MyCollectAuthorViewModel
import com.fenvavex.jiemeng.moudle.works.adapter.CollectAuthorAdapter
import com.fenvavex.jiemeng.utils.GridSpaceDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import app.ext.actionLogin
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import app.ext.showToast
import lib.ext.view.setVisible
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "收藏-作者")
class CollectListWithAuthor2Fragment :
    BaseVmVbFragment<MyCollectAuthorViewModel, FragmentCollectListWithAuthor2Binding>(),
    ScreenAutoTracker {

    /**
     * Held as a field so the list observer and the click listener work on the same instance that
     * initView attaches to the grid.
     */
    private val adapter = CollectAuthorAdapter()

    var isEditStatus = false          //编辑状态
    override fun initListener() {
        // A pull re-requests the whole list; the list observer ends the refresh when the result
        // arrives.
        mViewBind.srlAuthor.setOnRefreshListener { mViewModel.requestCollectAuthorList() }
        mViewBind.tvToLogin.setOnClickListener {
            checkIsAgreePrivacyAgreement(this, {
                isLogin(this, {
                }, JiziFragment.javaClass.name)
            }, {
            })
        }
    }

    override fun createObserver() {
        //收藏作者列表数据
        mViewModel.collectAuthorListResult().observe(this) {
            parseState(
                it,
                {
                    // The refresh is finished only if one is running, since loads started by
                    // login, events or initView reach this same observer.
                    if (mViewBind.srlAuthor.isRefreshing()) {
                        mViewBind.srlAuthor.finishRefresh()
                    }
                    // A null array is passed on as null; the empty label shows when the array is
                    // null or empty.
                    adapter.setList(it.array?.toMutableList())
                    if (it.array.isNullOrEmpty()) {
                        mViewBind.vEmp.tvEmp.setVisible(true)
                    } else {
                        mViewBind.vEmp.tvEmp.setVisible(false)
                    }
                }, {
                    // On error only the spinner is stopped; the current list and empty label stay
                    // as they were.
                    mViewBind.srlAuthor.finishRefresh()
                }
            )
        }

        mViewModel.modifyResult().observe(this) {
            parseState(
                it,
                {
                    showToast(mActivity, "修改成功")
                }, {
                }
            )
        }

        getEventViewModel().collectAuthorEditEvent.observeInFragment(this) {
            // Events match exact strings, and any other value changes nothing. Pull-to-refresh is
            // off only in "编辑"; "完成" and "取消" both turn it back on.
            when (it) {
                "完成" -> {
                    mViewBind.srlAuthor.setEnableRefresh(true)
                    isEditStatus = false
                }
                "取消" -> {
                    mViewBind.srlAuthor.setEnableRefresh(true)
                    isEditStatus = false
                }
                "编辑" -> {
                    mViewBind.srlAuthor.setEnableRefresh(false)
                    isEditStatus = true
                }
            }
        }
        // Any collection change reloads the full list, whatever the event carries.
        getEventViewModel().collectChangedEvent.observeInFragment(this) {
            mViewModel.requestCollectAuthorList()
        }

        // Login shows the list and reloads it; logout swaps back to the login prompt.
        getEventViewModel().loginStateEvent.observeInFragment(this){
            if (it) {
                mViewBind.srlAuthor.setVisible(true)
                mViewBind.tvToLogin.setVisible(false)
                mViewModel.requestCollectAuthorList()
            }else{
                mViewBind.srlAuthor.setVisible(false)
                mViewBind.tvToLogin.setVisible(true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The two callbacks mirror the login-state handler, except that the logged-out branch also
        // hides the empty label.
        actionLogin(
            mActivity, {
                mViewBind.srlAuthor.setVisible(true)
                mViewBind.tvToLogin.setVisible(false)
                mViewModel.requestCollectAuthorList()
            }, {
                mViewBind.srlAuthor.setVisible(false)
                mViewBind.tvToLogin.setVisible(true)
                mViewBind.vEmp.tvEmp.setVisible(false)
            }
        )
        //recyclerView
        mViewBind.recyclerView.run {
            layoutManager = GridLayoutManager(mActivity, 2)
            // Gaps are given in dp and converted, so spacing scales with screen density; the span
            // count of 2 matches the layout manager.
            addItemDecoration(GridSpaceDecoration(2, dp2px(8), dp2px(8), dp2px(16)))
            adapter = this@CollectListWithAuthor2Fragment.adapter
        }

        adapter.run {
            // Position indexes the adapter's current data, which is the list last passed to
            // setList.
            setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val item = data[position]

                AuthorDetailsActivity.start(mActivity, item.author)
            }
        }

        // Load-more is off because the whole list arrives in one request.
        mViewBind.srlAuthor.setEnableLoadMore(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CollectListWithAuthor2Fragment {
            return CollectListWithAuthor2Fragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getScreenUrl(): String {
        return CollectListWithAuthor2Fragment::class.java.name
    }

    /**
     * Built fresh on each call, so is_first_time_1 reflects isFirstInto at tracking time.
     */
    override fun getTrackProperties(): JSONObject {
        val obj = JSONObject()
        obj.put("page_type", "三级导航页")
        obj.put("is_first_time_1", isFirstInto())
        return obj
    }
}
