/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory on each
 * call.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderB(private val mActivity : ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return mActivity.defaultViewModelProviderFactory
    }

}
