/*
 * Action that, when invoked, opens MainActivity from the given context and passes the from value
 * along.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import com.fenvavex.jiemeng.MainActivity

class GoToMainActivityAction(private val context: Context,private val from:String):()->Unit{
    override fun invoke() {
        MainActivity.start( context,from)

    }

}
