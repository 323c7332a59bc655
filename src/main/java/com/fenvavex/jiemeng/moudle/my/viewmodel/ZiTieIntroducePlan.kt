/*
 * Passes the font string to apiService.getZitieIntroduce and returns its response, whose data is a
 * list of ZiTieIntroduceBeanItem.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.plan.bean.ZiTieIntroduceBeanItem
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 * 根据字查询开始学习信息
 */
suspend fun ziTieIntroducePlan(font:String): BaseResponse<List<ZiTieIntroduceBeanItem>> {
    return apiService.getZitieIntroduce(font)
}
