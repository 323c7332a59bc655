/*
 * Fetches red packet popup information for an id and returns the service response as it is. Errors
 * reach the caller.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.RedPacketPopupBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

/**
 * 获取红包弹窗信息
 */
suspend fun redPacketPopup(id: Int): BaseResponse<RedPacketPopupBean> {
    return getApiService4().getLiveAppointmentRedPacketPopup(id = id)
}
