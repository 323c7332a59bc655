package com.fenvavex.jiemeng.bean

/** A short home video: its url, cover (img, dynamic_img a gif) and poster; isPlay marks the row that plays. */
data class Video(
    val url: String? = null,
    val img: String? = null,
    val dynamic_img: String? = null,
    val user_avatar: String? = null,
    val user_txt: String? = null,
) {
    var isPlay: Boolean = false
}
