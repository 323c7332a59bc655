/*
 * Fills each teacher search result with an avatar, name, description, three stat lines and a
 * horizontal honors strip, like the one-to-one row but without a price or trial tag. Each bind
 * builds a new inner adapter and layout manager for the honors. Tapping an honor opens that
 * teacher's page and reports a click under a fixed page title.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.library.ext.view.setRadius
import app.image.ImageLoader
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.TeacherInfoBean
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dp

class SearchTeacherAdapter : BaseQuickAdapter<TeacherInfoBean, BaseViewHolder>(R.layout.item_search_teacher) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TeacherInfoBean) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val rv = holder.getView<RecyclerView>(R.id.rv_honors)

        iv.setRadius(8.dp)
        ImageLoader.load(context, item.avatar_url, iv)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.teacher_name
        val tvSub = holder.getView<TextView>(R.id.tv_subtitle)
        tvSub.text = item.desc
        // The view tv3 shows the positive rate and the view tv1 shows the career years, the
        // opposite order of the variable names.
        val tv1 = holder.getView<TextView>(R.id.tv3)
        tv1.text = "好评率:${item.positive_rate}"
        val tv2 = holder.getView<TextView>(R.id.tv2)
        tv2.text = "服务人数:${item.served_count}"
        val tv3 = holder.getView<TextView>(R.id.tv1)
        tv3.text = "从业年限:${item.career_year}"


        rv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val adapter = HonorAdapter()
        rv.adapter = adapter
        // honors may be null here. The safe call passes null to setNewData as is; it does not copy
        // an empty list.
        adapter.setNewData(item.honors?.toMutableList())

        // The element name includes the teacher name, so a teacher named "T" is reported as
        // "老师卡片-T". Only the three-argument form of upPageClickEvent is used here.
        adapter.setOnItemClickListener { _, _, _ ->
            TeacherActivity.start(context, item.teacher_id)
            SensorDataUpEventUitlis.upPageClickEvent(
                "1V1/教学列表",
                "老师卡片-${item.teacher_name}",
                ""
            )
        }
    }

}
