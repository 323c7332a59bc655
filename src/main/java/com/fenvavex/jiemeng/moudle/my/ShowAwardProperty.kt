package com.fenvavex.jiemeng.moudle.my

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.fenvavex.jiemeng.bean.AwardPropertyBean
import com.fenvavex.mymvvm.utils.CacheUtil
import n.e.a.c.u_2

class ShowAwardProperty(private val fragment: MyWithNewFragment) : (AwardPropertyBean) -> Unit {

    public override fun invoke(it: AwardPropertyBean) {
        showAwardProperty(it)
    }

    private fun showAwardProperty(it: AwardPropertyBean) {
        val binding = fragment.getBinding()
        // Each counter is a large bold number, then its label on a new line, e.g. point_num 12
        // shows "12" above "积分".
        SpanUtils.c0(binding.tvPointNum).a(
                it.point_num.toString() + "").E(u_2.w(24f), false) //设置字体大小
                .t() //粗体
                .a("\n积分").p()
        // Only the badge count gets a smaller grey unit before its label.
        SpanUtils.c0(binding.tvBadgeNum).a(
                it.badge_num.toString() + "").E(u_2.w(24f), false) //设置字体大小
                .t() //粗体
                .a(" 枚").E(u_2.w(12f), false).G(Color.parseColor("#A0A0A1"))
                .a("\n徽章").p()
        SpanUtils.c0(binding.tvFavNum).a(
                it.fav_num.toString() + "").E(u_2.w(24f), false) //设置字体大小
                .t() //粗体
                .a("\n我的收藏").p()
        // The history count comes from the local cache, not from AwardPropertyBean.
        SpanUtils.c0(binding.tvHistoryNum).a(
                CacheUtil.getBrowsingHistoryV2List()
                        .size.toString() + "").E(u_2.w(24f), false) //设置字体大小
                .t() //粗体
                .a("\n浏览记录").p()
    }
}
