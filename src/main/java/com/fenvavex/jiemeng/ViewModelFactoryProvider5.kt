/*
 * Wraps a ComponentActivity as a no-argument function that, on every call, returns that activity's
 * default ViewModelProvider.Factory.
 */
package com.fenvavex.jiemeng

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * The 0 passed to Lambda is the arity of the no-argument function type implemented here.
 */
public class ViewModelFactoryProvider5(
    @JvmField val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
