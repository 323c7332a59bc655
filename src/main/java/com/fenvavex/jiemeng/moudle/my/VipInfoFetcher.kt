/*
 * Suspends on getSysMyActivity from the fourth API service and returns its BaseResponse of
 * MemberMyBean unchanged.
 */
package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.jiemeng.bean.MemberMyBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun fetchVipInfo(): BaseResponse<MemberMyBean?> {
    return getApiService4().getSysMyActivity("")
}
