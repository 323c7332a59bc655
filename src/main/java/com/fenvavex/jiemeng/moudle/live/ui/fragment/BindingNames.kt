package com.fenvavex.jiemeng.moudle.live.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenvavex.jiemeng.databinding.FragmentBooking2Binding
import com.fenvavex.jiemeng.databinding.FragmentBooking3Binding
import com.fenvavex.jiemeng.databinding.FragmentOneToOneCourseListBinding
import com.fenvavex.jiemeng.databinding.FragmentOneToOneListBinding
import com.fenvavex.jiemeng.databinding.FragmentTeacherIntroductBinding
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.zhy.view.flowlayout.TagFlowLayout
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment

// The live fragments read these views by their layout ids (tags..tags4, rv_booking); the bindings name them otherwise.

val FragmentOneToOneListBinding.tags: TagFlowLayout get() = tagsFirst
val FragmentOneToOneListBinding.tags2: TagFlowLayout get() = tagsSecond
val FragmentOneToOneListBinding.tags3: TagFlowLayout get() = tagsThird
val FragmentOneToOneListBinding.tags4: TagFlowLayout get() = tagsFourth

val FragmentOneToOneCourseListBinding.tags: TagFlowLayout get() = tagsFirst
val FragmentOneToOneCourseListBinding.tags2: TagFlowLayout get() = tagsSecond
val FragmentOneToOneCourseListBinding.tags3: TagFlowLayout get() = tagsThird
val FragmentOneToOneCourseListBinding.tags4: TagFlowLayout get() = tagsFourth

val FragmentBooking2Binding.rvBooking: RecyclerView get() = bookingList
val FragmentBooking3Binding.rvBooking: RecyclerView get() = bookingList

/** The fragment's binding under the name the one-to-one course list reads it by. */
val <VM : BaseViewModel, VB : ViewBinding> BaseVmVbFragment<VM, VB>.mViewBinding: VB get() = mViewBind
val <VM : BaseViewModel, VB : ViewBinding> BaseVmVbFragment<VM, VB>.viewBinding: VB get() = mViewBind

val FragmentTeacherIntroductBinding.recyclerView: RecyclerView get() = rv

/** The activity the fragment is attached to. */
fun BaseVmVbFragment<*, *>.requireAppActivity(): androidx.appcompat.app.AppCompatActivity = mActivity
