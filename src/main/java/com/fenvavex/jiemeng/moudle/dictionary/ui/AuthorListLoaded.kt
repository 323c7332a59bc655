/*
 * Rebuilds the author list after a load, with a fixed first entry followed by the loaded authors,
 * restores the selection from the cached author name or falls back to the first entry, and
 * refreshes the adapter once at the end.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorListDataBean
import com.fenvavex.mymvvm.utils.CacheUtil

class AuthorListLoaded(private val activity: DictionarySearchResultActivity)   : (AuthorListDataBean) -> Unit {
    override fun invoke(bean: AuthorListDataBean) {
        activity.mAuthorList.clear()
        // first entry stands for all authors
        activity.mAuthorList.add(
            AuthorBean(
                0, "全部", "", "", "", "", "",
                "", "", "", "", "", ""
            )
        )
        activity.mAuthorList.addAll(bean.list)

        val name = CacheUtil.getSearchConditionAuthor()
        if (name != null && !name.isEmpty()) {
            // Starts at 1 so the fixed first entry is never matched by name; if no loaded author
            // matches, mAuthorSelectedIndex keeps its old value.
            for (i in 1 until activity.mAuthorList.size) {
                if (activity.mAuthorList[i].name.equals(name)) {
                    // The old index may not fit the rebuilt list, so it is checked first: with
                    // index 5 and a list of 4 entries, nothing is unmarked, and -1 is skipped.
                    if (activity.mAuthorSelectedIndex != -1 && activity.mAuthorSelectedIndex<activity.mAuthorList.size) {
                        activity.mAuthorList[activity.mAuthorSelectedIndex].isSelected = false
                    }
                    activity.mAuthorSelectedIndex = i
                    activity.mAuthorList[activity.mAuthorSelectedIndex].isSelected = true
                    activity.binding.authorList.scrollToPosition(activity.mAuthorSelectedIndex)
                    break
                }
            }
        } else {
            if (activity.mAuthorSelectedIndex != -1 && activity.mAuthorSelectedIndex<activity.mAuthorList.size) {
                activity.mAuthorList[activity.mAuthorSelectedIndex].isSelected = false
            }
            // With no cached name the first entry is always selected, for example index 0 even
            // when the old index was 3.
            activity.mAuthorSelectedIndex = 0
            activity.mAuthorList[0].isSelected = true
        }

        activity.authorListAdapter.notifyDataSetChanged()
    }

}
