package com.fenvavex.jiemeng.moudle.lurebuy.bean

import java.io.Serializable

/** One page of the guide questionnaire. */
class QuestionPageBean(val questions: List<Question>?) : Serializable
