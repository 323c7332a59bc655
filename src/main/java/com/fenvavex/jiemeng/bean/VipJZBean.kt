package com.fenvavex.jiemeng.bean

class VipJZBean
