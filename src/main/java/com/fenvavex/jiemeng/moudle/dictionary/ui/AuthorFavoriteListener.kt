package com.fenvavex.jiemeng.moudle.dictionary.ui

import app.ext.isLogin
import com.fenvavex.jiemeng.widget.pop.CollectAuthorPop

class AuthorFavoriteListener(private val activity: DictionarySearchResultActivity,
                             private val position: Int) : CollectAuthorPop.OnCollectAuthorPopClickListener {
    override fun collect() {
        // The index is recorded only when this block runs, so the success handlers update this
        // position.
        activity.isLogin {
            activity.viewModel.favorite(activity.mAuthorList[position].name)
            activity.mCollectAuthorIndex = position
        }
    }

    override fun cancelCollect() {
        activity.isLogin {
            activity.viewModel.cancelFavorite(activity.mAuthorList[position].name)
            activity.mCollectAuthorIndex = position
        }
    }
}
