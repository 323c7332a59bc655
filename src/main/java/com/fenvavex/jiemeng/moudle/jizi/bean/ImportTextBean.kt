/*
 * An importable text; every field defaults to empty, and it is Serializable so it can travel in an
 * Intent.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

import java.io.Serializable

class ImportTextBean(
    var id: String = "",
    var title: String = "",
    var dynasty: String = "",
    var author: String = "",
    var content: String = "",
    var zhushi: String = "",
    var fanyi: String = "",
    var shangxi: String = ""
) : Serializable
