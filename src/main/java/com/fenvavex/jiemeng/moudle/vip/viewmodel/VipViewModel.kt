package com.fenvavex.jiemeng.moudle.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.moudle.vip.bean.CreateOrderResultBean
import com.fenvavex.jiemeng.moudle.vip.bean.PayVerifyBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductListBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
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

    fun createOrder(productId: String, isGuide: String, source: String, courseId: String) =
        request({ createVipOrder(productId, isGuide, source, courseId) }, createOrderResult)

    fun verifyPay(orderCode: String) = request({ payVerify(orderCode) }, verifyPayResult)
}
