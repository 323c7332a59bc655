/*
 * Calls the owner producer on every invocation and returns that owner's ViewModelStore, so the
 * owner is resolved when the store is needed, not at construction.
 */
package com.fenvavex.jiemeng.moudle.my

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer1(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
