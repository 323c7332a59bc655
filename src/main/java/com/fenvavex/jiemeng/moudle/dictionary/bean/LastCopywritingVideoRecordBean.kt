package com.fenvavex.jiemeng.moudle.dictionary.bean

/** gallery/copywriting/view: the page and word last watched in a copybook; both empty when none. */
class LastCopywritingVideoRecordBean(val zitie_id: String = "", val page: String = "", val word_id: String = "")
