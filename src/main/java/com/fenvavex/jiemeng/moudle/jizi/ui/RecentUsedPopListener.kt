/*
 * Handles clicks from the recently used word popup of the detail activity. Selecting a word closes
 * the select popup and hands the word and the given views to activity.selectWord. Deleting places
 * an empty anchor view over the tapped item inside the activity container and shows a
 * WordDeletePop there, whose result goes to RecentlyUsedDeleteListener with the popup reference
 * and item position.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.garranex.popup.WordDeletePop
import com.fenvavex.jiemeng.databinding.ActivityJiziDetailBinding
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.widget.pop.JiziRecentlUsedPop
import com.fenvavex.jiemeng.widget.pop.JiziSelectPop
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import kotlin.jvm.internal.Ref

/**
 * 最近使用字弹窗的点击监听
 */
class RecentUsedPopListener(
    private val pop: JiziSelectPop,
    private val activity: JiziDetailActivity,
    private val view: View,
    private val textView1: TextView,
    private val textView2: TextView,
    private val textView3: TextView,
    private val imageView: ImageView,
    private val popRef: Ref.ObjectRef<JiziRecentlUsedPop?>
) : JiziRecentlUsedPop.OnJiziRecentlUsedPopClick {
    override fun onSelect(wordBean: WordBean) {
        pop.dismiss()
        activity.selectWord(wordBean, view, textView1, textView2, textView3, imageView)
    }

    override fun onDelete(wordId: String, view: View, position: Int) {
        // Screen coordinates of the tapped item, used to position the anchor view.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        // An empty view the size of the tapped item, serving only as the anchor of the delete
        // popup.
        activity.mTempView1 = View(activity)
        activity.mTempView1?.layoutParams = ViewGroup.LayoutParams(
            view.width,
            view.height
        )
        // Shifted 26dp right of the item's left edge, converted to pixels for the current screen
        // density.
        activity.mTempView1?.x = x.toFloat() + dp2px(
            activity,
            dp = 26F
        )
        activity.mTempView1?.y = y.toFloat()

        activity.mBinding.container?.addView(activity.mTempView1)
        WordDeletePop(
            activity,
            wordId = wordId
        ).apply {
            setOnWordDeleteListener(
                RecentlyUsedDeleteListener(
                    activity,
                    popRef,
                    position
                )
            )
            showAt(activity.mTempView1)
        }
    }

    /**
     * Removes activity.mTempView from the container if it is non-null.
     */
    override fun onDismiss() {
        activity.mTempView?.let {
            activity.mBinding.container.removeView(it)
        }
    }


}
