package com.fenvavex.jiemeng.bean

class LiveCallCheckBean
