package com.fenvavex.jiemeng.bean

class JudgeListUserHistoryBean
