package com.fenvavex.jiemeng.moudle.dictionary.bean

class BlockInfo(val type: String? = null, val title: String? = null, val list: MutableList<BlockInfoList>? = null, val teacher_session_uid: Int = 0, val data: BlockData? = null, val total: Int = 0, val feature_id: String = "")

/** The "famous_guide" block's own content: the guide teacher and the current batch of questions. */
class BlockData(val ai_guide: AiGuide? = null, val trouble: MutableList<BlockInfoList>? = null)

class AiGuide(
    val teacher_img: String? = null, val teacher_name: String? = null, val online_qa_copy: String? = null,
    val practice_review_copy: String? = null, val master_call_copy: String? = null
)
