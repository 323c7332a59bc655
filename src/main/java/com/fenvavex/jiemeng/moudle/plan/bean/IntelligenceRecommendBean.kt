package com.fenvavex.jiemeng.moudle.plan.bean

/** The smart adjustment of a plan choice (plan/v2/intelligence/recommend): the recommended plan ids, comma-separated. */
class IntelligenceRecommendBean(val plan_ids: String = "")
