/*
 * Permission listener that runs the supplied callback once permissions are granted, and shows a
 * failure toast in the activity when they are denied.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import app.ext.showToast

class GetPicQXPermissionListener(private val activity:Activity,private val callback:()->Unit): PermissionUtils.RequestPermissionListener{
    override fun onDeined(permissionList: List<String>) {
        showToast(activity,"请求权限失败")
    }

    override fun onGranted(permissionList: List<String>) {
        callback.invoke()
    }

}
