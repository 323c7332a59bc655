/*
 * Takes the home banner response, keeps only entries that have an image, stores them on the
 * fragment and shows or hides the banner view to match.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.view.View
import com.fenvavex.jiemeng.bean.HomeBannerListBean

class BannerListHandler(private val fragment: Dictionary2Fragment) : (HomeBannerListBean) -> Unit {
    override fun invoke(bean: HomeBannerListBean) {
        val binding = fragment.mViewBind
        // A null list counts as empty; e.g. three entries, one with a null img and one with "",
        // leave one banner.
        val filtered = (bean.list ?: emptyList()).filter { !it.img.isNullOrEmpty() }
        Dictionary2Fragment.setMHomeBannerList(fragment, filtered)
        binding.bannerHome.visibility = if (filtered.isNotEmpty()) View.VISIBLE else View.GONE
        if (filtered.isNotEmpty()) {
            // The position is reset to 0 before new data is set, so the exposure report below
            // refers to the first filtered entry.
            Dictionary2Fragment.setMHomeBannerCurrent(fragment, 0)
            binding.bannerHome.setDatas(filtered)
            // Index 0 exposure is reported only when the fragment's exposed flag is already set.
            if (Dictionary2Fragment.getHomeBannerExposedOf(fragment)) {
                Dictionary2Fragment.invokeReportHomeBannerExposure(fragment, 0)
            }
        }
    }
}
