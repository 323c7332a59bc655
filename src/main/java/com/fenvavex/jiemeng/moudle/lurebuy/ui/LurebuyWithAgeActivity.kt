/*
 * Handles the age-range step of the purchase-lead questionnaire. initView fills a flexbox with
 * earlier answers from CacheUtil's selected map and lists five fixed age options. Tapping an
 * option makes it the only selected entry, stores its code under "age" in that same map, submits
 * the answer through the view model and records step "6". A successful submit result, observed in
 * createObserver, opens LurebuyWithEvaluationActivity, while the skip button opens it at once
 * without submitting.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithAgeBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyTargetListAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.TargetBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import app.ext.showToast
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 诱导充值-选择年龄
 */
class LurebuyWithAgeActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithAgeBinding>() {
    /**
     * Created in onCreate with handleMessage as its callback; that callback matches no message
     * type and always returns false.
     */
    private lateinit var handler: KtxHandler

    /**
     * Backs the age adapter. Item clicks change isSelected on these entries in place and then
     * redraw the whole adapter.
     */
    private var ageList: MutableList<TargetBean> = mutableListOf()
    private val mAgeAdapter by lazy { LurebuyTargetListAdapter(R.layout.item_lurebuy_target_list, ageList) }

    companion object {
        /**
         *  启动当前Activity
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LurebuyWithAgeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
        handler = KtxHandler(this) {
            handleMessage(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvTips.paint.isFakeBoldText = true
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight(this)

        setFlexboxView()

        // Each option pairs a label with a code from "1" to "5". Only the code is submitted and
        // cached, so the labels can change without affecting stored answers.
        ageList.add(TargetBean("3-15岁", "1", false))
        ageList.add(TargetBean("16-30岁", "2", false))
        ageList.add(TargetBean("31-60岁", "3", false))
        ageList.add(TargetBean("60岁以上", "4", false))
        ageList.add(TargetBean("保密", "5", false))

        mViewBind.rvAge.initRecyclerView(LinearLayoutManager(this), mAgeAdapter, false)
        // The count check adds the 12dp transparent spacer only once, so running initView again
        // does not stack extra gaps between rows.
        if (mViewBind.rvAge.itemDecorationCount == 0) {
            mViewBind.rvAge.addItemDecoration(CustomDividerItemDecoration(this, dp2px(this, 12f), resources.getColor(R.color.transparent)))
        }
    }

    override fun createObserver() {
        mViewModel.submitAnswerResult.observe(this) {
            parseState(it, {
                LurebuyWithEvaluationActivity.start(this)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    private fun handleMessage(it: Message): Boolean {
        when (it.what) {
        }
        return false
    }

    override fun initListener() {
        //返回
        setOnClickNoRepeat(mViewBind.ivBack) {
            finish()
        }
        // Keeps the selection single. For example, tapping row 0 and then row 2 first moves
        // lastSelectedPosition from -1 to 0, then clears row 0's flag, sets row 2's flag and
        // stores 2.
        mAgeAdapter.setOnItemClickListener { adapter, view, position ->
            if (lastSelectedPosition != -1) {
                ageList[lastSelectedPosition].isSelected = false
            }
            ageList[position].isSelected = true
            lastSelectedPosition = position
            mAgeAdapter.notifyDataSetChanged()
            // Must run after lastSelectedPosition is updated, because setLurebuyAgeSelected reads
            // the age code through that index.
            setLurebuyAgeSelected()
            // Wraps the code as a one-element JSON array string. Picking "16-30岁", for example,
            // sends ["2"].
            val target = "[\"${ageList[lastSelectedPosition].target}\"]"
            // The question text sent with the answer is whatever tvTips currently shows, not a
            // fixed string.
            mViewModel.submitAnswer("5", "年龄", mViewBind.tvTips.text.toString(), target)
            mViewModel.saveStep("6")
            UmengEventUtils.sendUmengClick(this, "age_group_determination", null)
        }
        setOnClickNoRepeat(mViewBind.tvSkip) {
            LurebuyWithEvaluationActivity.start(this)
            UmengEventUtils.sendUmengClick(this, "skip_age_group", null)
        }
    }

    /**
     * A value of -1 means nothing is selected yet. The click handler skips clearing in that case,
     * and setLurebuyAgeSelected returns early.
     */
    private var lastSelectedPosition: Int = -1

    fun setFlexboxView() {
        // Clears the flexbox first so that calling this again rebuilds the chips instead of
        // duplicating them.
        mViewBind.flexbox.removeAllViews()
        var map = CacheUtil.getLurebuySelectedMap()
        //选择目标
        var value = map["target"]
        // Null or empty values produce no chip. Each of the four keys adds at most one chip,
        // always in the order target, level, plan, preference, with its whole value underlined.
        if (TextUtils.isEmpty(value) == false) {
            val inflate = LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            inflate.findViewById<TextView>(R.id.tv_tips).text = "书法目标:"
            val content = SpannableString(value)
            content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            inflate.findViewById<TextView>(R.id.tv_content).text = content
            mViewBind.flexbox.addView(inflate)
        }
        //目前水平
        value = map["level"]
        if (TextUtils.isEmpty(value) == false) {
            val inflate = LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            inflate.findViewById<TextView>(R.id.tv_tips).text = "书法水平:"
            val content = SpannableString(value)
            content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            inflate.findViewById<TextView>(R.id.tv_content).text = content
            mViewBind.flexbox.addView(inflate)
        }
        //练习时长
        value = map["plan"]
        if (TextUtils.isEmpty(value) == false) {
            val inflate = LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            inflate.findViewById<TextView>(R.id.tv_tips).text = "练习时长:"
            val content = SpannableString(value)
            content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            inflate.findViewById<TextView>(R.id.tv_content).text = content
            mViewBind.flexbox.addView(inflate)
        }
        // This block handles the preference answer the same way as the three blocks above.
        value = map["preference"]
        if (TextUtils.isEmpty(value) == false) {
            val inflate = LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            inflate.findViewById<TextView>(R.id.tv_tips).text = "兴趣偏好:"
            val content = SpannableString(value)
            content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            inflate.findViewById<TextView>(R.id.tv_content).text = content
            mViewBind.flexbox.addView(inflate)
        }
    }

    /**
     * Writes the selected age code into the shared cached answer map that setFlexboxView reads.
     */
    fun setLurebuyAgeSelected() {
        if (lastSelectedPosition == -1) {
            return
        }
        val cacheUtil = CacheUtil
        val map = cacheUtil.getLurebuySelectedMap()
        val target = ageList[lastSelectedPosition]
        if (map != null) {
            // The code is put into the map returned by getLurebuySelectedMap, and that map is then
            // saved back through setLurebuySelectedStr. Earlier keys such as target and level are
            // therefore kept alongside age.
            map.put("age", target.target)
        } else {
            HashMap<String, String>().apply {
                put("age", target.target)
            }
        }
        cacheUtil.setLurebuySelectedStr(map)
        return
    }
}
