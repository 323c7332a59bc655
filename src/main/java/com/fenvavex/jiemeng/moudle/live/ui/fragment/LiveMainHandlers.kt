package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.image.ImageLoader
import com.fenvavex.jiemeng.bean.HomeLiveMemberBean
import com.fenvavex.jiemeng.databinding.FragmentLiveMainBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.live.ui.LiveBuyForSelectCourseActivity
import com.fenvavex.jiemeng.moudle.live.ui.onMyLiveLoggedIn
import com.fenvavex.jiemeng.moudle.vip.ui.VipByEventActivity
import com.fenvavex.mvvmlibrary.network.AppException

// The 1V1 home tab's views under the names it reads, and its handlers for "my live", the event icon and the pager.

val FragmentLiveMainBinding.myLive: ImageView get() = ivMyLive
val FragmentLiveMainBinding.searchButton: ImageView get() = ivSearchBtn
val FragmentLiveMainBinding.event: ImageView get() = ivEvent

/** "My live" for a signed-in user: the booked lessons. */
fun LiveMainFragment.bridgeMyLive() = onMyLiveLoggedIn(requireAppActivity())

/** The event icon: state 1 opens the membership offer, state 2 the choice of a course for the bought lesson. */
fun LiveMainFragment.onHomeMemberClick(bean: HomeLiveMemberBean) {
    when (bean.state) {
        1 -> VipByEventActivity.start(requireAppActivity())
        2 -> {
            getEventViewModel().updateOrderCode(bean.order_code)
            LiveBuyForSelectCourseActivity.start(requireAppActivity())
        }
    }
}

/** State 0 hides the event icon; states 1 and 2 show it with the offer's image. */
val LiveMainFragment.onHomeMemberSuccess: (HomeLiveMemberBean) -> Unit
    get() = { bean ->
        when (bean.state) {
            0 -> binding.ivEvent.visibility = View.GONE
            1, 2 -> {
                binding.ivEvent.visibility = View.VISIBLE
                ImageLoader.loadImage(binding.ivEvent, bean.img)
            }
        }
    }

/** A failed member request leaves the icon as it is. */
val LiveMainFragment.onHomeMemberError: (AppException) -> Unit get() = { }

/** The pager's listener: the indicator already follows the pager (ViewPagerHelper), so a page change needs nothing more here. */
fun LiveMainFragment.bridgePageChangeListener(): ViewPager.OnPageChangeListener = ViewPager.SimpleOnPageChangeListener()
