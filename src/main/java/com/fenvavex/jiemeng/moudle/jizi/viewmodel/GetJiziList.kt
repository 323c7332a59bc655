/*
 * Lists the entries under parent and passes loaded through unchanged.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziDataBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import app.network2.BaseResponse

suspend fun getJiziList(loaded:Int, parent:String): BaseResponse<JiziDataBean> {
    // The second argument, which getAllFileList sets to TYPE_ML, is left empty here.
    return getApiService().listJizi(loaded, "",parent)
}
