package com.fenvavex.jiemeng.bean

class StudySummaryBean
