/*
 * Renders four counters in the fragment's binding as two-line spans, each a large bold number
 * above a label. Points, badges and favourites come from the bean, while the history count comes
 * from the locally cached browsing list.
 */
package com.fenvavex.jiemeng.moudle.my

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.fenvavex.jiemeng.bean.AwardPropertyBean
import com.fenvavex.mymvvm.utils.CacheUtil
import com.blankj.utilcode.util.ConvertUtils

class ShowAwardProperty(private val fragment: MyWithNewFragment) : (AwardPropertyBean) -> Unit {

    public override fun invoke(it: AwardPropertyBean) {
        showAwardProperty(it)
    }

    private fun showAwardProperty(it: AwardPropertyBean) {
        val binding = fragment.getBinding()
        // SpanUtils styles the most recently appended piece, so only the number is 24dp and bold.
        // dp2px already returns pixels, hence false. For example, point_num 12 gives a bold "12"
        // above the label.
        SpanUtils.with(binding.tvPointNum).append(
                it.point_num.toString() + "").setFontSize(ConvertUtils.dp2px(24f), false) //设置字体大小
                .setBold() //粗体
                .append("\n积分").create()
        // The unit suffix gets its own 12dp grey style, which replaces the number's size for that
        // piece only.
        SpanUtils.with(binding.tvBadgeNum).append(
                it.badge_num.toString() + "").setFontSize(ConvertUtils.dp2px(24f), false) //设置字体大小
                .setBold() //粗体
                .append(" 枚").setFontSize(ConvertUtils.dp2px(12f), false).setForegroundColor(Color.parseColor("#A0A0A1"))
                .append("\n徽章").create()
        SpanUtils.with(binding.tvFavNum).append(
                it.fav_num.toString() + "").setFontSize(ConvertUtils.dp2px(24f), false) //设置字体大小
                .setBold() //粗体
                .append("\n我的收藏").create()
        // The count is read from the cache at render time, so this number does not depend on the
        // bean.
        SpanUtils.with(binding.tvHistoryNum).append(
                CacheUtil.getBrowsingHistoryV2List()
                        .size.toString() + "").setFontSize(ConvertUtils.dp2px(24f), false) //设置字体大小
                .setBold() //粗体
                .append("\n浏览记录").create()
    }
}
