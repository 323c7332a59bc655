/*
 * Makes the same listJizi call as getJiziList, but the second argument is always "3".
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziDataBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import app.network2.BaseResponse

suspend fun getJiziListWithHuishouzhan(loaded:Int, parent:String): BaseResponse<JiziDataBean> {
    return getApiService().listJizi(loaded, "3",parent)
}
