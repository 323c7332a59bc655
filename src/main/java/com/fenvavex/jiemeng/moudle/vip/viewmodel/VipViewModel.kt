package com.fenvavex.jiemeng.moudle.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.jiemeng.getAppViewModel
import me.hgj.jetpackmvvm.ext.requestThen
import app.network3.ResultState
import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.VipCourseBean
import com.fenvavex.jiemeng.bean.WeekUpgradeBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.bean.VipJZBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfo
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.vip.bean.CreateOrderResultBean
import com.fenvavex.jiemeng.moudle.vip.bean.PayVerifyBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductListBean
import com.fenvavex.jiemeng.moudle.vip.bean.WechatSignBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request
import com.fenvavex.jiemeng.moudle.vip.viewmodel.getVipEquityList as fetchVipEquityList
import com.fenvavex.jiemeng.moudle.vip.viewmodel.getVipInfo as fetchVipInfo
import com.fenvavex.jiemeng.moudle.vip.viewmodel.getVipProductList as fetchVipProductList

/**
 * The membership requests: member info (member/info), products, equities, member orders
 * (member/order/create) and the server-side payment check (member/pay/verify).
 */
class VipViewModel : BaseViewModel() {
    val vipInfoResult = MutableLiveData<ResultState<VipInfoBean>>()
    val vipProductListResult = MutableLiveData<ResultState<List<VipProductBean>>>()
    val productListResult = MutableLiveData<ResultState<VipProductListBean>>()
    val vipEquityListResult = MutableLiveData<ResultState<List<VipEquitBean>>>()
    val createOrderResult = MutableLiveData<ResultState<CreateOrderResultBean>>()
    val verifyPayResult = MutableLiveData<ResultState<PayVerifyBean>>()
    val cancelOrderResult = MutableLiveData<ResultState<Any>>()
    val sessionResult = MutableLiveData<ResultState<Any>>()

    fun requestVipInfo() = request({ fetchVipInfo() }, vipInfoResult)

    fun getVipInfo() = requestVipInfo()

    fun getVipProductList() = request({ fetchVipProductList() }, vipProductListResult)

    /** The member centre's products (the v2 object form). */
    fun requestVipProductList() = request({ getVipProductList2() }, productListResult)

    fun getVipEquityList() = request({ fetchVipEquityList() }, vipEquityListResult)

    val payResult = MutableLiveData<ResultState<WechatSignBean>>()
    val paySignResult = MutableLiveData<ResultState<CreateOrderResultBean>>()
    val vipCourseListResult = MutableLiveData<ResultState<List<VipCourseBean>>>()
    val courseListResult = MutableLiveData<ResultState<List<BlockInfo>>>()
    val weekUpgradeResult = MutableLiveData<ResultState<WeekUpgradeBean>>()
    val workShowResult = MutableLiveData<ResultState<List<String>>>()

    /** The onboarding paywalls read the payment check under these names. */
    val payVerifyResult get() = verifyPayResult
    val verifyResult get() = verifyPayResult

    fun createOrder(productId: String, isGuide: String, source: String, courseId: String = "") =
        request({ createVipOrder(productId, isGuide, source, courseId) }, createOrderResult)

    /** The retain popups buy the offered product: a member order like [createOrder]. */
    fun buyVip(productId: String, isGuide: String, source: String, courseId: String = "") =
        createOrder(productId, isGuide, source, courseId)

    fun submitGuideAction(productId: String, isGuide: String, source: String, courseId: String = "") =
        createOrder(productId, isGuide, source, courseId)

    /** The WeChat signature of an order (member/payup), handed to the WeChat pay SDK. */
    @Suppress("UNCHECKED_CAST")
    fun payOrder(orderCode: String, payType: String) = request({
        // A failed answer carries no data: its envelope goes on without one.
        getVIpPaySign(orderCode, payType).let { BaseResponse(it.responseCode, it.responseMsg, it.responseData?.wechat) as BaseResponse<WechatSignBean> }
    }, payResult)

    fun getPaySign(orderCode: String, payType: String) = payOrder(orderCode, payType)

    fun requestPaySign(orderCode: String, payType: String) = payOrder(orderCode, payType)

    fun verifyPay(orderCode: String) = request({ payVerify(orderCode) }, verifyPayResult)

    fun queryPayStatus(orderCode: String) = verifyPay(orderCode)

    /** Member-centre course topics (course/index/member_center). */
    fun getVipCourseList() = request({ courseIndexMemberCenter() }, vipCourseListResult)

    /** The member copybook videos of one category (gallery/categories/detail/video/member_center). */
    fun requestCourseList(categoryId: String, isLoadMore: Boolean) =
        request({ getApiService().listGalleryCategoryVideoMemberCenter(categoryId) }, courseListResult)

    fun getWeekUpgrade() = request({ memberWeekUpgrade() }, weekUpgradeResult)

    /** The copybook categories (gallery/categories): the member centre's copybook tabs. */
    val workTypeListResult = MutableLiveData<ResultState<List<com.fenvavex.jiemeng.moudle.works.bean.WorkTypeBean>>>()

    fun getWorkTypeList() = request({ getApiService().listGalleryCategories("") }, workTypeListResult)

    fun getWorkShow() = request({ memberWorkShow() }, workShowResult)
    val vipStateResult = MutableLiveData<ResultState<VipInfoBean>>()
    val copywritingListResult = MutableLiveData<ResultState<List<BlockInfoList>>>()
    val jiziListResult = MutableLiveData<ResultState<List<VipJZBean>>>()
    val jiziDetailResult = MutableLiveData<ResultState<JiziBean>>()

    /** The member's state (member/info) for the paid member centre's header. */
    fun getVipState() = request({ fetchVipInfo() }, vipStateResult)

    /** Member copybook demonstrations (gallery/copywriting/member_center). */
    fun getCopywritingList() = request({ galleryCopyWritingMemberCenter() }, copywritingListResult)

    /** Recommended jizi works (jizi/recommend/member_center). */
    fun getJiziList() = request({ jiziRecommendMemberCenter() }, jiziListResult)

    /** Takes a recommended jizi work into the member's own works (jizi/add/member_center). */
    fun getJiziDetail(jid: String) = request({ jiziAddMemberCenter(jid) }, jiziDetailResult)

    /** A created order's code and its pay SDK parameters, and the payment check, as the first paywall reads them. */
    fun orderResult() = createOrderResult.map { s ->
        when (s) {
            is ResultState.Success -> ResultState.Success(s.data.order_code)
            is ResultState.Loading -> s
            is ResultState.Error -> s
        }
    }

    fun payDataResult() = createOrderResult.map { s ->
        when (s) {
            is ResultState.Success -> ResultState.Success(s.data.params)
            is ResultState.Loading -> s
            is ResultState.Error -> s
        }
    }

    fun payStatusResult() = verifyPayResult

    /** After a verified purchase: the member state is fetched again and kept in the cache and the app's state. */
    fun refreshVip() = requestThen(this, { fetchVipInfo() }, vipInfoResult, {
        CacheUtil.setVipInfo(it)
        getAppViewModel().vipInfo.value = it
    })

    /** The membership sold with free live lessons. */
    val memberData = MutableLiveData<ResultState<com.fenvavex.jiemeng.bean.LiveMemberBean>>()

    fun loadData() = request({ liveMember() }, memberData)
}
