package com.fenvavex.jiemeng.ext

import android.content.Context
import app.common.util.toast.ToastUtil

/** The same toast as [ToastUtil], under the name some screens use. */
object ToastUtils {
    fun show(context: Context?, msg: CharSequence?) = ToastUtil.showToast(context, msg)
    fun showToast(context: Context?, msg: CharSequence?) = ToastUtil.showToast(context, msg)
}
