/*
 * Wraps a ComponentActivity as a no-argument function that returns that activity's ViewModelStore,
 * read afresh on every call.
 */
package com.fenvavex.jiemeng

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public class ViewModelStoreProvider8(
    @JvmField val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
