/*
 * Shows one of two child pages in fl_content, chosen by the practice header that RemarkViewModel
 * loads. Each header result rebuilds both pages. A non-empty img opens the first page with that
 * image and clears the remark-used flag in CacheUtil. Otherwise it opens the list page and sets
 * the flag. A show-list event later moves to the list only while that flag is clear, and a refresh
 * event reloads the header.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPracticeBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeUploadActivity
import com.fenvavex.jiemeng.widget.pop.remark.RemarkUploadPopupWindow
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class PracticeFragment : BaseVmVbFragment<RemarkViewModel, FragmentPracticeBinding>() {
    /**
     * Read from arguments; when true, the upload popup opens after the root view is laid out.
     */
    private var isShowUploadPop = false

    /**
     * Rebuilt on every header result. Index 0 is the first page and index 1 is the list page.
     */
    private var mFragments: MutableList<Fragment> = ArrayList<Fragment>()
    /**
     * -1 means no page has been shown yet, so the first switch has nothing to hide.
     */
    private var mCurrentFragmentIndex = -1

    /** 切换页面
     * @param index 切换的新页面Fragment的角标
     */
    @SuppressLint("CommitTransaction")
    private fun changeFragment(index:Int) {
        val transaction = childFragmentManager.beginTransaction()
        if (this.mCurrentFragmentIndex != -1) {
            val currentFragment = childFragmentManager.findFragmentByTag("tag_$mCurrentFragmentIndex")
            if (currentFragment != null) {
                transaction.hide(currentFragment)
            }
        }
        // Pages are found by the tag "tag_<index>". An already attached page is shown again, and
        // the instance in mFragments is added only when no page has that tag. For example,
        // switching 0→1→0 hides tag_0, adds tag_1, then hides tag_1 and shows tag_0.
        val newFragment = childFragmentManager.findFragmentByTag("tag_$index")
        if (newFragment != null) {
            transaction.show(newFragment)
        } else {
            transaction.add(R.id.fl_content, mFragments[index], "tag_$index")
        }
        // This commit still runs after the fragment's state has been saved, but the change is then
        // left out of the saved state.
        transaction.commitAllowingStateLoss()
        mCurrentFragmentIndex = index
        updateParentFragmentBackground(index)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            isShowUploadPop = it.getBoolean("isShowUploadPop")
            teacherUid = it.getString("teacherUid", "")
        }
        mViewModel.loadJudgePracticeHead()
    }

    override fun initListener() {
        mBinding.let { binding ->
            if(isShowUploadPop){
                // Posting defers showAtLocation until the root is attached to a window.
                binding.root.post { showUploadPopup(binding) }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.let{viewModel ->
            viewModel.judgePracticeHeadResult.observe(this) { resultState ->
                parseState(resultState, {
                    mFragments.clear()
                    mFragments.add(PracticeFirstFragment.newInstance(it.img ?: ""))
                    mFragments.add(PracticeListFragment.newInstance())

                    // A header with img "a.png" opens page 0 and marks the remark as unused. A
                    // null or empty img opens page 1.
                    if(!TextUtils.isEmpty(it.img)){
                        CacheUtil.setIsUsedRemark(false)
                        changeFragment(0)
                    }else{
                        CacheUtil.setIsUsedRemark(true)
                        changeFragment(1)
                    }
                })
            }
        }

        getEventViewModel().showPracticeListEvent.observeInFragment(this) { isBool ->
            mBinding.let { binding ->
                if(isBool){
                    // size > 1 means a header has already been loaded. The flag makes this switch
                    // happen at most once until the next header with an image clears it.
                    if(mFragments.size > 1 && !CacheUtil.isUsedRemark()){
                        CacheUtil.setIsUsedRemark(true)
                        changeFragment(1)
                    }
                }
            }
        }
        getEventViewModel().refreshJudgePracticeEvent.observeInFragment(this) { isBool ->
            mViewModel.loadJudgePracticeHead()
        }
    }

    companion object {
        /**
         * @param isShowUploadPop 是否显示上传点评弹窗
         * @param teacherUid 老师ID
         */
        @JvmStatic
        fun newInstance(
            isShowUploadPop: Boolean = false,
            teacherUid: String? = ""
        ) =
            PracticeFragment().apply {
                // These keys must match the ones initView reads.
                arguments = Bundle().apply {
                    putBoolean("isShowUploadPop", isShowUploadPop)
                    putString("teacherUid", teacherUid)
                }
            }
    }

    private fun showUploadPopup(binding: FragmentPracticeBinding) {
        // The popup hands back a chosen path, which is forwarded with teacherUid to the upload
        // screen.
        val popup = RemarkUploadPopupWindow(
            mActivity
        ) { path: String ->
            PracticeUploadActivity.start(
                mActivity,
                path,
                teacherUid
            )
        }
        popup.showAtLocation(
            binding.root,
            Gravity.BOTTOM,
            0,
            0
        )
    }

    /**
     * 根据 Fragment 切换，动态更新父页面背景颜色
     */
    private fun updateParentFragmentBackground(index: Int) {
        try {
            val parentFragment: Fragment? = this.parentFragment
            // Only the list page inside a CourseMainFragment turns the parent's background white.
            // Page 0 leaves the background unchanged.
            if (parentFragment is CourseMainFragment && index == 1) {
                parentFragment.view?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stays empty unless the arguments supply a teacher ID.
     */
    private var teacherUid: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
