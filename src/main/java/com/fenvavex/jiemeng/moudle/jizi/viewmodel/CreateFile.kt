/*
 * Sends an addJizi request that carries only a title and returns the wrapped JiziBean reply.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import app.network2.BaseResponse

suspend fun createFile(title:String): BaseResponse<JiziBean> {
    // The title goes last and the sixth argument is "1"; all other arguments are empty.
    return getApiService().addJizi("","","","","","1",title)
}
