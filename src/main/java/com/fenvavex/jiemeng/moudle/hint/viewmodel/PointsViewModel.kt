/*
 * Wraps the points and rewards service calls for the UI: each public method passes one service
 * call and its own LiveData to request, and screens observe that field for the call's ResultState.
 * The methods share no state besides these fields, and none depends on another being called first.
 */
package com.fenvavex.jiemeng.moudle.hint.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.bean.AwardBadgeArrayBean
import com.fenvavex.jiemeng.bean.AwardDayPointBean
import com.fenvavex.jiemeng.bean.AwardRedeemBean
import com.fenvavex.jiemeng.bean.AwardRedeemHistoryBean
import com.fenvavex.jiemeng.bean.AwardRedeemItemsBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request

class PointsViewModel : BaseViewModel() {
    /**
     * Each field is filled by exactly one method, so an observer of a field sees only that
     * request's results.
     */
    var awardDayPointResult: MutableLiveData<ResultState<AwardDayPointBean>> = MutableLiveData()
    var awardRedeemItemsResult: MutableLiveData<ResultState<AwardRedeemItemsBean>> = MutableLiveData()
    var awardRedeemResult: MutableLiveData<ResultState<AwardRedeemBean>> = MutableLiveData()
    /**
     * History results are typed as nullable, so observers must handle a null bean.
     */
    var awardRedeemHistoryResult: MutableLiveData<ResultState<AwardRedeemHistoryBean?>> = MutableLiveData()
    var awardBadgeArrayResult: MutableLiveData<ResultState<AwardBadgeArrayBean>> = MutableLiveData()


    /* **
     *  勋章、称号列表
     * */
    fun awardBadgeArray() {
        request(
            { getApiService4().getAwardBadgeArray("") },
            awardBadgeArrayResult
        )
    }

    /*  **
     *  每日领取积分
     * */
    fun awardDayPoint() {

        request(
            { getApiService4().getAwardDayPoint("") },
            awardDayPointResult
        )
    }

    /*  **
     * 兑换物品
     * */
    fun awardRedeem(type: Int, subType: Int, dSubType: Int, num: Int = 1) {

        // num defaults to 1, so awardRedeem(1, 2, 3) redeems one unit; all four values reach
        // redeemAward unchanged.
        request(
            { getApiService4().redeemAward(type, subType, dSubType, num) },
            awardRedeemResult
        )
    }


    /*  **
     * 兑换历史
     * */
    fun awardRedeemHistory(page: Int, size: Int) {

        // page and size are forwarded as given, so the caller keeps track of which page to ask for
        // next.
        request(
            { getApiService4().awardRedeemPointHistory(page, size) },
            awardRedeemHistoryResult
        )
    }


    /*  **
     * 可兑换物品列表
     * */
    fun awardRedeemItems() {

        request(
            { getApiService4().listAwardRedeemItems("") },
            awardRedeemItemsResult
        )
    }


}
