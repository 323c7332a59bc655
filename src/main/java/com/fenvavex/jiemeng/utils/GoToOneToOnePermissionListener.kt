/*
 * Permission listener that opens OneToOneActivity for the given id after permissions are granted,
 * and shows a failure toast instead when they are denied.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import app.ext.showToast
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneActivity

class GoToOneToOnePermissionListener(private val activity: Activity,private val id:Int):PermissionUtils.RequestPermissionListener{

    override fun onDeined(permissionList: List<String>) {
        showToast(activity,"请求权限失败")
    }

    override fun onGranted(permissionList: List<String>) {
        OneToOneActivity.start(activity,id )
    }
}
