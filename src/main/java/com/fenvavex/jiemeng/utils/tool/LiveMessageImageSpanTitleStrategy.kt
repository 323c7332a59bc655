package com.fenvavex.jiemeng.utils.tool

import android.content.Context
import android.text.style.ImageSpan
import n.k.a.b

/**
 * Title variant of the image strategy; returns null for models without an avatar.
 */
class LiveMessageImageSpanTitleStrategy : LiveMessageImageSpanStrategy{
    override fun imageSpan(model: LiveMessageIntrinsicModel, context: Context): ImageSpan? {
        // Only models with an avatar get an image span
        return model.avatar?.run { b(context, this) }
    }
}
