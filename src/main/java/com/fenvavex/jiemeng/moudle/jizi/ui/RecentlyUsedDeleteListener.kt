/*
 * Deleting a recently used word removes it through the view model and from the recent-used popup
 * at a position fixed at construction; dismissing removes mTempView1 from the container.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import com.fenvavex.jiemeng.widget.pop.JiziRecentlUsedPop
import app.garranex.popup.WordDeletePop
import kotlin.jvm.internal.Ref

/**
 * Lambda to handle recently used delete
 */
class RecentlyUsedDeleteListener(
    private val activity: JiziDetailActivity,
    private val popRef: Ref.ObjectRef<JiziRecentlUsedPop?>,
    private val position: Int
) : WordDeletePop.WordDeleteListener {
    override fun onDelete(wordId: String) {
        activity.mJiziRecentUsedViewModel.delectJiziRecentUsedWord(wordId)
        // popRef must hold a popup by the time onDelete runs, otherwise the !! throws.
        popRef.element!!.delete(position)
    }

    override fun onDismiss() {
        activity.mTempView1?.let { tempView ->
            activity.binding.container.removeView(tempView)
        }
    }
}
