/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package com.fenvavex.jiemeng.moudle.my

import androidx.fragment.app.Fragment

class FragmentProducer1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
