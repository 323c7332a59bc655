/*
 * Requests an OssBean from getApiService, always with the fixed argument course_practice, so
 * callers pass nothing.
 */
package com.fenvavex.jiemeng.moudle.plan

import com.fenvavex.jiemeng.moudle.my.bean.OssBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun sysStsToken(): BaseResponse<OssBean> {
    return getApiService().getStsToken("course_practice")
}
