package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.databinding.ActivityUserInfoBinding

/** The profile page's rows under the names the page reads them by. */
val ActivityUserInfoBinding.headTips get() = tvHeadTips
val ActivityUserInfoBinding.nikeNameTips get() = tvNikeNameTips
val ActivityUserInfoBinding.accountTips get() = tvAccountTips
val ActivityUserInfoBinding.exportInfoTips get() = tvExportInfoTips
val ActivityUserInfoBinding.logoutButton get() = tvLogout
val ActivityUserInfoBinding.nikeName get() = tvNikeName
