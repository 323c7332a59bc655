package com.fenvavex.jiemeng.moudle.dictionary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A glyph: its character (hanzi, shown as key), the writer and the images the screens load, and
 * where it stands on its copybook page (frame "x,y,w,h" in page pixels, row and col). selectd marks
 * the chosen chip of a search.
 */
class WordBean(
    var author: String = "",
    var clear_image: String = "",
    var color_image: String = "",
    var col: Int = 0,
    var font: String = "",
    var from: String = "",
    var hanzi: String = "",
    @SerializedName(value = "id", alternate = ["word_id"])
    var id: String = "",
    var key: String = "",
    var row: Int = 0,
    var square_image: String = "",
    var video_count: Int = 0,
    var page: Int = 0,
    var writerId: String? = "",
    var zitie_id: String = "",
    var zitie: String = "",
    var name: String = "",
    var dynasty: String = "",
    var frame: String = "",
    var img: String = "",
    var zitie_type: String = ""
) : Serializable {
    var selectd: Boolean = false

    constructor(key: String) : this(key = key, hanzi = key)
}
