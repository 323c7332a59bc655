package com.fenvavex.jiemeng.bean

class SysConfigPushBean
