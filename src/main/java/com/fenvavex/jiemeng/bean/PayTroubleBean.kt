package com.fenvavex.jiemeng.bean

class PayTroubleBean
