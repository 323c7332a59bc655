package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.GuidePopBean
import com.fenvavex.jiemeng.bean.GuidePromotionBean
import com.fenvavex.jiemeng.bean.GuideQaBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.DistinguishDatabean
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.jiemeng.moudle.lurebuy.bean.GuideQuestionInfoDataBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.LearnNumberDataBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.PlanDetailGuideBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import com.google.gson.Gson
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/** The onboarding screens' requests: questionnaire, plan page, comments, guide products and retain popups. */
class LurebuyViewModel : BaseViewModel() {

    val qaData = MutableLiveData<ResultState<GuideQaBean>>()

    /** The teacher popup of the questionnaire (popup scene 14). */
    val secondaryData = MutableLiveData<ResultState<PrivateDomainPopupConfig?>>()

    val qaSaveResult = MutableLiveData<ResultState<Any?>>()

    val guidePromotionResult = MutableLiveData<ResultState<GuidePromotionBean>>()

    /** Gson fills the list as an ArrayList, which the comment banners take as a mutable list. */
    val commentResult = MutableLiveData<ResultState<MutableList<CommentBean>>>()
    val commentsResult get() = commentResult

    val productResult = MutableLiveData<ResultState<List<VipProductBean>>>()

    val retainResult = MutableLiveData<ResultState<GuidePopBean>>()

    /** The last retain popup (popup scene 15). */
    val lastRetainResult = MutableLiveData<ResultState<PrivateDomainPopupConfig?>>()

    private val stepResult = MutableLiveData<ResultState<String>>()

    fun getQaData() = request({ guideQa() }, qaData)

    fun getTeacherPopup() = request({ guidePopupConfig() }, secondaryData)

    fun saveQa(questionId: Int, answer: String) = request({ guideQaSave(questionId, answer) }, qaSaveResult)

    fun guide() = request({ guidePromotion() }, guidePromotionResult)

    @Suppress("UNCHECKED_CAST")
    fun getCommentList() = request({ com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.getCommentList() as app.network2.BaseResponse<MutableList<CommentBean>> }, commentResult)

    fun getComments() = getCommentList()

    fun getProductList() = request({ getVipProduct() }, productResult)

    /** Fetched when the paywall opens; the offer itself is shown from [refreshRetainInfo], on a close. */
    private val retainInfo = MutableLiveData<ResultState<GuidePopBean>>()

    fun getRetainInfo() = request({ guidePop() }, retainInfo)

    fun refreshRetainInfo() = request({ guidePop() }, retainResult)

    fun getLastRetainInfo() = request({ guideLastPop() }, lastRetainResult, true)

    /** Reports the step the user reached in the guide. */
    fun uploadGuideStep(step: String) = request({ upLurebuyPoint(step) }, stepResult)

    /** The old guide's questionnaire pages (primary and senior), under each screen's name. */
    val guideResult = MutableLiveData<ResultState<GuideQuestionInfoDataBean>>()

    fun requestGuideQuestionInfo() = request({ getGuideQuestionInfo() }, guideResult)

    fun loadGuideData() = requestGuideQuestionInfo()

    fun guideQuestionInfoState() = guideResult

    fun guideQuestionInfoResult() = guideResult

    /** One answered question (its chosen options), saved as a one-item JSON array. */
    val questionAnswerResult = MutableLiveData<ResultState<String>>()

    fun submitQuestionAnswer(question: Question) = request({ upGuideQuestionOptions(Gson().toJson(question)) }, questionAnswerResult)

    fun submitAnswer(question: Question) = submitQuestionAnswer(question)

    fun submitQuestion(question: Question) = submitQuestionAnswer(question)

    /** The plan page's learner count, its customised plan and the answers the user gave. */
    val number = MutableLiveData<ResultState<LearnNumberDataBean>>()
    val learnNumber get() = number
    val detailGuide = MutableLiveData<ResultState<PlanDetailGuideBean>>()
    val questions = MutableLiveData<ResultState<List<Question>>>()

    fun requestLearnNumber() = request({ com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.getLearnNumber() }, number)

    fun getLearnNumber() = requestLearnNumber()

    fun requestDetailGuide() = request({ detailGuidePlan() }, detailGuide)

    fun requestQuestions() = request({ guideQuestionAnswer() }, questions)

    /** The welcome page: activation record and first attribution (once per device), then the guide type. */
    private val activationRecord = MutableLiveData<ResultState<String>>()
    private val distinguish = MutableLiveData<ResultState<DistinguishDatabean>>()
    /** Where the guide was entered from ("1" = the welcome page). */
    @set:JvmName("setEntryTypeValue") var entryType = ""

    fun activationRecordResult() = activationRecord

    fun distinguishResult() = distinguish

    fun setEntryType(type: String) { entryType = type }

    fun getDistinguishData() = request({ getDistinguish() }, distinguish)

    fun upActivationRecord() = request({ upActivtion() }, activationRecord)

    fun upDeviceInfo() = request({ adFirstAttributionReport(CacheUtil.getDevOAid()) }, stepResult)

    /** The old guide's pages: each answer is saved with its step, name and question; each step reached is reported. */
    val evaluationResult = MutableLiveData<ResultState<String>>()
    val submitAnswerResult get() = evaluationResult
    val mLevelStateResponse get() = evaluationResult
    val submitEvaluationResult get() = evaluationResult
    val planLiveData get() = evaluationResult
    val answerResult get() = evaluationResult
    val lurebuyResult get() = evaluationResult

    fun submitAnswer(step: String, name: String, question: String, answer: String) =
        request({ upLurebuyEvaluationResult(step, name, question, answer) }, evaluationResult)

    fun saveLurebuyAnswer(step: String, name: String, question: String, answer: String) = submitAnswer(step, name, question, answer)

    fun submitEvaluationAnswer(step: String, name: String, question: String, answer: String) = submitAnswer(step, name, question, answer)

    fun saveLurebuyParams(step: String, name: String, question: String, answer: String) = submitAnswer(step, name, question, answer)

    fun submitLurebuyAnswer(step: String, name: String, question: String, answer: String) = submitAnswer(step, name, question, answer)

    fun submitLurebuyInfo(step: String, name: String, question: String, answer: String) = submitAnswer(step, name, question, answer)

    fun saveStep(step: String) = uploadGuideStep(step)

    fun reportLurebuyStep(step: String) = uploadGuideStep(step)

    fun submitStep(step: String) = uploadGuideStep(step)

    fun saveLurebuyStep(step: String) = uploadGuideStep(step)

    fun setLurebuyStep(step: String) = uploadGuideStep(step)

    fun saveLurebuyType(step: String) = uploadGuideStep(step)

    fun submitStageAnswer(question: Question) = submitQuestionAnswer(question)

    /** The senior questionnaire is done: the guide is marked finished, then the paywall opens. */
    val skipResult = MutableLiveData<ResultState<String>>()

    fun submitGuideAnswers() = request({ upGuideFinish() }, skipResult)

    /** The plan page's unlock ("9") and close ("10") report their trigger; the answer opens the paywall. */
    val payRedirect = MutableLiveData<ResultState<String>>()
    @set:JvmName("setTriggerValue") var trigger = ""

    fun resetState() { trigger = "" }

    fun setTrigger(code: String) {
        trigger = code
        request({ upLurebuyPoint(code) }, payRedirect)
    }

    /** The senior paywall's names for the guide products, comments, learner count and retain popups. */
    val productsResult get() = productResult
    val learnNumberResult get() = number
    val guidePopResult get() = retainResult
    val privateDomainPopupResult get() = lastRetainResult

    fun loadProducts() = getProductList()

    fun loadComments() = getCommentList()

    fun loadLearnNumber() = requestLearnNumber()

    fun loadGuidePop() = refreshRetainInfo()

    fun loadPrivateDomain() = getLastRetainInfo()

    fun trackClick(point: String) = uploadGuideStep(point)

    /** The first paywall's names: comments, products, the promotion (its price animation) and click reports. */
    fun commentListResult() = commentResult
    val commentListResult get() = commentResult

    fun productListResult() = productResult

    fun couponResult() = guidePromotionResult

    fun requestConfig() = getCommentList()

    fun requestTestIds() = getProductList()

    fun requestGetCouponId() = guide()

    fun reportAction(point: String) = uploadGuideStep(point)

    fun upQuestionAnswer(question: Question) = submitQuestionAnswer(question)

    /** The primary guide's "making your plan" page: the exclusive plan is created once it shows. */
    private val createPlanState = MutableLiveData<ResultState<String>>()

    fun getCreatePlanState() = createPlanState

    fun createPlan() = request({ exclusivePlan2() }, createPlanState)

    fun saveEventParams(point: String) = uploadGuideStep(point)

    /** The customised-plan tab's names: its learner count, the comment banner and the pay redirect. */
    val planStatsStatus get() = number
    val payStatus get() = payRedirect

    fun planStats() = requestLearnNumber()

    fun wxConfig() = getCommentList()
}
