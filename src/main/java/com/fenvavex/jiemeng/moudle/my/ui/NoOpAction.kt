/*
 * Stateless zero-argument callback that does nothing, for places requiring an action.
 */
package com.fenvavex.jiemeng.moudle.my.ui

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
