/*
 * A callback for wherever a () -> Unit is required; invoking it changes nothing.
 */
package com.fenvavex.jiemeng.moudle.my

object NoOpResumeAction : () -> Unit {
    override fun invoke() {}
}
