package com.fenvavex.jiemeng.bean

/** Where a tap leads: jump_type as PopOrFloatingBean's type, the url, and extra data for mini programs. */
class ClickPage(val jump_type: Int = 0, val url: String = "", val other: Other? = null)
