package com.fenvavex.jiemeng.bean

/** One collected profile item: its label and value (text or an image URL). */
class UserProfileItemBean(val key: String? = null, val value: String? = null)
