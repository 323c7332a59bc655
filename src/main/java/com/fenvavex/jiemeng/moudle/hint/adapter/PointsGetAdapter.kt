/*
 * Binds each day's point entry to a row of item_get_points. Only today's unclaimed entry turns its
 * label into a tappable button. The button logs a click event and opens the current study plan.
 * The other rows show a plain day label. Every row shows "+num" and an icon that reflects whether
 * the points were claimed.
 */
package com.fenvavex.jiemeng.moudle.hint.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.DayPoint
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.utils.goToNowStudyPlan
import com.fenvavex.mvvmlibrary.ext.util.onClick

class PointsGetAdapter : BaseQuickAdapter<DayPoint, BaseViewHolder>(R.layout.item_get_points) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DayPoint) {
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val tv_day = holder.getView<TextView>(R.id.tv_day)
        val iv = holder.getView<ImageView>(R.id.iv)
        val stv = holder.getView<SuperTextView>(R.id.stv)
        // Today is found by string comparison against the current date in yyyy-MM-dd, so item.date
        // must use that same format. State 0 means unclaimed. Both views are toggled in each
        // branch so that a recycled row never keeps the previous row's visibility.
        if (item.date == TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")) && item.state == 0) {
            stv.visibility = View.VISIBLE
            tv_day.visibility = View.GONE
            stv.text = item.txt
        } else {
            stv.visibility = View.GONE
            tv_day.visibility = View.VISIBLE
            tv_day.text = item.txt
        }
        tv_num.text = "+${item.num}"
        // The icon depends only on state. It is not tied to the date, so past unclaimed days also
        // show the not-have image.
        if (item.state == 0) {
            iv.setImageResource(R.mipmap.ic_points_no_have)
        } else {
            iv.setImageResource(R.mipmap.ic_points_have)
        }
        // The listener is attached on every bind, but it can only fire when stv is visible, which
        // is only for today's unclaimed entry.
        onClick(stv) {
            SensorDataUpEventUitlis.upPageClickEvent("积分详情", "学习领积分-今日可领", "", "奖励发放")
            SystemNetAPIManager.getInstance().goToNowStudyPlan(context)
        }
    }
}
