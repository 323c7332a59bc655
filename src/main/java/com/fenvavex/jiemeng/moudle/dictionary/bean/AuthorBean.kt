package com.fenvavex.jiemeng.moudle.dictionary.bean

/** A writer in the search results' author strip: name, dynasty, portrait, glyph count; selected marks the chosen one. */
class AuthorBean(
    var id: Int = 0, var name: String = "", var dynasty: String = "", var avatar: String = "", var intro: String = "",
    var num: String = ""
) {
    /** The "all writers" entry of the search results passes its further (empty) columns too. */
    constructor(id: Int, name: String, dynasty: String, avatar: String, intro: String, num: String, vararg rest: String) : this(id, name, dynasty, avatar, intro, num)

    var is_fav: Int = 0
    var fav: Int
        get() = is_fav
        set(value) { is_fav = value }
    var selected: Boolean = false
    @get:JvmName("isSelectedValue") @set:JvmName("setSelectedValue")
    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }
}
