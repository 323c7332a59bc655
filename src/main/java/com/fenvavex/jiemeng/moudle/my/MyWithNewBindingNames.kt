package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.jiemeng.databinding.FragmentMyWithNewBinding

/** The My tab's counters under the names the points observer writes them by. */
val FragmentMyWithNewBinding.tvPointNum get() = tvPoints
val FragmentMyWithNewBinding.tvBadgeNum get() = tvBadge
val FragmentMyWithNewBinding.tvFavNum get() = tvFavorite
val FragmentMyWithNewBinding.tvHistoryNum get() = tvHistory
/** The study-alarm row's set and cancel buttons under the names the alarm observer reads. */
val FragmentMyWithNewBinding.stvSetClock get() = tvSetStudyRemind
val FragmentMyWithNewBinding.stvCancelClock get() = tvCancelStudyRemind
