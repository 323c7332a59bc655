/*
 * Gets a ViewModelStore by invoking ownerProducer and casting its result to ViewModelStoreOwner. A
 * result that is not a ViewModelStoreOwner throws ClassCastException.
 */
package com.fenvavex.jiemeng.widget.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class VideoPlayerDialogViewModelStoreProducer(private val ownerProducer: () -> Any) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }

}
