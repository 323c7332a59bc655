/*
 * Shows one category's member-center items in a horizontal list, two items per row. newInstance
 * puts categoryId and tabName into the arguments, and onCreate copies them into fields. initView
 * asks WorksViewModel to load the category and sets up the RecyclerView. The observer on
 * getWorksVideoListByTypeForVipResult pairs up the returned blocks and passes the rows to the
 * shared adapter.
 */
package com.fenvavex.jiemeng.moudle.vip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentVipCopyWritingListBinding
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.TwoBlockInfo
import com.fenvavex.jiemeng.moudle.vip.adapter.VipCopyWritingListAdapter
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.MyToolUtils
import kotlin.jvm.JvmStatic
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class VipCopyWritingListFragment : BaseVmVbFragment<WorksViewModel,FragmentVipCopyWritingListBinding>(),ScreenAutoTracker {

    companion object{
        @JvmStatic
        fun newInstance(categoryId: String, tabName: String): VipCopyWritingListFragment {
            val fragment = VipCopyWritingListFragment()
            val bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            bundle.putString("tabName", tabName)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var categoryId:String?=null
    private var mTabName:String?=null

    /**
     * The adapter is created with the fragment, not the view, so it keeps its rows across view
     * recreation.
     */
    private val copyWritingListAdapter = VipCopyWritingListAdapter()

    override fun initListener() {

    }

    override fun createObserver() {
        mViewModel.getWorksVideoListByTypeForVipResult.observe(this){ data ->
            parseState(data, { files ->
                val twoBlockInfos= arrayListOf<TwoBlockInfo>()
                // Only the first returned entry's list is read. If it is null or empty, the
                // adapter is not touched, so old rows stay on screen.
                val blockInfos: List<BlockInfoList>? = files.firstOrNull()?.list
                if(!blockInfos.isNullOrEmpty()){
                    // Group the blocks two per row; a trailing single block gets an empty partner
                    val splitList = MyToolUtils.splitList(blockInfos, 2)
                    splitList.forEach {
                        // A chunk of one block becomes a row whose second slot is null. Five
                        // blocks chunked by two give rows of 2, 2 and 1. Chunks of any other size
                        // are skipped.
                        when (it.size) {
                            1 -> {
                                twoBlockInfos.add(TwoBlockInfo(it[0], null))
                            }
                            2 -> {
                                twoBlockInfos.add(TwoBlockInfo(it[0],it[1]))
                            }
                        }
                    }
                    // setList replaces the adapter's whole contents rather than appending.
                    copyWritingListAdapter.setList(twoBlockInfos)
                }
            },{})
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryId=it.getString("categoryId")
            mTabName=it.getString("tabName")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no categoryId, nothing is requested and the list stays empty.
        categoryId?.let {
            mViewModel.galleryCategoriesDetailVideoMemberCenter(it, false)
        }
        mBinding.run {
            val manager = LinearLayoutManager(mActivity)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = manager
            recyclerView.adapter=copyWritingListAdapter
            // The check keeps a second decoration from being added, which would double the spacing
            // if initView ran again on the same RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(HorizontalItemDecoration(8, mActivity, true, 16))
            }
        }
    }

    /**
     * No extra tracking properties are sent for this screen.
     */
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }

    /**
     * The screen is identified to analytics by its fully qualified class name.
     */
    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
