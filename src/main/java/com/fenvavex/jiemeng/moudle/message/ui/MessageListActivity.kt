/*
 * Shows a paged list of messages of one type, with pull-to-refresh, load-more and a mark-all-read
 * action. initView reads the type from the start intent, wires the adapter and requests messages
 * at offset 0. createObserver sends list results to onMessagesLoaded and mark-all-read results to
 * onLoadStateChanged. The refresh layout's state and the adapter's contents decide whether a
 * result replaces the list or is appended. A successful mark-all-read triggers autoRefresh, which
 * reloads from offset 0.
 */
package com.fenvavex.jiemeng.moudle.message.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.ClickPage
import com.fenvavex.jiemeng.bean.MessageList
import com.fenvavex.jiemeng.databinding.ActivityMessageListBinding
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.message.MessageViewModel
import com.fenvavex.jiemeng.moudle.message.adapter.MessageListAdapter
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.mvvmlibrary.ext.view.click
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import me.hgj.jetpackmvvm.ext.parseState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.ClickUtils
import app.network3.a
import org.json.JSONObject

class MessageListActivity : BaseVmVbActivity<MessageViewModel, ActivityMessageListBinding>(),
    ScreenAutoTracker {

    private lateinit var adapter: MessageListAdapter
    /**
     * Falls back to empty when the extra is absent. It is passed with every list, read and
     * mark-all-read request.
     */
    private var type: String = ""

    override fun getScreenUrl(): String= javaClass.name

    /**
     * Properties attached to this screen's auto-tracked view event: fixed strings plus the result
     * of isFirstInto().
     */
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("\$title", "定制计划v2.0-调整计划")
        jsonObject.put("page_type", "定制计划2.0")
        jsonObject.put("is_first_time_1", isFirstInto())
        return jsonObject
    }



    companion object {
        @JvmStatic
        fun start(context: Context, type: String) {
            val intent = Intent(context, MessageListActivity::class.java)
            // Written under the same "type" key that initView reads back.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.messageListResult.observe(this) { onMessagesLoaded(it) }

        viewModel.messageAllSignReadResult.observe(this) { onLoadStateChanged(it) }

    }

    /**
     * 处理消息列表加载结果
     */
    private fun onMessagesLoaded(it: a<MessageList>){
        it.let {
            // The first lambda handles success and the second handles failure.
            parseState(it, {
                val msgs = it.msgs

                //判断是刷新还是加载
                if (binding.srlList.isRefreshing()){
                    binding.srlList.finishRefresh()
                    if (msgs.isNullOrEmpty()){
                        // setList is not called here, so the adapter keeps any rows it already
                        // had.
                        binding.srlList.visibility = View.GONE
                    }else{
                        binding.srlList.visibility = View.VISIBLE
                        adapter.setList(msgs.toList())
                    }
                }else{
                    if (adapter.data.isEmpty()){
                        if (msgs.isNullOrEmpty()){
                            binding.srlList.visibility = View.GONE
                        }else{
                            binding.srlList.visibility = View.VISIBLE
                            adapter.setList(msgs.toList())
                        }
                    }else{
                        if (msgs.isNullOrEmpty()){
                            binding.srlList.finishLoadMoreWithNoMoreData()
                        }else{
                            adapter.addData(msgs.toList())
                            binding.srlList.finishLoadMore()
                        }
                    }
                }

            }, {
                // Ends both refresh and load-more as failed, because only one of them is active.
                // The adapter is left unchanged.
                binding.srlList.finishRefresh(false)
                binding.srlList.finishLoadMore(false)
            })
        }
    }

    /**
     * 处理消息状态变化
     */
    private fun onLoadStateChanged(it: a<Any>) {
        parseState(it, {
            // autoRefresh fires the refresh listener, so the list reloads from offset 0 and shows
            // the new read state.
            binding.srlList.autoRefresh()
        })
    }

    override fun initListener() {
        click(binding.backImage) {
            finish()
        }
        click(binding.cleanImage) {
            viewModel.messageAllSignRead(type)
        }

        binding.srlList.setOnRefreshListener{ onRefreshRequested(it) }

        binding.srlList.setOnLoadMoreListener { onLoadMoreRequested(it) }

    }

    /**
     * 处理刷新请求
     */
    private fun onRefreshRequested(it: RefreshLayout){
        // Offset 0 restarts paging. The layout is still refreshing when the result arrives, so
        // onMessagesLoaded replaces the list.
        viewModel.messageListByType(type, 0)
    }


    /**
     * 处理加载更多请求
     */
    private fun onLoadMoreRequested(it: RefreshLayout){
        // Paging is by offset. With 20 entries in adapter.data the next request starts at 20, while
        // refresh and the first load use 0.
        viewModel.messageListByType(type, adapter.data.size)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (intent != null) {
            type = intent.getStringExtra("type") ?: ""
        }
        // Sizes the spacer to the status bar so the content starts below it.
        binding.statusBarView.layoutParams.height = getStatusBarHeight()
        //消息列表
        adapter = MessageListAdapter {
            // Only the first click resource drives navigation, and its url is used for both the
            // iOS and Android fields.
            if (!it.click_res_list.isNullOrEmpty()) {
                val clickPage = (it.click_res_list[0] as ClickPage)
                ActivityJumpUtils.jump(this, PopOrFloatingBean(
                    jumpType = clickPage.jump_type.toString(),
                    iosUrl = clickPage.url,
                    androidUrl = clickPage.url,
                    other = clickPage.other
                ))
            }
            // Runs on every tap, whether or not a jump happened.
            viewModel.messageRead(msgId = it.id, msgType = type)
        }
        binding.messageList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.messageList.adapter = adapter

        // Enlarges the touch area of the small clear icon by 25 pixels on each side.
        ClickUtils.expandClickArea(binding.cleanImage, 25)

        // Initial load: the layout is not refreshing and the adapter is empty, so the result
        // replaces the list.
        viewModel.messageListByType(type, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_f1f1f1)
    }
}
