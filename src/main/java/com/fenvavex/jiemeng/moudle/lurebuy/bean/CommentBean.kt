package com.fenvavex.jiemeng.moudle.lurebuy.bean

/** A user's comment on the guide pages: avatar, name, text and a star rating "1".."5". */
class CommentBean(val header: String?, val name: String?, val content: String?, val star: String?)
