/*
 * Fills the fragment's author section from a list of names: an empty list hides the section, and
 * any other list shows it together with the shared collect header.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.view.View

/**
 * Observer used by Dictionary2Fragment for the author list
 */
class AuthorListObserver(private val dictionaryFragment: Dictionary2Fragment) : Function1<List<String>, Unit> {

    override fun invoke(it: List<String>) {
        val binding = dictionaryFragment.binding
        if (it.isEmpty()) {
            binding.tvAuthor.visibility = View.GONE
            binding.rvAuthor.visibility = View.GONE
        } else {
            binding.tvAuthor.visibility = View.VISIBLE
            binding.rvAuthor.visibility = View.VISIBLE
            binding.tvCollectTitle.visibility = View.VISIBLE
            binding.ivCollectMore.visibility = View.VISIBLE
            // The adapter receives a new mutable copy of the incoming list.
            dictionaryFragment.authorAdapter.setList(it.toMutableList())
        }
    }
}
