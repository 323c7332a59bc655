/*
 * Loads an author's copywriting blocks, suspending until the response arrives.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfo
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 *     desc   : 获取作者的文案
 */
suspend fun getCopywritingListWithAthor(name:String, loaded:Int): BaseResponse<BlockInfo> {
    // Both name and loaded are forwarded unchanged, and the response is returned without any
    // checks.
    return apiService.listAuthorCopywritings(name,loaded)
}
