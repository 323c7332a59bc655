package com.fenvavex.jiemeng.bean

class JudgePracticeListBean
