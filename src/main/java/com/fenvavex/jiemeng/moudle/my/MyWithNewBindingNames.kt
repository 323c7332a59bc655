package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.jiemeng.databinding.FragmentMyWithNewBinding

/** The My tab's counters under the names the points observer writes them by. */
val FragmentMyWithNewBinding.tvPointNum get() = tvPoints
val FragmentMyWithNewBinding.tvBadgeNum get() = tvBadge
val FragmentMyWithNewBinding.tvFavNum get() = tvFavorite
val FragmentMyWithNewBinding.tvHistoryNum get() = tvHistory
