package com.fenvavex.jiemeng.bean

/** One question of a student's profile and its answers. */
class Qa(
    val q: String = "",
    val a: List<String>? = null,
)
