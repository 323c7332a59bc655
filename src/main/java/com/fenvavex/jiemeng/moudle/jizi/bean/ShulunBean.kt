/*
 * A calligraphy-theory text as ShulunListAdapter shows it; it is Serializable and every field
 * defaults to empty.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

import java.io.Serializable

class ShulunBean(
    var id: String = "",
    var title: String = "",
    var src: String = "",
    var dynasty: String = "",
    var author: String = "",
    var content: String = ""
) : Serializable
