/*
 * Callbacks through which AlipayController reports each payment outcome as a PayBean.
 */
package com.fenvavex.jiemeng.moudle.payhelper.listener;

import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean;

public interface AliPayListener {
    void success(PayBean payBean);

    void failed(PayBean payBean);
}
