/*
 * Creates an order on the server using the popup's remark text, read when invoked, and returns the
 * raw response for a handler to check.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import com.fenvavex.jiemeng.bean.CreateOrderBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

class CreateOrderRequest(private val window: BuyForRemarkPopupWindow) {
    suspend operator fun invoke(): BaseResponse<CreateOrderBean> {
        val remark = window.getRemarkText()
        return getApiService4().createSkuOrder("2", remark)
    }
}
