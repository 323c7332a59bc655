package com.fenvavex.jiemeng.bean

class JudgeSkuListBean
