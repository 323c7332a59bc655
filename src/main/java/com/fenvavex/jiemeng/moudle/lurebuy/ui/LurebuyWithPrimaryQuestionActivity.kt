/*
 * Runs a four-page guided questionnaire in a ViewPager whose pages are built only after the view
 * model's guide-question request succeeds. The request result arrives through the observer
 * registered in createObserver, and the pager is created from it. Page changes come from two
 * sources: swipes, and page indices posted to the shared eventViewModel. Each selected page
 * updates the number text and the progress bar. A skip link opens a confirmation dialog;
 * confirming moves on to the payment screen and sets a cached flag.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithPrimaryQuestionBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.lurebuy.bean.GuideQuestionInfoDataBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.QuestionPageBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import app.dialog.CommonDialog
import app.ext.showToast
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import app.network3.ResultState
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 *  专业测评
 */
class LurebuyWithPrimaryQuestionActivity() :
    BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithPrimaryQuestionBinding>() {
    /**
     * Starts the activity with a plain Intent that carries no extras and no flags.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    LurebuyWithPrimaryQuestionActivity::class.java
                )
            )
        }
    }

    /**
     * Reads the activity's fragmentList directly, so the page count and the fragments always
     * follow that list's current contents.
     */
    inner class MyPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * Stays null until a successful result with more than three pages reaches initViewPager.
     */
    private var pagerAdapter: MyPagerAdapter? =
        null

    /**
     * Updated on every page selection from the pager listener.
     */
    private var currentPosition = 0 //记录当前点的idx

    private val fragmentList: MutableList<Fragment> = ArrayList()

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent status bar lets the layout draw under it; initView sizes a spacer view
        // to compensate.
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the spacer to the status bar's height so the content starts below the transparent
        // bar.
        binding.statusBarView.layoutParams.height = getStatusBarHeight(this)
        // The header image is 76% of the screen width; for example, 1080 px gives 820.8, which
        // toInt truncates to 820.
        binding.topBackgroundImage.layoutParams.height =
            (getScreenWidth(this) * 0.76).toInt()
        // Only starts the request; the response is handled in handleResult through the observer.
        viewModel.requestGuideQuestionInfo()
        // Shows 25, matching page one of four, before the pager exists.
        binding.progressBar.progress = 25
    }

    override fun initListener() {
        // The no-repeat click helper keeps rapid taps from stacking several dialogs.
        setOnClickNoRepeat(binding.toUseText) {
            val dialog = CommonDialog(this).apply {
                setDialogTitle("确认跳过专业测评吗？")
                    .setMessage("本测评将会对你的情况有一个基本的了解，并对你进行推荐和定制，对你学习书法有帮助")
                    .setNegativeText("取消")
                    .setPositiveText("跳过")
                    .setListener(object : CommonDialog.OnClickBottomListener {
                        override fun onPositiveClick() {
                            // Opens the payment screen with this class's name as the source label,
                            // marks the plan as created in CacheUtil, then dismisses the dialog
                            // and logs the click.
                            LurebuyWithPay1Activity.launcher.start(
                                this@LurebuyWithPrimaryQuestionActivity,"LurebuyWithPrimaryQuestionActivity")
                            CacheUtil.isCreatePlan = true
                            dismiss()
                            SensorDataUpEventUitlis.upPopupClickEvent(
                                "引导流程跳过弹窗", "文字链接", "页面跳转", "跳过", ""
                            )
                        }

                        override fun onNegtiveClick() {
                            // Cancel only closes the dialog and records the close action; the
                            // questionnaire stays where it was.
                            dismiss()
                            SensorDataUpEventUitlis.upPopupClickEvent(
                                "引导流程跳过弹窗",
                                "关闭",
                                "关闭",
                                "取消",
                                "关闭蒙层"
                            )

                        }
                    })
            }
            // The view event is logged after show(), once per tap on the skip link.
            dialog.show()
            SensorDataUpEventUitlis.upPopupViewShowEvent(
                "引导流程跳过弹窗",
                "确认跳过专业测评吗?",
                true, ""
            )
        }
    }

    override fun createObserver() {
        // Every emitted state, success or error, goes through handleResult.
        viewModel.guideQuestionInfoState().observe(this) {
            handleResult(it)
        }
        // The pager can be moved by page indices posted to the shared eventViewModel, not only by
        // swiping.
        eventViewModel.questionPageIndex().observeInActivity(this) {
            handlePageSelected(it)
        }
    }

    private fun handleResult(it: ResultState<GuideQuestionInfoDataBean>) {
        // On an error the pager keeps no pages and the error message is shown.
        parseState(it, {
            // A null primary list does nothing; with fewer than four entries no pager is built,
            // and entries beyond the fourth are ignored.
            it.primary?.apply {
                if (this.size > 3) {
                    initViewPager(this)
                }
            }
        }, {
            // On an error, the message from the state is shown as a toast.
            showToast(this, it.errorMsg)
        })
    }

    private fun handlePageSelected(it: Int) {
        // Out-of-range indices are ignored, which covers every index while fragmentList is still
        // empty.
        if (it >= fragmentList.size || it < 0) return
        binding.contentPager.setCurrentItem(it, true)
    }

    private fun initViewPager(list: List<QuestionPageBean>) {
        // Each position has its own fragment class, and each class gets the entry at the same
        // index.
        fragmentList.add(LurebuyWithPrimaryOnePageFragment.newInstance(list[0]))
        fragmentList.add(LurebuyWithPrimarySecondPageFragment.newInstance(list[1]))
        fragmentList.add(LurebuyWithPrimaryThirdPageFragment.newInstance(list[2]))
        fragmentList.add(LurebuyWithPrimaryFourthPageFragment.newInstance(list[3]))
        // With this behavior, only the visible fragment reaches RESUMED; the others stop at
        // STARTED.
        pagerAdapter = MyPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        //---------------------------Viewpage和其中的Fragment的状态的监听--------------------------------
        binding.contentPager.apply {
            adapter = pagerAdapter
            // A limit of 4 covers all four pages, so no page is destroyed and recreated while
            // swiping.
            offscreenPageLimit = 4
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Position n shows the number n+1 and a progress of 25 × (n+1); for example,
                // position 2 shows "3" and 75.
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    //设置数字翻页
                    when (position) {
                        0 -> {
                            binding.numText.text = "1"
                            binding.progressBar.progress = 25
                        }
                        1 -> {
                            binding.numText.text = "2"
                            binding.progressBar.progress = 50

                        }
                        2 -> {
                            binding.numText.text = "3"
                            binding.progressBar.progress = 75
                        }
                        3 -> {
                            binding.numText.text = "4"
                            binding.progressBar.progress = 100

                        }
                    }
                }
            })//对ViewPage的滑动状态进行监听
        }
    }

}
