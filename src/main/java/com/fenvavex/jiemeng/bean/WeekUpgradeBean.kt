package com.fenvavex.jiemeng.bean

class WeekUpgradeBean
