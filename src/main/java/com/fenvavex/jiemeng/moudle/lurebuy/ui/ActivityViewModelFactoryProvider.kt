/*
 * Returns the activity's default ViewModel factory on each call, usable wherever a no-argument
 * factory-producing function is expected.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
