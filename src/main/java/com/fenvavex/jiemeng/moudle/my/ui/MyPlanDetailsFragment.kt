/*
 * Fills the plan page from two requests made on start: the current day plans drive the header
 * figures and the plan list, and the full plan list is kept for the modify dialog. A plan chosen
 * in that dialog is sent as an update, and each successful update asks for the day plans again so
 * the page redraws from fresh data.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentMyPlanDetailsBinding
import com.fenvavex.jiemeng.moudle.my.adapter.MyPlanDetailsPlanListAdapter
import com.fenvavex.jiemeng.moudle.my.bean.DayPanBean
import com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel
import com.fenvavex.jiemeng.widget.dialog.ModifyPlanDialog
import me.hgj.jetpackmvvm.ext.parseState

/**
 * A member's plans (plan_gen/day_list_v2): the completion, the days open and the lessons done, then
 * each plan with its days; the plans can be changed (plan/modify).
 */
class MyPlanDetailsFragment : BaseVmVbFragment<PlanViewModel, FragmentMyPlanDetailsBinding>() {

    /**
     * The adapter is built over this list, so each result refills it in place and then notifies
     * the adapter instead of replacing it.
     */
    private val plans = mutableListOf<DayPanBean>()
    /**
     * Filled from plan/list and handed to the modify dialog; it stays empty until that request
     * succeeds.
     */
    private val allPlans = mutableListOf<DayPanBean>()
    private val planListAdapter by lazy { MyPlanDetailsPlanListAdapter(R.layout.item_my_plan_details_plan_list, plans) }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rvPlan.layoutManager = LinearLayoutManager(mActivity)
        mViewBind.rvPlan.adapter = planListAdapter
        // Both requests go out together, and their results arrive in any order through the
        // observers below.
        mViewModel.requestPlanList()
        mViewModel.getPlanList()
    }

    override fun initListener() {
        mViewBind.ivBack.setOnClickListener { mActivity.finish() }
        mViewBind.ivModify.setOnClickListener { showModifyDialog() }
        mViewBind.tvModify.setOnClickListener { showModifyDialog() }
    }

    override fun createObserver() {
        mViewModel.planListResult.observe(viewLifecycleOwner) { result ->
            parseState(result, { data ->
                val list = data.list.orEmpty()
                plans.clear()
                plans.addAll(list)
                planListAdapter.notifyDataSetChanged()
                // The days of every plan are flattened into one list, so the two counts below
                // cover all plans at once.
                val days = list.flatMap { it.days }
                mViewBind.tvPlanPrograss.text = data.completion
                // Counts only days whose lock is exactly "1"; any other value, including null-like
                // text, is not counted.
                mViewBind.tvDay.text = days.count { it.lock == "1" }.toString()
                // Sums the per-day counts, and text that is not a whole number counts as 0, so the
                // values "2", "x" and "3" give 5.
                mViewBind.tvTimes.text = days.sumOf { it.course_complete_num.toIntOrNull() ?: 0 }.toString()
            })
        }
        mViewModel.allPlanList.observe(viewLifecycleOwner) { result ->
            parseState(result, { list -> allPlans.clear(); allPlans.addAll(list) })
        }
        // Only the day plans are reloaded after a change; allPlans keeps what it held before.
        mViewModel.updatePlanResult.observe(viewLifecycleOwner) { result ->
            parseState(result, { mViewModel.requestPlanList() })
        }
    }

    /** All the user's plans to choose from; an empty choice changes nothing. */
    private fun showModifyDialog() {
        // The dialog receives allPlans as they stand when it opens, which is an empty list if
        // plan/list has not answered yet.
        val dialog = ModifyPlanDialog(mActivity, allPlans)
        dialog.setOnSelectListener { if (!TextUtils.isEmpty(it)) mViewModel.updatePlan(it) }
        dialog.show()
    }

    companion object {
        fun newInstance() = MyPlanDetailsFragment()
    }
}
