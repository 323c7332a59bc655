/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory, read
 * afresh on every call.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
