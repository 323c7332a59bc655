/*
 * Shows a list of evaluation questions, each holding its own nested list of answer options. For
 * each row, convert creates a new option adapter over that question's option list, so the nested
 * list and this adapter read the same QuestionOptinBean objects. A click in the nested list goes
 * to onOptionClick. It marks that option as the only selected one, publishes the question and its
 * row index to eventViewModel, sends a click event, and refreshes both adapters. The next bind
 * then finds the selected option and shows its tips and description.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.lurebuy.bean.EvaluationQuestionBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.QuestionOptinBean
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class LurebuyEvaluationListAdapter(layoutResId: Int, data : MutableList<EvaluationQuestionBean>?) :
    BaseQuickAdapter<EvaluationQuestionBean, BaseViewHolder>(layoutResId, data) {

    /**
     * 全部设置为未选择
     */
    private fun clearSelected(list: List<QuestionOptinBean>) {
        list.forEach {
            it.isSelected = false
        }
    }

    /**
     * 选项点击
     */
    private fun onOptionClick(
        question : EvaluationQuestionBean,
        item :EvaluationQuestionBean,
        optionListAdapter: LurebuyEvaluationQuestionOptionListAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clears every option first, so at most one option in the question is marked selected
        // after the click.
        clearSelected(question.option)
        // position comes from the nested adapter, which is backed by question.option, so it
        // indexes the same list.
        question.option[position].isSelected = true
        // Observers of eventViewModel receive the answered question first and then its row index
        // in this list.
        eventViewModel.evaluationQuestionData.value = question
        eventViewModel.curPositionData.value = getItemPosition(item)
        // The event name is 1-based: a click on the question at position 2 sends
        // "learning_situation_3".
        UmengEventUtils.sendUmengClick(context, "learning_situation_${getItemPosition(question) + 1}", null)
        optionListAdapter.notifyDataSetChanged()
        // Rebinding every row re-runs convert, which rebuilds the option adapters and shows or
        // hides the tips section.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: EvaluationQuestionBean) {
        // Shows a 1-based counter over the full list; the second of five questions reads "2/5".
        holder.setText(R.id.tv_number, "${getItemPosition(item) + 1}/${data.size}")
        holder.setText(R.id.tv_title, item.question)
        val rvQuestionOption = holder.getView<RecyclerView>(R.id.rv_option)
        // A new option adapter is built on every bind, and the click listener below is attached to
        // it.
        val optionListAdapter = LurebuyEvaluationQuestionOptionListAdapter(R.layout.item_evaluation_question_option_list, item.option)
        rvQuestionOption.initRecyclerView(LinearLayoutManager(context), optionListAdapter, nestedScrollingEnabled = false)
        // 只添加一次
        if(rvQuestionOption.itemDecorationCount == 0) {
            rvQuestionOption.addItemDecoration(
                CustomDividerItemDecoration(context, context.dp2px(12f), context.resources.getColor(R.color.transparent))
            )
        }

        // 如果选中就显示优化建议
        item.option.filter {
            it.isSelected
        }.let {
            if(it.size > 0) {
                holder.setGone(R.id.iv_tips, false)
                holder.setGone(R.id.tv_tips, false)
                // Only the first selected option is used; indexOf finds it in item.option so its
                // fields can be read by index.
                val selectIndex = item.option.indexOf(it[0])
                if (selectIndex < item.option.size && selectIndex >=0) {
                    // The description view shows only when desc is non-empty, so an option without
                    // one leaves no blank line.
                    if (!TextUtils.isEmpty(item.option[selectIndex].desc)) {
                        holder.setText(R.id.tv_options_desc, item.option[selectIndex].desc)
                        //显示非空项的补充描述
                        holder.setGone(R.id.tv_options_desc, false)
                    } else {
                        holder.setGone(R.id.tv_options_desc, true)
                    }
                    holder.setText(R.id.tv_tips, item.option[selectIndex].tips)
                }
            } else {
                // With nothing selected, all three views are hidden so that a recycled row shows
                // no tips from another question.
                holder.setGone(R.id.iv_tips, true)
                holder.setGone(R.id.tv_tips, true)
                holder.setGone(R.id.tv_options_desc, true)
            }
        }



        // 选项点击
        optionListAdapter.setOnItemClickListener { adapter, view, position ->
            onOptionClick(item,item, optionListAdapter, adapter, view, position)
        }
    }
}
