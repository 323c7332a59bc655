package com.fenvavex.jiemeng.bean

/** One group of search tags on the search index (history, hot words, hot teachers) under its title. */
data class LiveSearchIndexTopBean(val list: MutableList<String>, val title: String)
