/*
 * Singleton () -> Unit action whose invoke does nothing when called.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

object InitViewAction : Function0<Unit> {
    override fun invoke() {

    }
}
