/*
 * Sends an addJizi request built from text, font, author and parent, and returns the wrapped
 * JiziBean reply.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import app.network2.BaseResponse

suspend fun createJizi(text:String,font:String,author:String,parent:String): BaseResponse<JiziBean> {
    // The second argument is always "1" and the last two are empty.
    return getApiService().addJizi(text,"1",font,author,parent,"","")
}
