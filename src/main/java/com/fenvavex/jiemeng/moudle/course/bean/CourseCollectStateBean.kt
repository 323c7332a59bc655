package com.fenvavex.jiemeng.moudle.course.bean

import com.google.gson.annotations.SerializedName

/** Whether the user collected a course: "1" collected. */
class CourseCollectStateBean(@SerializedName(value = "state", alternate = ["is_fav"]) var state: String = "0")
