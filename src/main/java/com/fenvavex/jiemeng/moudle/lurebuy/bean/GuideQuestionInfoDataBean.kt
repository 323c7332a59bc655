package com.fenvavex.jiemeng.moudle.lurebuy.bean

/** The guide questionnaire pages: the primary flow's pages and the senior flow's groups; shunt: the stage question that picks the flow. */
class GuideQuestionInfoDataBean(val primary: List<QuestionPageBean>?, val senior: List<QuestionPageBean>?, val shunt: List<QuestionPageBean>? = null)
