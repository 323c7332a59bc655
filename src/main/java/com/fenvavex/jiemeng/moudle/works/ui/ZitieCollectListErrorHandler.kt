package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.mvvmlibrary.network.AppException

// ========================================
// VM 错误处理器 — ZitieActivity.createObserver()
// ========================================

/**
 * 收藏列表请求错误，不做处理
 */
internal val ZitieCollectListErrorHandler: (AppException) -> Unit = { it ->
}
