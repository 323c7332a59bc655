/*
 * Hosts a calligraphy screen that swaps two fragments inside one content container and can show a
 * bottom tool panel over it. Each fragment is looked up by its class-name tag, created and added
 * on first use, and afterwards hidden or shown rather than replaced, so it keeps its state. A
 * bitmap arriving from the shared event view model is stored as the current image and passed to
 * the edit fragment when that fragment is first created. Two flags record whether the edit view
 * and the tool panel are showing, and back press reads them to step back one level at a time.
 */
package com.fenvavex.jiemeng.moudle.calligraphy

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCalligraphyBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.ui.CalligraphyEditFragment
import com.fenvavex.jiemeng.moudle.calligraphy.ui.CalligraphyFragment
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import common.library.core.ext.view.showOrHide

class CalligraphyActivity : BaseVmVbActivity<BaseViewModel, ActivityCalligraphyBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CalligraphyActivity::class.java))
        }
    }

    /**
     * Refreshed from the fragment manager by tag at the start of each switch method, so a stale or
     * null reference is replaced by any fragment already attached.
     */
    private var calligraphyEditFragment: CalligraphyEditFragment? = null
    private var calligraphyFragment: CalligraphyFragment? = null
    /**
     * Written by the image event observer or the setter; read only when the edit fragment is first
     * created.
     */
    private var currentOriginalImage: Bitmap? = null
    private var isBottomToolsShow = false
    private var isCalligraphyEditFragmentShow = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        switchCalligraphyFragment()
    }

    override fun initListener() {
        mViewBind.flBottomTools.setOnClickListener {
            // 拦截点击，避免穿透到下层
        }
    }

    fun getCurrentOriginalImage(): Bitmap? {
        return currentOriginalImage
    }

    fun setCurrentOriginalImage(bitmap: Bitmap?) {
        currentOriginalImage = bitmap
    }

    fun hideBottomTools() {
        // Only the container is hidden; the tools fragment inside stays attached until the next
        // showBottomTools replaces it.
        mViewBind.flBottomTools.showOrHide(false)
        isBottomToolsShow = false
    }

    fun showBottomTools(fragment: Fragment) {
        // Replace leaves at most one tools fragment in the bottom container, and setting the flag
        // lets back press close the panel.
        supportFragmentManager.beginTransaction().replace(R.id.fl_bottom_tools, fragment).commit()
        mViewBind.flBottomTools.showOrHide(true)
        isBottomToolsShow = true
    }

    fun switchCalligraphyEditFragment () {
        // The tag lookup prevents adding a second edit fragment on later switches.
        calligraphyEditFragment =
            supportFragmentManager.findFragmentByTag(CalligraphyEditFragment::class.java.simpleName) as CalligraphyEditFragment?
        if (calligraphyEditFragment == null) {
            calligraphyEditFragment =
                CalligraphyEditFragment.newInstance(currentOriginalImage, true)
            calligraphyFragment?.let {
                supportFragmentManager.beginTransaction()
                    .hide(it)
                    .commit()
            }
            calligraphyEditFragment?.let {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_content, it, CalligraphyEditFragment::class.java.simpleName)
                    .commit()
            }
        } else {
            calligraphyFragment?.let {
                supportFragmentManager.beginTransaction()
                    .hide(it)
                    .commit()
            }
            calligraphyEditFragment?.let {
                supportFragmentManager.beginTransaction()
                    .show(it)
                    .commit()
            }
        }
        isCalligraphyEditFragmentShow = true
    }

    fun switchCalligraphyFragment () {
        calligraphyFragment =
            supportFragmentManager.findFragmentByTag(CalligraphyFragment::class.java.simpleName) as CalligraphyFragment?
        if (calligraphyFragment == null) {
            calligraphyFragment =
                CalligraphyFragment.newInstance()
            calligraphyFragment?.let {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_content, it, CalligraphyFragment::class.java.simpleName)
                    .commit()
            }
        } else {
            // This branch runs only once the main fragment exists; on its first creation from
            // initView there is no edit fragment to hide.
            calligraphyEditFragment?.let {
                supportFragmentManager.beginTransaction()
                    .hide(it)
                    .commit()
            }
            calligraphyFragment?.let {
                supportFragmentManager.beginTransaction()
                    .show(it)
                    .commit()
            }
        }
        isCalligraphyEditFragmentShow = false
    }

    override fun createObserver() {
        super.createObserver()
        // Each image event overwrites the stored bitmap, so the latest one is what a newly created
        // edit fragment receives.
        eventViewModel.calligraphyImageEvent().observeInActivity(this) {
            setCurrentOriginalImage(it)
        }
    }

    override fun onBackPressed() {
        // Leaving the edit view comes first; switching does not touch the tool panel, so with both
        // open a second back press hides the tools and a third one finishes the activity.
        if (isCalligraphyEditFragmentShow) {
            switchCalligraphyFragment()
        } else if (isBottomToolsShow) {
            hideBottomTools()
        } else {
            super.onBackPressed()
        }

    }
}
