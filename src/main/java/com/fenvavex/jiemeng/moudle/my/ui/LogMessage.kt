package com.fenvavex.jiemeng.moudle.my.ui

import app.util.log

/**
 * Stateless singleton callback that forwards each message to log.
 */
internal object LogMessage : Function1<String, Unit> {
    override fun invoke(it: String) {
        log(it)
    }
}
