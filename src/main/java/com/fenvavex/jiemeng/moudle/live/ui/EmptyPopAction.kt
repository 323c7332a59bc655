package com.fenvavex.jiemeng.moudle.live.ui

/**
 * No-op callback for places that require a Function0<Unit> but need no action.
 */
object EmptyPopAction : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing
    }
}
