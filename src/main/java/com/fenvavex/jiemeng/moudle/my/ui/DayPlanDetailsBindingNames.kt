package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.databinding.ActivityDayPlanDetailsBinding

/** The day screen's review and unlock buttons under the names the screen reads them by. */
val ActivityDayPlanDetailsBinding.tvGoSummary get() = stvGoSummary
val ActivityDayPlanDetailsBinding.tvGoBuy get() = stvGoBuy
/** The day head, day number, feedback day name and copybook row, which the binding class predates. */
val ActivityDayPlanDetailsBinding.dayDetailsHead: android.widget.TextView get() = root.findViewById(com.fenvavex.jiemeng.R.id.day_details_head)
val ActivityDayPlanDetailsBinding.tvDay: android.widget.TextView get() = root.findViewById(com.fenvavex.jiemeng.R.id.tv_day)
val ActivityDayPlanDetailsBinding.tvFeedbackDayName: android.widget.TextView get() = root.findViewById(com.fenvavex.jiemeng.R.id.tv_feedback_day_name)
val ActivityDayPlanDetailsBinding.tvZitieContent: android.widget.TextView get() = root.findViewById(com.fenvavex.jiemeng.R.id.tv_zitie_content)
val ActivityDayPlanDetailsBinding.groupZitie: androidx.constraintlayout.widget.Group get() = root.findViewById(com.fenvavex.jiemeng.R.id.group_zitie)
