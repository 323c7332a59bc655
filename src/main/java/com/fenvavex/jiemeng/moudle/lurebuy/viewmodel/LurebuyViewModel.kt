package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.GuidePopBean
import com.fenvavex.jiemeng.bean.GuidePromotionBean
import com.fenvavex.jiemeng.bean.GuideQaBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.GuideQuestionInfoDataBean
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

    val commentResult = MutableLiveData<ResultState<List<CommentBean>>>()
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

    fun getCommentList() = request({ com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.getCommentList() }, commentResult)

    fun getComments() = getCommentList()

    fun getProductList() = request({ getVipProduct() }, productResult)

    fun getRetainInfo() = request({ guidePop() }, retainResult)

    fun refreshRetainInfo() = getRetainInfo()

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
}
