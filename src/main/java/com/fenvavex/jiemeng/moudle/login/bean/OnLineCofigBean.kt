package com.fenvavex.jiemeng.moudle.login.bean

class OnLineCofigBean
