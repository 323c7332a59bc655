/*
 * Calls getApiService4().getHomeFeature with an empty string argument and returns the
 * DictionaryListDataBean response; the function takes no parameters.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryListDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun getDictionaryList(): BaseResponse<DictionaryListDataBean> {
    return getApiService4().getHomeFeature("")
}
