package com.fenvavex.jiemeng.moudle.works.bean

class WorkTypeBean(val category_id: String = "", val name: String = "", val type: String = "")
