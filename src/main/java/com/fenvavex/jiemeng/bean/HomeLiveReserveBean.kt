package com.fenvavex.jiemeng.bean

class HomeLiveReserveBean
