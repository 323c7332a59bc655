/*
 * Posts one user heartbeat with an empty-string argument through SystemNetAPIManager and ignores
 * whatever result comes back.
 */
package com.fenvavex.jiemeng

import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

object OnCreateHeartbeatAction : () -> Unit {
    override fun invoke() {
        SystemNetAPIManager.getInstance().postNet(
            { getApiService4().sendUserHeartbeat("") },
            { // 返回结果无需处理
            }
        )
    }
}
