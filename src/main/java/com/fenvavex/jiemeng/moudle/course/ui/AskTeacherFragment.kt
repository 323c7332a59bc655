/*
 * Shows a two-column grid of ask-teacher items. initView sets up the grid layout, spacing and
 * adapter, then requests the list through SystemNetAPIManager. The adapter is filled only when the
 * response code is "E00000000", and the returned teacher_session_uid is stored at the same time. A
 * tapped item is read from the adapter, isLogin is called on the context, and a click event
 * carrying the item's txt is reported. The adapter is local to initView and reaches the click
 * handler only through the listener lambda.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentMaterialBinding
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.moudle.dictionary.adapter.AskTeacherHomeAdapter
import com.fenvavex.jiemeng.utils.GridSpaceDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import app.ext.isLogin
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

class AskTeacherFragment : BaseVmVbFragment<CourseViewModel, FragmentMaterialBinding>() {

                 companion object {
                                   @JvmStatic
                                   fun newInstance(): AskTeacherFragment {
                                                     val fragment = AskTeacherFragment()
                                                     // An empty Bundle is attached so arguments is
                                                     // non-null from creation, and the let block in
                                                     // onCreate then runs, though it does nothing.
                                                     fragment.arguments = Bundle()
                                                     return fragment
                                   }
                  }

                  /**
                   * Holds the uid from the last successful response. It stays 0 until one arrives
                   * and is set to 0 when responseData or its uid is null.
                   */
                  @Volatile
                   private var teacherSessionUid = 0

                  override fun initListener() {


                   }


                  @SuppressLint("NotifyDataSetChanged")
                  override fun initView(savedInstanceState: Bundle?) {
                                     // 初始化 RecycleView

                                     mBinding.bCardLayout.layoutManager = GridLayoutManager(mActivity,2)

                                     val mAdapter = AskTeacherHomeAdapter()
                                     val gap2 =  dp2px(8)
                                     val gap =  dp2px(12)
                                     val width = dp2px(16)
                                     // The span count of 2 matches the GridLayoutManager above.
                                     // The three dp sizes are converted to pixels before being
                                     // handed to the decoration.
                                     mBinding.bCardLayout.addItemDecoration(GridSpaceDecoration(2,gap2,gap,width))

                                     mBinding.bCardLayout.adapter = mAdapter

                                    // The typed adapter is passed alongside the generic one so the
                                    // handler can read item data without a cast.
                                    mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(mAdapter,this, adapter, view, position) }

                                    SystemNetAPIManager.getInstance().postNet({ getApiService4().studyTrouble(0, 0) }, {
                                                         // For any other code the list and uid keep their
                                                         // previous values. A null array passes null to
                                                         // setList.
                                                         if(it.responseCode=="E00000000"){
                                                                                    teacherSessionUid = it.responseData?.teacher_session_uid?:0
                                                                                  mAdapter.setList(it.responseData?.array?.toMutableList())
                                                         }
                                    })

                  }

                   private fun onItemClick(
                         homeAdapter: AskTeacherHomeAdapter,
                         homeFrament: AskTeacherFragment,
                         adapter: BaseQuickAdapter<*, *>,
                         view: View,
                         position: Int
                  ) {
                         // The position indexes the adapter's current data directly, so it must
                         // lie within that list's bounds.
                         val itemData = homeAdapter.data.get(position)
                         // The block given to isLogin is empty, so nothing after it depends on the
                         // login result.
                         homeFrament.context?.isLogin { }
                        // An item without txt is reported with an empty string, and the last two
                        // event fields are always blank.
                        SensorDataUpEventUitlis.upPageClickEvent("课程详情-问问老师",itemData.txt?:"","","")

                  }

              override fun onCreate(savedInstanceState: Bundle?) {
                                   super.onCreate(savedInstanceState)
                                   arguments?.let {  }
              }

}
