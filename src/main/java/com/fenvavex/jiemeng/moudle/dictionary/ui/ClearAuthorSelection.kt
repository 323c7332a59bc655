/*
 * Unmarks the selected author and redraws the list only when mAuthorSelectedIndex is in range,
 * leaving the index itself unchanged.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

class ClearAuthorSelection(private val activity: DictionarySearchResultActivity): () -> Unit {
    override fun invoke() {
        if (activity.mAuthorSelectedIndex != -1 && activity.mAuthorSelectedIndex<activity.mAuthorList.size) {
            activity.mAuthorList[activity.mAuthorSelectedIndex].isSelected = false
            activity.authorListAdapter.notifyDataSetChanged()
        }
    }
}
