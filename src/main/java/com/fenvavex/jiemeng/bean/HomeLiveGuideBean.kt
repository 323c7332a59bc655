package com.fenvavex.jiemeng.bean

class HomeLiveGuideBean
