/*
 * Each call invokes the owner producer again and returns that owner's view model store; nothing is
 * cached.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLazy(private val ownerProducer: Function0<ViewModelStoreOwner>):Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =ownerProducer().viewModelStore
}
