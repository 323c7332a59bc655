package com.fenvavex.jiemeng.moudle.lurebuy.bean

/** One evaluation question: the code sent with its answer, a short name, the question and its options. */
class EvaluationQuestionBean(val code: String, val name: String, val question: String, val option: MutableList<QuestionOptinBean>)
