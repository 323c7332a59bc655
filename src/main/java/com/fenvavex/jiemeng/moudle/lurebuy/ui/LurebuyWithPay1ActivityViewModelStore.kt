/*
 * Exposes an activity's ViewModelStore through a member extension function named of().
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LurebuyWithPay1ActivityViewModelStore {

    fun ComponentActivity.of(): ViewModelStore {
        return this.viewModelStore
    }
}
