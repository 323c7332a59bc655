/*
 * Resolves a ViewModelStore lazily by calling the owner producer on each invoke. A result that is
 * not a ViewModelStoreOwner throws ClassCastException.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PracticeListFragmentViewModelStoreProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
