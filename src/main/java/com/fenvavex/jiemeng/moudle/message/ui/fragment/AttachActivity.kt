package com.fenvavex.jiemeng.moudle.message.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity the fragment is attached to, under the name the message page reads it by. */
internal fun Fragment.attachActivity(): FragmentActivity = requireActivity()
