/*
 * Starts JiziPreviewActivity with the activity's word array serialized as a JSON string, its
 * current layout and direction, and mJiziBean; nothing happens unless both mJsonArray and
 * mJiziBean are non-null.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

class PreviewJiziAction(private val activity: JiziDetailActivity) : () -> Unit {
    override fun invoke() {
        if (activity.mJsonArray != null) {
            if (activity.mJiziBean != null) {
                JiziPreviewActivity.start(
                    context = activity,
                    wordListStr = activity.mJsonArray!!.toString(),
                    layout = activity.mCurrentLayout,
                    direction = activity.mCurrentDirection,
                    activity.mJiziBean!!
                )
            }
        }
    }
}
