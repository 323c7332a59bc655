/*
 * Returns the activity's default ViewModelProvider.Factory, reading the property on each call
 * rather than capturing it at construction.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
