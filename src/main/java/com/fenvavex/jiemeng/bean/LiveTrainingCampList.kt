package com.fenvavex.jiemeng.bean

import com.google.gson.annotations.SerializedName

/** One training camp: its id, name and cover picture. */
data class LiveTrainingCampList(
    val id: Int = 0,
    @SerializedName(value = "name", alternate = ["title"]) val name: String = "",
    val cover: String = "",
)
