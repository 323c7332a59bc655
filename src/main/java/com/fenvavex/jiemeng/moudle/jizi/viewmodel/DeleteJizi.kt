/*
 * Passes listStr unchanged to deleteJizi and returns its wrapped string reply.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import me.hgj.jetpackmvvm.demo.app.network.getApiService
import app.network2.BaseResponse

suspend fun deleteJizi(listStr:String): BaseResponse<String> {
    return getApiService().deleteJizi(listStr)
}
