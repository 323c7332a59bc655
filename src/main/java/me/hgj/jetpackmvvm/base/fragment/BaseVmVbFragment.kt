/*
 * Base fragment that inflates its ViewBinding and creates its ViewModel through helpers driven by
 * the type arguments. It connects the model's loading events to showLoading and dismissLoading,
 * then calls initView, createObserver and initData in that order. onResume and onHiddenChanged
 * both try to start lazyLoadData. onVisible lets only the first call made while shown and started
 * post it, after lazyLoadTime milliseconds, and this happens once per created view. Pending posts
 * are dropped when the view is destroyed.
 */
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.fenvavex.mvvmlibrary.base.createViewModel
import com.fenvavex.mvvmlibrary.base.inflateBinding
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel

/**
 * Fragment base: makes the page's ViewModel and ViewBinding from its type arguments; [lazyLoadData]
 * runs once, [lazyLoadTime] ms after the page is first resumed while shown.
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    /**
     * lateinit: reading the binding before onCreateView, or the model or activity before
     * onViewCreated, throws.
     */
    lateinit var mViewModel: VM

    lateinit var mViewBind: VB

    lateinit var mActivity: AppCompatActivity

    /** The binding, view model and context under the other names the screens read them by. */
    val binding: VB get() = mViewBind
    val mBinding: VB get() = mViewBind
    val viewModel: VM get() = mViewModel
    val vm: VM get() = mViewModel
    val mView: VB get() = mViewBind
    val mBind: VB get() = mViewBind
    val mContext: android.content.Context get() = mActivity
    val mDatabind: VB get() = mViewBind
    val hostActivity: AppCompatActivity get() = mActivity
    val bind: VB get() = mViewBind
    /**
     * JvmName keeps these methods from clashing on the JVM with the getters of the hostActivity
     * and binding properties.
     */
    @JvmName("hostActivityOf") fun getHostActivity(): AppCompatActivity = mActivity
    @JvmName("bindingOf")
    fun getBinding(): VB = mViewBind

    /**
     * Reset to true in each onViewCreated, so a fragment whose view is recreated lazy-loads again.
     */
    private var isFirst = true

    private val handler = Handler(Looper.getMainLooper())

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun initData() {}

    open fun lazyLoadData() {}

    open fun lazyLoadTime(): Long = 300

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBind = inflateBinding(this, inflater, container)
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        mActivity = requireActivity() as AppCompatActivity
        mViewModel = createViewModel(this)
        // Observed with viewLifecycleOwner, so these observers end with the view and are not added
        // twice when the view is recreated.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        // Observers are registered after initView and before initData, so they can use views
        // already set up and still catch what the first load posts.
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onVisible()
    }

    private fun onVisible() {
        // The STARTED check matters because onHiddenChanged(false) can come before the fragment
        // starts; in that case the load waits for onResume.
        if (isFirst && !isHidden && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            isFirst = false
            // The view check skips the load if the view is gone when the delay ends. With the
            // default, the load runs 300 ms after the first visible resume.
            handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        // Removes a pending lazy load, so it cannot run after the view is torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
