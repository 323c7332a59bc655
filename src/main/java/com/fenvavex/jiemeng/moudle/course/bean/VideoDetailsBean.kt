package com.fenvavex.jiemeng.moudle.course.bean

import com.google.gson.annotations.SerializedName

/** One lesson video (course/video/query): its source, chapters, saved progress, gate and the panels the page shows. */
class VideoDetailsBean(
    @SerializedName(value = "id", alternate = ["video_id"]) var id: String = "",
    var course_id: String = "",
    var title: String = "",
    var video_url: String = "",
    var cover: String = "",
    var duration: Int = 0,
    var is_free: String = "0",
    var progress: String = "0",
    var sections: List<SectionListItem>? = null,
    var next_video_title: String? = null,
    var is_show_famous_guide: String? = null,
    var famous_guide_cate_id: Int? = null,
    var show_popup_type: Int? = null,
    var judge_list: List<Any>? = null,
    var show_popup_data: ShowPopupDataBean? = null
)
