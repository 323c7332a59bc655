/*
 * A base fragment that pairs a view model with a view binding, shows and hides the loading dialog
 * through shared extension functions, and keeps a per-page first-visit flag. onViewCreated runs
 * the parent setup, then initListener, then reads the flag. onPause hides the soft keyboard and
 * clears the flag. Subclasses must supply initView and initListener.
 */
package com.fenvavex.jiemeng.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ext.dismissLoadingExt
import app.ext.showLoadingExt
import com.fenvavex.jiemeng.ext.hideSoftKeyboard
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mymvvm.utils.CacheUtil

abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment<VM,VB>() {

    open var isFirstInto: Boolean = true

    @JvmName("updateFirstInto")
    fun setFirstInto(firstInto: Boolean) {
        isFirstInto = firstInto
    }

    /** The tracking form of [isFirstInto]. */
    @JvmName("isFirstIntoPage")
    fun isFirstInto(): Boolean = isFirstInto

    /**
     * 显示加载框
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * 隐藏加载框
     */
    override fun dismissLoading() {
        dismissLoadingExt()
    }



    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(requireActivity())
        // The flag stays false until the view is created again and the flag is reloaded from the
        // cache.
        isFirstInto = false
    }

    override fun initData() {

    }

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun lazyLoadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // The cache key is the runtime subclass name, so each concrete page keeps its own flag.
        isFirstInto = CacheUtil.isFirstIntoPage(this::class.java.name)
    }

    abstract fun initListener()



    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun createObserver() {
    }
}
