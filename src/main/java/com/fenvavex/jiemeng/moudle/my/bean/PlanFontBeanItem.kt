package com.fenvavex.jiemeng.moudle.my.bean

/** One plan that a script style offers (plan/v2/font/zitie): its id and its copybook's name. */
class PlanFontBeanItem(val plan_id: String = "", val zitie_name: String = "")
