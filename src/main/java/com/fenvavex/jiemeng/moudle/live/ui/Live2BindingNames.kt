/*
 * Extension getters that expose fields of the course detail and slice playback bindings under the
 * names their pages read, each returning the generated field on every read with no state of its
 * own.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.databinding.ActivityLiveDetailBinding
import com.hjq.shape.view.ShapeTextView

// The course detail and slice playback pages read their views by these names; the bindings name them otherwise.

val ActivityLiveDetailBinding.toPay: ShapeTextView get() = tvToPay
val ActivityLiveDetailBinding.toTeacherIntroduce: TextView get() = tvToTeacherIntroduce
val ActivityLiveDetailBinding.courseRecyclerView: RecyclerView get() = rvCourse
val ActivityLiveDetailBinding.commentRecyclerView: RecyclerView get() = rvComment
val ActivityLiveDetailBinding.teacherRecyclerView: RecyclerView get() = rvTeacher
val ActivityLiveDetailBinding.selectTeacher: TextView get() = tvSelectTeacher
val ActivityLiveDetailBinding.commentTitle: TextView get() = tvCommentTitle
val ActivityLiveDetailBinding.courseTitle: TextView get() = tvCourseTitle

/**
 * previewExpired and masterCardOverlay are read as ConstraintLayout, so the generated fields must
 * have that type for these getters to compile.
 */
val com.fenvavex.jiemeng.databinding.ActivityLiveSlicePlaybackBinding.clPreviewExpired: androidx.constraintlayout.widget.ConstraintLayout get() = previewExpired
val com.fenvavex.jiemeng.databinding.ActivityLiveSlicePlaybackBinding.clMasterCardOverlay: androidx.constraintlayout.widget.ConstraintLayout get() = masterCardOverlay
