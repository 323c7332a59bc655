package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.HomeBannerListBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryActivityDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeTrainingCampList
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request

/**
 * The home tab's requests: each posts its ResultState into its own LiveData.
 */
class DictionaryViewModel : BaseViewModel() {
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
        request({ getApiService4().getSysAdSpace("") }, activityInfoResult)
    }

    // The home blocks' "more" lists, each from the given offset.
    private val courseResult = MutableLiveData<ResultState<HomeSecondListDataBean>>()
    private val otherResult = MutableLiveData<ResultState<HomeSecondListDataBean>>()
    private val copywritingListResult = MutableLiveData<ResultState<HomeSecondListDataBean>>()
    val zitieListResult = MutableLiveData<ResultState<HomeSecondListDataBean>>()

    fun courseData() = courseResult
    fun otherData() = otherResult
    fun copywritingResult() = copywritingListResult

    fun loadCourseList(loaded: Int) = request({ getHomeCourseList(loaded) }, courseResult)

    fun loadOtherList(loaded: Int) = request({ getHomeFamousGuideList(loaded) }, otherResult)

    fun loadCopywritingList(loaded: Int) = request({ getHomeCopywritingVideoList(loaded) }, copywritingListResult)

    fun getZitieList(loaded: Int) = request({ getHomeZitieList(loaded) }, zitieListResult)

    /** The member centres' banners: the sys/adspace entries under banner_vippay ([type] is the screen's slot). */
    val bannerListResult = MutableLiveData<ResultState<List<ActivityInfoBean>>>()
    val homePageBannerResult get() = bannerListResult
    fun getBannerList(type: Int) = request({ getApiService4().getSysAdSpace("").let { BaseResponse(it.responseCode, it.responseMsg, it.responseData?.banner_vippay.orEmpty()) } }, bannerListResult)
    fun getHomePageBanner(type: Int) = getBannerList(type)
    /** Recommended copywriting demonstrations (gallery/copywriting/recommend, no copybook given). */
    val recommendListResult = MutableLiveData<ResultState<List<BlockInfoList>>>()
    fun getRecommendList() = request({ getApiService4().getRecommendedCopywriting("") }, recommendListResult)
    /** The member centre's popups and floats: the same sys/adspace entries as [getActivityInfo]. */
    fun getDictionaryPop(type: Int) = getActivityInfo()
}
