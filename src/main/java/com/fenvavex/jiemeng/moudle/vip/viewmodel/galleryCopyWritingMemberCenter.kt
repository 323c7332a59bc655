/*
 * Suspends while the API service's copywritingMemberCenter call fetches block info lists for the
 * member center, returning its response unchanged.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun galleryCopyWritingMemberCenter(
): BaseResponse<List<BlockInfoList>> = getApiService().copywritingMemberCenter("")
