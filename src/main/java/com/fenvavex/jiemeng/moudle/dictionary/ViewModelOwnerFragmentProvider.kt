/*
 * Returns the fragment it wraps on every call, as a no-argument function.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
