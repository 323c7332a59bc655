/*
 * Opens the copywriting detail screen for the entry at position in the host's copywritingList,
 * passing its name, author, zitie_id and writer_id; when that entry's data is null nothing opens,
 * and position must be a valid index.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsActivity

class ShowCopywritingDetailAction(private val activity: VipDetailsWithNewActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        val data = activity.copywritingList[position].data
        if (data != null) {
            CopywritingDetailsActivity.start(
                activity,
                activity.copywritingList[position].data.name,
                activity.copywritingList[position].data.author,
                activity.copywritingList[position].data.zitie_id,
                data.writer_id
            )
        }
    }
}
