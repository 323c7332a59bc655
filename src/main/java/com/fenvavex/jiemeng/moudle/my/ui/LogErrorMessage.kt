/*
 * Singleton callback that passes a message string to the app Logger.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import app.log.Logger

internal object LogErrorMessage : (String) -> Unit {
    override fun invoke(message: String) {
        Logger.log(message)
    }
}
