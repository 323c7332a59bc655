/*
 * Shows a horizontal list of texture images taken from a serialized pager bean, keeps at most one
 * item marked selected, and shares that choice as a background URL through an event view model.
 * onCreate reads the bean and a starting URL from the arguments. initView rebuilds the list and
 * reselects the item whose oss_url equals that URL. A click toggles an item and publishes its URL,
 * or an empty string when it is deselected. The observer clears the local mark when the shared URL
 * changes to something else, and setChenzhiBgUrl lets a caller push a URL in directly.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligrapyPagerWithWenliBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.adapter.CalligraphyPagerWithWenliListAdapter
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerDataBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class CalligraphyPagerWithWenliFragment :
    BaseVmVbFragment<CalligraphyViewModel, FragmentCalligrapyPagerWithWenliBinding>() {
    /**
     * The adapter is given this list itself, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private val wenliList = mutableListOf<CalligraphyPagerImg>()
    private val chicunListAdapter by lazy {
        CalligraphyPagerWithWenliListAdapter(R.layout.item_calligraphy_chicun_list, wenliList)
    }
    private var calligraphyPagerDataBean: CalligraphyPagerDataBean? = null
    private var chenzhiBgUrl: String? = null
    /**
     * Index in wenliList of the marked item, or -1 when none is marked; every path reads it to
     * find the item to clear.
     */
    private var selectedPosition = -1

    companion object {
        @JvmStatic
        fun newInstance(calligraphyPagerDataBean: CalligraphyPagerDataBean,chenzhiBgUrl:String?) =
            CalligraphyPagerWithWenliFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("calligraphyPagerDataBean", calligraphyPagerDataBean)
                    putString("chenzhiBgUrl", chenzhiBgUrl)
                }
            }
    }

    override fun initListener() {
        chicunListAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectedPosition != -1 && selectedPosition != position) {
                wenliList[selectedPosition].isSelected = false
            }
            wenliList[position].isSelected = !(wenliList[position].isSelected)
            selectedPosition = position
            chenzhiBgUrl = if (wenliList[position].isSelected) wenliList[position].oss_url else ""
            chicunListAdapter.notifyDataSetChanged()
            if (wenliList[position].isSelected) {
                getEventViewModel().chenzhiBgUrl.value = wenliList[position].oss_url
            } else {
                getEventViewModel().chenzhiBgUrl.value = ""
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView(
            mViewBind.recyclerView,
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false),
            chicunListAdapter, false
        )
        // The spacer is added only when the RecyclerView has no decoration yet, so the 7dp
        // transparent gap does not double if initView runs again on the same view.
        if (mViewBind.recyclerView.itemDecorationCount == 0) mViewBind.recyclerView.addItemDecoration(
            CustomDividerItemDecoration(mActivity,
                mActivity.dp2px(7f),
                mActivity.resources.getColor(
                    R.color.transparent
                )
            )
        )
        // The list and selection are reset first, so a repeated initView starts from an empty list
        // with nothing marked.
        wenliList.clear()
        selectedPosition = -1
        calligraphyPagerDataBean?.let {
            val imgs = it.imgs
            if (imgs != null) {
                // The image objects come from the bean and keep their flags between calls, so old
                // flags are cleared before matching chenzhiBgUrl; only the first match is marked.
                imgs.forEach { img -> img.isSelected = false }
                wenliList.addAll(imgs)
                if (!TextUtils.isEmpty(chenzhiBgUrl)) {
                    for (i in 0 until wenliList.size) {
                        if (chenzhiBgUrl == wenliList[i].oss_url) {
                            wenliList[i].isSelected = true
                            selectedPosition = i
                            break
                        }
                    }
                }
                chicunListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun createObserver() {
        // Another background was chosen elsewhere: drop the local selection
        getEventViewModel().chenzhiBgUrl.observeInFragment(this@CalligraphyPagerWithWenliFragment) {
            if (selectedPosition != -1) {
                // Only a URL that differs clears the mark; a value equal to the selected item's
                // oss_url leaves the mark in place.
                if (wenliList[selectedPosition].oss_url != it) {
                    wenliList[selectedPosition].isSelected = false
                    selectedPosition = -1
                    chicunListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun setChenzhiBgUrl(chenzhiBgUrl: String?) {
        this.chenzhiBgUrl = chenzhiBgUrl
        // The old mark is cleared before the search below, so at most one item is flagged
        // afterward.
        if (selectedPosition != -1)
            wenliList[selectedPosition].isSelected = false

        for (i in 0 until wenliList.size) {
            if (wenliList[i].oss_url == chenzhiBgUrl) {
                selectedPosition = i
                wenliList[i].isSelected = true
                break
            }
        }
        chicunListAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast expects a bean stored under this key, as newInstance does.
            calligraphyPagerDataBean = it.getSerializable("calligraphyPagerDataBean") as CalligraphyPagerDataBean
            chenzhiBgUrl = it.getString("chenzhiBgUrl")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
