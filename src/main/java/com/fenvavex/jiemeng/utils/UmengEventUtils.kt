/*
 * Sends a click event to Umeng analytics, attaching the string map only when one is given, and
 * logs the event name under the umengEvent tag.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent
import lib.core.common.utils.LogUtil

class UmengEventUtils {
    companion object{
        fun sendUmengClick(context: Context,clickName: String,map: HashMap<String, String>?){
            if (map != null) {
                MobclickAgent.onEvent(context, clickName,map)
            }else{
                MobclickAgent.onEvent(context, clickName)
            }
            LogUtil.log("umengEvent", clickName);
        }
    }
}
