/*
 * Adapts an activity into a () -> ViewModelStore function that reads its viewModelStore on each
 * call.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderB(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
