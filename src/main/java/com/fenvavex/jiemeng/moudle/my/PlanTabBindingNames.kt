package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.jiemeng.databinding.FragmentPlanInFinishBinding
import com.fenvavex.jiemeng.databinding.FragmentPlanInWeekBinding

/** The plan tabs' animation under the name the tabs read it by. */
val FragmentPlanInFinishBinding.lottie get() = lottieView
val FragmentPlanInWeekBinding.lottie get() = lottieView
