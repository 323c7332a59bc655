/*
 * Suspending call that asks the API service for a list of plan font items, passing the font string
 * unchanged.
 */
package com.fenvavex.jiemeng.bean

import com.fenvavex.jiemeng.moudle.my.bean.PlanFontBeanItem
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun planFontZiTi(font: String): BaseResponse<List<PlanFontBeanItem>> =
    getApiService().listPlanFontZitie(font)
