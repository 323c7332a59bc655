/*
 * Returns the given activity's default ViewModelProvider.Factory, read each time it is invoked
 * rather than at construction.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
