package com.fenvavex.jiemeng.bean

/** judge/readme: the review rules, as text and as an image. */
class JudgeReadmeBean(
    val title: String = "",
    val content: String = "",
    val readme_img: String = "",
)
