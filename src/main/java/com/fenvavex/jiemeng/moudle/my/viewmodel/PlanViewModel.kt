package com.fenvavex.jiemeng.moudle.my.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.modifyPlan
import com.fenvavex.jiemeng.bean.planUserFeedbackReport
import com.fenvavex.jiemeng.moudle.my.bean.DayPanBean
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanDetailsDataBean
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import com.fenvavex.jiemeng.moudle.my.bean.PlanDetailBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** The study-plan requests: the day plans of the current plan (plan_gen/day_list_v2) and a plan's detail (plan/v2/detail). */
class PlanViewModel : BaseViewModel() {
    val planListResult = MutableLiveData<ResultState<DayPlanV2Bean>>()
    val planDetail = MutableLiveData<ResultState<PlanDetailBean>>()
    val allPlanList = MutableLiveData<ResultState<List<DayPanBean>>>()
    val updatePlanResult = MutableLiveData<ResultState<String>>()

    /** The same day plans, under the names the study record and the week tabs read them by. */
    val dayPlanV2Data get() = planListResult
    fun dayPlanResult() = planListResult
    fun planDetailResult() = planDetail

    fun requestPlanList() = request({ getDayPlanList() }, planListResult)
    fun loadPlanV2() = requestPlanList()
    fun requestDayPlan() = requestPlanList()

    fun requestPlanDetail(ids: String) = request({ getPlanDetail(ids) }, planDetail)

    /** All the user's plans (plan/list) and the choice of the current ones (plan/modify), for the My tab. */
    fun getPlanList() = request({ getAllPlanList() }, allPlanList)
    fun updatePlan(ids: String) = request({ modifyPlan(ids) }, updatePlanResult)

    /** A plan day's head and lessons (plan/day/detail), the day screen's feedback (plan/user/feedback/report) and the plans' days. */
    val firstResult = MutableLiveData<ResultState<DayPlanDetailsDataBean>>()
    val secondResult get() = firstResult
    val thirdResult = MutableLiveData<ResultState<String>>()
    val fourthResult get() = planListResult
    fun requestDayDetail(dayId: String) = request({ getDayPlanDetails(dayId) }, firstResult)
    fun commitFeedback(dayId: String, question: String) = request({ planUserFeedbackReport(dayId, question) }, thirdResult)
    fun requestPlanDetails() = requestPlanList()
    /** The plan maker: a style's plans, a plan choice's detail and chosen slots, the smart adjustment and the saved choice (plan/v2/modify). */
    val styleResult = MutableLiveData<ResultState<List<com.fenvavex.jiemeng.moudle.my.bean.PlanFontBeanItem>>>()
    val learnResult get() = styleResult
    val learnTipResult = MutableLiveData<ResultState<List<com.fenvavex.jiemeng.moudle.plan.bean.ZiTieIntroduceBeanItem>>>()
    val explainResult = MutableLiveData<ResultState<PlanDetailBean>>()
    val coursesResult = MutableLiveData<ResultState<PlanDetailBean>>()
    val recommendResult = MutableLiveData<ResultState<com.fenvavex.jiemeng.moudle.plan.bean.IntelligenceRecommendBean>>()
    val createResult = MutableLiveData<ResultState<String>>()
    val saveResult = MutableLiveData<ResultState<String>>()
    fun loadStyleFont(font: String) = request({ com.fenvavex.jiemeng.bean.planFontZiTi(font) }, styleResult)
    fun loadLearnTip(font: String) = request({ ziTieIntroducePlan(font) }, learnTipResult)
    fun loadPlanDetail(ids: String) = request({ getPlanDetail(ids) }, explainResult)
    fun loadCourses(ids: String) = request({ getPlanDetail(ids) }, coursesResult)
    fun adjustPlan(ids: String) = request({ com.fenvavex.jiemeng.bean.intelligenceRecommendPlan(ids) }, recommendResult)
    fun createPlanByPlanIdsV2(planIds: String, planDesc: String) = request({ com.fenvavex.jiemeng.bean.modifyPlan2(planIds, planDesc, "") }, createResult)
    val unlockPlanResult = MutableLiveData<ResultState<String>>()
    fun unlockPlan(ids: String, price: String, type: String) = request({ me.hgj.jetpackmvvm.demo.app.network.getApiService().unlockPlan(ids, price, type) }, unlockPlanResult)
}
