/*
 * Screen where the user picks one or more calligraphy style preferences from a fixed three-column
 * grid of fifteen options, with earlier onboarding answers shown as tags above it. Tapping an
 * option flips its flag in mPreferenceList, updates the confirm button, writes the joined
 * selection into the cached answer map under "preference", and then rebuilds the tag row from that
 * cache. Confirm sends the selected targets to the view model, and the answerResult observer opens
 * the age screen on success or shows a toast on failure. Skip opens the evaluation screen without
 * submitting anything.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithPreferenceBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyTargetListAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.TargetBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class LurebuyWithPreferenceActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithPreferenceBinding>() {
    //目标列表
    private var mPreferenceList = mutableListOf<TargetBean>()
    /**
     * The adapter is created lazily over the same list instance, so flipping isSelected on an
     * element and calling notifyDataSetChanged is enough to redraw the grid.
     */
    private val mPreferenceAdapter by lazy { LurebuyTargetListAdapter(R.layout.item_lurebuy_target_list, mPreferenceList) }
    override fun initListener() {
        setOnClickNoRepeat(mViewBind.backImage) {
            finish()
        }
        // position indexes mPreferenceList directly, because the adapter is backed by that list.
        mPreferenceAdapter.setOnItemClickListener { adapter, view, position ->
            mPreferenceList[position].isSelected = !mPreferenceList[position].isSelected
            mPreferenceAdapter.notifyDataSetChanged()
            var selectedList = getSelectedList()
            // The disabled colour is the same blue with a 0x66 alpha prefix in ARGB form, so the
            // button only looks and acts active while at least one option is selected.
            if (selectedList != null && selectedList.size > 0) {
                mViewBind.okText.shapeDrawableBuilder.setSolidColor(Color.parseColor("#4573A3")).intoBackground()
                mViewBind.okText.isEnabled = true
            } else {
                mViewBind.okText.shapeDrawableBuilder.setSolidColor(Color.parseColor("#664573A3")).intoBackground()
                mViewBind.okText.isEnabled = false
            }
            //缓存方案设置选项
            setLurebuyPreferenceSelected()
            // The tag row must be rebuilt after the cache is written, because setFlexboxView reads
            // only from the cache and not from mPreferenceList.
            setFlexboxView()
        }
        //点击确定按钮
        setOnClickNoRepeat(mViewBind.okText) {
            var selectedList = getSelectedList()
            if (selectedList != null && selectedList.size != 0) {
                mViewModel.setLurebuyStep("5")
                UmengEventUtils.sendUmengClick(this, "calligraphy_preference_determination", null)
                // Builds a JSON-style array of quoted target values. For example, selected targets
                // A and B give "[\"A\",\"B\",", and the trailing comma is then cut to give
                // ["A","B"]. The cut is safe only because this branch needs a non-empty selection,
                // which guarantees at least one comma.
                var idListStr = "["
                for (i in selectedList) {
                    idListStr += "\"${i.target}\","
                }
                idListStr = idListStr.substring(0, idListStr.length - 1)
                idListStr += "]"
                // Submits with "4" and "偏好" plus whatever text tipsText currently shows. The
                // result arrives through answerResult in createObserver, not here.
                mViewModel.submitLurebuyAnswer("4", "偏好", mViewBind.tipsText.text.toString(), idListStr)
            } else {
                showToast("请选择至少选择一个目标")
            }
        }
        // Skipping leaves this activity on the back stack and sends no answer.
        setOnClickNoRepeat(mViewBind.skipText) {
            LurebuyWithEvaluationActivity.start(this)
            UmengEventUtils.sendUmengClick(this, "calligraphy_preference_skip", null)
        }
    }

    /**
     * Returns a new list holding the selected beans in grid order. It is empty, never null, when
     * nothing is selected.
     */
    fun getSelectedList(): List<TargetBean> {
        var selectedList = mutableListOf<TargetBean>()
        for (i in mPreferenceList) {
            if (i.isSelected) {
                selectedList.add(i)
            }
        }
        return selectedList
    }

    //展示之前已选稀疏
    fun setFlexboxView() {
        // Clearing first lets this run after every tap without stacking duplicate tags.
        mViewBind.flexbox.removeAllViews()
        // Each of the keys target, level, plan and preference adds one labelled tag in that fixed
        // order. A key that is missing or empty adds nothing.
        var stringMap = CacheUtil.getLurebuySelectedMap()
        var target = stringMap["target"]
        if (!TextUtils.isEmpty(target)) {
            var tagLayout = LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            tagLayout.findViewById<TextView>(R.id.tv_tips).text = "书法目标:"
            var countStr = SpannableString(target)
            var underlineSpan = UnderlineSpan()
            // The underline covers the whole cached value, from 0 to its length.
            countStr.setSpan(underlineSpan, 0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tagLayout.findViewById<TextView>(R.id.tv_content).text = countStr
            mViewBind.flexbox.addView(tagLayout)
        }
        var level = stringMap["level"]
        if (!TextUtils.isEmpty(level)) {
            var tagLayout = LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            tagLayout.findViewById<TextView>(R.id.tv_tips).text = "书法水平:"
            var countStr = SpannableString(level)
            var underlineSpan = UnderlineSpan()
            countStr.setSpan(underlineSpan, 0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tagLayout.findViewById<TextView>(R.id.tv_content).text = countStr
            mViewBind.flexbox.addView(tagLayout)
        }
        var plan = stringMap["plan"]
        if (!TextUtils.isEmpty(plan)) {
            var tagLayout = LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            tagLayout.findViewById<TextView>(R.id.tv_tips).text = "练习时长:"
            var countStr = SpannableString(plan)
            var underlineSpan = UnderlineSpan()
            countStr.setSpan(underlineSpan, 0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tagLayout.findViewById<TextView>(R.id.tv_content).text = countStr
            mViewBind.flexbox.addView(tagLayout)
        }
        var preference = stringMap["preference"]
        if (!TextUtils.isEmpty(preference)) {
            var tagLayout = LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            tagLayout.findViewById<TextView>(R.id.tv_tips).text = "兴趣偏好:"
            var countStr = SpannableString(preference)
            var underlineSpan = UnderlineSpan()
            countStr.setSpan(underlineSpan, 0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tagLayout.findViewById<TextView>(R.id.tv_content).text = countStr
            mViewBind.flexbox.addView(tagLayout)
        }
    }

    /**
     * Joins the selected targets with single spaces, for example A and B become "A B" once the
     * trailing space is trimmed, and stores the result under "preference". Other keys in the
     * cached map are left as they are.
     */
    fun setLurebuyPreferenceSelected() {
        var selectedList = getSelectedList()
        var stringMap = CacheUtil.getLurebuySelectedMap()
        if (selectedList != null && selectedList.size > 0) {
            var idStr = ""
            for (i in selectedList) {
                idStr += "${i.target} "
            }
            idStr = idStr.substring(0, idStr.length - 1)
            if (stringMap != null) {
                stringMap.put("preference", idStr)
            } else {
                var tempStringMap = hashMapOf<String, String>()
                tempStringMap.put("preference", idStr)
            }
        } else {
            // Removing the key makes setFlexboxView drop the preference tag when the last option
            // is deselected.
            stringMap?.remove("preference")
        }
        // The map is written back even with nothing selected. In that case "preference" is
        // cleared.
        CacheUtil.setLurebuySelectedStr(stringMap)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Plain launch with no extras, since the screen builds its state from its fixed option
            // list and the cache.
            val intent = Intent(context, LurebuyWithPreferenceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createObserver() {
        // On success the flow moves on to the age screen. On failure the error message is shown
        // and the current selection stays in place.
        mViewModel.answerResult
                .observe(this) {
                    parseState(it, {
                        LurebuyWithAgeActivity.start(this)
                    }, {
                        showToast(it.errorMsg)
                    })
                }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tipsText.paint.isFakeBoldText = true
        // The spacer view is sized to the status bar height so content clears the transparent
        // status bar set in onCreate.
        mViewBind.statusBarView.layoutParams.height = getStatusBarHeight(this)
        //展示目前已选
        setFlexboxView()
        mPreferenceList.add(TargetBean("官方推荐", "1", false))
        mPreferenceList.add(TargetBean("篆书", "2", false))
        mPreferenceList.add(TargetBean("隶书", "3", false))
        mPreferenceList.add(TargetBean("楷书", "4", false))
        mPreferenceList.add(TargetBean("魏碑", "5", false))
        mPreferenceList.add(TargetBean("行书", "6", false))
        mPreferenceList.add(TargetBean("行楷", "7", false))
        mPreferenceList.add(TargetBean("行草", "8", false))
        mPreferenceList.add(TargetBean("草书", "9", false))
        mPreferenceList.add(TargetBean("瘦金体", "10", false))
        mPreferenceList.add(TargetBean("篆刻", "11", false))
        mPreferenceList.add(TargetBean("书画", "12", false))
        mPreferenceList.add(TargetBean("法帖", "13", false))
        mPreferenceList.add(TargetBean("汉碑", "14", false))
        mPreferenceList.add(TargetBean("千字文", "15", false))
        initRecyclerView(mViewBind.rvPreference, GridLayoutManager(this, 3), mPreferenceAdapter, false)
        // The guard stops a second 12dp divider from stacking if initView runs again. The span of
        // 3 matches the GridLayoutManager column count.
        if (mViewBind.rvPreference.itemDecorationCount == 0) {
            mViewBind.rvPreference.addItemDecoration(
                CustomGridDividerItemDecoration(
                    this,
                    dp2px(12f),
                    3,
                    resources.getColor(R.color.transparent)
                )
            )
        }
        // The button starts disabled, and the first selection made in the item click handler
        // enables it.
        mViewBind.okText.isEnabled = false
    }

}
