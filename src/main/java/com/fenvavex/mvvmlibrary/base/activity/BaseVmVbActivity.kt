/*
 * onCreate fixes the order: inflate the binding and set it as content, create the ViewModel,
 * connect its loading LiveData to showLoading and dismissLoading, then call initView and
 * createObserver. Each alias reads mViewBind or mViewModel, so reading any of them before onCreate
 * has set those lateinit fields throws.
 */
package com.fenvavex.mvvmlibrary.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fenvavex.mvvmlibrary.base.createViewModel
import com.fenvavex.mvvmlibrary.base.inflateBinding
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel

/** Activity base: makes the screen's ViewModel and ViewBinding from its type arguments, then sets it up. */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mViewBind: VB

    /** The screen's binding under the other names the screens read it by. */
    val mDatabind: VB get() = mViewBind
    val mVb: VB get() = mViewBind
    val binding: VB get() = mViewBind
    val mBinding: VB get() = mViewBind
    val mDataBind: VB get() = mViewBind
    fun getViewBinding(): VB = mViewBind
    /**
     * The viewModel property below already compiles to getViewModel(), so this function needs
     * another JVM name; Java callers use viewModelOf.
     */
    @JvmName("viewModelOf") fun getViewModel(): VM = mViewModel
    val viewModel: VM get() = mViewModel
    val vm: VM get() = mViewModel
    val mVM: VM get() = mViewModel
    val VB: VB get() = mViewBind
    val mBind: VB get() = mViewBind
    /**
     * The binding property already compiles to getBinding(), hence bindingOf for Java callers.
     */
    @JvmName("bindingOf")
    fun getBinding(): VB = mViewBind

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = inflateBinding(this, layoutInflater, null)
        setContentView(mViewBind.root)
        mViewModel = createViewModel(this)
        // Observed with this activity as owner, so show and dismiss requests arrive only while the
        // activity is at least started.
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        // Runs after the ViewModel exists, so initView can already use mViewModel.
        initView(savedInstanceState)
        createObserver()
    }

    /** Colours the status bar; [darkText] asks for dark icons on a light bar. */
    fun setStatusBarColor(colorRes: Int, darkText: Boolean = false) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
        val flags = window.decorView.systemUiVisibility
        // Sets or clears only the light-status-bar bit and keeps every other flag; for example,
        // darkText false clears it so the icons turn light.
        window.decorView.systemUiVisibility = if (darkText) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
