/*
 * Bottom panel for choosing a frame for a calligraphy image and adjusting that frame's width.
 * initView asks the view model for the list of frame types. When the list arrives, createObserver
 * rebuilds the tabs and creates one content list fragment per type, then connects the ViewPager
 * and the MagicIndicator to them. setGraphyImageView records the frame shown at that moment, which
 * the child fragments and the cancel button use later. The seek bar writes the frame width
 * straight into the image view's config, and each selectedFrameEvent resets the seek bar to 10.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligraphyBottomToolsWithFrameBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.CalligraphyActivity
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameTypeBean
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import com.fenvavex.jiemeng.view.callgraphyphotoview.GraphyImageView
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * @desc   :书法分享图选择背景的 fragment
 */
class CalligraphyBottomToolsWithFrameFragment :
    BaseVmVbFragment<CalligraphyViewModel, FragmentCalligraphyBottomToolsWithFrameBinding>() {

    //GraphyImageView
    private var graphyImageView: GraphyImageView? = null

    //初始时候 显示的边框
    private var initialFrame: CalligraphyFrameBean? = null

    /**
     * Tab data, cleared and refilled on each successful result so that its order matches
     * mFragmentList index by index.
     */
    var mTabList: MutableList<CalligraphyFrameTypeBean> = ArrayList()

    /**
     * One child fragment per mTabList entry at the same index; ContentPagerAdapter serves pages
     * from this list.
     */
    var mFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Captures the current frame as initialFrame. It should run before the frame list arrives,
     * because the children created in createObserver copy initialFrame at that point.
     */
    fun setGraphyImageView(graphyImageView: GraphyImageView?) {
        this.graphyImageView = graphyImageView
        initialFrame = graphyImageView?.bitmapConfig?.frame
    }

    override fun initListener() {
        // Cancel reverts the selection. With no starting frame it posts a bean built from the
        // string "null". Otherwise it reposts the starting frame only when the ids differ:
        // starting id 3 and current id 5 posts the starting frame, while equal ids post nothing.
        setOnClickNoRepeat(binding.btnCancel) {
            (hostActivity as? CalligraphyActivity)?.hideBottomTools()

            if (initialFrame == null) {
                eventViewModel.selectedFrameEvent.value = CalligraphyFrameBean("null")
            } else {
                //判断 与最初始的边框是否发生了变更
                if (graphyImageView?.bitmapConfig?.frame?.id != initialFrame?.id) {
                    eventViewModel.selectedFrameEvent.value = initialFrame
                }
            }
        }
        // Confirm keeps whatever frame is currently set and only hides the panel.
        setOnClickNoRepeat(binding.btnConfirm) {
            (hostActivity as? CalligraphyActivity)?.hideBottomTools()
        }

        binding.seekBarFrameWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Stores the progress as a string in frame_width and redraws the view. It does nothing
            // when no image view or frame is set. It also runs on programmatic changes, such as
            // the reset to 10.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //获取当前的progress
                graphyImageView?.bitmapConfig?.frame?.frame_width =
                    binding.seekBarFrameWidth.progress.toString()
                graphyImageView?.invalidate()

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * Builds a scrolling tab strip, since adjust mode is off. getCount reads mTabList, so this
     * must run after the list is filled.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(hostActivity)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(hostActivity)
                simplePagerTitleView.text = mTabList[index].name
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                simplePagerTitleView.normalColor = resources.getColor(R.color.white)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_0070C8)
                // Tapping a title selects the page at the same index.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem =
                        index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    mode =
                        LinePagerIndicator.MODE_EXACTLY
                    lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0).toFloat()
                    lineWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 26.0).toFloat()
                    setStartInterpolator(AccelerateInterpolator())
                    setEndInterpolator(DecelerateInterpolator(1.6f))
                    setColors(resources.getColor(R.color.color_0070C8))
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
    }

    override fun createObserver() {
        //获取框的列表数据
        viewModel.getCalliGraphyFrameTypeListResult.observe(this,
            Observer { resultState ->
                parseState(resultState, {
                    //Tab栏
                    mTabList.clear()
                    // Both lists are cleared before refilling, so a repeated result replaces the
                    // tabs instead of appending to them. The error callback does nothing.
                    mFragmentList.clear()
                    mTabList.addAll(it)
                    //创建fragment
                    for (tabBean in mTabList) {
                        mFragmentList.add(CalligraphyFrameContentListFragment.newInstance(tabBean.id).apply {
                            // Each child gets the frame captured in setGraphyImageView, or null if
                            // that has not run yet.
                            initalFrame = this@CalligraphyBottomToolsWithFrameFragment.initialFrame
                        })
                    }
                    //ViewPager实现fragment
                    binding.viewPager.adapter = ContentPagerAdapter(childFragmentManager)
                    initMagicIndicator()
                    // Keeps the indicator in step with ViewPager scrolling and page selection.
                    ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
                }, {
                })
            })

        //设置初始边框的宽度,
        eventViewModel.selectedFrameEvent.observeEvent(this, Observer {
            // Any frame selection resets the width to 10. Through the seek bar listener this
            // writes "10" into the current frame if the value changed.
            binding.seekBarFrameWidth.progress = 10

        })
    }

    /**
     * Inner so that it can read mFragmentList. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
     * the visible page reaches the resumed state.
     */
    inner class ContentPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(i: Int): Fragment {
            return mFragmentList[i]
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts the frame type request; the result is handled in createObserver.
        viewModel.getCalliGraphyFrameTypeList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read but nothing is taken from them.
        arguments?.let {
        }
    }

    companion object {
        /**
         * 该fragment中没有值 不需要再次用相同的值去初始化
         */
        @JvmStatic
        fun newInstance() =
            CalligraphyBottomToolsWithFrameFragment().apply {
                // The bundle stays empty, matching onCreate, which reads nothing from it.
                arguments = Bundle().apply {
                }
            }
    }
}
