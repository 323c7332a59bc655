/*
 * Wraps an activity as a no-argument function that returns that activity's ViewModelStore when
 * invoked.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProviderA(
    private val mActivity : ComponentActivity
) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return   mActivity.viewModelStore
    }

}
