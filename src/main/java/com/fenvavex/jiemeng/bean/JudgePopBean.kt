package com.fenvavex.jiemeng.bean

class JudgePopBean
