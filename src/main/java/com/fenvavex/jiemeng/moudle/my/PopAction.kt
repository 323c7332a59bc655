/*
 * Each invocation asks MyWithNewFragment to show the popup for the wrapped fragment.
 */
package com.fenvavex.jiemeng.moudle.my

class PopAction(private val fragment: MyWithNewFragment) : () -> Unit {
    override fun invoke() {
        MyWithNewFragment.showPopup(fragment)
    }
}
