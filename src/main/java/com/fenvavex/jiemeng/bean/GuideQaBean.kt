package com.fenvavex.jiemeng.bean

import java.io.Serializable

/** The guide questionnaire (guide/qa): its questions in order. */
class GuideQaBean(val array: List<GuideQaArray>)

/** One question; style "image_array" shows its options as a picture grid. */
class GuideQaArray(
    val question_id: Int,
    val question: String,
    val style: String,
    val options: List<GuideQaOption>
) : Serializable

/**
 * One answer; isSelected comes back true for the answer the user saved. is_popup asks for the
 * teacher popup, and an option_level other than "1" leads to the advanced path.
 */
class GuideQaOption(
    val option: String,
    val desc_data: List<GuideQaDesc>?,
    val option_normal_img: String?,
    val option_select_img: String?,
    val is_popup: Boolean?,
    val option_level: String?,
    var isSelected: Boolean
) : Serializable

class GuideQaDesc(val img: String?) : Serializable
