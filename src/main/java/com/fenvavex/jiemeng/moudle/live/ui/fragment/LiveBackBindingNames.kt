/*
 * Gives the playback fragment's player views its own extension names over the generated layout
 * binding. Each getter returns the binding's existing view, so nothing is copied or cached. If a
 * layout id is renamed, only the matching getter needs to change.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenvavex.jiemeng.databinding.FragmentLiveBackBinding

// The playback fragment reads its player views by these names; the binding names them by their layout ids.

val FragmentLiveBackBinding.playView: LinearLayout get() = clPlayView
val FragmentLiveBackBinding.videoView: ConstraintLayout get() = clVideoView
val FragmentLiveBackBinding.fullPlayState: ImageView get() = ivFullPlayState
val FragmentLiveBackBinding.fullScreenMode: ImageView get() = ivFullScreenMode
val FragmentLiveBackBinding.fullVolume: ImageView get() = ivFullVolume
/**
 * Returns the same SeekBar object, so listeners set through this name act on the bound view
 * itself.
 */
val FragmentLiveBackBinding.fullSeekbar: SeekBar get() = sbFullSeekbar
val FragmentLiveBackBinding.fullDuration: TextView get() = tvFullDuration
val FragmentLiveBackBinding.fullPlayPosition: TextView get() = tvFullPlayPostion
val FragmentLiveBackBinding.fullSpeed: TextView get() = tvFullSpeed
