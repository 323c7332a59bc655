/*
 * Wraps getApiService4().getSysAdSpace as a file-private suspend call that returns the
 * DictionaryActivityDataBean response as is.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryActivityDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * fromIndex is forwarded to the service without checks or conversion.
 */
private suspend fun getDictionaryBannerList(fromIndex: String): BaseResponse<DictionaryActivityDataBean> {
    return getApiService4().getSysAdSpace(fromIndex)
}
