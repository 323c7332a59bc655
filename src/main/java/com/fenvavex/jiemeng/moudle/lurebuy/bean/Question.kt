package com.fenvavex.jiemeng.moudle.lurebuy.bean

import java.io.Serializable

/** One guide question with its options; question may carry a literal "\n". An answer sent back holds the chosen options. */
class Question(
    val question: String,
    val desc: String,
    var options: List<Option>,
    val img: String,
    val question_id: String?
) : Serializable
