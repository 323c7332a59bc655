package com.fenvavex.jiemeng.moudle.my.bean

/** The uploaded avatar's address. */
class UpHeadImgDataBean(var avatar: String = "")
