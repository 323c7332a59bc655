/*
 * Declares a strategy contract for appending one live message model's text to a shared
 * SpannableStringBuilder at a given index.
 */
package com.fenvavex.jiemeng.utils.tool

import android.text.SpannableStringBuilder

interface LiveMessageTextSpanStrategy {
    /**
     * 给 totalSpannableString append [LiveMessageIntrinsicModel] 的 String.
     */
    fun spanAppend(
        model: LiveMessageIntrinsicModel,
        currentIndex: Int,
        totalSpannableString: SpannableStringBuilder
    ): Int
}
