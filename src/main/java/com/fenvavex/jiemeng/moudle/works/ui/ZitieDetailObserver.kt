/*
 * Fills the zitie detail screen from a loaded ZiTieDetailBean. It records browsing history and
 * builds the page list in reverse order. It then installs the pager adapter, jumps both the pager
 * and the thumbnail list to the focus page, sets pay-VIP visibility through isVip, and reports a
 * page-show event. Name and author are written even when the page data is rejected.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import com.fenvavex.jiemeng.moudle.works.bean.ZiTieDetailBean
import com.fenvavex.jiemeng.moudle.works.bean.ZiTieItemPageBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil
import app.ext.isVip

/**
 * 字帖详情观察者
 */
class ZitieDetailObserver(
    private val zitieActivity: ZitieActivity
) : (ZiTieDetailBean) -> Unit {

    override fun invoke(it: ZiTieDetailBean) {
        // A missing free flag counts as "0", which PayVipFreeFlagAction treats as showing the
        // pay-VIP button and the event reports as VIP.
        val free = it.free ?: "0"
        // 添加浏览历史
        CacheUtil.addBrowsingHistoryV2(
            "zitie",
            (it.zitie_id ?: "0"),
            it.focus_page,
            free,
            name = it.name ?: "",
            author = it.author ?: "",
            coverUrl = it.cover_url ?: ""
        )
        // Pages are built only when thumbs, images and sizes are all non-empty and thumbs and
        // images match in length. Sizes is read at the same positions, so it needs at least as
        // many entries as thumbs.
        if (it.thumbs.isNotEmpty() && it.images.isNotEmpty() &&
            it.sizes.isNotEmpty() && it.thumbs.size == it.images.size
        ) {
            // 给 mPagerList 添加内容（倒序）
            for (i in it.thumbs.indices) {
                val bean = ZiTieItemPageBean()
                // Index thumbs.size - i - 1 walks the lists from the end: with 3 thumbs, i = 0
                // reads entry 2 as page 3, and i = 2 reads entry 0 as page 1.
                bean._thumb = it.thumbs[it.thumbs.size - i - 1]
                bean._image = it.images[it.thumbs.size - i - 1]
                if (it.sizes[it.thumbs.size - i - 1] != null) {
                    // Each size is "width,height", so "600,800" gives width 600 and height 800.
                    val size = it.sizes[it.thumbs.size - i - 1].split(",").toTypedArray()
                    bean.height = Integer.valueOf(size[1])
                    bean.width = Integer.valueOf(size[0])
                }
                bean.zid = zitieActivity.mZid
                bean.page = it.thumbs.size - i
                bean.free = free
                // favs holds page numbers as strings, so the page is compared through toString.
                if (it.favs.contains(bean.page.toString())) {
                    bean.collect = true
                }
                zitieActivity.mPagerList.add(bean)
            }
            // A mPageNo of -1 is replaced by focus_page; any other value is kept.
            if (zitieActivity.mPageNo == -1) {
                zitieActivity.mPageNo = it.focus_page
            }
            // Because the list is reversed, page p sits at index size - p: with 10 pages and page
            // 3, the index is 7.
            zitieActivity.currentPageIndex = zitieActivity.mPagerList.size - zitieActivity.mPageNo
            // 适配器
            zitieActivity.mPagerAdapter = zitieActivity.MyPagerAdapter(zitieActivity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            zitieActivity.mViewBind.viewPager.adapter = zitieActivity.mPagerAdapter
            zitieActivity.mPageAdapter.notifyDataSetChanged()
            // The thumbnail list and the pager both move to currentPageIndex, which keeps them on
            // the same page.
            zitieActivity.mViewBind.recyclerView.scrollToPosition(zitieActivity.currentPageIndex)
            // Passing false switches the page without a scroll animation.
            zitieActivity.mViewBind.viewPager.setCurrentItem(zitieActivity.currentPageIndex, false)
            // 是否能够看VIP字帖
            isVip(zitieActivity, HidePayVipAction(zitieActivity), PayVipFreeFlagAction(free, zitieActivity))
            // 神策页面展示
            SensorDataUpEventUitlis.upPageShowEvent("字帖详情页", "字帖详情页", if (free == "1") "免费" else "VIP")
        }
        zitieActivity.mViewBind.tvName.text = it.name ?: ""
        zitieActivity.currentZitieName = it.name ?: ""
        // isNullOrEmpty leaves the author line blank instead of showing the prefix on its own.
        if (it.author.isNullOrEmpty()) {
            zitieActivity.mViewBind.tvAuthor.text = ""
        } else {
            zitieActivity.mViewBind.tvAuthor.text = "作者：" + it.author
        }
    }
}
