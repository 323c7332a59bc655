/*
 * Suspend extension on PracticeListFragment that fetches the judge-practice header by calling
 * getJudgePracticeHead with an empty string.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import com.fenvavex.jiemeng.bean.JudgePracticeHeadBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun PracticeListFragment.loadJudgePracticeHead(): BaseResponse<JudgePracticeHeadBean> {
    return getApiService4().getJudgePracticeHead("")
}
