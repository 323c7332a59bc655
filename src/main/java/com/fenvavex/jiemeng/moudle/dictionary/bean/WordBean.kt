package com.fenvavex.jiemeng.moudle.dictionary.bean

import java.io.Serializable

/** A glyph: its character (hanzi, shown as key), the writer and the images the screens load. */
class WordBean(
    var author: String = "",
    var clear_image: String = "",
    var color_image: String = "",
    var col: Int = 0,
    var font: String = "",
    var from: String = "",
    var hanzi: String = "",
    var id: String = "",
    var key: String = "",
    var row: Int = 0,
    var square_image: String = "",
    var video_count: Int = 0,
    var page: Int = 0,
    var writerId: String = "",
    var zitie_id: String = "",
    var zitie: String = "",
    var name: String = "",
    var dynasty: String = ""
) : Serializable {
    var selectd: Boolean = false

    constructor(key: String) : this(key = key, hanzi = key)
}
