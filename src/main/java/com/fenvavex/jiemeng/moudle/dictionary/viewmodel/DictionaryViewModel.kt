/*
 * Gathers the home tab's and member centre's requests. Nearly every method hands a suspend call to
 * request, which posts a ResultState into the field named beside it; some fields are private and
 * exposed through small accessor functions. onDialogConfirm is the exception: it launches its own
 * coroutine and stores the raw BaseResponse only on success. Several members are aliases.
 * getHomePageBanner calls getBannerList, getDictionaryPop calls getActivityInfo, and
 * homePageBannerResult is the same object as bannerListResult. Calls reach the server through
 * getApiService, getApiService4 or top-level functions of this and the my module.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.HomeLiveGuideBean
import com.fenvavex.jiemeng.bean.HomeLiveReserveBean
import com.fenvavex.jiemeng.bean.ReviewState
import com.fenvavex.jiemeng.bean.PlanExclusiveUnitBean
import com.fenvavex.jiemeng.bean.StudySummaryBean
import com.fenvavex.jiemeng.bean.WeekUpgradeBean
import kotlinx.coroutines.launch
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.HomeBannerListBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryActivityDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeTrainingCampList
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.my.bean.MyCollectFontVideoDataBean
import com.fenvavex.jiemeng.moudle.my.viewmodel.getCollectAuthorList
import me.hgj.jetpackmvvm.ext.request

/**
 * The home tab's requests: each posts its ResultState into its own LiveData.
 */
class DictionaryViewModel : BaseViewModel() {
    /**
     * Declared var, so reassigning one would strand observers on the old object; later results
     * would go only to the new one.
     */
    var homeBannerListResult = MutableLiveData<ResultState<HomeBannerListBean>>()
    var blockListResult = MutableLiveData<ResultState<DictionaryListDataBean>>()
    var trainingCampResult = MutableLiveData<ResultState<HomeTrainingCampList>>()

    /** 首页 banner */
    fun getHomeBannerList() {
        request({ homeBannerList() }, homeBannerListResult)
    }

    /** 首页功能模块 */
    fun loadBlockList() {
        request({ getDictionaryList() }, blockListResult)
    }

    /** 首页训练营 */
    fun getTrainingCampList() {
        request({ homeTrainingCampList() }, trainingCampResult)
    }

    var activityInfoResult = MutableLiveData<ResultState<DictionaryActivityDataBean>>()

    /** 运营位：弹窗、浮窗 (sys/adspace) */
    fun getActivityInfo() {
        // The same sys/adspace call also feeds getBannerList, which keeps only its banner_vippay
        // part.
        request({ getApiService4().getSysAdSpace("") }, activityInfoResult)
    }

    // The home blocks' "more" lists, each from the given offset.
    private val courseResult = MutableLiveData<ResultState<HomeSecondListDataBean>>()
    private val otherResult = MutableLiveData<ResultState<HomeSecondListDataBean>>()
    private val copywritingListResult = MutableLiveData<ResultState<HomeSecondListDataBean>>()
    val zitieListResult = MutableLiveData<ResultState<HomeSecondListDataBean>>()

    /**
     * These return the private objects themselves, so screens observe exactly what the load
     * methods below post into.
     */
    fun courseData() = courseResult
    fun otherData() = otherResult
    fun copywritingResult() = copywritingListResult

    /**
     * Answers for every offset land in the same LiveData, so the observer must track which offset
     * it last asked for.
     */
    fun loadCourseList(loaded: Int) = request({ getHomeCourseList(loaded) }, courseResult)

    fun loadOtherList(loaded: Int) = request({ getHomeFamousGuideList(loaded) }, otherResult)

    fun loadCopywritingList(loaded: Int) = request({ getHomeCopywritingVideoList(loaded) }, copywritingListResult)

    fun getZitieList(loaded: Int) = request({ getHomeZitieList(loaded) }, zitieListResult)

    val homeLiveGuideResult = MutableLiveData<ResultState<HomeLiveGuideBean>>()
    val liveReserveResult = MutableLiveData<ResultState<HomeLiveReserveBean>>()
    val weekUpgradeResult = MutableLiveData<ResultState<WeekUpgradeBean>>()
    /**
     * This holds a BaseResponse rather than a ResultState because onDialogConfirm sets it directly
     * instead of going through request.
     */
    val changePlanResult = MutableLiveData<BaseResponse<ReviewState>>()
    /**
     * The success value is nullable, so observers must handle a plan that comes back null.
     */
    val planDataResult = MutableLiveData<ResultState<PlanExclusiveUnitBean?>>()
    val studySummaryResult = MutableLiveData<ResultState<StudySummaryBean>>()

    /** 今日计划 (plan/exclusive/unit) */
    fun loadPlanData() = request({ getApiService4().getPlanExclusiveUnit("") }, planDataResult)

    /** 学习天数、连续天数、课程进度 */
    fun loadStudySummary() = request({ getApiService4().studySummary("") }, studySummaryResult)

    /** 首页直播预告 */
    fun requestHomeLiveGuide() = request({ homeLiveGuide() }, homeLiveGuideResult)

    /** 预约直播 */
    fun reserveLive(appointId: Int) = request({ homeLiveReserve(appointId) }, liveReserveResult)

    /** 学习活动（红包任务、体验卡续费） */
    fun loadStudyEvent() = request({ memberWeekUpgrade() }, weekUpgradeResult)

    /** The confirm of the change-plan dialog asks for the plan review's state; the raw answer goes on. */
    fun onDialogConfirm() {
        // runCatching swallows any failure, so on error changePlanResult keeps its old value and
        // observers hear nothing. Setting value directly works because viewModelScope runs on the
        // main thread.
        viewModelScope.launch { runCatching { getApiService4().reviewState("") }.onSuccess { changePlanResult.value = it } }
    }

    /** The member centres' banners: the sys/adspace entries under banner_vippay ([type] is the screen's slot). */
    val bannerListResult = MutableLiveData<ResultState<List<ActivityInfoBean>>>()
    /**
     * A getter that returns bannerListResult each time, so observing either name is observing the
     * same object.
     */
    val homePageBannerResult get() = bannerListResult
    /**
     * Rebuilds a BaseResponse that keeps the adspace answer's code and message but carries only
     * the banner_vippay list, or an empty list when that part is null.
     */
    fun getBannerList(type: Int) = request({ getApiService4().getSysAdSpace("").let { BaseResponse(it.responseCode, it.responseMsg, it.responseData?.banner_vippay.orEmpty()) } }, bannerListResult)
    /**
     * Results arrive in bannerListResult, which can also be observed as homePageBannerResult.
     */
    fun getHomePageBanner(type: Int) = getBannerList(type)
    /** Recommended copywriting demonstrations (gallery/copywriting/recommend, no copybook given). */
    val recommendListResult = MutableLiveData<ResultState<List<BlockInfoList>>>()
    fun getRecommendList() = request({ getApiService4().getRecommendedCopywriting("") }, recommendListResult)
    /** The member centre's popups and floats: the same sys/adspace entries as [getActivityInfo]. */
    fun getDictionaryPop(type: Int) = getActivityInfo()
    /** A copybook demonstration's new read count (poem_id, read_count). */
    val lastReadCountResult = MutableLiveData<ResultState<BlockInfoList>>()

    /** The home tab's "my collection" copybooks (fav/list). */
    var collectListResult = MutableLiveData<ResultState<com.fenvavex.jiemeng.moudle.works.bean.CollectListDataBean>>()
    fun loadCollectList() = request({ getDictionaryCollectList(0) }, collectListResult)

    /** The home tab's collected authors (author/favlist) and single-word videos (font/video/favlist); a tapped video's details. */
    val authorListResult = MutableLiveData<ResultState<List<String>>>()
    /**
     * getCollectAuthorList is the imported top-level function from the my module's viewmodel
     * package, not an API-service method.
     */
    fun loadAuthorList() = request({ getCollectAuthorList() }, authorListResult)
    val collectVideoListResult = MutableLiveData<ResultState<MyCollectFontVideoDataBean>>()
    fun loadCollectVideoList() = request({ getApiService().listFavoriteFontVideos(0) }, collectVideoListResult)
    val fontVideoResult = MutableLiveData<ResultState<SingleWordVideoBean>>()
    /**
     * Each tap posts into the one fontVideoResult, so if answers overlap, the last to arrive is
     * the one observers keep.
     */
    fun getFontVideoDetails(videoId: String) = request({ getApiService4().getFontVideoDetails(videoId) }, fontVideoResult)
}
