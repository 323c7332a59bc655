package com.fenvavex.jiemeng.moudle.vip.ui

import app.network.api.ApiService
import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveTrainingCampLastDetailBean
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/** The study plan of the days (plan_gen/day_list_v2) under the paid member centre's name. */
suspend fun ApiService.getDayPlanV2() = listDayPlanV2("")

/** The gift shown after a master-card purchase: the last training camp's details (gift_img). */
suspend fun SystemNetAPIManager.getMasterCardGift(): BaseResponse<LiveTrainingCampLastDetailBean> =
    getApiService().liveTrainingCampLastDetail("")
