package com.fenvavex.jiemeng.bean

class UserProfileExportListBean(val list: List<UserProfileExport>? = null)

/** One export sent by e-mail: time in seconds and the password of the zip. */
class UserProfileExport(val email: String = "", val time: Long = 0, val zip_password: String? = null)
