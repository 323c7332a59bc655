package com.fenvavex.jiemeng.bean

class AwardDayPointBean
