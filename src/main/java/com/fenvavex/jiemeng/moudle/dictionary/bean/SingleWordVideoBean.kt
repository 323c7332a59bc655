package com.fenvavex.jiemeng.moudle.dictionary.bean

import java.io.Serializable

/**
 * A writing video of a glyph: ids, writer, cover, its sources (video_url / play_url, or the VOD id
 * with its play auth), free ("1") and favourite ("1") flags, lock (1 locked), the glyph it shows,
 * and whether it is the one picked in a list.
 */
class SingleWordVideoBean(
    var video_id: String = "",
    var word_id: String = "",
    var writer_id: String = "",
    var zitie_id: String = "",
    var author: String = "",
    var title: String = "",
    var cover: String = "",
    var video_url: String = "",
    var play_url: String = "",
    var play_auth: String = "",
    var vod_video_id: String = "",
    var free: String = "",
    var fav: String = "0",
    var lock: Int = 0,
    var glyph: WordBean = WordBean()
) : Serializable {
    var isSelected: Boolean = false
}
