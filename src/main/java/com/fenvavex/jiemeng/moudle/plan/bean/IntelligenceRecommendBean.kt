package com.fenvavex.jiemeng.moudle.plan.bean

class IntelligenceRecommendBean
