package com.fenvavex.jiemeng.moudle.my.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** The study-plan requests: the day plans of the current plan (plan_gen/day_list_v2). */
class PlanViewModel : BaseViewModel() {
    val planListResult = MutableLiveData<ResultState<DayPlanV2Bean>>()

    fun requestPlanList() = request({ getDayPlanList() }, planListResult)
}
