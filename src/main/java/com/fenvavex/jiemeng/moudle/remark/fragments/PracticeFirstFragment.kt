/*
 * Shows the practice-review welcome page: it reads an image URI from its arguments, displays it,
 * and reports a page-show event. A scroll listener reports when the bottom of the page comes into
 * view. The upload button first checks login and shows a bottom popup, then chooses one of three
 * paths: the rule popup followed by the upload popup, the upload popup alone, or the upload screen
 * directly when practice info is already cached. The screen URL and track properties feed the
 * analytics SDK's automatic screen tracking.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ext.checkLogin
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPracticeFirstBinding
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeUploadActivity
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.pop.remark.RemarkRulePopupWindow
import com.fenvavex.jiemeng.widget.pop.remark.RemarkUploadPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import org.json.JSONException
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "练习首页-欢迎")
class PracticeFirstFragment : BaseVmVbFragment<RemarkViewModel, FragmentPracticeFirstBinding>(),
                              ScreenAutoTracker {

    /**
     * Filled by initView from the "img" argument, and stays empty when no arguments were set.
     */
    private var imageUrl: String = ""

    companion object {
        @JvmStatic
        fun newInstance(img: String) : PracticeFirstFragment {
            // The image is passed in the arguments Bundle under "img", so it is kept when the
            // system re-creates the fragment, unlike a constructor parameter.
            val practiceFirstFragment = PracticeFirstFragment()
            val intent = Bundle().apply {
                putString("img", img)
            }
            practiceFirstFragment.arguments = intent
            return practiceFirstFragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The default means a missing "img" key gives an empty string rather than null.
            imageUrl = it.getString("img", "")
        }
        SensorDataUpEventUitlis.upPageShowEvent("练习点评引导页", "上传自由练习作品", "练习", "")

        PrivateDomainFloatHelper.prefetch(hostActivity, "8")
        binding.bigImage.showImage(Uri.parse(imageUrl))

        addScrollListener()
    }

    private fun addScrollListener() {
        // A single listener instance is kept so that the exact object can be removed again later.
        val listener = ScrollVisibilityListener(binding)
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        // The view tree observer can change between attachments, so the listener is registered on
        // every attach and unregistered on detach.
        binding.nestedScrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing first keeps the listener from being registered twice on the same
                // observer.
                v.viewTreeObserver.removeOnScrollChangedListener(listener)
                v.viewTreeObserver.addOnScrollChangedListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(listener)
            }
        })
    }

    override fun initListener() {
        setOnClickNoRepeat(binding.ivButton) {
            SensorDataUpEventUitlis.upPageClickEvent("练习点评引导页", "上传自由练习作品", "", "练习")
            checkLogin {
                PrivateDomainFloatHelper.showBottomPopup(hostActivity, binding.root) {
                    // When no practice info is saved, the user picks a file through the upload
                    // popup. Otherwise the upload screen opens with an empty path.
                    if (TextUtils.isEmpty(CacheUtil.instance.savePracticeInfo)) {
                        // The rule popup appears only when both cache checks pass. Its callback
                        // then opens the upload popup, so the rules are shown before the upload.
                        if (CacheUtil.instance.isShowPracticeTip &&
                            CacheUtil.instance.isShowJudgePageBeforeNotice()
                        ) {
                            RemarkRulePopupWindow(hostActivity) {
                                RemarkUploadPopupWindow(hostActivity) { path ->
                                    PracticeUploadActivity.start(hostActivity, path)
                                }.showAtLocation(binding.root,
                                    Gravity.BOTTOM,
                                    0,
                                    0)
                            }.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                        } else {
                            RemarkUploadPopupWindow(hostActivity) { path ->
                                PracticeUploadActivity.start(hostActivity, path)
                            }.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                        }
                    } else {
                        PracticeUploadActivity.start(hostActivity, "")
                    }
                }
            }
        }
    }

    override fun getScreenUrl(): String {
        // The class name serves as the screen URL for automatic screen tracking.
        return this.javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "练习")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }
}
