/*
 * Supplies the activity's ViewModelStore as a function, reading it on each invocation rather than
 * at construction.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
