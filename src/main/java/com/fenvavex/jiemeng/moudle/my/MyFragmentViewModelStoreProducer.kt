package com.fenvavex.jiemeng.moudle.my

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the [ViewModelStore] of the owner supplied by [ownerProducer]. */
class MyFragmentViewModelStoreProducer(
    val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on every invoke, so the owner is resolved lazily.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
