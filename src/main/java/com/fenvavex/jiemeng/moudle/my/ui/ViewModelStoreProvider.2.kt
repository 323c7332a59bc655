package com.fenvavex.jiemeng.moudle.my.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Reads viewModelStore on every call, so calls must wait until the activity is attached.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
