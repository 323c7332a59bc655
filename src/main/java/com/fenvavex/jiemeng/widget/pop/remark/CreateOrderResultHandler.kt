/*
 * Acts on a create-order response: any code other than E00000000 shows the server message as a
 * toast; otherwise the order code is stored on the popup before pay verification starts.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import com.fenvavex.jiemeng.bean.CreateOrderBean
import app.ext.showToast
import app.network2.BaseResponse

class CreateOrderResultHandler(private val window: BuyForRemarkPopupWindow) {
    operator fun invoke(data: BaseResponse<CreateOrderBean>) {
        if (data.responseCode != "E00000000") {
            window.getHostContext().showToast(data.responseMsg)
        } else {
            val order_code = data.responseData.order_code
            window.setOrderCode(order_code)
            window.startPayVerify()
        }
    }
}
