/*
 * Shows a horizontal tab strip of calligraphy scene types above a ViewPager that has one
 * background-wall content list page for each type. initView asks the view model for the type list.
 * The observer registered in createObserver receives the result, refills mTabList and
 * mFragmentList together, then installs the pager adapter and indicator and binds them. The two
 * lists share positions, so tab i labels page i, and both adapters read them on demand.
 * initMagicIndicator needs mTabList already filled, which is why it runs inside the success
 * callback.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligraphyBottomToolsWithBackgroundWallBinding
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameTypeBean
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CalligraphyBottomToolsWithBackgroundWallFragment : BaseVmVbFragment<CalligraphyViewModel, FragmentCalligraphyBottomToolsWithBackgroundWallBinding>() {

    companion object{
        @JvmStatic
        fun newInstance() = CalligraphyBottomToolsWithBackgroundWallFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Filled in the same order as mTabList; ContentPagerAdapter serves pages straight from this
     * list.
     */
    var mFragmentList: MutableList<Fragment> = ArrayList()
    var mTabList:  MutableList<CalligraphyFrameTypeBean>  = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    /**
     * Only starts the request; all view setup waits for getCalliGraphySceneTypeListResult in
     * createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //请求网络 获取标签
        mViewModel.getCalliGraphySceneTypeList()
    }

    private fun initMagicIndicator(){
        val commonNavigator = CommonNavigator(mActivity)
        // With adjust mode off, titles keep their natural width and the strip can scroll instead
        // of splitting the width evenly.
        commonNavigator.setAdjustMode(false)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTabList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(1.6f))
                // MODE_EXACTLY uses lineWidth, so the underline stays 26dp wide whatever the title
                // length.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
                indicator.setColors(resources.getColor(R.color.color_0070C8))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val bangTopicTitleView = SimplePagerTitleView(mActivity)
                bangTopicTitleView.text = mTabList[index].name
                bangTopicTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                bangTopicTitleView.normalColor = resources.getColor(R.color.white)
                bangTopicTitleView.selectedColor = resources.getColor(R.color.color_0070C8)
                // Captures this tab's position, so a tap moves the pager to the matching page.
                bangTopicTitleView.setOnClickListener {
                    mDatabind.viewPager.currentItem = index
                }
                return bangTopicTitleView
            }
        })
        mDatabind.indicator.navigator = commonNavigator
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createObserver() {
        mViewModel.getCalliGraphySceneTypeListResult.observe(this, Observer {
            parseState(it, { data ->
                mTabList.clear()
                mFragmentList.clear()
                mTabList.addAll(data)
                //创建 首页对应的 内容fragment
                for (index in mTabList){
                    // Each page is built from its bean's id, so page order follows the order the
                    // server returned.
                    var fragment : Fragment = CalligraphyBackgroundWallContentListFragment.newInstance(index.id)
                    mFragmentList.add(fragment)
                }
                //初始化 viewPager
                mDatabind.viewPager.adapter = ContentPagerAdapter(childFragmentManager)
                initMagicIndicator()
                // Binding after the navigator is set makes pager scroll and selection events move
                // the indicator.
                ViewPagerHelper.bind(mDatabind.indicator , mDatabind.viewPager)
            }, {
            })
        })
    }

    /**
     * With this behavior only the visible page reaches RESUMED; the other attached pages stop at
     * STARTED.
     */
    inner class ContentPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter calls this only when no fragment is attached for the position
            // yet, and otherwise reuses the attached one.
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

    }
    override fun initListener() {

    }
}
