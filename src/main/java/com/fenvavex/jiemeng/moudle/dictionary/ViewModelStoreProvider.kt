/*
 * Each invocation asks the producer for an owner anew and returns that owner's view model store,
 * keeping no result.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
