package com.fenvavex.jiemeng.bean

/** One collected author: name and avatar. */
class CollectAuthorBean(val author: String = "", val avatar: String? = null)
