package com.fenvavex.jiemeng.moudle.jizi.bean

class JiziDataBean
