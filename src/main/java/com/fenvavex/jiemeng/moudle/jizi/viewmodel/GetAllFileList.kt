/*
 * Fetches a JiziDataBean list page with loaded passed through, filtered by JiziBean.TYPE_ML.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziDataBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import app.network2.BaseResponse

suspend fun getAllFileList(loaded:Int): BaseResponse<JiziDataBean> {
    // The type goes as text because listJizi takes a string; parent stays empty.
    return getApiService().listJizi(loaded, JiziBean.TYPE_ML.toString(),"")
}
