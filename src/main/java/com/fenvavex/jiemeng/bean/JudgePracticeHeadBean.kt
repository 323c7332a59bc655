package com.fenvavex.jiemeng.bean

class JudgePracticeHeadBean
