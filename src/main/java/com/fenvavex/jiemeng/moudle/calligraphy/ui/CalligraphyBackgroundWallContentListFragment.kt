/*
 * Shows a horizontal strip of calligraphy scenes for one id and reports the user's pick to a
 * shared event view model. The id arrives through the newInstance arguments and is read in
 * onCreate, so it is set before initView asks the view model for the list. The observer replaces
 * the backing list on success and leaves it unchanged on error. The click listener publishes the
 * chosen scene, or a bean built from "null" once the choice is cleared.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligraphyBackgroundWallContentListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.calligraphy.adapter.CalligraphyBackgroundWallListAdapter
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphySceneListDataBean
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import me.hgj.jetpackmvvm.ext.parseState

class CalligraphyBackgroundWallContentListFragment : BaseVmVbFragment<CalligraphyViewModel, FragmentCalligraphyBackgroundWallContentListBinding>() {

    private var mId:String?=null


    private val mSceneList = mutableListOf<CalligraphySceneListDataBean>()
    private val mSceneAdapter by lazy {
        CalligraphyBackgroundWallListAdapter(R.layout.item_calligraphy_frame_list, mSceneList)
    }

    /**
     * Index of the last tapped scene, -1 before any tap; it keeps that index even after the scene
     * is unmarked.
     */
    private var mLastSelectPosition = -1

    /** As the frame list: one scene marked at a time, a second tap unmarks it. */
    override fun initListener() {
        mSceneAdapter.setOnItemClickListener { _, _, position ->
            if (mLastSelectPosition != -1 && mLastSelectPosition != position) mSceneList[mLastSelectPosition].isSelected = false
            mSceneList[position].isSelected = !mSceneList[position].isSelected
            mLastSelectPosition = position
            mSceneAdapter.notifyDataSetChanged()
            eventViewModel.calligraphyScene.value = if (mSceneList[position].isSelected) mSceneList[position] else CalligraphySceneListDataBean("null")
        }
    }

    override fun createObserver() {
        mViewModel.getCalliGraphySceneListResult.observe(this) {
            parseState(it, {mSceneList.clear()
                mSceneList.addAll(it)
                mSceneAdapter.notifyDataSetChanged() },{ })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no id argument no request is made, and the list stays empty.
        mId?.let { mViewModel.getCalliGraphySceneList(it) }

        mViewBind.rvWall.initRecyclerView(LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false),mSceneAdapter,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mId = it.getString("id")
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        @JvmStatic
        fun newInstance(id:String?) = CalligraphyBackgroundWallContentListFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
            }
        }
    }
}
