package com.fenvavex.jiemeng.moudle.live.ui

import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.databinding.ActivityTeacherBinding
import com.google.android.material.appbar.AppBarLayout

// The teacher page reads its views by these names; the binding names them otherwise.

val ActivityTeacherBinding.ivBack: View get() = ivClose
val ActivityTeacherBinding.btnSubscribe: View get() = ivBookBtnHead
val ActivityTeacherBinding.btnSubscribeBottom: View get() = ivBookBtn
val ActivityTeacherBinding.ivHead: SuperTextView get() = ivLogo
val ActivityTeacherBinding.nameText: TextView get() = tvName
val ActivityTeacherBinding.infoText1: TextView get() = tvInfo1
val ActivityTeacherBinding.infoText2: TextView get() = tvInfo2
val ActivityTeacherBinding.infoText3: TextView get() = tvInfo3
val ActivityTeacherBinding.fromText: TextView get() = tvFrom
val ActivityTeacherBinding.appBarLayout: AppBarLayout get() = appBar

/** Shows the image at [url] as the view's picture. */
fun SuperTextView.load(url: String?) = setUrlImage(url)
