/*
 * Shows one image in a fragment. newInstance stores the image address string in the arguments
 * bundle, and initView reads it back and hands the parsed Uri to the detailImage view.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.net.Uri
import android.os.Bundle
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCourseDetailImgBinding
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel

class CourseDetailImgFragment : BaseVmVbFragment<BaseViewModel, FragmentCourseDetailImgBinding>() {

    companion object {
        private const val ARG_IMG_URL = "img_url"
        
        fun newInstance(imgUrl: String): CourseDetailImgFragment {
            val fragment = CourseDetailImgFragment()
            val args = Bundle()
            args.putString(ARG_IMG_URL, imgUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            val imgUrl = args.getString(ARG_IMG_URL)
            // If the argument is missing or empty, the image view is left untouched and no empty
            // Uri is parsed.
            if (!imgUrl.isNullOrEmpty()) {
                mViewBind.detailImage.showImage(Uri.parse(imgUrl))
            }
        }
    }

    override fun initListener() {
    }
}
