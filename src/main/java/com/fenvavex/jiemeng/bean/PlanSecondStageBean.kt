package com.fenvavex.jiemeng.bean

/** One copybook of the plan's second stage (plan/v2/second/stage, plan/v2/course/introduce): its name, cover and introduction. */
class PlanSecondStageBean(val zitie_name: String? = null, val cover_url: String? = null, val instruction: String? = null)
