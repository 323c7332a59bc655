package com.fenvavex.jiemeng.moudle.lurebuy.bean

/** The guide questionnaire pages: the primary flow's pages and the senior flow's groups. */
class GuideQuestionInfoDataBean(val primary: List<QuestionPageBean>?, val senior: List<QuestionPageBean>?)
