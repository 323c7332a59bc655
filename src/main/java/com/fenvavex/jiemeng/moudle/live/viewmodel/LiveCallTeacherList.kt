/*
 * Fetches the live call teacher list from getApiService4 and takes no input from callers.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveCallTeacherListBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveCallTeacherList(): BaseResponse<LiveCallTeacherListBean> {
    // The only argument sent is a fixed empty string.
    return getApiService4().listLiveCallTeachers("")
}
