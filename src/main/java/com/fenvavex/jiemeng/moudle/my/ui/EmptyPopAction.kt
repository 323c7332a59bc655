/*
 * Another singleton no-op action that does nothing when invoked.
 */
package com.fenvavex.jiemeng.moudle.my.ui

internal object EmptyPopAction : () -> Unit {
    override fun invoke() {}
}
