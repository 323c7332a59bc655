/*
 * Binds each plan of a plan-detail list as a row that holds a horizontal nested list of its days.
 * convert picks the row's lock icon from the first day's lock flag and builds a MyPlanListAdapter
 * over the days. It then wires that adapter's clicks so that only unlocked days open
 * DayPlanDetailsActivity.
 */
package com.fenvavex.jiemeng.moudle.my.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.my.bean.DayInfo
import com.fenvavex.jiemeng.moudle.my.bean.DayPanBean
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanDetailsActivity
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dip2px
import app.core.ui.ext.setOnItemClick
import app.ext.showToast

/**
 * 我的计划详情界面 计划列表
 */
class MyPlanDetailsPlanListAdapter(layoutResId: Int, data: MutableList<DayPanBean>?) :
    BaseQuickAdapter<DayPanBean, BaseViewHolder>(layoutResId, data) {

    //当前是否可编辑
    var isEdit: Boolean = false


    override fun convert(holder: BaseViewHolder, item: DayPanBean) {
        // getItemPosition finds the item in the adapter's data; only the row at index 0 hides the
        // separator line.
        val itemPosition = getItemPosition(item)
        if (itemPosition == 0) {
            holder.setVisible(R.id.v_line,false)
        }else{
            holder.setVisible(R.id.v_line,true)
        }

        holder.setText(R.id.tv_title, item.plan_name) //计划名称

        // A null or empty days list skips the nested list and shows the locked icon.
        if (item.days != null && item.days!!.size > 0) {
            // The plan's icon depends only on the first day: "1" gives the unlocked image.
            if (item.days!![0].lock == "1") {//已解锁
                holder.setImageResource(R.id.iv_state,R.mipmap.ic_my_plan_details_plan_unluck_tips)
            }else{
                holder.setImageResource(R.id.iv_state,R.mipmap.ic_my_plan_details_plan_luck_tips)
            }

            val rvPlanList = holder.getView<RecyclerView>(R.id.rv_plan_list)
            // A new child adapter is built on every bind, so the click handler below captures this
            // bind's item and its days list.
            val myPlanDetailsListAdapter= MyPlanListAdapter(R.layout.item_plan_list, item.days as MutableList<DayInfo>)
            rvPlanList.initRecyclerView(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false),myPlanDetailsListAdapter,false)
            //间距
            if (rvPlanList.itemDecorationCount == 0) {
                // The nested RecyclerView keeps its decorations through recycling, so without the
                // count check another 8dp gap would be added on each bind.
                rvPlanList.addItemDecoration(CustomDividerItemDecoration(context, dip2px(context, 8f), context.resources.getColor(R.color.transparent)))
            }

            //每日计划点击事件，仅可进入已解锁的一天
            myPlanDetailsListAdapter.setOnItemClick { adapter, view, position ->
                if (item.days!![position].lock == "1") {
                    // position indexes item.days because the child adapter was given that same
                    // list. plan_id must be a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    DayPlanDetailsActivity.start(context, Integer.parseInt(item.plan_id), item.days!![position].day_id, false)
                }else{
                    // Reached when the tapped day's lock is any value other than "1".
                    context.showToast("请先完成前一天所有课程")
                }
            }

        }else{
            holder.setImageResource(R.id.iv_state,R.mipmap.ic_my_plan_details_plan_luck_tips)
        }



    }
}
