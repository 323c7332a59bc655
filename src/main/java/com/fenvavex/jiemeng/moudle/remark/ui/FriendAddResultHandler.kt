/*
 * Receives the befriend request's response and closes the activity in both branches; only a
 * response code equal to the expected value logs the response data first.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import app.log.ext.d

import app.network2.BaseResponse

import com.fenvavex.jiemeng.bean.IMAddFriendBean

class FriendAddResultHandler(
    private val activity: RemarkActivity,
) : (BaseResponse<IMAddFriendBean>) -> Unit {
    override fun invoke(data: BaseResponse<IMAddFriendBean>) {
        if (data.responseCode == "E00000000") {
            d(data.responseData.toString())
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
