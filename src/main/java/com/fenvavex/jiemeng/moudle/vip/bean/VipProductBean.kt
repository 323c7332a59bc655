package com.fenvavex.jiemeng.moudle.vip.bean

class VipProductBean
