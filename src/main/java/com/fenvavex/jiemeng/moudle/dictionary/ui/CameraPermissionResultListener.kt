/*
 * Handles the camera permission result and ignores the permission list: a grant calls the
 * activity's choiceFromCamera, and a denial only shows a failure toast.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import app.ext.showToast
import com.fenvavex.jiemeng.utils.PermissionUtils

class CameraPermissionResultListener(private val activity: SingleWordDetailsActivity) :
    PermissionUtils.RequestPermissionListener {

    override fun onGranted(permissionList: List<String>) {
        activity.choiceFromCamera()
    }

    override fun onDeined(permissionList: List<String>) {
        showToast(activity, "请求权限失败")
    }
}
