/*
 * Loads the Appoint record from the live-link endpoint for one id in a single suspending call.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.Appoint
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

class LiveLinkForRoomStateRequest(private val id: Int) {
    suspend operator fun invoke(): BaseResponse<Appoint> {
        // The numeric id is converted to a string for the API.
        return getApiService4().getLiveLink(id.toString())
    }
}
