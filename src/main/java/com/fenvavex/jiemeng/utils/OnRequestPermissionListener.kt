package com.fenvavex.jiemeng.utils

/** The result of [PermissionUtils.requestPermission]: all granted, or the denied ones. */
interface OnRequestPermissionListener {
    fun onGranted()
    fun onDenied(deniedList: List<String>)
}
