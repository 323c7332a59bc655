/*
 * Wraps an activity as a no-argument function returning the activity's ViewModelStore on every
 * call.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProviderB(
    private val mActivity : ComponentActivity
) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return   mActivity.viewModelStore
    }

}
