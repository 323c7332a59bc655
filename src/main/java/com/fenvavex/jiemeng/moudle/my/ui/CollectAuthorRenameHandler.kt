package com.fenvavex.jiemeng.moudle.my.ui

import app.ext.showToast
import com.fenvavex.jiemeng.getEventViewModel
import kotlin.random.Random

class CollectAuthorRenameHandler(
    private val activity: MyCollectAuthorActivity
) : Function1<String, Unit> {
    /**
     * The string argument is never read; every call shows the toast, then triggers the refresh.
     */
    override fun invoke(it: String) {
        activity.showToast("修改成功")
        // A fresh random value makes observers of the collection list refresh
        getEventViewModel().collectChangedEvent.setValue(Random.nextInt())
    }
}
