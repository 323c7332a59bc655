package com.fenvavex.jiemeng.bean

class SysConfigBean
