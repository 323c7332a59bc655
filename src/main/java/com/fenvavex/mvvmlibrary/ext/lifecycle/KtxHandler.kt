/*
 * Registers itself on the owner's lifecycle as soon as it is built. At destroy it drops every
 * pending message and callback, then unregisters. The second constructor turns a Handler.Callback
 * into the same function form.
 */
package com.fenvavex.mvvmlibrary.ext.lifecycle

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A main-thread Handler that drops its pending messages when [owner] is destroyed. */
class KtxHandler(owner: LifecycleOwner, callback: (Message) -> Boolean) :
    Handler(Looper.getMainLooper(), Handler.Callback { callback(it) }), DefaultLifecycleObserver {

    init {
        owner.lifecycle.addObserver(this)
    }

    constructor(owner: LifecycleOwner, callback: Handler.Callback) : this(owner, { callback.handleMessage(it) })

    override fun onDestroy(owner: LifecycleOwner) {
        // A null token removes every callback and message, whatever its token.
        removeCallbacksAndMessages(null)
        owner.lifecycle.removeObserver(this)
    }
}
