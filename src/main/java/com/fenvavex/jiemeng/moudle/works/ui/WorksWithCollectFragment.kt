package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentWorksWithCollectBinding
import com.fenvavex.jiemeng.moudle.works.viewmodel.CollectViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The collections: collected copybooks (with folders), authors, courses and single-word videos,
 * one tab each.
 */
class WorksWithCollectFragment : BaseVmVbFragment<CollectViewModel, FragmentWorksWithCollectBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = WorksWithCollectFragment()
    }

    private val titles = listOf("字帖", "作者", "课程", "单字视频")
    private val fragments: List<Fragment> = listOf(
        CollectListFragment.newInstance(),
        CollectListWithAuthorFragment.newInstance(),
        CollectListWithCourseFragment.newInstance(),
        CollectListWithSingleWordVideoFragment.newInstance()
    )

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.vpContent.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = fragments.size
        }
        val navigator = CommonNavigator(mActivity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = titles[index]
                    setOnClickListener { mViewBind.vpContent.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
        }
        mViewBind.tabCollect.navigator = navigator
        ViewPagerHelper.bind(mViewBind.tabCollect, mViewBind.vpContent)
    }

    /** While a collected item is dragged, the pages stop turning under the finger. */
    fun setItemDragging(dragging: Boolean) {
        mViewBind.vpContent.setScroll(dragging)
    }

    override fun initListener() {
    }
}
