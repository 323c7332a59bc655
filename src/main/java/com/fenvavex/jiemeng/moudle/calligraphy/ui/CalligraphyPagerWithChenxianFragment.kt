/*
 * Shows a horizontal row of fixed guide-line colour swatches and lets the user pick one or clear
 * it. The starting colour comes from newInstance's arguments, which onCreate reads, or later from
 * setInitChenxianColor. initView builds colorList from the colors array and marks the matching
 * entry selected. A tap toggles that swatch, clears the previous one, and posts the parsed colour,
 * or 0 when cleared, to the shared event view model's selectedColorLiveData. colorList and
 * lastSelectPosition are state that the adapter reads directly, so every change ends with a full
 * notifyDataSetChanged.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligrapyPagerWithChenxianBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.adapter.CalligraphyPagerWithChenxianListAdapter
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPegerWithChenxianColorBean
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px

/**
 * 包含衬线的字帖
 */
class CalligraphyPagerWithChenxianFragment :
    BaseVmVbFragment<CalligraphyViewModel, FragmentCalligrapyPagerWithChenxianBinding>() {

    /** 初始的衬线颜色 */
    private var selectedColor = 0

    /** 颜色列表数据 */
    private var colorList : MutableList<CalligraphyPegerWithChenxianColorBean> = mutableListOf()

    /** 衬线列表适配器 */
    private val listAdapter: CalligraphyPagerWithChenxianListAdapter by lazy {
        // The adapter holds this same colorList instance, so initView's clear-and-refill changes
        // what it shows; assigning a new list to colorList would leave the adapter on the old one.
        CalligraphyPagerWithChenxianListAdapter(
            R.layout.item_calligraphy_chenxian_list,
            colorList
        )
    }

    /** 上一次选中的颜色位置 */
    private var lastSelectPosition = -1

    /** 颜色列表 */
    private val colors = arrayOf(
        "#b1b1b1",
        "#080d09",
        "#7e0100",
        "#5c260c",
        "#7e4800",
        "#01717d",
        "#167e01",
        "#32007e"
    )

    /**
     * 颜色列表点击事件
     */
    private fun onColorItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only a different, earlier swatch is cleared here; tapping the same swatch again falls
        // through to the toggle below.
        if (lastSelectPosition != -1 && lastSelectPosition != position) {
            colorList[lastSelectPosition].isSelected = false
        }
        // Tapping a swatch twice selects it and then deselects it; for example, two taps on
        // position 2 post its colour and then 0.
        colorList[position].isSelected = !colorList[position].isSelected
        lastSelectPosition = position
        listAdapter.notifyDataSetChanged()
        if (colorList[position].isSelected) {
            getEventViewModel().selectedColorLiveData.value = Color.parseColor(colorList[position].color)
        }else{
            // 0 means no colour; the listed colours have no alpha digits, so they parse as opaque
            // and never equal 0.
            getEventViewModel().selectedColorLiveData.value = 0
        }
    }

    override fun initListener() {
        listAdapter.setOnItemClickListener { adapter, view, position ->
            onColorItemClick(adapter, view, position)
        }
    }

    /**
     * 设初始化衬线颜色
     * @param color 颜色
     */
    fun setInitChenxianColor(color: Int) {
        selectedColor = color
        if (lastSelectPosition != -1) {
            colorList.get(lastSelectPosition).isSelected = false
        }
        for (index in colorList.indices) {
            // If nothing matches, for example color 0, no entry is selected, but
            // lastSelectPosition keeps the old index, whose flag was already cleared above.
            if (Color.parseColor(colorList.get(index).color) == color) {
                lastSelectPosition = index
                colorList.get(index).isSelected = true
                break
            }
        }
        listAdapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing first keeps the list from doubling when initView runs again on the same
        // fragment instance.
        colorList.clear()
        colors.forEachIndexed { index, s ->
            if (Color.parseColor(s) == selectedColor) {
                lastSelectPosition = index
                colorList.add(CalligraphyPegerWithChenxianColorBean(color = s, isSelected = true))
            } else {
                colorList.add(CalligraphyPegerWithChenxianColorBean(color = s, isSelected = false))
            }
        }
        mViewBind.rvChenxian.initRecyclerView(
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false),
            listAdapter,
            false
        )
        // This check stops a second 7dp transparent spacer from stacking on repeated initView
        // calls.
        if (mViewBind.rvChenxian.itemDecorationCount == 0) {
            mViewBind.rvChenxian.addItemDecoration(
                CustomDividerItemDecoration(
                    mContext,
                    mContext.dp2px(7f),
                    mContext.resources.getColor(R.color.transparent)
                )
            )
        }
    }

    companion object {
        /**
         * 创建 衬线字贴Fragment
         * @param chenxianColor 衬线颜色
         */
        @JvmStatic
        fun newInstance(chenxianColor: Int): CalligraphyPagerWithChenxianFragment {
            return CalligraphyPagerWithChenxianFragment().apply {
                arguments = Bundle().apply {
                    // Passing the colour through arguments lets it survive fragment recreation;
                    // onCreate reads it back.
                    putInt("chenxianColor", chenxianColor)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives 0, which matches no swatch, so none starts selected.
            selectedColor = it.getInt("chenxianColor")
        }
    }
}
