package com.fenvavex.jiemeng.bean

/** The booking notes: a title and text, and the notes image. */
data class LiveReadmeBean(
    val title: String? = null,
    val content: String? = null,
    val readme_img: String? = null,
)
