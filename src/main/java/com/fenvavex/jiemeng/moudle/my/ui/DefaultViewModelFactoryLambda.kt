/*
 * Supplies the activity's default ViewModel factory when invoked, for use where a
 * factory-returning function is expected.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory Lambda工厂
 */
class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
