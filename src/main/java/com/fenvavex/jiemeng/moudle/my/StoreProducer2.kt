/*
 * The owner is not cached: each invoke calls ownerProducer again and returns the ViewModelStore of
 * whatever owner it yields.
 */
package com.fenvavex.jiemeng.moudle.my

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
