/*
 * Wraps the activity's ViewModelStore as a no-argument function that reads it from the activity on
 * each call.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class WelcomeActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
