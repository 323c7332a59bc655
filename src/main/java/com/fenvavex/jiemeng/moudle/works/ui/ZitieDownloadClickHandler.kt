/*
 * Opens the share menu anchored to the download icon on every call, with no VIP check.
 */
package com.fenvavex.jiemeng.moudle.works.ui

// ========================================
// 下载按钮回调 — ZitieActivity.initListener()
// ========================================

internal class ZitieDownloadClickHandler(private val activity: ZitieActivity) : ()->Unit {
        override fun invoke() {
            activity.showShareMenu(activity.mViewBind.ivDownload)
        }
    }
