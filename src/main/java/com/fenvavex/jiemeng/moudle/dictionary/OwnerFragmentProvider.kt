/*
 * Returns the same fragment it was built with on every call, as a no-argument function.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
