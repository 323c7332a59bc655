/*
 * Shows a fixed list of four calligraphy levels and records the one the user taps. Each tap
 * updates the item flags in mLevelList, writes the level name into the cached selection map, and
 * rebuilds the flexbox summary from that map. It then asks LurebuyViewModel to save the answer and
 * report a step. The plan screen opens only when createObserver sees mLevelStateResponse succeed.
 * The skip button goes straight to the evaluation screen without touching the cache.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithLevelBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyLevelListAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.LevelBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import app.ext.showToast
import me.hgj.jetpackmvvm.ext.parseState

class LurebuyWithLevelActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithLevelBinding>() {
    private var handler: KtxHandler? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, LurebuyWithLevelActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * -1 means no level chosen yet. It lets the click handler clear just the previous item instead
     * of scanning the list, and lets setLurebuyLevelSelected skip writing.
     */
    private var mLastSelectedPosition = -1
    private val mLevelList: MutableList<LevelBean> = mutableListOf()
    /**
     * Built from mLevelList; the click handler changes flags in that list and then calls
     * notifyDataSetChanged to redraw.
     */
    private val mLevelAdapter by lazy {
        LurebuyLevelListAdapter(R.layout.item_lurebuy_level_list, mLevelList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
        handler = KtxHandler(this, Handler.Callback { msg ->
            handleMessage(msg)
        })

    }

    /**
     * Returns false, which under Handler.Callback rules reports the message as not handled; what 1
     * opens the plan screen.
     */
    private fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {//下一步
            LurebuyWithPlanActivity.start(this)
        }
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvTips.paint.isFakeBoldText = true
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight()

        // Runs before the list is filled, so any target or level already in the cache shows as
        // soon as the screen opens.
        setFlexboxView()

        // The order of these adds fixes the positions: 0 初学者, 1 初级, 2 中级, 3 高级. Click positions
        // index into this order.
        mLevelList.add(
            LevelBean(
                R.mipmap.ic_lurebuy_level_0,
                R.mipmap.ic_lurebuy_level_0_selected, "初学者", "没有相关练习经验", false
            )
        )
        mLevelList.add(
            LevelBean(
                R.mipmap.ic_lurebuy_level_1,
                R.mipmap.ic_lurebuy_level_1_selected, "初级", "有了解过书法并尝试过练习", false
            )
        )
        mLevelList.add(
            LevelBean(
                R.mipmap.ic_lurebuy_level_2,
                R.mipmap.ic_lurebuy_level_2_selected, "中级", "已掌握基本的书法技能", false
            )
        )
        mLevelList.add(
            LevelBean(
                R.mipmap.ic_lurebuy_level_3,
                R.mipmap.ic_lurebuy_level_3_selected, "高级", "已有多年的书写经验", false
            )
        )

        mViewBind.rvLevel.initRecyclerView(
            LinearLayoutManager(this),
            mLevelAdapter,
            isLoadMore = false
        )

        // Adds the 16dp spacer only if none is present, so a second initView on the same
        // RecyclerView does not stack the spacing.
        if (mViewBind.rvLevel.itemDecorationCount == 0) {
            mViewBind.rvLevel.addItemDecoration(
                CustomDividerItemDecoration(
                    this,
                    dp2px(16f),
                    resources.getColor(R.color.transparent)
                )
            )
        }
    }

    /**
     * Clears the flexbox and rebuilds it from the cache, so repeated calls never duplicate rows.
     * Each key with a non-empty value adds one row, target before level; with neither key set, the
     * box stays empty.
     */
    fun setFlexboxView() {
        mViewBind.flexbox.removeAllViews()
        val selectedMap = CacheUtil.getLurebuySelectedMap()
        if (!selectedMap.get("target").isNullOrEmpty()) {
            val targetView = LayoutInflater.from(this)
                .inflate(R.layout.item_lurebue_selected_list, null)
            targetView.findViewById<TextView>(R.id.tv_tips).text = "书法目标:"
            val spannableString = SpannableString(selectedMap.get("target").toString())
            // Underlines the whole value, from 0 to its length.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            targetView.findViewById<TextView>(R.id.tv_content).text =
                spannableString
            mViewBind.flexbox.addView(targetView)
        }
        if (!selectedMap.get("level").isNullOrEmpty()) {
            val levelView = LayoutInflater.from(this)
                .inflate(R.layout.item_lurebue_selected_list, null)
            levelView.findViewById<TextView>(R.id.tv_tips).text = "书法水平:"
            val spannableString = SpannableString(selectedMap.get("level").toString())
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            levelView.findViewById<TextView>(R.id.tv_content).text =
                spannableString
            mViewBind.flexbox.addView(levelView)
        }
    }

    override fun createObserver() {
        // Success opens the plan screen and failure shows errorMsg as a toast, so after a click,
        // navigation waits on this response.
        mViewModel.mLevelStateResponse.observe(this) { response ->
            parseState(
                response,
                {
                    //选择等级成功
                    LurebuyWithPlanActivity.start(this)
                },
                {
                    showToast(it.errorMsg)
                }
            )
        }
    }

    override fun initListener() {
        setOnclickNoRepeat(mViewBind.ivBack) {
            finish()
        }

        //水平项点击效果
        //除了选中项以外，其他等级set为未选中
        mLevelAdapter.setOnItemClickListener { adapter, view, position ->
            //设置指定item或者所有item的选中状态
            if (mLastSelectedPosition != -1) {
                // Example: tapping 1 and then 3 sets item 1 false, item 3 true and the last
                // position to 3. Tapping the same item twice clears it and then sets it true
                // again.
                mLevelList[mLastSelectedPosition].isSelected = false
            }
            mLevelList[position].isSelected = true
            mLastSelectedPosition = position
            mLevelAdapter.notifyDataSetChanged()
            // Must run before setFlexboxView; otherwise the rebuilt summary would read the old
            // level from the cache.
            setLurebuyLevelSelected()

            setFlexboxView()
            // The last argument wraps the name as a one-element array string. For position 2 it
            // gives ["中级"].
            mViewModel.saveLurebuyAnswer(
                "2",
                "水平",
                mViewBind.tvTips.text.toString(),
                "[\"" + mLevelList[mLastSelectedPosition].name + "\"]"
            )

            UmengEventUtils.sendUmengClick(this, "horizontal_page_confirmation", null)
            mViewModel.reportLurebuyStep("3")
        }
        //跳过水平选择，进入评测
        setOnclickNoRepeat(mViewBind.tvSkip) {
            // Leaves mLastSelectedPosition and the cached map unchanged.
            LurebuyWithEvaluationActivity.start(this)
            UmengEventUtils.sendUmengClick(this, "horizontal_page_skipped", null)
        }
    }

    /**
     * Does nothing until a level is chosen. Otherwise it puts the chosen name under "level" in the
     * map read from CacheUtil and stores that map back.
     */
    fun setLurebuyLevelSelected() {

        if (mLastSelectedPosition == -1) {
            return
        }

        val hashMap: HashMap<String, String> = CacheUtil.getLurebuySelectedMap()
        val levelBean = mLevelList[mLastSelectedPosition]
        if (hashMap != null) {
            hashMap.put("level", levelBean.name)
        } else {
            HashMap<String, String>().put("level", levelBean.name)
        }
        CacheUtil.setLurebuySelectedStr(hashMap)
    }
}
