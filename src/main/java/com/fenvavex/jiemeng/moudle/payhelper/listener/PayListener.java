/*
 * A pair of callbacks for a payment result, each taking a PayBean.
 */
package com.fenvavex.jiemeng.moudle.payhelper.listener;

import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean;

public interface PayListener {
    void success(PayBean payBean);

    void failed(PayBean payBean);
}
