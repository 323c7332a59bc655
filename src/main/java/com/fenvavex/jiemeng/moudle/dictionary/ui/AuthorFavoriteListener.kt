/*
 * Bridges the author favorite popup to the view model: each action runs inside activity.isLogin
 * and sends the chosen author's name to favorite or cancelFavorite.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import app.ext.isLogin
import app.garranex.popup.AuthorFavoritePopup

class AuthorFavoriteListener(private val activity: DictionarySearchResultActivity,
                             private val position: Int) : AuthorFavoritePopup.OnFavoriteListener {
    override fun onFavorite() {
        activity.isLogin {
            activity.viewModel.favorite(activity.mAuthorList[position].name)
            // The stored row index is read by OnCollectSuccess or OnCancelCollectSuccess, which
            // set that row's fav flag and reset it to -1.
            activity.mCollectAuthorIndex = position
        }
    }

    override fun onUnfavorite() {
        activity.isLogin {
            activity.viewModel.cancelFavorite(activity.mAuthorList[position].name)
            activity.mCollectAuthorIndex = position
        }
    }
}
