/*
 * Fetches the judge SKU list in one stateless call and returns the raw response for the caller to
 * check.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import com.fenvavex.jiemeng.bean.JudgeSkuListBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

class JudgeSkuListRequest {
    suspend operator fun invoke(): BaseResponse<JudgeSkuListBean> {
        return getApiService4().listJudgeSkus("")
    }
}
