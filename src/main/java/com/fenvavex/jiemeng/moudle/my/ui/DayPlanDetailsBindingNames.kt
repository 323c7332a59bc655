package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.databinding.ActivityDayPlanDetailsBinding

/** The day screen's review and unlock buttons under the names the screen reads them by. */
val ActivityDayPlanDetailsBinding.tvGoSummary get() = stvGoSummary
val ActivityDayPlanDetailsBinding.tvGoBuy get() = stvGoBuy
