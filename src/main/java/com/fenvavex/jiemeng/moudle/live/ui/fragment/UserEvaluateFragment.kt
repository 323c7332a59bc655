/*
 * Shows a vertical list of reviews for one item whose id comes from the fragment arguments.
 * newInstance stores the id, initView reads it back, attaches the adapter and asks the view model
 * to load reviews, and the observer set up in createObserver receives the result. parseState sends
 * a success into the adapter and a failure into a toast, so the list changes only when loading
 * succeeds.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import app.ext.showToast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.ReviewBeanListBean
import com.fenvavex.jiemeng.databinding.FragmentCourseIntroductBinding
import com.fenvavex.jiemeng.moudle.live.adapter.CommentAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.mvvmlibrary.network.AppException

import me.hgj.jetpackmvvm.ext.parseState

class UserEvaluateFragment : BaseVmVbFragment<LiveViewModel, FragmentCourseIntroductBinding>() {
    /**
     * One adapter lives as long as the fragment, so each new result replaces its contents.
     */
    private val adapter = CommentAdapter()

    companion object {
        @JvmStatic
        fun newInstance(id: Int) = UserEvaluateFragment().apply {
            // This key must match the one read in initView.
            arguments = Bundle().apply { putInt("id", id) }
        }
    }

    /**
     * 初始化 View
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.introductRecycler.layoutManager =
            LinearLayoutManager(mActivity).apply { orientation = RecyclerView.VERTICAL }

        viewBinding.introductRecycler.adapter = adapter
        // Without an "id" argument the request falls back to 0, and the second argument is always
        // 1.
        viewModel.loadReviews(arguments?.getInt("id") ?: 0, 1)
    }

    /**
     * LiveData 观察者配置
     */
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        //观察课程评论
        viewModel.reviewLiveData.observe(this) { data ->
            parseState(
                data,
                { reviews -> updateReviews(reviews) },
                { error -> handleError(error) }
            )
        }
    }

    //更新课程评论列表
    private fun updateReviews(reviews: ReviewBeanListBean) {
        with(viewBinding) {
            // toList() gives the adapter a copy, and a null list is passed on as null.
            adapter.setList(reviews.list?.toList())
        }
    }

    private fun handleError(error: AppException) {
        // 以 Toast 显示错误信息
        showToast(mActivity, error.errorMsg)
    }

    override fun initListener() {

    }
}
