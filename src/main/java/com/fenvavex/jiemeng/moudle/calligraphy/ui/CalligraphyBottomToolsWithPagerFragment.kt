/*
 * Shows a bottom tool panel with five tabbed pages for editing a calligraphy image: size, colour,
 * texture, serif line and shadow. setGraphyImageView copies the image view's current config into
 * fields. initView asks the view model for the pager list. When the result arrives, createObserver
 * builds the pages from those copies and binds a MagicIndicator tab strip to the ViewPager. Cancel
 * writes the copies back to the image view, the shared event view model and the pages. Confirm
 * only hides the panel, so edits stay. setGraphyImageView must run before the list result arrives,
 * or the pages start from the field defaults.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligraphyBottomToolsWithPagerBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.CalligraphyActivity
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import com.fenvavex.jiemeng.view.callgraphyphotoview.GraphyImageView
import com.fenvavex.mvvmlibrary.ext.util.onceClickFlow
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CalligraphyBottomToolsWithPagerFragment :
    BaseVmVbFragment<CalligraphyViewModel, FragmentCalligraphyBottomToolsWithPagerBinding>() {

    /**
     * The image view being edited. While it is null, every image-view restore step on cancel does
     * nothing, but the live data post and the page resets still run.
     */
    private var graphyImageView: GraphyImageView? = null
    /**
     * The pager image as it was when setGraphyImageView ran. Null means the image had none, and
     * cancel then posts a placeholder image instead.
     */
    private var chicunBean: CalligraphyPagerImg? = null
    /**
     * The config content as it was when setGraphyImageView ran. It goes to both the colour page
     * and the texture page.
     */
    private var chenzhiBgUrl: String? = null

    /**
     * These hold copies of the config's width, fontSize and lineSpace, which this panel uses as
     * serif colour, alpha and diffusivity. The defaults 0, 28 and 4 stay in place whenever the
     * view or its config is null, because setGraphyImageView only overwrites them through let.
     */
    private var chenxianColor = 0
    private var chenxianAlpha = 28
    private var chenxianDiffusivity = 4

    /**
     * Titles and pages are matched by index. Cancel finds pages by fixed positions 0 to 4 and
     * skips any slot whose type does not match, so changing the order in createObserver silently
     * drops that page's restore.
     */
    private var tabTitles = mutableListOf<String>()
    private var fragmentList = mutableListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing is read from the arguments.
        arguments?.let {
        }
    }

    companion object {
        /**
         * Attaches an empty Bundle and nothing else.
         */
        fun newInstance() =
            CalligraphyBottomToolsWithPagerFragment().apply {
                arguments = Bundle()
            }
    }

    override fun initListener() {
        // Puts the values captured in setGraphyImageView back on the image view and the pages
        onceClickFlow(binding.btnCancel) {
            (mActivity as? CalligraphyActivity)?.hideBottomTools()
            // If no image was copied, a placeholder is posted. Otherwise the copy is posted only
            // when its id differs from the current one; for example, a copied id 3 against a
            // current id 5 posts image 3.
            if (chicunBean == null) {
                eventViewModel.pagerImgLiveData.value = CalligraphyPagerImg("null")
            } else if (graphyImageView?.bitmapConfig?.pagerImg?.id != chicunBean?.id) {
                eventViewModel.pagerImgLiveData.value = chicunBean
            }
            // The size check keeps the indexing safe before the list result has built the pages.
            if (fragmentList.size >0 && fragmentList[0] is CalligraphyPagerWithChicunFragment) {
                (fragmentList[0] as CalligraphyPagerWithChicunFragment).setInitalChicunBean(chicunBean)
            }

            // The view is redrawn only when the value actually changed.
            if (graphyImageView?.bitmapConfig?.content != chenzhiBgUrl) {
                graphyImageView?.bitmapConfig?.content = chenzhiBgUrl
                graphyImageView?.invalidate()
            }
            if (fragmentList.size >1 && fragmentList[1] is CalligraphyPagerWithColorFragment) {
                (fragmentList[1] as CalligraphyPagerWithColorFragment).setInitalChenzhiBgUrl(chenzhiBgUrl)
            }
            if (fragmentList.size >2 && fragmentList[2] is CalligraphyPagerWithWenliFragment) {
                (fragmentList[2] as CalligraphyPagerWithWenliFragment).setChenzhiBgUrl(chenzhiBgUrl)
            }

            // The width field carries the serif colour, as copied in setGraphyImageView.
            if (graphyImageView?.bitmapConfig?.width != chenxianColor) {
                graphyImageView?.bitmapConfig?.width = chenxianColor
                graphyImageView?.invalidate()
            }
            if (fragmentList.size >3 && fragmentList[3] is CalligraphyPagerWithChenxianFragment) {
                (fragmentList[3] as CalligraphyPagerWithChenxianFragment).setInitChenxianColor(chenxianColor)
            }
            if (graphyImageView?.bitmapConfig?.fontSize != chenxianAlpha) {
                graphyImageView?.bitmapConfig?.fontSize = chenxianAlpha
                graphyImageView?.invalidate()
            }

            if (fragmentList.size >4 && fragmentList[4] is CalligraphyPagerWithTouyingFragment) {
                (fragmentList[4] as CalligraphyPagerWithTouyingFragment).setChenxianAlpha(chenxianAlpha)
            }
            // Position 4 gets a second call here because the shadow page holds both alpha and
            // diffusivity.
            if (graphyImageView?.bitmapConfig?.lineSpace != chenxianDiffusivity) {
                graphyImageView?.bitmapConfig?.lineSpace = chenxianDiffusivity
                graphyImageView?.invalidate()
            }
            if (fragmentList.size >4 && fragmentList[4] is CalligraphyPagerWithTouyingFragment) {
                (fragmentList[4] as CalligraphyPagerWithTouyingFragment).setChenxianDiffusivity(chenxianDiffusivity)
            }
        }

        // The current values are kept; the copies are left as they are.
        onceClickFlow(binding.btnConfirm) {
            (mActivity as? CalligraphyActivity)?.hideBottomTools()
            }
    }

    override fun createObserver() {
        viewModel.getCalliGraphyPagerListResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                if (list.size > 2) {
                    // At least three entries are needed because list[0] to list[2] seed the first
                    // three pages. A shorter list leaves the pager untouched. Clearing first stops
                    // a repeated result from adding duplicate tabs.
                    tabTitles.clear()
                    fragmentList.clear()
                    tabTitles.add("尺寸")
                    tabTitles.add("颜色")
                    tabTitles.add("纹理")
                    tabTitles.add("衬线")
                    tabTitles.add("投影")
                    // The first three pages get a list entry plus a copied value; the last two get
                    // copied values only.
                    fragmentList.add(CalligraphyPagerWithChicunFragment.newInstance(list[0],chicunBean))
                    fragmentList.add(CalligraphyPagerWithColorFragment.newInstance(list[1],chenzhiBgUrl))
                    fragmentList.add(CalligraphyPagerWithWenliFragment.newInstance(list[2],chenzhiBgUrl))
                    fragmentList.add(CalligraphyPagerWithChenxianFragment.newInstance(chenxianColor))
                    fragmentList.add(CalligraphyPagerWithTouyingFragment.newInstance(chenxianAlpha,chenxianDiffusivity))
                    // The adapter is set only after both lists are filled, because it reads them
                    // live.
                    binding.viewPager.adapter = ContentPagerAdapter(childFragmentManager)

                    // 设置viewpager保留界面不重新加载的页面数量
                    binding.viewPager.offscreenPageLimit = 4
                    // The navigator is installed before bind, so page scroll events forwarded by
                    // the helper reach a strip that already has titles.
                    initMagicIndicator()

                    ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
                }
            }, {
            })
        }
    }

    /**
     * Both methods read fragmentList directly, so the adapter reflects whatever createObserver
     * last built.
     */
    inner class ContentPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(mActivity)
        // With adjust mode off, tabs keep their own width and the strip can scroll instead of
        // sharing the width equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(1.6f)
                // MODE_EXACTLY draws the line at the fixed 26dp lineWidth whatever the title width
                // is.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
                linePagerIndicator.setColors(resources.getColor(R.color.color_0070C8))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(mActivity)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                simplePagerTitleView.normalColor = resources.getColor(R.color.white)

                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_0070C8)
                // A tap switches to that page and also reports the click to Sensors analytics.
                simplePagerTitleView.setOnClickListener { v ->
                    binding.viewPager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return simplePagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator

    }

    /**
     * Copies the view's current config values. The reference is stored so that cancel can undo
     * edits made through the pages. Numeric fields keep their previous values when the config is
     * null.
     */
    fun setGraphyImageView(graphyImageView: GraphyImageView?) {
        this.graphyImageView = graphyImageView
        chicunBean = graphyImageView?.bitmapConfig?.pagerImg
        chenzhiBgUrl = graphyImageView?.bitmapConfig?.content
        graphyImageView?.bitmapConfig?.width?.let { chenxianColor = it }
        graphyImageView?.bitmapConfig?.fontSize?.let { chenxianAlpha = it }
        graphyImageView?.bitmapConfig?.lineSpace?.let { chenxianDiffusivity = it }
    }

    /**
     * Only starts the list request; the pages are built later in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getCalliGraphyPagerList()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
