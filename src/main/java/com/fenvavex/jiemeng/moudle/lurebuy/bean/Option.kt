package com.fenvavex.jiemeng.moudle.lurebuy.bean

import com.fenvavex.jiemeng.bean.GuideQaDesc
import java.io.Serializable

/** One answer of a guide question; is_input "1" adds a text field, option_level "1" is the beginner path. */
data class Option(
    val desc: String? = null,
    val desc_data: List<GuideQaDesc>? = null,
    val is_input: String? = null,
    var option: String = "",
    val option_id: String? = null,
    val option_normal_img: String? = null,
    val option_select_img: String? = null,
    val option_level: String? = null,
    var isSelected: Boolean = false
) : Serializable
