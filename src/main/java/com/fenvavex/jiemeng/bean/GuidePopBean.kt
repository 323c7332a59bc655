package com.fenvavex.jiemeng.bean

class GuidePopBean
