/*
 * Shows a horizontal list of size items taken from a page data bean and keeps at most one of them
 * selected. onCreate reads the data bean and an initial selection from the arguments, and initView
 * fills the shared list, clears old flags and marks the item whose id matches that selection. A
 * tap toggles an item, clears the previous one and posts the result to the event view model.
 * setInitalChicunBean lets the host move the selection later, and it scrolls mViewBind, so it
 * needs the view to exist.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligrapyPagerWithChicunBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.calligraphy.adapter.CalligraphyPagerWithChicunListAdapter
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerDataBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class CalligraphyPagerWithChicunFragment : BaseVmVbFragment<CalligraphyViewModel,FragmentCalligrapyPagerWithChicunBinding>() {
    private var calligraphyPagerDataBean: CalligraphyPagerDataBean? = null
    private var initalChicunBean: CalligraphyPagerImg? = null

    override fun initListener() {
        // Tapping the selected item deselects it, and tapping another first clears the old one;
        // e.g. item 2 selected, tap 5: item 2 is cleared, 5 is selected and lastSelectPosition
        // becomes 5; tap 5 again: it is deselected and lastSelectPosition stays 5.
        calligraphyPagerWithChicunListAdapter.setOnItemClickListener { adapter, view, i ->
            if (lastSelectPosition != -1 && lastSelectPosition != i) {
                chicunList[lastSelectPosition].isSelected = false
            }
            chicunList[i].isSelected = !chicunList[i].isSelected
            lastSelectPosition = i
            initalChicunBean = if (chicunList[i].isSelected) chicunList[i] else null
            calligraphyPagerWithChicunListAdapter.notifyDataSetChanged()
            if (chicunList[i].isSelected) {
                getEventViewModel().selectChicunEvent.value = chicunList[i]
            } else {
                // On deselection a placeholder built from the string "null" is posted, so
                // observers still receive a value.
                getEventViewModel().selectChicunEvent.value = CalligraphyPagerImg("null")
            }

        }
    }

    fun setInitalChicunBean(chicunBean: CalligraphyPagerImg?) {
        this.initalChicunBean = chicunBean
        // The old flag is cleared before searching; if no id matches, nothing stays selected and
        // lastSelectPosition remains -1.
        if (lastSelectPosition != -1) {
            chicunList[lastSelectPosition].isSelected = false
            lastSelectPosition = -1
        }
        for (i in chicunList.indices) {
            if (initalChicunBean?.id == chicunList[i].id) {
                lastSelectPosition = i
                chicunList[i].isSelected = true
                mViewBind.rvChicun.scrollToPosition(lastSelectPosition)
            }
        }
        calligraphyPagerWithChicunListAdapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化尺寸列表
        mViewBind.rvChicun.initRecyclerView(
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false),
            calligraphyPagerWithChicunListAdapter,
            false
        )
        // The 7dp transparent spacing is added only when none exists, so running initView again on
        // the same RecyclerView does not double the gap.
        if (mViewBind.rvChicun.itemDecorationCount == 0) {
            mViewBind.rvChicun.addItemDecoration(
                CustomDividerItemDecoration(
                    mActivity,
                    dp2px(mActivity, 7.0f),
                    mActivity.resources.getColor(R.color.transparent)
                )
            )
        }
        // Resetting the list and position lets initView run again without a stale selection, and
        // incoming items have isSelected cleared because they may carry flags from earlier use.
        chicunList.clear()
        lastSelectPosition = -1
        calligraphyPagerDataBean?.imgs?.let {
            it.forEach { img -> img.isSelected = false }
            chicunList.addAll(it)
            initalChicunBean?.let { chicunBean ->
                for (i in chicunList.indices) {
                    if (chicunBean.id == chicunList[i].id) {
                        lastSelectPosition = i
                        chicunList[i].isSelected = true
                        mViewBind.rvChicun.scrollToPosition(lastSelectPosition)
                    }
                }
            }
            calligraphyPagerWithChicunListAdapter.notifyDataSetChanged()
        }


    }

    companion object {
        @JvmStatic
        fun newInstance(
            calligraphyPagerDataBean: CalligraphyPagerDataBean,
            chicunBean: CalligraphyPagerImg?
        ): CalligraphyPagerWithChicunFragment {
            val fragment = CalligraphyPagerWithChicunFragment()
            val bundle = Bundle()
            bundle.putSerializable("calligraphyPagerDataBean", calligraphyPagerDataBean)
            bundle.putSerializable("chicunBean", chicunBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null through the nullable cast, and initView then shows an empty
            // list.
            calligraphyPagerDataBean =
                it.getSerializable("calligraphyPagerDataBean") as CalligraphyPagerDataBean?
            initalChicunBean = it.getSerializable("chicunBean") as CalligraphyPagerImg?
        }
    }

    /**
     * The adapter holds this same list instance, so the code changes it in place and calls
     * notifyDataSetChanged instead of replacing it.
     */
    private val chicunList: MutableList<CalligraphyPagerImg> = arrayListOf()
    private val calligraphyPagerWithChicunListAdapter by lazy {
        CalligraphyPagerWithChicunListAdapter(
            R.layout.item_calligraphy_chicun_list,
            chicunList
        )
    }
    /**
     * -1 means no item is selected.
     */
    private var lastSelectPosition: Int = -1
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
