package com.fenvavex.jiemeng.moudle.my.bean

/** Whether the author is collected: status "1" yes, "0" no. */
class AuthorCollectStatusBean(val status: String = "0")
