package com.fenvavex.jiemeng.moudle.lurebuy.bean

/** One evaluation question: the code sent with its answer, its short name (tips), the question and its options. */
class EvaluationQuestionBean(val code: String, val tips: String, val question: String, val option: MutableList<QuestionOptinBean>)
