package com.fenvavex.jiemeng.moudle.my.bean

/** A lesson's practice page (course/word/example): the practice tips and the characters to practise. */
class CourseWordExampleBean(val explain: List<Explain>? = null, val words: List<Word>? = null)
