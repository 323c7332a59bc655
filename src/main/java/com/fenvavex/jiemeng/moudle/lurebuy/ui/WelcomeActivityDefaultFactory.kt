/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read from the
 * activity each time it is invoked.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class WelcomeActivityDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
