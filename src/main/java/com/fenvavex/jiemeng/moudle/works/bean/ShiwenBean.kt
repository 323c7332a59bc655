package com.fenvavex.jiemeng.moudle.works.bean

import com.google.gson.annotations.SerializedName

/** The transcription of a copybook page (zitie/page/text). */
class ShiwenBean {
    var title: String = ""
    var author: String = ""
    @SerializedName(value = "text", alternate = ["content"])
    var text: String = ""
}
