/*
 * Fetches the live member product through getApiService4, passing an empty string, and returns the
 * response directly.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import com.fenvavex.jiemeng.bean.LiveMemberBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveMember(): BaseResponse<LiveMemberBean> {
    return getApiService4().getLiveMemberProduct("")
}
