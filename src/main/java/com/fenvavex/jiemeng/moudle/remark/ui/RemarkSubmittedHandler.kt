/*
 * After a remark is submitted, marks success and shows a toast. If the remarked user isn't cached
 * as a friend, it sends a befriend request whose handler closes the activity; a known friend
 * closes it at once. An empty user id leaves the activity open.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.text.TextUtils

import app.ext.showToast

import app.network2.BaseResponse

import com.fenvavex.jiemeng.bean.IMAddFriendBean

import com.fenvavex.jiemeng.utils.SystemNetAPIManager

import com.fenvavex.mymvvm.utils.CacheUtil

import me.hgj.jetpackmvvm.demo.app.network.getApiService4

class RemarkSubmittedHandler(
    private val activity: RemarkActivity,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null payload throws here, before success is recorded.
        onRemarkSubmitted(p1!!)
    }

    private fun onRemarkSubmitted(it: Any) {

        activity.setRemarkSuccess(true)
        activity.showToast("点评成功")
        if (!TextUtils.isEmpty(activity.remarkUserId())) {
            // 如果还不是好友
            if (!CacheUtil.isFriend(activity.remarkUserId().toInt())) {
                SystemNetAPIManager.getInstance().postNet({ requestBefriendUser() }, FriendAddResultHandler(activity))
            } else {
                activity.finish()
            }
        }
    }

    private suspend fun requestBefriendUser(): BaseResponse<IMAddFriendBean> {
        return getApiService4().befriendUser(activity.remarkUserId())
    }

}
