/*
 * Wraps a fixed fragment as a producer function that returns the same instance on every call.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import androidx.fragment.app.Fragment

class PracticeListFragmentViewModelFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
