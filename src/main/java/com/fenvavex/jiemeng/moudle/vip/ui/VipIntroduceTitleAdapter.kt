/*
 * Builds the four-tab navigator shown above the VIP banner. Each tab is a title that turns bold
 * when selected, with a rounded line indicator beneath it. Tapping a tab highlights it through the
 * activity's fragmentContainerHelper and jumps the banner to that category's images. getCount
 * follows the titles list, so the titles and the fixed index cases in the click handler must stay
 * aligned.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.databinding.ActivityVipIntroduceBinding
import com.fenvavex.jiemeng.view.pagertitleview.SelectBoldPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class VipIntroduceTitleAdapter(
    private val titles: List<String>,
    private val activity: VipIntroduceActivity,
    private val binding: ActivityVipIntroduceBinding
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        // The line is 4dp thick with a 32dp corner radius, so it draws as a pill under the title.
        indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 32.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2f)
        // With a null context no colour is set and the indicator keeps its default.
        context?.apply {
            indicator.setColors(ContextCompat.getColor(this, R.color.color_aa7431))
        }
        return indicator
    }

    @SuppressLint("SetTextI18n")
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val simpleTitleView = SelectBoldPagerTitleView(context)
        simpleTitleView.text = titles[index]
        // Both colours are only set when a context is given; otherwise the title view keeps its
        // defaults.
        context?.apply {
            simpleTitleView.normalColor = ContextCompat.getColor(this, R.color.black)
            simpleTitleView.selectedColor = ContextCompat.getColor(this, R.color.color_aa7431)
        }
        // Banner items sit one above the start of each range in setIndicatorPosition: tab 0 opens
        // item 1 (page 0), tab 1 opens item 8 (page 7) and tab 2 opens item 12 (page 11), while
        // tab 3 uses item 0. Any index past 3 only moves the highlight.
        simpleTitleView.setOnClickListener {
            activity.fragmentContainerHelper.handlePageSelected(index)
            when (index) {
                0 -> {
                    binding.bannerView.currentItem = 1
                }
                1 -> {
                    binding.bannerView.currentItem = 8
                }
                2 -> {
                    binding.bannerView.currentItem = 12
                }
                3 -> {//身份特权
                    binding.bannerView.currentItem = 0
                }
            }
        }
        return simpleTitleView
    }
}
