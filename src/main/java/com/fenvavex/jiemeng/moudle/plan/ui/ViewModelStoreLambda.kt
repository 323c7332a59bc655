/*
 * Returns the activity's ViewModelStore, reading the property afresh on each invocation instead of
 * holding it.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
