/*
 * Hosts the practice screen. It reads two launch flags, asks the view model for the practice
 * header, and adds a single PracticeFragment to R.id.fl once that header arrives. Image picking is
 * handed to ImagePickerHelper. showChooseImgPop opens the helper's popup, onActivityResult
 * forwards results to it, and a picked file goes to the PracticeListFragment nested inside
 * PracticeFragment through upImg. The helper is built in initView and released in onDestroy. Every
 * other use of it must come after initView, or the lateinit access throws.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPracticeBinding
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.remark.fragments.PracticeFragment
import com.fenvavex.jiemeng.moudle.remark.fragments.PracticeListFragment
import com.fenvavex.jiemeng.utils.ImagePickerHelper
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import java.io.File

/**
 * 评判练习
 */
class PracticeActivity : BaseVmVbActivity<RemarkViewModel, ActivityPracticeBinding>() {

    /**
     * Read from the launch intent and only passed on to PracticeFragment.newInstance, together
     * with teacherUid.
     */
    private var isShowUploadPop = false
    private var teacherUid = ""

    private lateinit var imagePickerHelper: ImagePickerHelper
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            isShowUploadPop: Boolean = false,
            teacherUid: String? = ""
        ) {
            // A null teacherUid is stored as a null extra, which initView turns into "".
            context.startActivity(Intent(context, PracticeActivity::class.java).apply {
                putExtra("isShowUploadPop", isShowUploadPop)
                putExtra("teacherUid", teacherUid)
            })
        }
    }

    override fun initListener() {
        mViewBind.apply {
            setOnClickNoRepeat(ivBack) {
                finish()
            }
        }
    }

    fun showChooseImgPop(isShowBigImgBtn: Boolean, img: String) {
        // The popup is anchored on the root view; both arguments are passed to the helper
        // unchanged.
        imagePickerHelper.showChooseImgPop(isShowBigImgBtn, img, mViewBind.root)
    }

    /**
     * 查找PracticeFragment子Fragment中的PracticeListFragment实例
     */
    private fun findPracticeListFragment(): PracticeListFragment? {
        try {
            // The lookup goes two levels deep: first the container's fragment, then that
            // fragment's own children. It returns the first match, or null if the container holds
            // something else or is empty.
            val practiceFragment = supportFragmentManager.findFragmentById(R.id.fl)
            if (practiceFragment is PracticeFragment) {
                // 在PracticeFragment的子Fragment中查找PracticeListFragment
                for (fragment in practiceFragment.childFragmentManager.fragments) {
                    if (fragment is PracticeListFragment) {
                        return fragment
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper gets every result and uses requestCode to decide whether the result is its
        // own.
        imagePickerHelper.handleActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees whatever the helper holds once the activity is gone.
        imagePickerHelper.release()
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            isShowUploadPop = it.getBooleanExtra("isShowUploadPop",false)
            teacherUid = it.getStringExtra("teacherUid") ?: ""
        }
        // The status bar is made transparent in onCreate, so this spacer keeps the content from
        // being drawn under it.
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight(this)

        // 初始化图片选择助手
        imagePickerHelper = ImagePickerHelper(this)
        imagePickerHelper.setOnImageSelectedListener(object : ImagePickerHelper.OnImageSelectedListener {
            override fun onImageSelected(imgFile: File) {
                // 找到PracticeListFragment并调用其upImg方法
                val practiceListFragment = findPracticeListFragment()
                // If no list fragment is attached yet, the picked file is dropped without notice.
                practiceListFragment?.upImg(imgFile)
            }
        })
        // Its result arrives through judgePracticeHeadResult in createObserver, and that is what
        // adds the fragment.
        mViewModel.loadJudgePracticeHead()
    }

    @SuppressLint("CommitTransaction")
    override fun createObserver() {
        super.createObserver()

        mViewModel.judgePracticeHeadResult.observe(this) {
            parseState(it, onSuccess = {
                if (!TextUtils.isEmpty(it.img)) {
                    // The flag is the inverse of whether img has text: for example, img "" stores
                    // true and img "a.png" stores false.
                    CacheUtil.setIsUsedRemark(false)
                }else{
                    CacheUtil.setIsUsedRemark(true)
                }

                if (supportFragmentManager.findFragmentById(R.id.fl) == null) {
                    supportFragmentManager.beginTransaction().add(R.id.fl,PracticeFragment.newInstance(isShowUploadPop,teacherUid)).commit()
                }
            })
        }

    }
}
