/*
 * Shows a training camp's detail page: it reads the camp id from the launching intent, asks
 * LiveViewModel for the camp detail, and shows exactly one of three actions (pay area, sign-up
 * button or go-to-class button) according to the returned status. Every result comes back through
 * a LiveData observer registered in createObserver, which flips those same three views or opens a
 * popup. A purchase popup's success callback, and a global refresh event, both call
 * getTrainingCampDetail again, so the page re-derives its state from the server. The fields
 * courseId and selectCourseName are written before the click handlers and observers read them.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityTrainingDetailBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.live.adapter.ImgAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.jiemeng.widget.pop.BuyForMoneyPopupWindow
import com.fenvavex.jiemeng.widget.popup.live.TrainingListPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.jiemeng.ext.ToastUtils
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * 训练营详情页面
 * 创建训练营详情页面
 */
class TrainingDetailActivity : BaseVmVbActivity<LiveViewModel,ActivityTrainingDetailBinding>(),
    ScreenAutoTracker {
    /**
     * Stays 0 until initView reads the "id" extra, and stays 0 if that extra is missing; every
     * request and popup in this class is keyed by this value.
     */
    private var courseId = 0//训练营id
    private val imgAdapter1 = ImgAdapter()
    override fun initListener() {
        setOnClickNoRepeat(binding.backButton) {
            finish()
        }

        //立即报名
        setOnClickNoRepeat(binding.stvToJoin) {
            // The outcome arrives through the mOneToOneSubscribeResult observer, not here.
            viewModel.signUpTrainingCamp(courseId)
            SensorDataUpEventUitlis.upPageClickEvent(
                "训练营详情页",
                "立即报名",
                "",
                "",
                ""
            )
        }
        //大师卡免费领
        setOnClickNoRepeat(binding.buyVipButton) {
            VipDetailsWithNoPayedActivity.start(this, "", true)
            SensorDataUpEventUitlis.upPageClickEvent(
                "训练营详情页",
                "大师卡免费领",
                "",
                "",
                ""
            )
        }
        //去上课
        setOnClickNoRepeat(binding.stvToStudy) {
            // The callback gets the lesson the user picked: a lesson with a playback link opens
            // its replay, any other lesson opens the subscribe-success page with its order code.
            val trainingListPopupWindow = TrainingListPopupWindow(this, courseId) {
                // TextUtils.isEmpty is true for both null and "", so a null link takes the else
                // branch; the `?: ""` below only satisfies the nullable type.
                if (!TextUtils.isEmpty(it.playback_link)) {
                    SensorDataUpEventUitlis.upPopupClickEvent(
                        "训练营课程安排弹窗",
                        "",
                        "",
                        "查看回放",
                        "",
                        ""
                    )
                    LiveBackActivity.start(
                        this,
                        it.playback_link ?: "",
                        it.to_uid.toString(),
                        it.appoint_id
                    )
                } else {
                    OneToOneSubscribeSuccessActivity.start(
                        this,
                        courseId,
                        0,
                        it.order_code,
                        CacheUtil.isCurrentUserTeacher()
                    )
                }
            }
            trainingListPopupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            SensorDataUpEventUitlis.upPageClickEvent(
                "训练营详情页",
                "去上课",
                "",
                "",
                ""
            )

        }

        //服务
        setOnClickNoRepeat(binding.serviceButton) {
            // Customer service is a WeChat mini program, so it is reached only when WeChat is
            // installed; otherwise a toast is shown.
            if (WxMinPragramUtils.isWeixinAvilible(this)) {
                WxMinPragramUtils.jumpToWxMiniProgram(this, "<MINI_PROGRAM_ORIGINAL_ID>", CacheUtil.getCustomerServicePage1())
            } else {
                ToastUtils.showToast(this, "未安装微信客户端")
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            // On success the views are set to the same state as status 2 right away, without
            // fetching the detail again.
            mOneToOneSubscribeResult.observe(this@TrainingDetailActivity) {
                parseState(it, {
                    binding.apply {
                        clPay.visibility = View.GONE
                        stvToJoin.visibility = View.GONE
                        stvToStudy.visibility = View.VISIBLE
                        ToastUtils.showToast(this@TrainingDetailActivity, "报名成功")

                    }
                }, {
                    ToastUtils.showToast(this@TrainingDetailActivity, it.errorMsg)
                })


            }


            // Status picks the visible action, e.g. status 1 leaves only stvToJoin visible; any
            // value other than 0, 1 or 2 leaves the views as they were. The camp name is kept for
            // the purchase popup's title.
            mLiveTrainingCampDetailData.observe(this@TrainingDetailActivity) {
                parseState(it, {
                    // The adapter always holds a one-item list with the camp's background image.
                    imgAdapter1.setList(listOf(it.bg_img))
                    selectCourseName = it.name
                    skuCode = it.sku_code
                    binding.apply {
                        when (it.status) {
                            0 -> {
                                //可以购买
                                clPay.visibility = View.VISIBLE
                                stvToJoin.visibility = View.GONE
                                stvToStudy.visibility = View.GONE
                            }
                            1 -> {
                                //可以报名
                                clPay.visibility = View.GONE
                                stvToJoin.visibility = View.VISIBLE
                                stvToStudy.visibility = View.GONE

                            }
                            2 -> {
                                //可以去上课
                                clPay.visibility = View.GONE
                                stvToJoin.visibility = View.GONE
                                stvToStudy.visibility = View.VISIBLE

                            }
                        }
                    }


                }, {
                    ToastUtils.showToast(this@TrainingDetailActivity, it.errorMsg)
                })
            }

            // The order bean's prices are turned into Float for the popup. Its three lambdas show
            // loading, hide loading and, last, reload the detail so the status change after paying
            // is reflected.
            mResultNotNoToast.observe(this@TrainingDetailActivity) {
                parseState(it, { bean ->
                    //调起支付
                    val buyForMoneyPopupWindow = BuyForMoneyPopupWindow(
                        this@TrainingDetailActivity,
                        bean.order_code, this@TrainingDetailActivity, bean.price.toFloat(),
                        selectCourseName, null, 5, bean.total_price.toFloat(),
                        bean.discount_price.toFloat(), {
                            showLoading()
                        }, {
                            dismissLoading()
                        }, {
                            viewModel.getTrainingCampDetail(courseId)
                        })

                    buyForMoneyPopupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                }, {

                })
            }


            // Reloads the detail whenever another screen posts the shared refresh event.
            getEventViewModel().refreshEvent.observeInActivity(this@TrainingDetailActivity) {
                viewModel.getTrainingCampDetail(courseId)
            }
        }
    }

    /**
     * Empty until the first detail loads; a purchase popup opened before that gets an empty name.
     */
    private var selectCourseName:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate so the base class setup does not override it.
        setStatusBarColor(R.color.transparent)
    }
    /**
     * Filled from the detail's sku_code on each successful load.
     */
    private var skuCode = ""
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        SensorDataUpEventUitlis.upPageShowEvent("训练营详情页", "", "")
        // Must run before getTrainingCampDetail below, or the request would go out with id 0.
        intent?.let {
            courseId = it.getIntExtra("id", 0)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TrainingDetailActivity).apply {
                orientation = RecyclerView.VERTICAL

            }
            adapter = imgAdapter1
        }

        imgAdapter1.setOnItemClickListener { adapter, view, position ->

        }
        // First load; the same call is repeated after payment and on refresh events.
        viewModel.getTrainingCampDetail(courseId)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, TrainingDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

    }

    /**
     * ScreenAutoTracker uses this string as the page identifier in Sensors Analytics events, here
     * the activity's class name.
     */
    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    /**
     * No extra properties are attached to the automatic page-view event.
     */
    override fun getTrackProperties(): JSONObject = JSONObject()
}
