package com.fenvavex.jiemeng.moudle.live.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.databinding.ActivityTrainingDetailBinding

// The training camp and live search pages read their views by these names; the bindings name them otherwise.

val ActivityTrainingDetailBinding.backButton: View get() = ivBack
val ActivityTrainingDetailBinding.buyVipButton: View get() = stvBuyVip
val ActivityTrainingDetailBinding.serviceButton: View get() = ivKf
val ActivityTrainingDetailBinding.recyclerView: RecyclerView get() = rv

val com.fenvavex.jiemeng.databinding.ActivityLiveCourseSearchBinding.cl1: View get() = clOne
val com.fenvavex.jiemeng.databinding.ActivityLiveCourseSearchBinding.cl2: View get() = clTwo

val com.fenvavex.jiemeng.databinding.ActivityOneToOneListBinding.backIcon: View get() = ivBack
val com.fenvavex.jiemeng.databinding.ActivityOneToOneListBinding.myLiveIcon: View get() = ivMyLive
val com.fenvavex.jiemeng.databinding.ActivityOneToOneListBinding.searchIcon: View get() = ivSearchBtn
val com.fenvavex.jiemeng.databinding.ActivityOneToOneListBinding.indicator: net.lucode.hackware.magicindicator.MagicIndicator get() = magicIndicator

/** The activity the fragment is attached to, as the training camp list asks for it. */
fun me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment<*, *>.getHostActivity(): androidx.appcompat.app.AppCompatActivity = mActivity

val com.fenvavex.jiemeng.databinding.ActivityTrainingCampScheduleBinding.backButton: View get() = ivBack
val com.fenvavex.jiemeng.databinding.ActivityTrainingCampScheduleBinding.toDoButton: com.coorchice.library.SuperTextView get() = tvToDo
val com.fenvavex.jiemeng.databinding.ActivityTrainingCampScheduleBinding.contentPager: androidx.viewpager.widget.ViewPager get() = vpContent
