/*
 * An empty callback: invoking it has no effect.
 */
package com.fenvavex.jiemeng.moudle.works.ui

/**
 * ZitieActivity.ensureRefererPopupWindow() 中的空回调
 */
internal class ZitieRefererDismissHandler : ()->Unit {
        override fun invoke() {
        }
    }
