/*
 * Returns the same Fragment, captured at construction, on every invocation.
 */
package com.fenvavex.jiemeng.widget.dialog

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class VideoPlayerDialogFragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
