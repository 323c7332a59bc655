package com.fenvavex.jiemeng.moudle.dictionary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One glyph: its search key, images, writer, and where it stands on its copybook page (frame
 * "x,y,w,h" in page pixels, row and col). selectd marks the chosen chip of a search.
 */
class WordBean(
    var key: String = "",
    var author: String = "",
    var clear_image: String = "",
    var col: Int = 0,
    var color_image: String = "",
    var frame: String = "",
    var hanzi: String = "",
    @SerializedName(value = "id", alternate = ["word_id"])
    var id: String = "",
    var from: String = "",
    var row: Int = 0,
    var square_image: String = "",
    var video_count: Int = 0,
    var page: Int = 0,
    var writerId: String = "",
    var font: String = "",
    var zitie_id: String = "",
    var img: String = ""
) : Serializable {
    var selectd: Boolean = false
}
