package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog

/**
 * Observer used by Dictionary2Fragment to show the single word video
 */
class VideoDialogObserver(private val dictionaryFragment: Dictionary2Fragment) : Function1<SingleWordVideoBean, Unit> {

    override fun invoke(it: SingleWordVideoBean) {
        // Each emission opens a new dialog under the fragment's child manager, with an empty tag.
        VideoPlayerDialog.factory.newInstance(it).show(dictionaryFragment.childFragmentManager, "")
    }
}
