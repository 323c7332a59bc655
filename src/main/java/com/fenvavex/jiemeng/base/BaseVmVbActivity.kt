/*
 * A base activity that sets up each screen, shows a one-time practice upload popup and hides the
 * soft keyboard on outside taps. onCreate runs initListener, sets the status bar colour, reads a
 * per-activity first-visit flag from CacheUtil and picks AutoSize design dimensions for tablet or
 * phone. createObserver sends each practicePopEvent value to checkJudgePop, which asks the server
 * whether to show the popup and records in CacheUtil that it was shown. onResume shows a pending
 * mall-exit popup, and onPause clears the first-visit flag.
 */
package com.fenvavex.jiemeng.base

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeUploadActivity
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.widget.pop.practice.UploadPracticePopupWindow
import com.fenvavex.jiemeng.widget.pop.remark.RemarkUploadPopupWindow
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.jessyan.autosize.AutoSizeConfig
import app.ext.dismissLoadingExt
import app.ext.showLoadingExt
import app.ext.showToast5s

abstract class BaseVmVbActivity<VM: BaseViewModel, VB: ViewBinding>: com.fenvavex.mvvmlibrary.base.activity.BaseVmVbActivity<VM, VB>() {

    open var isFirstInto = true

    /** The tracking form of [isFirstInto], as the fragments have it. */
    @JvmName("isFirstIntoPage")
    fun isFirstInto(): Boolean = isFirstInto
    fun isFirstTime(): Boolean = isFirstInto

    /**
     * These defaults match the phone branch; adjustAutoSizeConfig overwrites both in onCreate.
     */
    open var mWidth = 375
    open var mHeight = 812

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract fun initListener()

    override fun createObserver() {



        // The observer is tied to this activity's lifecycle, and every posted value triggers a
        // fresh server check.
        getEventViewModel().practicePopEvent.observe(this) {
            checkJudgePop(this, it)
        }


    }

    // 根据设备类型设置 AutoSize 的设计尺寸
    private fun adjustAutoSizeConfig() {
        // Tablets get a 562x1218 dp design size and phones 375x812. Both fields and the shared
        // AutoSizeConfig singleton are updated, so the last activity created sets the app-wide
        // value.
        if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
            mWidth = 562
            mHeight = 1218
            AutoSizeConfig.getInstance().setDesignWidthInDp(mWidth)
                .setDesignHeightInDp(mHeight)
        } else {
            mWidth = 375
            mHeight = 812
            AutoSizeConfig.getInstance().setDesignWidthInDp(mWidth)
                .setDesignHeightInDp(mHeight)
        }
    }

    private fun checkJudgePop(
        activity: BaseVmVbActivity<VM, VB>,
        s: String
    ) {
        // Showing a PopupWindow needs a live window with a token, so the request is skipped for a
        // finishing, destroyed or detached activity.
        if (activity.isFinishing || activity.isDestroyed || activity.window == null || activity.window.decorView.windowToken == null) return
        SystemNetAPIManager.instance.postNet({
            getApiService4().judgePop("")
        }, {


            // Both conditions must hold, and the CacheUtil flag must be unset, so the popup
            // appears at most once until that flag is cleared elsewhere.
            if (it.responseCode == "E00000000" && it.responseData.state == 1) {
                val util = CacheUtil
                if (!util.isShowPracticePop()) {
                    try {


                        // This runs later, from the popup's first callback, so the activity's
                        // state is checked again. The bottom popup passes its value on to
                        // PracticeUploadActivity.
                        fun upload() {
                            if (activity.isFinishing || activity.isDestroyed)
                                return
                            var pop = RemarkUploadPopupWindow(
                                activity,
                                {
                                    PracticeUploadActivity.start(activity, it)
                                }
                            )
                            pop.showAtLocation(
                                activity.mViewBind.root,
                                Gravity.BOTTOM,
                                0,
                                0
                            )

                            SystemNetAPIManager.instance.postNet({
                                getApiService4().switchUser(1, 1)
                            }, { responseData ->
                                getEventViewModel().uploadEntryEvent.postValue(true)
                            })
                        }


                        val pop = UploadPracticePopupWindow(
                            activity,
                            s,
                            {
                                upload()
                            },
                            {
                                val top = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                                if (top is MainActivity) {
                                    if (top.getMCurrentIndex() == 0){
                                        getEventViewModel().uploadEntryEvent.postValue(true)
                                    } else
                                        showToast5s(activity, "上传入口已收起至首页右下角")
                                } else {
                                    showToast5s(activity, "上传入口已收起至首页右下角")
                                }
                            }
                        )

                        pop.showAtLocation(
                            activity.mViewBind.root,
                            Gravity.TOP,
                            0,
                            0
                        )
                        // The flag is set right after showing, before the user picks anything. If
                        // showAtLocation throws, this line is skipped and a later event can try
                        // again.
                        util.setIsShowPracticePop(true)


                        // This request runs as soon as the popup is shown, whatever the user
                        // chooses, and on success posts uploadEntryEvent.
                        SystemNetAPIManager.instance.postNet({
                            getApiService4().switchUser(1, 1)
                        }, { responseData ->
                            getEventViewModel().uploadEntryEvent.postValue(true)
                        })

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    protected open fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            // For example, an EditText at (20,100) that is 300x48 accepts 20<x<320 and 100<y<148,
            // so a tap at y=200 returns true. The comparisons are strict, so taps on the exact
            // edge count as outside.
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                // 点击的是输入框以外的区域，需要隐藏软键盘
                return true
            }
        }
        // Returns false when nothing has focus or the focused view is not an EditText.
        return false
    }

    private fun hideSoftInput(token: IBinder) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only at the start of a gesture. The event is still dispatched afterwards,
        // so the tapped view receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyBord(v, ev)) {
                // The base check returns true only for a non-null EditText.
                val token = v!!.windowToken
                hideSoftInput(token)
            }
        }


        // Any exception from normal dispatch is caught and the event is reported as consumed.
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            return true;
        }
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        setStatusBarColor(R.color.color_f4f4f4, true)

        val cacheUtil = CacheUtil
        // The key is localClassName, so each activity class has its own first-visit flag.
        isFirstInto = cacheUtil.isFirstIntoPage(localClassName)


        adjustAutoSizeConfig()
    }

    override fun onResume() {
        super.onResume()
        // 处理私域弹窗：仅当存在商城退出弹窗的待处理标记时才显示，并清除该标记
        if (PrivateDomainPopupHelper.pendingMallExitPopup) {

            // The flag is cleared before showing, so later resumes skip the popup even if
            // showIfNeeded decides not to show it.
            PrivateDomainPopupHelper.pendingMallExitPopup = false

            PrivateDomainPopupHelper.showIfNeeded(this, scene = "3", 3)
        }
    }

    override fun onPause() {
        super.onPause()
        // A new instance reads the flag from CacheUtil again in onCreate.
        isFirstInto = false
    }
}
