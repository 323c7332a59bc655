package com.fenvavex.jiemeng.bean

/** What a deep link's `param` carries: the page to open and the tracking point it came from. */
data class DeepLinkBean(val url: String = "", val dot: String? = null)
