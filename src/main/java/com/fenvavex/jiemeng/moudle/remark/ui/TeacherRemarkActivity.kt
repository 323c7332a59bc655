/*
 * Hosts four RemarkListFragment pages in a ViewPager, one per tab id, with a MagicIndicator tab
 * strip above them. TAB_IDS and TAB_TITLES are matched by index, so the pager position, the
 * fragment's id and the tab title line up. Tapping a title moves the pager, and
 * ViewPagerHelper.bind keeps the indicator in step when the pager is swiped.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import com.fenvavex.jiemeng.databinding.ActivityTeacherRemarkBinding
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.remark.fragments.RemarkListFragment
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** The teacher's remark queue: one RemarkListFragment a judge/list tab ("1" to "4"). */
class TeacherRemarkActivity : BaseVmVbActivity<RemarkViewModel, ActivityTeacherRemarkBinding>() {

    companion object {
        /** The tab ids RemarkListFragment and RemarkListAdapter tell apart: all, sent to a teacher, held for review, reviewed. */
        private val TAB_IDS = listOf("1", "2", "3", "4")
        /**
         * Must keep the same order and count as TAB_IDS; for example, index 2 pairs id "3" with
         * 点评中. Adding a tab needs an entry in both lists.
         */
        private val TAB_TITLES = listOf("全部", "邀请", "点评中", "已点评")

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TeacherRemarkActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The spacer view is sized at runtime to the status bar height.
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight(this)
        // Each fragment receives its tab id through newInstance.
        val fragments: List<Fragment> = TAB_IDS.map { RemarkListFragment.newInstance(it) }
        mViewBind.viewPager.adapter = MyFragmentStateAdapter(supportFragmentManager, fragments)
        // The limit equals the page count, so every page is kept alive and no page is torn down
        // when switching tabs.
        mViewBind.viewPager.offscreenPageLimit = fragments.size
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count follows TAB_IDS. TAB_TITLES must be at least as long, or getTitleView
            // fails on a missing index.
            override fun getCount() = TAB_IDS.size

            override fun getIndicator(context: Context?): IPagerIndicator =
                LinePagerIndicator(context).apply { setColors(Color.BLACK) }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = TAB_TITLES[index]
                    normalColor = Color.GRAY
                    selectedColor = Color.BLACK
                    // Title taps drive the pager; the reverse direction is wired by
                    // ViewPagerHelper.bind further down.
                    setOnClickListener { mViewBind.viewPager.currentItem = index }
                }
        }
        mViewBind.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager)
    }

    override fun initListener() {
        // The back icon just finishes the activity.
        setOnClickNoRepeat(mViewBind.ivBack) { finish() }
    }
}
