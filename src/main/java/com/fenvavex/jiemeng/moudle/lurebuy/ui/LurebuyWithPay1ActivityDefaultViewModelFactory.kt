/*
 * Wraps the activity's default ViewModel factory in a no-argument function that returns it each
 * time it is invoked.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LurebuyWithPay1ActivityDefaultViewModelFactory(
        private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = componentActivity.defaultViewModelProviderFactory
}
