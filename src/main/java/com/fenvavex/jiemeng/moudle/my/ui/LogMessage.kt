/*
 * Stateless callback that passes each received string unchanged to the app logger.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import app.log.Logger.log

internal object LogMessage : Function1<String, Unit> {
    override fun invoke(it: String) {
        log(it)
    }
}
