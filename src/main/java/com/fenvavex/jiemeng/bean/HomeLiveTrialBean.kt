package com.fenvavex.jiemeng.bean

class HomeLiveTrialBean
