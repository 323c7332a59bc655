/*
 * Refreshes the fragment's collected-item section from a collect list bean. Each update first
 * empties the shared mCollectZTList, and hides the section when the bean's list is null or empty.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.view.View
import com.fenvavex.jiemeng.moudle.works.bean.CollectListDataBean

/**
 * Observer used by Dictionary2Fragment for the collect list
 */
class CollectListObserver(private val dictionaryFragment: Dictionary2Fragment) : Function1<CollectListDataBean, Unit> {

    override fun invoke(it: CollectListDataBean) {
        val binding = dictionaryFragment.binding
        dictionaryFragment.mCollectZTList.clear()
        val list = it.list
        if (list.isNullOrEmpty()) {
            binding.tvZitie.visibility = View.GONE
            binding.rvZitie.visibility = View.GONE
        } else {
            binding.tvZitie.visibility = View.VISIBLE
            binding.rvZitie.visibility = View.VISIBLE
            binding.tvCollectTitle.visibility = View.VISIBLE
            binding.ivCollectMore.visibility = View.VISIBLE
            // Only a four-item preview is kept: a list of two is shown whole, and a list of ten is
            // cut to its first four.
            dictionaryFragment.mCollectZTList.addAll(list.take(4))
            dictionaryFragment.mMyCollectZTListAdapter.notifyDataSetChanged()
        }
    }
}
