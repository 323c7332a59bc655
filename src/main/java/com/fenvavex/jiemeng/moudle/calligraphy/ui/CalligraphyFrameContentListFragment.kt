/*
 * Shows a horizontal list of calligraphy frames for the id passed in the arguments, lets the user
 * select at most one, and publishes that choice through the shared event view model. onCreate
 * reads the id, initView sets up the list and requests the frames, and createObserver fills the
 * list and keeps the selection in step. mFrameList and mLastSelectPosition are shared by every
 * callback and must always agree.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligraphyFrameContentListBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.calligraphy.adapter.CalligraphyFrameListAdapter
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.parseState

class CalligraphyFrameContentListFragment :BaseVmVbFragment<CalligraphyViewModel, FragmentCalligraphyFrameContentListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(id: String?) =
            CalligraphyFrameContentListFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
    }

    override fun initListener() {
        // Tapping the selected item again deselects it, and tapping a different one clears the old
        // one first. For example, with item 2 selected, tapping 5 sets 2 to false, sets 5 to true
        // and stores 5.
        mFrameListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if(mLastSelectPosition != -1 && mLastSelectPosition != position){
                mFrameList[mLastSelectPosition].isSelected = false
            }
            mFrameList[position].isSelected = !mFrameList[position].isSelected
            mLastSelectPosition = position
            mFrameListAdapter.notifyDataSetChanged()

            if(mFrameList[position].isSelected){
                eventViewModel.selectedCalligraphyFrame.value = mFrameList[position]
            }else{
                // Deselection still publishes a bean, built from the string "null", so this
                // listener never sets the value to null.
                eventViewModel.selectedCalligraphyFrame.value  = CalligraphyFrameBean("null")
            }
        }

    }

    /**
     * 数据回调并绑定
     */
    override fun createObserver() {
        mViewModel.getCalliGraphyFrameListResult.observe(this) {
            parseState(it, {
                // Results replace the kept list, so a repeated response does not duplicate
                // entries.
                mFrameList.clear()
                // The index is reset before restoring, so an old position never points into the
                // new list.
                mLastSelectPosition = -1
                mFrameList.addAll(it)
                // The previous selection comes back only if initalFrame is set before the results
                // arrive. It is matched by id, and if several match, the last one is kept as the
                // position.
                initalFrame?.let{
                    for( index in mFrameList.indices) {
                        if(it.id == mFrameList[index].id){
                            mLastSelectPosition = index
                            mFrameList[index].isSelected = true

                        }
                    }
                }
                mFrameListAdapter.notifyDataSetChanged()
            }, {})
        }

        // A frame selected elsewhere with a different id clears the local highlight, so this list
        // shows no stale selection.
        eventViewModel.selectedCalligraphyFrame.observeInFragment(this){
            if(mLastSelectPosition != -1 ){
                if(mFrameList[mLastSelectPosition].id != it.id){
                    mFrameList[mLastSelectPosition].isSelected = false
                    mLastSelectPosition = -1
                    mFrameListAdapter.notifyDataSetChanged()
                }
            }
        }


    }



    private var mId: String? = null
    private var mFrameList = mutableListOf<CalligraphyFrameBean>()
    var initalFrame : CalligraphyFrameBean? = null
    private var mLastSelectPosition: Int = -1
    /**
     * The adapter holds this same list instance, so the list must be changed in place, as clear
     * and addAll do, and not reassigned.
     */
    private val mFrameListAdapter: CalligraphyFrameListAdapter by lazy {
        CalligraphyFrameListAdapter(R.layout.item_calligraphy_frame_list, mFrameList)
    }
    /**
     * 初始化页面
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView(mViewBind.rvFrame, LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false), mFrameListAdapter,false)
        // This check stops a second 7dp spacing from being stacked when initView runs again on the
        // same RecyclerView.
        if(mViewBind.rvFrame.itemDecorationCount === 0){
            mViewBind.rvFrame.addItemDecoration(
                CustomDividerItemDecoration(
                    mActivity,
                    mActivity.dp2px(7F),
                    mActivity.resources.getColor(R.color.transparent)
                )
            )
        }
        // No request is made when no id was passed.
        mId?.let {
            mViewModel.getCalliGraphyFrameList(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is read here so that it is set before initView uses it.
        arguments?.let {
            mId = it.getString("id")
        }
    }
}
