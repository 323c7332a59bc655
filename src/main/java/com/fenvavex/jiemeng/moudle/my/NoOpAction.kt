/*
 * A () -> Unit callback whose invocation has no effect.
 */
package com.fenvavex.jiemeng.moudle.my

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
