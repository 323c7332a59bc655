package com.fenvavex.jiemeng.moudle.remark.fragments

import com.fenvavex.jiemeng.bean.JudgePracticeListBean
import com.fenvavex.jiemeng.databinding.FragmentPracticeListBinding

/**
 * PracticeListFragment 点评作业列表更新处理器。
 */
class PracticeListUpdateHandler(
    private val binding: FragmentPracticeListBinding,
    private val fragment: PracticeListFragment
) : (JudgePracticeListBean) -> Unit {
    /**
     * Three outcomes: if isRefreshing() is true or the adapter list is empty, the page goes to setList; otherwise
     * an empty page calls finishLoadMoreWithNoMoreData, and a non-empty page goes to addData and then
     * finishLoadMore.
     */
    override fun invoke(it: JudgePracticeListBean) {
        val practiceList = it.user_practice_list
        if (binding.srlList.isRefreshing()) {
            //加新
            binding.srlList.finishRefresh()
            // A null page is passed through to setList as null.
            fragment.adapter.setList(practiceList?.toMutableList())
        } else {
            if (fragment.adapter.data.isEmpty()) {
                //老数据为空，直接使用新
                fragment.adapter.setList(practiceList?.toMutableList())
            } else {
                //没有更多数据了
                if (practiceList.isNullOrEmpty()) {
                    binding.srlList.finishLoadMoreWithNoMoreData()
                    //合并数据
                } else {
                    fragment.adapter.addData(practiceList!!.toMutableList())
                    binding.srlList.finishLoadMore()
                }
            }
        }
    }
}
