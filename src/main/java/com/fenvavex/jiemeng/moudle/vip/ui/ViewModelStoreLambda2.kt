/*
 * Returns the given activity's ViewModelStore, read each time it is invoked, not when constructed.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
