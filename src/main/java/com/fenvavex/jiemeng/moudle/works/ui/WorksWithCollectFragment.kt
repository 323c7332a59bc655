/*
 * Hosts four collection lists in a pager, with a tab strip bound to it, and drives edit mode
 * through controls that belong to the host activity. The copybook tab opens a folder manager
 * instead of editing. The author and single-word video tabs receive their edit actions as strings
 * posted on shared event LiveData. editingTab records which tab is editing, so a second press, a
 * delete or a page turn can route its action there and then reset the labels.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.my.ui.MyCollectZitieActivity
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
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

    /**
     * titles and fragments are matched by index: 0 copybooks, 1 authors, 2 courses, 3 single-word
     * videos. initListener tests these same numbers.
     */
    private val titles = listOf("字帖", "作者", "课程", "单字视频")
    private val fragments: List<Fragment> = listOf(
        CollectListFragment.newInstance(),
        CollectListWithAuthorFragment.newInstance(),
        CollectListWithCourseFragment.newInstance(),
        CollectListWithSingleWordVideoFragment.newInstance()
    )

    override fun initView(savedInstanceState: Bundle?) {
        // Only the visible page is resumed; the other pages are held at started.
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
                    normalColor = Color.parseColor("#000000")
                    selectedColor = Color.parseColor("#AA7431")
                    // A title tap turns the pager, and ViewPagerHelper below moves the indicator
                    // as the pager scrolls.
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

    /** The tab in edit mode, -1 when none. */
    private var editingTab = -1

    override fun initListener() {
        // The host's edit control (My → 我的收藏): 字帖 opens the folder manager, 作者 and 单字视频 edit in place.
        val edit = mActivity.findViewById<TextView>(R.id.tv_edit) ?: return
        // When the host has no tv_edit, the return above skips every listener set up below,
        // including the page-change listener.
        val second = mActivity.findViewById<TextView>(R.id.tv_delete)
        // Only tabs 1 and 3 have an edit event; every other tab gets null and posts nothing.
        fun event(tab: Int) = when (tab) {
            1 -> getEventViewModel().collectAuthorEditEvent
            3 -> getEventViewModel().collectVideoEditEvent
            else -> null
        }
        // The action is posted first and the state reset after: event(editingTab) must be read
        // before editingTab becomes -1, or the action would be lost.
        fun leave(action: String) {
            event(editingTab)?.value = action
            editingTab = -1
            edit.text = "编辑"
            second.visibleOrGone(false)
        }
        setOnClickNoRepeat(edit) {
            val tab = mViewBind.vpContent.currentItem
            when {
                // A press while editing passes the button's own label, so the author tab receives
                // 完成 and the video tab receives 取消.
                editingTab != -1 -> leave(edit.text.toString())
                tab == 0 -> MyCollectZitieActivity.start(mActivity)
                else -> {
                    editingTab = tab
                    event(tab)?.value = "编辑"
                    edit.text = if (tab == 1) "完成" else "取消"
                    // Authors get 完成 plus 取消. Videos get 取消 plus 删除, where the second button
                    // deletes without leaving edit mode.
                    second.text = if (tab == 1) "取消" else "删除"
                    second.visibleOrGone(true)
                }
            }
        }
        setOnClickNoRepeat(second) {
            // 取消 ends edit mode; any other label, which is 删除 on the video tab, is posted and
            // leaves the tab editing.
            if (second.text == "取消") leave("取消") else event(editingTab)?.value = second.text.toString()
        }
        // Turning to another tab leaves edit mode; the courses have none.
        mViewBind.vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The action goes to the tab being left, because editingTab still points at that
                // tab when leave runs.
                if (editingTab != -1) leave("取消")
                edit.visibleOrGone(position != 2)
            }
        })
    }
}
