package com.fenvavex.jiemeng.moudle.remark.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.ext.isLogin
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.MainViewModel
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import com.fenvavex.jiemeng.databinding.FragmentCourseMainBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.course.ui.MyCourseHistoryActivity
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.view.pagertitleview.BoldPagerTitleView
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.json.JSONObject

class CourseMainFragment : BaseVmVbFragment<RemarkViewModel, FragmentCourseMainBinding>(),
    ScreenAutoTracker {

    /**
     * Volatile makes a write from one thread visible when another thread reads it.
     */
    @Volatile
    private var showUploadPop = false
    private val headList = listOf(
        "我的练习"
    )

    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mainViewModel: MainViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(isShowUploadPop: Boolean = false): CourseMainFragment {
            val courseMainFragment = CourseMainFragment()
            val bundle = Bundle()
            bundle.putBoolean("isShowUploadPop", isShowUploadPop)
            courseMainFragment.arguments = bundle

            return courseMainFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is absent, so a bundle without the flag means
            // no upload pop.
            showUploadPop = it.getBoolean("isShowUploadPop")
        }
    }

    /**
     * 隐藏全局私有流量浮窗
     */
    private fun hidePrivateDomainFloat() {
        PrivateDomainFloatHelper.hideGlobal()
    }


    /**
     * Page 1 always gets a white background. Any other page is white only when the remark flag is
     * set; otherwise it gets the practice image.
     */
    private fun setBg(binding: FragmentCourseMainBinding, position: Int) {
        if (position == 1) {
            binding.layout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            if (CacheUtil.instance.isUsedRemark()) {
                binding.layout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.layout.setBackgroundResource(R.mipmap.ic_practice_bg)
            }
        }
    }

    /**
     * 显示全局私有流量浮窗
     */
    private fun showPrivateDomainFloat() {
        PrivateDomainFloatHelper.showGlobal(this)
    }

    /**
     * 根据学习助理消息刷新练习引导小红点
     *
     * @param assistantMessage  学习助理
     * @param assistantMessage2 系统消息
     * @param newMsgNumber      未读学习助理消息数量
     */
    private fun updateMessageRedDot(
        assistantMessage: String,
        assistantMessage2: String,
        newMsgNumber: String
    ) {
        // 任一消息数非空且不为 "0" 时展示
        val flag = (!TextUtils.isEmpty(assistantMessage)
                && assistantMessage != "0") ||
                (!TextUtils.isEmpty(assistantMessage2) && assistantMessage2 != "0") ||
                (!TextUtils.isEmpty(newMsgNumber) && newMsgNumber != "0")
        // 满足引导条件时展示红点，并记录已展示过练习页红点
        val canEnterGuide = CacheUtil.instance.isCanEnterGuide()
        // The practice red dot is recorded as shown before the view is updated. This happens
        // whenever the guide condition holds.
        if (canEnterGuide) {
            CacheUtil.instance.setHasShownPracticeRedDot(true)
        }
        // This caller always passes false for justUploadWorkSuccess.
        updateRedDotVisibility(flag, canEnterGuide, this, false)

    }

    override fun initListener() {

        // 历史入口
        setOnClickNoRepeat(
            *arrayOf(
                mViewBind.historyIcon
            )
        ) {
            isLogin {
                MyCourseHistoryActivity.start(
                    mActivity
                )
            }
        }


    }

    override fun createObserver() {
        super.createObserver()
        // 监听练习页面配置
        mViewModel.judgePracticeHeadResult.observe(this, Observer {
            parseState(it, {

                // Clearing first stops a repeated head result from stacking a second
                // PracticeFragment in the list.
                mFragments.clear()
                // showUploadPop was read from the arguments in onCreate. It is passed on only when
                // this result arrives.
                mFragments.add(PracticeFragment.newInstance(showUploadPop))

                // A non-empty img clears the remark flag, so the setBg(mViewBind, 0) call below
                // shows the practice image. This flag must be written before setBg reads it.
                if (!TextUtils.isEmpty(it.img)) {
                    CacheUtil.instance.setIsUsedRemark(false)
                } else {
                    CacheUtil.instance.setIsUsedRemark(true)
                }

                val multiPageSlidingAdapter = MyFragmentStateAdapter(
                    childFragmentManager,
                    mFragments
                )

                mViewBind.viewPager.adapter = multiPageSlidingAdapter

                // headList has one entry, so the limit here is 1.
                mViewBind.viewPager.offscreenPageLimit = headList.size

                mViewBind.viewPager.currentItem = 0
                //关联ViewPage
                ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager)
                setBg(mViewBind, 0)

            })
        })

        val eventViewModel = getEventViewModel()
        eventViewModel.messageTabIndex.observeInLifecycle(this) {
            mViewBind.viewPager.currentItem = it
        }
        eventViewModel.refreshMessageTabRedDot.observeInLifecycle(this) {
            mainViewModel.requestMessageMain()
        }

        // 消息小红点
        mainViewModel.messageMainResult.observe(this, {
            parseState(it, {
                updateMessageRedDot(it.system_msg.unread, it.notice_msg.unread, it.activity_msg.unread)
            }, {
            })
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {


            val rankCommonNavigator = CommonNavigator(mActivity)
            rankCommonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return headList.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        // 2 dp is converted to pixels, for example 6 px at a density of 3.
                        lineHeight = UIUtil.dip2px(context, 2.0).toFloat()

                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)

                        context?.let {
                            setColors(ContextCompat.getColor(it,R.color.black))
                        }
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {

                    return BoldPagerTitleView(context).apply {


                        text = headList[index]

                        context?.let {
                            textSize = 18f
                            // The colour is #AARRGGBB, so unselected titles are drawn partly
                            // transparent.
                            normalColor = Color.parseColor("#992D2E2F")
                            selectedColor = Color.parseColor("#000000")
                        }


                        // Setting the current page again does not fire onPageSelected. The
                        // explicit setBg call keeps the background right when the tab already
                        // selected is tapped.
                        setOnClickListener {
                            mViewBind.viewPager.currentItem = index
                            setBg(mViewBind, index)

                        }
                    }

                }
            }
            magicIndicator.navigator = rankCommonNavigator

            // 定义页面切换监听器
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    setBg(mViewBind, position)

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // The head is requested last, after the navigator and page listener are attached, so
            // the result finds them ready.
            mViewModel.loadJudgePracticeHead()
        }
    }

    /**
     * 统一控制小红点的显示/隐藏
     *
     * @param flag                     含红点消息
     * @param canEnterGuide            是否满足首登红点条件
     * @param courseMainFragment       上下文
     * @param justUploadWorkSuccess    是否刚上传过作业
     */
    private fun updateRedDotVisibility(
        flag: Boolean,
        canEnterGuide: Boolean,
        courseMainFragment: CourseMainFragment,
        justUploadWorkSuccess: Boolean
    ) {
        // Each true branch gives the same result, so their order does not matter. The dot is shown
        // if any one of the three inputs is true.
        val shouldShow = when {
            justUploadWorkSuccess      -> true
            flag                       -> true
            canEnterGuide               -> true
            else                       -> false
        }
        courseMainFragment.mViewBind.msgRedTag.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
    // 切换Fragment的方法，供外部调用
    fun switchToTab(index: Int) {
        try {
            // 检查页面是否已初始化
            if (view != null && mViewBind.viewPager.adapter != null) {
                // 在主线程中执行切换逻辑
                mViewBind.viewPager.post {
                    mViewBind.viewPager.currentItem = index
                    setBg(mViewBind, index)
                }
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so an outside caller never sees an exception.
            e.printStackTrace()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // 当Fragment隐藏时，隐藏浮窗
            hidePrivateDomainFloat()
        } else {
            // 当Fragment显示时，显示浮窗
            showPrivateDomainFloat()

        }
    }

    override fun onResume() {
        super.onResume()
        // Message counts are fetched again on every resume, so the red dot reflects changes made
        // on other screens.
        mainViewModel.requestMessageMain()
        // While hidden, the float is left to onHiddenChanged. Resuming a hidden fragment must not
        // show it.
        if (!isHidden) {
            showPrivateDomainFloat();
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenUrl(): String {
        // The class name is the screen identifier sent with auto-tracked page events.
        return CourseMainFragment::class.java.name
    }

    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("page_type", "一级导航页")
        jsonObject.put("is_first_time_1",isFirstInto())
        return jsonObject
    }
}
