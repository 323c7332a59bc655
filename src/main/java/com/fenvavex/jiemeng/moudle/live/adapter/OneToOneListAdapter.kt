/*
 * Fills each one-to-one teacher row with the avatar, name, description, three stat lines, a styled
 * price, an optional trial tag and a horizontal honors strip. convert runs on every bind and sets
 * each view again, including a new HonorAdapter and layout manager for the inner list, so a
 * recycled row keeps nothing from its previous teacher. The upTitle given to the constructor is
 * used only in the click event that is reported when an honor is tapped.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.library.ext.view.setRadius
import app.image.ImageLoader
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LiveTeacherList
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.blankj.utilcode.util.ConvertUtils

/**
 * 一对一直播列表
 */
class OneToOneListAdapter(private val upTitle: String) :
    BaseQuickAdapter<LiveTeacherList, BaseViewHolder>(R.layout.item_one_to_one_list) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LiveTeacherList) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val rv = holder.getView<RecyclerView>(R.id.rv_honors)
        val stvTip = holder.getView<SuperTextView>(R.id.stv_tip)
        // The avatar corners are rounded before loading, so the image is clipped to the 8dp
        // radius.
        iv.setRadius(8.dp)
        ImageLoader.load(context, item.avatar_url, iv)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.teacher_name
        val tvSub = holder.getView<TextView>(R.id.tv_subtitle)
        tvSub.text = item.desc
        // Variable names and view ids run in opposite order: the view tv3 shows the positive rate,
        // and the view tv1 shows the career years.
        val tv1 = holder.getView<TextView>(R.id.tv3)
        tv1.text = "好评率:${item.positive_rate}"
        val tv2 = holder.getView<TextView>(R.id.tv2)
        tv2.text = "服务人数:${item.served_count}"
        val tv3 = holder.getView<TextView>(R.id.tv1)
        tv3.text = "从业年限:${item.career_year}"
        // 价格富文本：￥价格 原价/次
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        // Each style call applies to the span appended just before it. "￥" is red, the price is
        // red and bold at ConvertUtils.dp2px(18f), the regular price is underlined in the second colour, and
        // "/次" is plain. Price 99 with regular 199 gives "￥99 199/次".
        SpanUtils.with(tvPrice)
            .append("￥")
            .setForegroundColor(Color.parseColor("#D90909"))
            .append(item.price.toString())
            .setFontSize(ConvertUtils.dp2px(18f), false)
            .setForegroundColor(Color.parseColor("#D90909"))
            .setBold()
            .append(" ${item.regular_price}")
            .setForegroundColor(Color.parseColor("#B2AA7431"))
            .setUnderline()
            .append("/次")
            .create()
        // Only trial_state 1 shows the tag, with trial_txt. Any other value hides it with GONE.
        // Both branches are needed because a recycled row may still be VISIBLE from an earlier
        // teacher.
        if (item.trial_state==1){
            stvTip.text = item.trial_txt
            stvTip.visibility = View.VISIBLE
        }else{
            stvTip.visibility = View.GONE
        }

        rv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val adapter = HonorAdapter()
        rv.adapter = adapter
        // toMutableList gives the inner adapter its own list, so the inner adapter never changes
        // item.honors itself.
        adapter.setNewData(item.honors.toMutableList())

        // The listener is on the honor chips, not on the whole row. It ignores which honor was
        // tapped, always opens the teacher by item.teacher_id, and then reports upTitle with fixed
        // strings.
        adapter.setOnItemClickListener { adapter, view, position ->
            TeacherActivity.start(context,item.teacher_id)
            SensorDataUpEventUitlis.upPageClickEvent(upTitle, "老师卡片","","发现页")
        }
    }

}
