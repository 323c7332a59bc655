package com.fenvavex.jiemeng.moudle.message.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityMessageMainBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.message.MessageViewModel
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

class MessageMainActivity : BaseVmVbActivity<MessageViewModel, ActivityMessageMainBinding>(),
    ScreenAutoTracker {
    override fun initListener() {
        binding.apply {
            setOnClickNoRepeat(arrayOf(backTxtIv)) {
                onBackPressed()
            }
            setOnClickNoRepeat(arrayOf(systemRl)) {
                MessageListActivity.start(this@MessageMainActivity, "1")
            }
            setOnClickNoRepeat(arrayOf(activityRl)) {
                MessageListActivity.start(this@MessageMainActivity, "3")
            }
            setOnClickNoRepeat(arrayOf(expertRl)) {
                MessageListActivity.start(this@MessageMainActivity, "2")
            }
            setOnClickNoRepeat(arrayOf(tooRightReadSign)) {
                viewModel.messageAllSignRead("0")
            }
        }

    }

    override fun getScreenUrl(): String = javaClass.name

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("\$title", "定制计划v2.0-调整计划")
        jsonObject.put("page_type", "定制计划2.0")
        jsonObject.put("is_first_time_1", isFirstInto())
        return jsonObject
    }


    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageMainActivity::class.java))
        }
    }

    override fun createObserver() {
        super.createObserver()
        val messageMainViewModel = viewModel
        //全部已读结果
        messageMainViewModel.messageAllSignReadResult.observe(this) {
            parseState(
                it,
                {
                    viewModel.messageList()
                }
            )
        }

        //get data
        messageMainViewModel.messageMainResult.observe(this) {
            parseState(
                it,
                {
                    val system_time: String = it.system_msg.msg_info.time
                    val system_title: String? = it.system_msg.msg_info.title
                    val notice_time: String = it.notice_msg.msg_info.time
                    val notice_title: String? = it.notice_msg.msg_info.title
                    val activity_time: String = it.activity_msg.msg_info.time
                    val activity_title: String? = it.activity_msg.msg_info.title

                    binding.systemTitleTv.text =
                        if (TextUtils.isEmpty(system_title)) "暂无消息" else system_title
                    binding.systemTimeTv.text = system_time
                    if (!TextUtils.isEmpty(it.system_msg.unread) && it.system_msg.unread != "0") {
                        binding.stvNoRead1.visibility = View.VISIBLE
                        binding.stvNoRead1.text = it.system_msg.unread
                    } else {
                        binding.stvNoRead1.visibility = View.GONE
                    }
                    binding.noticeTitleTv.text =
                        if (TextUtils.isEmpty(notice_title)) "暂无消息" else notice_title
                    binding.noticeTimeTv.text = notice_time
                    if (!TextUtils.isEmpty(it.notice_msg.unread) && it.notice_msg.unread != "0") {
                        binding.stvNoRead2.visibility = View.VISIBLE
                        binding.stvNoRead2.text = it.notice_msg.unread
                    } else {
                        binding.stvNoRead2.visibility = View.GONE
                    }

                    //活动消息
                    binding.activityTitleTv.text =
                        if (!TextUtils.isEmpty(activity_title)) activity_title else "暂无消息"
                    binding.activityTimeTv.text = activity_time
                    if (!TextUtils.isEmpty(it.activity_msg.unread) && it.activity_msg.unread != "0") {
                        binding.stvNoRead3.visibility = View.VISIBLE
                        binding.stvNoRead3.text = it.activity_msg.unread
                    } else {
                        binding.stvNoRead3.visibility = View.GONE
                    }
                }
            )
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // size the top bar view to the status bar height
        binding.statusBarView.layoutParams.height = getStatusBarHeight(this)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_f1f1f1)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        eventViewModel.designWidth.value = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.messageList()
    }
}
