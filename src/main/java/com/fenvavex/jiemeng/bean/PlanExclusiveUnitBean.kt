package com.fenvavex.jiemeng.bean

class PlanExclusiveUnitBean
