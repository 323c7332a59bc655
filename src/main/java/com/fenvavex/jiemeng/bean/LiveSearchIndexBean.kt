package com.fenvavex.jiemeng.bean

class LiveSearchIndexBean
