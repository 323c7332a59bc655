package com.fenvavex.jiemeng.bean

class LiveSearchBean
