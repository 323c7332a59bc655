/*
 * Shows a TextTypePopup anchored at the given view and seeded with the layout and direction of
 * activity.mJiziBean. On selection it writes both values back to the bean, redraws the word list
 * through setWordListView, then sends both as two style parameters to updateJiziStyle.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.view.View
import app.garranex.popup.TextTypePopup
import com.fenvavex.jiemeng.moudle.jizi.bean.UpJizStyleParamsBean

class LayoutStylePopAction(
    private val activity: JiziDetailActivity,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        showLayoutPop()
    }

    fun showLayoutPop() {
        // No popup is shown while mJiziBean is null.
        activity.mJiziBean?.let {
            TextTypePopup(
                activity,
                it.layout,
                it.direction
            ).apply {
                setListener { layout, direction ->
                    it.layout = layout
                    it.direction = direction
                    activity.setWordListView()
                    activity.mJiziBean?.let {
                        val params = arrayListOf<UpJizStyleParamsBean>()
                        params.add(UpJizStyleParamsBean("layout", layout))
                        params.add(UpJizStyleParamsBean("direction", direction))
                        activity.mViewModel.updateJiziStyle(it.id, params)
                    }

                }
            }.showAt(view)
        }

    }
}
