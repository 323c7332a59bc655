package com.fenvavex.jiemeng.utils

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.MemberDiffPopBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

typealias MemberDiffResponse = MemberDiffPopBean

/** Asks member/diff/pop for the text of the membership-change popup; no data counts as no text. */
class MemberDiffRequest(private val test: String?) : suspend () -> BaseResponse<MemberDiffResponse> {
    override suspend fun invoke(): BaseResponse<MemberDiffResponse> = getApiService4().getMemberDiffPop(test ?: "").let {
        BaseResponse(it.responseCode, it.responseMsg, it.responseData ?: MemberDiffPopBean())
    }
}
