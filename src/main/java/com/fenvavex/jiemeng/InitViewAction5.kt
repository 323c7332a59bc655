/*
 * Empty action object; invoke performs no work and returns Unit.
 */
package com.fenvavex.jiemeng

object InitViewAction5 : () -> Unit {
    override fun invoke() {
    }
}
