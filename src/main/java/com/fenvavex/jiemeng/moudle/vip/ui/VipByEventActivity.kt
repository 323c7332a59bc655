/*
 * Shows a membership purchase page with a vertical image list and a buy button, both filled from
 * the view model's member data, which initView requests. createObserver sends each member data
 * result to the adapter and button text. It also sends each buy-success string from the shared
 * event view model to a bottom popup. The buy button re-reads the last stored result and, on
 * success, opens VipPayActivity with the plan's fields as strings. The class also supplies page
 * properties and a screen URL for analytics screen tracking.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.LiveMemberBean
import com.fenvavex.jiemeng.databinding.ActivityVipByEventBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.live.adapter.ImgAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveBuyForSelectCourseActivity
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.widget.pop.live.FreeLiveCourseListPopupWindow
import com.fenvavex.jiemeng.widget.pop.live.LiveBuySuccessPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import app.ext.isLogin
import app.network3.ResultState
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * @Description：买会员
 */
class VipByEventActivity : BaseVmVbActivity<VipViewModel, ActivityVipByEventBinding>(),
    ScreenAutoTracker {
    /**
     * Kept as a field so initView and handleMemberData work on the same adapter instance.
     */
    private val imgAdapter1 = ImgAdapter()

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, VipByEventActivity::class.java))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            //设置数据
            recyclerView.layoutManager =
                LinearLayoutManager(this@VipByEventActivity).apply {orientation = RecyclerView.VERTICAL}
            recyclerView.adapter = imgAdapter1
            imgAdapter1.setOnItemClickListener { _, _, _ -> }
        }
        // The result is not returned here; it arrives later through vm.memberData, which
        // createObserver observes.
        vm.loadData()
    }
    /**
     * On success, replaces the whole image list and sets the button label from the bean; null imgs
     * hands null to setList. The empty error callback leaves whatever was shown before.
     */
    private fun handleMemberData(activity: VipByEventActivity, data: ResultState<LiveMemberBean>) {
        activity.parseState(data, { it ->
            activity.binding.apply {
                imgAdapter1.setList(it.imgs?.toMutableList())
                toBuyText.text = it.button
            }

        }, { })
    }
    /**
     * pop is declared first as a nullable var so the confirm lambda can refer to it and dismiss
     * it. Confirm, only when logged in, stores s as the selected course and opens course
     * selection. The other callback always finishes the activity, since finish sits outside its
     * empty isLogin block.
     */
    private fun showBuySuccessPopup(activity: VipByEventActivity, s: String) {
        var pop: LiveBuySuccessPopupWindow? = null
        pop = LiveBuySuccessPopupWindow(activity, s, {
            isLogin {
                eventViewModel.setSelectCourseData(s)
                LiveBuyForSelectCourseActivity.start(activity)
                pop?.dismiss()
                activity.finish()
            }
        }, {
            isLogin {
            }
            activity.finish()
        })
        pop.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }
    override fun createObserver() {
        super.createObserver()
        // Observed with this activity as lifecycle owner, so updates stop with the page.
        vm.memberData.observe(this) {
            handleMemberData(this, it)
        }
        eventViewModel.buySuccessEvent.observeInActivity(this) {
            showBuySuccessPopup(this, it)
        }
    }

    override fun initListener() {
        binding.apply {
            clickNoRepeat(toBuyText) {
                // Uses the latest stored result instead of reloading; if nothing has arrived yet,
                // the click does nothing.
                val value = vm.memberData.value
                if (value != null) {
                    // orderFrom is set before the pay screen opens, so the order source is already
                    // "member_live" when that screen starts.
                    parseState(value, { temp ->
                        SystemNetAPIManager.getInstance().orderFrom = "member_live"
                        VipPayActivity.start(
                            this@VipByEventActivity,
                            temp.time_id.toString(),
                            temp.name,
                            temp.price.toString(),
                            temp.discount_price.toString(),
                            temp.original_price.toString(),
                            "VipByEventActivity",
                            null
                        )
                    })
                }
            }
            clickNoRepeat(lookCourseText) {
                // A new popup is created on every click.
                FreeLiveCourseListPopupWindow(this@VipByEventActivity).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            }
            clickNoRepeat(closeIcon) { finish() }
        }
    }

    override fun getTrackProperties(): JSONObject {
        val obj = JSONObject()
        // The dollar sign is escaped so the key is the literal "$title", not a string template.
        obj.put("\$title", "买会员赠课介绍页")
        obj.put("page_type", "交易")
        obj.put("is_first_time_1", isFirstInto)
        return obj
    }

    override fun getScreenUrl(): String {
        // The fully qualified class name serves as the screen URL.
        return javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base setup is done before the status bar color
        // changes.
        setStatusBarColor(R.color.transparent)
    }
}
