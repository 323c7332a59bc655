/*
 * Sends the updated followed-author list to the server in one suspending call.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 *     desc   : 更新关注列表
 */

suspend fun upCollectAuthorList(names:String):BaseResponse<String>{
    // The whole list travels as one String argument, forwarded unchanged.
    return apiService.updateAuthorFav(names)
}
