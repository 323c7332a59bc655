package com.fenvavex.common.ext

import android.content.Context
import androidx.fragment.app.Fragment
import app.ext.checkLogin

/** Runs [action] once the user is signed in; otherwise the login screen opens instead. */
fun doAfterLogin(fragment: Fragment, action: () -> Unit) = checkLogin(fragment.requireContext(), action)

fun doAfterLoginChecked(fragment: Fragment, action: () -> Unit) = doAfterLogin(fragment, action)

fun doAfterLoginWithContext(context: Context, action: () -> Unit) = checkLogin(context, action)
