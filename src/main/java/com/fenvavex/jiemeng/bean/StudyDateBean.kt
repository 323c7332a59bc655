package com.fenvavex.jiemeng.bean

class StudyDateBean
