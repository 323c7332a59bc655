/*
 * Another no-argument callback whose body is empty, so invoking it changes nothing.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

object NoOpAction9 : () -> Unit {
    override fun invoke() {
        // Does nothing.
    }
}
