/*
 * Shows the characters of a course's material in a two-column grid and opens a character detail
 * screen when one is tapped. The material arrives as a serialized argument under the key
 * MaterialData and is read in onCreate. initView then fills the adapter from its array. On a tap,
 * the whole array is turned into WordBean entries, so the detail screen receives the clicked id
 * together with every character of the material.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.CourseFontsBean
import com.fenvavex.jiemeng.databinding.FragmentMaterialBinding
import com.fenvavex.jiemeng.moudle.course.adapter.MaterialAdapter
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.SingleWordDetailsActivity
import com.fenvavex.jiemeng.utils.GridSpaceDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class MaterialFragment : BaseVmVbFragment<CourseViewModel, FragmentMaterialBinding>() {

    private var materialData: CourseFontsBean? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            bCardLayout.layoutManager = GridLayoutManager(mContext, 2)
            val adapter = MaterialAdapter()
            // Two columns, with three spacing values of 16 dp each converted to pixels.
            bCardLayout.addItemDecoration(GridSpaceDecoration(2, 16.dp2px(), 16.dp2px(), 16.dp2px()))
            bCardLayout.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                materialData?.apply {
                    SensorDataUpEventUitlis.upPageClickEvent("课程详情-资料单字","","","课程详情","")
                    val graphemeArray = mutableListOf<WordBean>()
                    // Only hanzi and word_id are carried over, and every other WordBean field is
                    // an empty string or 0. A null array yields an empty list.
                    array?.forEach {
                        graphemeArray.add(
                            WordBean(
                                "",
                                "",
                                "",
                                0,
                                "",
                                "",
                                it.hanzi,
                                it.word_id.toString(),
                                "",
                                0,
                                "",
                                0,
                                0,
                                "",
                                "",
                                "",
                                "",
                                ""
                            )
                        )
                    }
                    // The adapter was filled from the same array below, so the tapped position
                    // picks an entry that also appears in graphemeArray.
                    SingleWordDetailsActivity.start(
                        mContext,
                        adapter.data[position].word_id.toString(), graphemeArray
                    )
                }
            }
            // A missing material or a missing array passes null to setList.
            adapter.setList(materialData?.array?.toMutableList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // This is null when the key is absent, which leaves the grid empty.
            materialData = getSerializable("MaterialData") as CourseFontsBean?
        }
    }

    companion object {

        /**
         * @return A new instance of fragment MaterialFragment.
         */
        @JvmStatic
        fun newInstance(materialData: CourseFontsBean): MaterialFragment {
            val fragment = MaterialFragment()
            val args = Bundle()
            // This key must match the one read back in onCreate.
            args.putSerializable("MaterialData", materialData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initListener() {

    }
}
