/*
 * Adapts an activity into a () -> ViewModelProvider.Factory function that returns its default
 * factory.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderB(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {///ComponentActivity + defaultViewModelProviderFactory属性
    override fun invoke(): ViewModelProvider.Factory {
        // Read from the activity at each call, not stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
