package com.fenvavex.jiemeng.bean

class LiveFilterBean
