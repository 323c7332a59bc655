/*
 * Shows a horizontal list of background swatches from a CalligraphyPagerDataBean and keeps at most
 * one of them selected, tracked by lastSelectPosition. onCreate reads the bean and the starting
 * URL from the arguments. initView rebuilds colorList and selects the swatch whose oss_url matches
 * chenzhiBgUrl. A tap toggles a swatch and publishes its URL, or an empty string, on
 * eventViewModel.chenzhiBgUrlEvent. The observer on that same event clears the local selection
 * when another URL is published. setInitalChenzhiBgUrl lets a caller move the selection from
 * outside.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligrapyPagerWithColorBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.calligraphy.adapter.CalligraphyPagerWithColorListAdapter
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerDataBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class CalligraphyPagerWithColorFragment :
    BaseVmVbFragment<CalligraphyViewModel, FragmentCalligrapyPagerWithColorBinding>() {


    override fun initListener() {
        // Tapping the selected swatch again unselects it. Example: item 0 is selected and item 2
        // is tapped, so item 0 is cleared, item 2 becomes selected and its URL is sent. Tapping
        // item 2 again sends "".
        calligraphyPagerWithColorListAdapter.setOnItemClickListener { adapter, view, position ->
            if (lastSelectPosition != -1 && lastSelectPosition != position) {
                colorList[lastSelectPosition].isSelected = false
            }
            colorList[position].isSelected = !colorList[position].isSelected
            lastSelectPosition = position
            // The stored URL follows the toggled state, so a later initView restores the same
            // selection.
            chenzhiBgUrl = if (colorList[position].isSelected) colorList[position].oss_url else ""
            calligraphyPagerWithColorListAdapter.notifyDataSetChanged()


            // The posted value comes back to createObserver. There it equals the selected URL, so
            // nothing changes, or it is "" after a deselect.
            if (colorList[position].isSelected) {
                //发送事件
                eventViewModel.chenzhiBgUrlEvent.value = colorList[position].oss_url
            } else {
                eventViewModel.chenzhiBgUrlEvent.value = ""
            }

        }


    }

    fun setInitalChenzhiBgUrl(initalChenzhiBgUrl: String?) {
        this.chenzhiBgUrl = initalChenzhiBgUrl
        // The old selection is cleared before searching. If no swatch matches, no item is marked
        // selected.
        if (lastSelectPosition != -1) colorList[lastSelectPosition].isSelected = false
        for (i in colorList.indices) {
            if (colorList[i].oss_url == initalChenzhiBgUrl) {
                this@CalligraphyPagerWithColorFragment.lastSelectPosition = i
                this@CalligraphyPagerWithColorFragment.colorList[i].isSelected = true
                break
            }
        }
        calligraphyPagerWithColorListAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        // Reacts to URLs published anywhere, this fragment included.
        eventViewModel.chenzhiBgUrlEvent.observeInFragment(this) {

            // A different URL means the background now comes from elsewhere, so this list drops
            // its highlight and forgets the position.
            if (lastSelectPosition != -1 && colorList[lastSelectPosition].oss_url != it) {
                colorList[lastSelectPosition].isSelected = false
                lastSelectPosition = -1
                calligraphyPagerWithColorListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.recyclerView.initRecyclerView(
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false),
            calligraphyPagerWithColorListAdapter, false
        )
        // The guard keeps a single 7dp transparent spacer if initView runs again on the same
        // RecyclerView.
        if (mViewBind.recyclerView.itemDecorationCount == 0) {
            mViewBind.recyclerView.addItemDecoration(
                CustomDividerItemDecoration(
                    mActivity,
                    mActivity.dp2px(7f),
                    mActivity.resources.getColor(R.color.transparent)
                )
            )
        }
        // The list is rebuilt from scratch on every view creation. The img objects come from the
        // retained bean and may still carry old isSelected flags, so those flags are reset first.
        colorList.clear()
        lastSelectPosition = -1
        calligraphyPagerDataBean?.imgs?.let {
            it.forEach { img -> img.isSelected = false }
            colorList.addAll(it)

            // An empty or null URL leaves every swatch unselected.
            if (!TextUtils.isEmpty(chenzhiBgUrl)) {
                // 设置背景颜色
                for (i in colorList.indices) {
                    if (colorList[i].oss_url == chenzhiBgUrl) {
                        lastSelectPosition = i
                        colorList[i].isSelected = true
                        break
                    }
                }
            }

            calligraphyPagerWithColorListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Set only from the arguments in onCreate. If it is null, or has no imgs, the list stays
     * empty.
     */
    private var calligraphyPagerDataBean: CalligraphyPagerDataBean? = null
    /**
     * The URL of the currently chosen background, or null or "" when none is chosen.
     */
    private var chenzhiBgUrl: String? = null

    private val colorList: MutableList<CalligraphyPagerImg> = mutableListOf()
    private val calligraphyPagerWithColorListAdapter by lazy {
        CalligraphyPagerWithColorListAdapter(
            R.layout.item_calligraphy_color_list,
            colorList
        )
    }

    /**
     * An index into colorList, or -1 when nothing is selected. Every path that marks an item
     * selected also updates this field.
     */
    private var lastSelectPosition = -1

    companion object {
        @JvmStatic
        fun newInstance(
            calligraphyPagerDataBean: CalligraphyPagerDataBean,
            chenzhiBgUrl: String?
        ): CalligraphyPagerWithColorFragment {
            val fragment = CalligraphyPagerWithColorFragment()
            val args = Bundle()
            // The bean must be Serializable so that it fits in the arguments Bundle.
            args.putSerializable("calligraphyPagerDataBean", calligraphyPagerDataBean)
            args.putString("chenzhiBgUrl", chenzhiBgUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            calligraphyPagerDataBean =
                it.getSerializable("calligraphyPagerDataBean") as CalligraphyPagerDataBean?
            chenzhiBgUrl = it.getString("chenzhiBgUrl")
        }


    }

}
