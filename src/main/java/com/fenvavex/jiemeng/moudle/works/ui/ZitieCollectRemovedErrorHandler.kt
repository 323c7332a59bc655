package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 取消收藏请求错误，不做处理
 */
internal val ZitieCollectRemovedErrorHandler: (AppException) -> Unit = { it ->
}
