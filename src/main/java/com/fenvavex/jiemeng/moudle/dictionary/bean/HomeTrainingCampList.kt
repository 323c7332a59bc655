/*
 * Wraps the home tab's training camps; the list may be null.
 */
package com.fenvavex.jiemeng.moudle.dictionary.bean

class HomeTrainingCampList(val list: List<TrainingCampListBean>? = null)
