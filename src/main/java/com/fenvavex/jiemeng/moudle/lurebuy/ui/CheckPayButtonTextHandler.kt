/*
 * Singleton function object that receives a LearnNumberDataBean and routes it to a check of
 * whether its pay_button text is empty.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.text.TextUtils
import com.fenvavex.jiemeng.moudle.lurebuy.bean.LearnNumberDataBean

object CheckPayButtonTextHandler : (LearnNumberDataBean) -> Unit {
    override fun invoke(p1: LearnNumberDataBean) {
        checkPayButtonText(p1)
    }

    private fun checkPayButtonText(it: LearnNumberDataBean) {
        if (!TextUtils.isEmpty(it.pay_button)) {
        }
    }
}
