/*
 * Displays badge data requested from PointsViewModel in a vertical list and lets the user open a
 * rule page in a web view. initView sets the status bar spacer height, attaches the list to the
 * adapter and requests the data. createObserver passes each successful result to that same
 * adapter. Both the page view and the rule click are reported to the analytics helper under the
 * same page labels.
 */
package com.fenvavex.jiemeng.moudle.hint.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityBadgeBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.hint.adapter.BadgeGroupAdapter
import com.fenvavex.jiemeng.moudle.hint.viewmodel.PointsViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState

class BadgeActivity : BaseVmVbActivity<PointsViewModel, ActivityBadgeBinding>() {

    /**
     * Created once per activity and used in two places: initView attaches it to the list, and
     * createObserver fills it. Replacing this instance would disconnect the data from the list on
     * screen.
     */
    private val adapter = BadgeGroupAdapter()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BadgeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent, so the spacer sized in initView keeps content from
        // being drawn under it.
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        SensorDataUpEventUitlis.upPageShowEvent(
            "徽章列表",
            "奖励发放"
        )
        mViewBind.run {
            // Sets the spacer to the system status bar height so the layout below starts beneath
            // the transparent bar.
            statusBar.layoutParams.height = getStatusBarHeight()
            rv.initRecyclerView(
                manager = LinearLayoutManager(this@BadgeActivity, RecyclerView.VERTICAL, false),
                rvAdapter = adapter, isLoadMore = false
            )
        }
        // The response comes back through awardBadgeArrayResult, which createObserver handles.
        mViewModel.awardBadgeArray()
    }


    override fun initListener() {
        mViewBind.run {
            setOnClickNoRepeat(ivBack) { finish() }
            setOnClickNoRepeat(tvRule) {//    规则
                SensorDataUpEventUitlis.upPageClickEvent(
                    "徽章列表",
                    "规则",
                    "",
                    "奖励发放"
                )
                WebViewActivity.start(
                    this@BadgeActivity, AppConstants.badgeUrl(), ""
                )
            }
        }
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.awardBadgeArrayResult.observe(this) { data ->
            parseState(data, {
                mViewBind.apply {
                    // Each success replaces the whole list with a mutable copy of the result
                    // array. The empty error callback means a failure leaves the previous list
                    // unchanged.
                    adapter.setList(it.array.toMutableList())
                }
            }, {})
        }
    }
}
