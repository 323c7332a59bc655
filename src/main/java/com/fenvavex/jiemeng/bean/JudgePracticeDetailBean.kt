package com.fenvavex.jiemeng.bean

class JudgePracticeDetailBean
