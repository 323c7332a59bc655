/*
 * Reflection helpers for the base screens. typeArgument walks from the owner's class up through
 * its superclasses, checks the type arguments of each generic superclass, and returns the first
 * class that is the wanted type or a subtype of it. createViewModel hands the BaseViewModel class
 * it finds to a ViewModelProvider. inflateBinding calls the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean) with false, so the root is not attached to parent.
 */
package com.fenvavex.mvvmlibrary.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/** The first class among the type arguments of [owner]'s superclasses that is a [wanted]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, wanted: Class<T>): Class<T> {
    var c: Class<*>? = owner.javaClass
    while (c != null) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && wanted.isAssignableFrom(it)) return it as Class<T>
        }
        c = c.superclass
    }
    // Type variables are not Class objects and are skipped, so a class whose binding or ViewModel
    // is still a type variable all the way up ends here.
    throw IllegalStateException("${owner.javaClass.name} names no ${wanted.simpleName}")
}

internal fun <VM : BaseViewModel> createViewModel(owner: ViewModelStoreOwner): VM =
    ViewModelProvider(owner).get(typeArgument(owner, BaseViewModel::class.java)) as VM

@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB =
    typeArgument(owner, ViewBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
