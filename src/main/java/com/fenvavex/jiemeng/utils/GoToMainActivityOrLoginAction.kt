/*
 * Action that, when invoked, opens the one-key login screen if CacheUtil.isMustLogin is set, and
 * otherwise opens MainActivity with the given from value.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithOneKeyActivity
import com.fenvavex.mymvvm.utils.CacheUtil

class GoToMainActivityOrLoginAction(private val context: Context,private val from:String):()->Unit{

    override fun invoke() {
        if(CacheUtil.isMustLogin) {
            LoginWithOneKeyActivity.start(context)
        }else
            MainActivity.start( context,from)
    }

}
