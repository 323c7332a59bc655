/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory each time
 * it is invoked.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderA(private val mActivity : ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return mActivity.defaultViewModelProviderFactory
    }

}
