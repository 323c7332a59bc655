/*
 * Runs the practice-duration step of the lurebuy flow. It shows three fixed options in a
 * RecyclerView and a flexbox that summarizes choices already in the cached selection map. Tapping
 * an option marks it as the only selected entry, writes it to the cache under "plan", rebuilds the
 * summary from the cache, and passes parameters and step "4" to the view model. Skip opens the
 * evaluation screen. The preference screen opens on a plan LiveData success or a handler message
 * 1.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithPlanBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyTargetListAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.TargetBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import app.common.util.toast.ToastUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Lurebuy-练习时长选择页面
 */
class LurebuyWithPlanActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithPlanBinding>() {

    /**
     * start launches the screen with an empty Intent, so callers pass no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LurebuyWithPlanActivity::class.java))
        }
    }

    /**
     * Set in onCreate. Its callback opens the preference screen when a message's what is 1.
     */
    private lateinit var handler: KtxHandler
    private var mPlanList: MutableList<TargetBean> = mutableListOf()

    private val mPlanAdapter by lazy { LurebuyTargetListAdapter(R.layout.item_lurebuy_target_list, mPlanList) }
    /**
     * Index into mPlanList of the selected option, or -1 before any tap. The click handler uses it
     * to clear the previous selection.
     */
    private var mLastSelectedPosition: Int = -1


    override fun initListener() {
        setOnclickNoRepeat(mViewBind.ivBack) { finish() }

        // The old entry is cleared before the new one is set, so at most one option is selected.
        // For example, tapping index 2 after index 0 leaves only index 2 marked.
        mPlanAdapter.setOnItemClickListener { adapter, view, position ->
            if (mLastSelectedPosition != -1) {
                mPlanList[mLastSelectedPosition].selected = false
            }
            mPlanList[position].selected = true
            mLastSelectedPosition = position
            mPlanAdapter.notifyDataSetChanged()
            // The choice is written to the cache before setFlexboxView runs, because that method
            // rebuilds the summary from the cache. In the reverse order, the summary would show
            // the previous plan.
            setLurebuyPlanSelected()

            setFlexboxView()
            // Wraps the chosen target in a quoted one-element array, so a target value of abc
            // becomes the text ["abc"].
            val params = "[\"${mPlanList[mLastSelectedPosition].target}\"]"
            mViewModel.saveLurebuyParams("3", "时长", mViewBind.tvTips.text.toString(), params)
            mViewModel.saveLurebuyStep("4")

            UmengEventUtils.sendUmengClick(
                this@LurebuyWithPlanActivity,
                "determination_of_practice_duration",
                null
            )
        }

        // Skipping moves to the evaluation screen without writing a plan to the cache or the view
        // model.
        setOnclickNoRepeat(mViewBind.tvSkip) {
            LurebuyWithEvaluationActivity.start(this)
            UmengEventUtils.sendUmengClick(
                this@LurebuyWithPlanActivity,
                "skip_practice_duration",
                null
            )
        }
    }

    override fun createObserver() {
        mViewModel.planLiveData.observe(this) {
            // parseState sends a successful result to the preference screen and shows a failed one
            // as a toast of its errorMsg.
            parseState(it, {
                LurebuyWithPreferenceActivity.start(this)
            }, { msg ->
                ToastUtil.showToast(this, msg.errorMsg)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.transparent)
        // handler Message
        handler = KtxHandler(this) { msg ->
            when (msg.what) {
                1 -> {
                    LurebuyWithPreferenceActivity.start(this)
                }
            }

            false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvTips.paint.isFakeBoldText = true
        // Sizes the spacer view to the real status bar height, to match the transparent status bar
        // set in onCreate.
        mViewBind.vStatusBar.layoutParams.height = this.getStatusBarHeight()

        // Runs before the options exist, so it shows only values that are already cached.
        setFlexboxView()

        mPlanList.add(TargetBean("15-30分钟", "1", false))
        mPlanList.add(TargetBean("30-60分钟", "2", false))
        mPlanList.add(TargetBean("60分钟以上", "3", false))

        mViewBind.rvPlan.initRecyclerView(LinearLayoutManager(this), mPlanAdapter, false)
        // The 12dp transparent divider is added only when none exists, so a repeated initView does
        // not stack gaps.
        if (mViewBind.rvPlan.itemDecorationCount == 0) {
            mViewBind.rvPlan.addItemDecoration(
                CustomDividerItemDecoration(
                    this,
                    this.dp2px(12f),
                    this.resources.getColor(R.color.transparent)
                )
            )
        }

    }

    //显示已有内容
    fun setFlexboxView() {
        // Views are cleared first, so each call rebuilds the summary instead of adding duplicates.
        // Rows appear in the order target, level, plan, and a key whose value is null or empty
        // gets no row.
        mViewBind.flexbox.removeAllViews()
        val selectedMap = CacheUtil.getLurebuySelectedMap()

        val paramTarget =
            selectedMap["target"]
        if (!TextUtils.isEmpty(paramTarget)) {
            val v =
                LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            v.findViewById<TextView>(R.id.tv_tips).text = "书法目标:"
            val spanString = SpannableString(paramTarget)
            val span = UnderlineSpan() //下划线
            // The underline covers the whole value, from index 0 to its length.
            spanString.setSpan(span, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            v.findViewById<TextView>(R.id.tv_content).text = spanString
            mViewBind.flexbox.addView(v)
        }

        val paramLevel =
            selectedMap["level"]
        if (!TextUtils.isEmpty(paramLevel)) {
            val v =
                LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            v.findViewById<TextView>(R.id.tv_tips).text = "书法水平:"
            val spanString = SpannableString(paramLevel)
            val span = UnderlineSpan() //下划线
            spanString.setSpan(span, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            v.findViewById<TextView>(R.id.tv_content).text = spanString
            mViewBind.flexbox.addView(v)
        }

        val paramPlan =
            selectedMap["plan"]
        if (!TextUtils.isEmpty(paramPlan)) {
            val v =
                LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            v.findViewById<TextView>(R.id.tv_tips).text = "练习时长:"
            val spanString = SpannableString(paramPlan)
            val span = UnderlineSpan() //下划线
            spanString.setSpan(span, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            v.findViewById<TextView>(R.id.tv_content).text = spanString
            mViewBind.flexbox.addView(v)
        }
    }

    // 保存选择结果到缓存
    fun setLurebuyPlanSelected() {
        // If no option has been tapped, there is nothing to store.
        if (mLastSelectedPosition == -1) {
            return
        }
        val selectedMap = CacheUtil.getLurebuySelectedMap()
        val targetBean = mPlanList[mLastSelectedPosition]
        if (selectedMap != null)
            selectedMap["plan"] = targetBean.target
        else
            HashMap<String, String>().put("plan", targetBean.target)
        // Stores the map, now holding the chosen target under plan, so that setFlexboxView reads
        // it.
        CacheUtil.setLurebuySelectedStr(selectedMap)
    }

}
