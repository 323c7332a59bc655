package com.fenvavex.jiemeng.moudle.plan.bean

/** One copybook of a font's introduction (plan/v2/zitie/introduce): its cover and title. */
class ZiTieIntroduceBeanItem(val cover: String = "", val title: String = "")
