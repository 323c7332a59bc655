/*
 * Lists member work-show strings through getApiService, passing an empty string.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun memberWorkShow(): BaseResponse<List<String>> {
    return getApiService().listMemberWorkShow("")
}
