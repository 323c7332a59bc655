/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels kept there live as long as the
 * activity.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel Store Lambda工厂
 */
class ViewModelStoreLambda(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
