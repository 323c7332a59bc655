/*
 * Sends an invite-judge request for one practice through the API service, passing its id as a
 * string and "1".
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import com.fenvavex.jiemeng.bean.UserPractice
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

suspend fun judgePracticeInviteRequest(practice: UserPractice): BaseResponse<Any> {
    return getApiService4().inviteJudge(
        practice.id.toString(),
        "1"
    )
}
