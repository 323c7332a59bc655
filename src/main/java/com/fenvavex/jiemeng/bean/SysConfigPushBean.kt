package com.fenvavex.jiemeng.bean

/** sys/config/push: the notification-permission popup's title and text. */
class SysConfigPushBean(val title: String = "", val txt: String = "")
