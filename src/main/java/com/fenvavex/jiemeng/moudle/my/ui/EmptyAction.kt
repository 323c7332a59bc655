/*
 * Shared no-op callback for any slot that expects a () -> Unit.
 */
package com.fenvavex.jiemeng.moudle.my.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
