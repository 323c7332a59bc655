package com.fenvavex.jiemeng.bean

/** The guide's retain offer (guide/pop): shown when demonstrate is 1, for the product time_id at price. */
class GuidePopBean(val demonstrate: Int, val price: Int, val time_id: String?)
