/*
 * Gives generated view-binding fields of the training camp, live search, one-to-one list, camp
 * schedule, one-to-one room and subscribe and call-pay pages the names other code reads them by.
 * Each property is an extension getter that returns the field on every read, so it adds no state
 * and needs nothing beyond an inflated binding. The two standard-course properties differ: they
 * search the root view by id on each read instead of reading a binding field. getHostActivity
 * returns the fragment's mActivity and loadImage forwards to setUrlImage.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.databinding.ActivityTrainingDetailBinding

// The training camp and live search pages read their views by these names; the bindings name them otherwise.

val ActivityTrainingDetailBinding.backButton: View get() = ivBack
/**
 * Typed as plain View, so subclass methods need a cast.
 */
val ActivityTrainingDetailBinding.buyVipButton: View get() = stvBuyVip
val ActivityTrainingDetailBinding.serviceButton: View get() = ivKf
val ActivityTrainingDetailBinding.recyclerView: RecyclerView get() = rv

/**
 * cl1 and cl2 read clOne and clTwo of the live search page.
 */
val com.fenvavex.jiemeng.databinding.ActivityLiveCourseSearchBinding.cl1: View get() = clOne
val com.fenvavex.jiemeng.databinding.ActivityLiveCourseSearchBinding.cl2: View get() = clTwo

val com.fenvavex.jiemeng.databinding.ActivityOneToOneListBinding.backIcon: View get() = ivBack
val com.fenvavex.jiemeng.databinding.ActivityOneToOneListBinding.myLiveIcon: View get() = ivMyLive
val com.fenvavex.jiemeng.databinding.ActivityOneToOneListBinding.searchIcon: View get() = ivSearchBtn
/**
 * The MagicIndicator of the one-to-one list page.
 */
val com.fenvavex.jiemeng.databinding.ActivityOneToOneListBinding.indicator: net.lucode.hackware.magicindicator.MagicIndicator get() = magicIndicator

/** The activity the fragment is attached to, as the training camp list asks for it. */
fun me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment<*, *>.getHostActivity(): androidx.appcompat.app.AppCompatActivity = mActivity

val com.fenvavex.jiemeng.databinding.ActivityTrainingCampScheduleBinding.backButton: View get() = ivBack
/**
 * Keeps the SuperTextView type of tvToDo, unlike backButton above it.
 */
val com.fenvavex.jiemeng.databinding.ActivityTrainingCampScheduleBinding.toDoButton: com.coorchice.library.SuperTextView get() = tvToDo
val com.fenvavex.jiemeng.databinding.ActivityTrainingCampScheduleBinding.contentPager: androidx.viewpager.widget.ViewPager get() = vpContent

/**
 * The one-to-one room's icons, read under shorter names.
 */
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.closeIcon: android.widget.ImageView get() = ivClose
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.turnIcon: android.widget.ImageView get() = ivTurn
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.shoppingCartIcon: android.widget.ImageView get() = ivShoppingCart
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.cameraIcon: android.widget.ImageView get() = ivCamera
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.speakerIcon: android.widget.ImageView get() = ivSpk
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.micIcon: android.widget.ImageView get() = ivMic
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.hideIcon: android.widget.ImageView get() = ivHide
/**
 * fl and fl2 return the FrameLayouts flBg and fl2Bg.
 */
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.fl: android.widget.FrameLayout get() = flBg
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.fl2: android.widget.FrameLayout get() = fl2Bg
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.flHeadText: com.coorchice.library.SuperTextView get() = stvFlHead
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.fl2HeadText: com.coorchice.library.SuperTextView get() = stvFl2Head
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.sCourseText: com.coorchice.library.SuperTextView get() = stvSCourse
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.peopleNumText: android.widget.TextView get() = stvPeopleNum
/**
 * Star-projected, so callers that need the banner's item or adapter types must cast.
 */
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.banner: com.youth.banner.Banner<*, *> get() = bannerView
/**
 * Despite its name this is the SuperTextView stvHead, not an ImageView.
 */
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.ivTeacherAvatar: com.coorchice.library.SuperTextView get() = stvHead
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.nameText: android.widget.TextView get() = tvName

/** Loads the url as the view's image, as the one-to-one room names it. */
fun com.coorchice.library.SuperTextView.loadImage(url: String?) = setUrlImage(url)
/**
 * unlabeledImage reads the subscribe page's ivAliPay ImageView.
 */
val com.fenvavex.jiemeng.databinding.ActivityCourseSubscribeBinding.unlabeledImage: android.widget.ImageView get() = ivAliPay
/**
 * Runs findViewById on the binding root on every read, since this view is reached by id rather
 * than through a binding field.
 */
val com.fenvavex.jiemeng.databinding.ActivityOneToOneSubscribeBinding.tvStandardCourseTitle: android.widget.TextView get() = root.findViewById(com.fenvavex.jiemeng.R.id.tv_standard_course_title)
val com.fenvavex.jiemeng.databinding.ActivityOneToOneSubscribeBinding.tvStandardCourse: android.widget.TextView get() = root.findViewById(com.fenvavex.jiemeng.R.id.tv_standard_course)
/**
 * tvServiceDesc reads the call-pay page's tvIntroduce.
 */
val com.fenvavex.jiemeng.databinding.ActivityCallPayBinding.tvServiceDesc: android.widget.TextView get() = tvIntroduce
/**
 * Reads stvSCourseImg, a different view from the stvSCourse behind sCourseText.
 */
val com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding.sCourseImageText: com.coorchice.library.SuperTextView get() = stvSCourseImg
