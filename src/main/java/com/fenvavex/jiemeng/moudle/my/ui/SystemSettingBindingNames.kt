package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.databinding.ActivitySystemSettingBinding

/** The settings page's views under the names the page reads them by; [placeholderText] is the hidden text a long press fills with the device and user ids. */
val ActivitySystemSettingBinding.titleBar get() = mytitlebar
val ActivitySystemSettingBinding.versionText get() = tvVersion
val ActivitySystemSettingBinding.cacheSizeText get() = tvCacheSize
val ActivitySystemSettingBinding.cacheManagerTips get() = tvCacheManagerTips
val ActivitySystemSettingBinding.tjSwitch get() = btnSwitchTj
val ActivitySystemSettingBinding.agreementText get() = tvAgreement
val ActivitySystemSettingBinding.permissionText get() = tvPermission
val ActivitySystemSettingBinding.permissionListText get() = tvPermissionList
val ActivitySystemSettingBinding.placeholderText get() = view
