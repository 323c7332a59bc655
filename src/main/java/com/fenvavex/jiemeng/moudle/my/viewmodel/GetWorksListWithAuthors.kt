/*
 * Loads the works list for the named author, suspending until the response arrives.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.works.bean.WorkWithAuthorDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 *     desc   : 获取作者的作品列表
 */
suspend fun getWorksListWithAuthors(name:String, loaded:Int): BaseResponse<WorkWithAuthorDataBean> {
    // Both name and loaded are forwarded unchanged, and the wrapped response is returned as-is.
    return apiService.listAuthorWorks(name,loaded)
}
