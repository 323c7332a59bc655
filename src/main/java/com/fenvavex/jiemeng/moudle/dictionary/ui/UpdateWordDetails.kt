/*
 * Applies a loaded WordBean to the activity: it shows and stores the word, refreshes tool
 * availability and starts loading its zitie.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean

class UpdateWordDetails(private val activity: SingleWordDetailsActivity) : (WordBean) -> Unit {
    override fun invoke(it: WordBean) = updateWordDetails(it)

    private fun updateWordDetails(it: WordBean) {
        activity.mViewBind.tvWord.text = it.hanzi
        activity.wordBeanOf = it
        activity.reloadWordImage(it)
        // Tool 0 needs a zitie_type of "2", and tool 1 needs a positive video_count. The list must
        // hold at least two tools.
        activity.getToolsList()[0].available = it.zitie_type == "2"
        activity.getToolsList()[1].available = it.video_count > 0
        activity.getToolsAdapterOf().notifyDataSetChanged()
        activity.viewModel.loadZitie(it.zitie_id ?: "")
    }
}
