/*
 * When the user confirms the tip dialog, requests the camera permission with an explanatory
 * message and hands the result to CameraPermissionResultListener.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.Manifest
import app.dialog.TipDialog
import com.fenvavex.jiemeng.utils.PermissionUtils

class CameraPermissionTipListener(private val activity: SingleWordDetailsActivity) :
    TipDialog.OkListener {

    override fun onOk() {
        PermissionUtils().setRequestPermissionListener(CameraPermissionResultListener(activity))
            .requestPermission(activity, "获取相机权限用于上传头像图片拍摄录制。", Manifest.permission.CAMERA)
    }
}
