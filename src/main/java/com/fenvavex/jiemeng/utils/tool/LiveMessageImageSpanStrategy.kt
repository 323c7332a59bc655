package com.fenvavex.jiemeng.utils.tool

import android.content.Context
import android.text.style.ImageSpan

/** Gives the image span (e.g. the sender's avatar) a message line starts with, or null for none. */
interface LiveMessageImageSpanStrategy {
    fun imageSpan(model: LiveMessageIntrinsicModel, context: Context): ImageSpan?
}
