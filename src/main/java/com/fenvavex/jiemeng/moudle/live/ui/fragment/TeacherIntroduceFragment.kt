/*
 * Shows a vertical list of strings passed in when the fragment is created. newInstance puts the
 * list into the arguments, and initView gives it to the adapter. No view model call or observer
 * runs here.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentTeacherIntroductBinding
import com.fenvavex.jiemeng.moudle.live.adapter.ImgListAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel

/**
 * 主播介绍
 * **/
class TeacherIntroduceFragment: BaseVmVbFragment<LiveViewModel, FragmentTeacherIntroductBinding>() {
    companion object {

        @JvmStatic
        fun newInstance(imgList: ArrayList<String>?) = TeacherIntroduceFragment().apply {
            arguments = Bundle().apply {
                // A null list is stored as given, and getStringArrayList then returns null for it.
                putStringArrayList("imgList", imgList)
            }
        }
    }

    private val adapter = ImgListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            // The adapter gets null when the arguments or the list are absent.
            adapter.setList(arguments?.getStringArrayList("imgList"))
        }
    }

    override fun initListener() {

    }
}
