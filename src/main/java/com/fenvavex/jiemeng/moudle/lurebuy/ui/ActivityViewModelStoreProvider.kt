/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels obtained through it are
 * scoped to that activity.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
