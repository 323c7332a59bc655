package com.fenvavex.jiemeng.bean

class JudgeQABean
