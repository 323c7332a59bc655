/*
 * Connects a LiveMessageRecyclerHelper to the MiniClassActivity screen: it shows the unread count
 * in tvUnreadCount and fills each LiveMessageModel's spannableString from the activity's
 * spannableHelper.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import com.dq.livemessage.LiveMessageRecyclerHelper
import com.fenvavex.jiemeng.databinding.ActivityMiniClassBinding
import com.fenvavex.jiemeng.utils.tool.LiveMessageModel

class MiniClassLiveMessageListener(
    private val binding: ActivityMiniClassBinding,
    private val activity: MiniClassActivity
) : LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageModel> {

    @SuppressLint("SetTextI18n")
    override fun unreadMessageCountUpdate(unreadCount: Int) {
        // For an unreadCount of 3 the text reads 还有3条未读.
        binding.tvUnreadCount.text = "还有$unreadCount" + "条未读"
    }

    override fun asyncParseSpannableString(model: LiveMessageModel) {
        model.spannableString = activity.spannableHelper.displaySpannableString(model)
    }
}
