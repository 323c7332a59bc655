package com.fenvavex.jiemeng.bean

class LiveImTokenBean
