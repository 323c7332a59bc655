/*
 * Click handler whose invocation has no effect; private to this file.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

private object EmptyClickListener {
    // 点击后不做任何处理
    operator fun invoke() {

    }
}
