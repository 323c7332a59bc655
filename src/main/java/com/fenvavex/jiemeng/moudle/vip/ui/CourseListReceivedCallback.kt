/*
 * Accepts a received course list page and does nothing with it.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean

internal object CourseListReceivedCallback {
    // 收到数据后不做处理
    fun onListReceived(it: HomeSecondListDataBean) {
    }
}
