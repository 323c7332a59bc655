/*
 * Shows at most four collected videos in the fragment's video section. Each update first empties
 * the shared mVideoList, then refills it from the bean's list, and hides the section when that
 * list is null or empty.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.view.View
import com.fenvavex.jiemeng.moudle.my.bean.MyCollectFontVideoDataBean

/**
 * Observer used by Dictionary2Fragment for the collected video list
 */
class AuthorShowListObserver(private val dictionaryFragment: Dictionary2Fragment) : Function1<MyCollectFontVideoDataBean, Unit> {

    override fun invoke(it: MyCollectFontVideoDataBean) {
        val binding = dictionaryFragment.binding
        dictionaryFragment.mVideoList.clear()
        val list = it.list
        if (list.isNullOrEmpty()) {
            binding.tvAuthorShow.visibility = View.GONE
            binding.rvAuthorShow.visibility = View.GONE
        } else {
            binding.tvAuthorShow.visibility = View.VISIBLE
            binding.rvAuthorShow.visibility = View.VISIBLE
            binding.tvCollectTitle.visibility = View.VISIBLE
            binding.ivCollectMore.visibility = View.VISIBLE
            // take(4) caps the preview, so a list of seven videos shows only its first four.
            dictionaryFragment.mVideoList.addAll(list.take(4))
            dictionaryFragment.mVideoListAdapter.notifyDataSetChanged()
        }
    }
}
