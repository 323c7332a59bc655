package com.fenvavex.jiemeng.bean

class PlanExclusiveShareBean
