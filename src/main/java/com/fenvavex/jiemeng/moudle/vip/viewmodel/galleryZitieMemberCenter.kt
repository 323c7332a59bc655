package com.fenvavex.jiemeng.moudle.vip.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 字帖列表
 */
suspend fun galleryZitieMemberCenter(
): BaseResponse<List<BlockInfoList>> = getApiService().galleryZitieMemberCenter("")
