package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 收藏请求错误，不做处理
 */
internal val ZitieCollectAddedErrorHandler: (AppException) -> Unit = { it ->
}
