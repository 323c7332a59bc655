/*
 * Supplies the activity's default ViewModelProvider.Factory as a function, looking it up each time
 * it is invoked.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
