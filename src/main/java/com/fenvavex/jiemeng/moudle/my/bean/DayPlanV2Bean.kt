package com.fenvavex.jiemeng.moudle.my.bean

class DayPlanV2Bean
