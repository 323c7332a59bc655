package com.fenvavex.jiemeng.bean

class JudgeReadmeBean
