package com.fenvavex.jiemeng.moudle.dictionary.bean

import com.fenvavex.jiemeng.bean.Other

/**
 * A jump target of a popup, float, banner or message: [type] "1" a screen named by [oUrl],
 * "2" the web page [webUrl] titled [title], "7" a mini program, "-1" the WeChat add page.
 */
class PopOrFloatingBean(
    jumpType: String,
    iosUrl: String,
    androidUrl: String,
    val from: String = "",
    head: String? = "",
    val other: Other? = null
) {
    val type: String = jumpType
    val oUrl: String = iosUrl
    val webUrl: String = androidUrl
    val title: String = head ?: ""
}
