/*
 * Permission listener that starts MiniClassActivity for the given id once permissions are granted.
 * On denial it only shows a failure toast, and nothing is opened.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import app.ext.showToast
import com.fenvavex.jiemeng.moudle.live.ui.MiniClassActivity

class GoToMiniClassFromTeacherPermissionListener(private val activity: Activity,private val id:Int):PermissionUtils.RequestPermissionListener{

    override fun onDeined(permissionList: List<String>) {
        showToast(activity,"请求权限失败")
    }

    override fun onGranted(permissionList: List<String>) {
        MiniClassActivity.start(activity,id)
    }
}
