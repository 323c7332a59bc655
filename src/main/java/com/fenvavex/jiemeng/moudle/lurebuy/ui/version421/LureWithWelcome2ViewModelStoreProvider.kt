/*
 * Adapts a ComponentActivity into a () -> ViewModelStore function returning that activity's store.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui.version421

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LureWithWelcome2ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reads the property on every call instead of caching it.
        return activity.viewModelStore
    }
}
