/*
 * Runs a guided questionnaire. It asks the view model for question data, and on arrival it may
 * request a teacher popup config, preloads option images and builds one page per question in a
 * ViewPager with a step indicator. Each page change updates the step, the question text, an
 * analytics event and the prev/next buttons. An event from the shared event view model plays a
 * Lottie animation; when it ends, the pager advances, the made screen opens after the last
 * question, or a negative index opens the senior question screen.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui.version421

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import com.fenvavex.jiemeng.bean.GuideQaArray
import com.fenvavex.jiemeng.databinding.ActivityGuideQuestionBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithSeniorQuestionActivity
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.pop.guide.GuideTeacherPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import me.hgj.jetpackmvvm.ext.parseState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.coroutines.resume

class GuideQuestionActivity : BaseVmVbActivity<LurebuyViewModel, ActivityGuideQuestionBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GuideQuestionActivity::class.java))
        }
    }

    /**
     * One fragment per question, in question order, so a list index equals a pager page index; its
     * size marks the position just past the last question.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private var pagerAdapter: MyFragmentStateAdapter? = null
    /**
     * Page last selected; the prev and next buttons move one step from it.
     */
    private var currentPosition = 0
    /**
     * Example: after reaching page 3 and going back to page 1, position 1 < 3, so next becomes
     * visible; on reaching page 3 again it is hidden.
     */
    private var lookFinallyPosition = 0//记录到达的最后一题
    override fun initView(savedInstanceState: Bundle?) {
        // Static popup state is cleared so a new run starts with no shown flag and no stale
        // config; the secondaryData observer fills the config again.
        GuideTeacherPopupWindow.hasShownInGuide = false
        GuideTeacherPopupWindow.sharedPopupConfig = null
        // 预加载动画资源
        com.airbnb.lottie.LottieCompositionFactory.fromAsset(this, "panda.json")
        // The reply arrives through the qaData observer in createObserver, which builds the pages.
        mViewModel.getQaData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewPager(primary: List<GuideQaArray>) {
        // Cleared so a repeated qaData emission does not append a second set of pages.
        fragmentList.clear()

        primary.forEachIndexed { position, guideQaArray ->
            fragmentList.add(
                GuideQuestionUiFragment.newInstance(
                    position,
                    guideQaArray,
                    isImageFragment = (guideQaArray.style == "image_array")
                )
            )
        }
        // primary must not be empty, because the first question is read directly below.
        pagerAdapter = MyFragmentStateAdapter(supportFragmentManager, fragmentList)
        mDatabind.stepView.setStepCount(primary.size)
        // Steps are 1-based while pages are 0-based.
        mDatabind.stepView.setCurrentStep(1)
        mDatabind.tvQuestion.text = primary[0].question
        SensorDataUpEventUitlis.upPageShowEvent(
            "引导页-提问",
            primary[0].question,
            "引导页",
            "1"
        )
        mDatabind.viewPager.adapter = pagerAdapter
        // Every page stays attached instead of being rebuilt when it scrolls off screen.
        mDatabind.viewPager.offscreenPageLimit = fragmentList.size
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                SensorDataUpEventUitlis.upPageShowEvent(
                    "引导页-提问",
                    primary[position].question,
                    "引导页",
                    (position + 1).toString()
                )
                // Moving forward hides next, so the user must answer to advance; going back to an
                // earlier page shows it.
                if( position > lookFinallyPosition){
                    lookFinallyPosition = position
                    mDatabind.btnNext.visibility = View.GONE
                }else if( position < lookFinallyPosition ){
                    // The last page has nothing after it, so next stays hidden even when
                    // revisited.
                    if( position == fragmentList.size - 1 ){
                        mDatabind.btnNext.visibility = View.GONE
                    }else{
                        mDatabind.btnNext.visibility = View.VISIBLE
                    }
                }else{
                    mDatabind.btnNext.visibility = View.GONE
                }
                mDatabind.stepView.setCurrentStep(position + 1)
                mDatabind.tvQuestion.text = primary[position].question
                mDatabind.btnPrev.visibility = if( position == 0 ){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    
    /**
     * The launched coroutine suspends until the animation ends or is cancelled; endCallBack runs
     * only on a normal end. With loop enabled, the animation repeats and does not end by itself.
     */
    private fun playAnimationWithCoroutine(
        fileName: String,//动画名称
        isLoop: Boolean,//是否为循环动画
        endCallBack: () -> Unit //播放完毕后的切换引导页页面回调
    ) {
        lifecycleScope.launch {
            try {
                // 1. 设置动画和配置
                mDatabind.lottieView.apply {
                    setAnimation(fileName)
                    loop(isLoop)
                    // A one-shot plays at double speed and a loop at half speed.
                    setSpeed(if (!isLoop) 2F else 0.5F)
                }

                // 2. 等待动画播放完成
                suspendCancellableCoroutine<Unit> { continuation ->
                    val listener = object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {
                            mDatabind.lottieView.removeAnimatorListener(this)
                            if (continuation.isActive) {
                                // Cancelling throws a CancellationException at the suspension
                                // point, which the catch below logs.
                                continuation.cancel()
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            mDatabind.lottieView.removeAnimatorListener(this)
                            // The callback runs inside the end callback, before the coroutine
                            // resumes.
                            endCallBack()
                            if (continuation.isActive) {
                                continuation.resume(Unit)
                            }
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    }

                    // 3. 添加监听器并开始播放动画
                    mDatabind.lottieView.addAnimatorListener(listener)
                    mDatabind.lottieView.playAnimation()

                    // 4. 处理协程取消时的清理工作
                    continuation.invokeOnCancellation {
                        mDatabind.lottieView.removeAnimatorListener(listener)
                    }
                }

                // 5. 动画完成后的逻辑
                timber.log.Timber.tag("LottieAnimation").e("动画播放完成")

            } catch (e: Exception) {
                timber.log.Timber.tag("LottieAnimation").e("动画播放异常: %s", e.message)
            }
        }
    }
    override fun initListener() {
        mDatabind.run {
            setOnclickNoRepeat(btnPrev) {
                // No bounds check here: prev is hidden on page 0, and ViewPager clamps
                // out-of-range indexes.
                viewPager.currentItem = currentPosition-1
            }
            setOnclickNoRepeat(btnNext) {
                viewPager.currentItem = currentPosition+1
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            mViewModel.qaData.observe(this@GuideQuestionActivity) { data ->
                parseState(data, { dataBean ->
                    // 检查是否有弹窗配置
                    val hasPopup = dataBean.array.any { it.options.any { option -> option.is_popup == true } }
                    if (hasPopup) {
                        mViewModel.getTeacherPopup()
                    }
                    // 预加载每一个选项的图片
                    for ((index, _) in dataBean.array.withIndex()) {
                        // Only rich_array questions have images preloaded; both the normal and
                        // selected images go to disk cache so that selecting an option does not
                        // wait on the network.
                        if (dataBean.array[index].style == "rich_array") {
                            for (option in dataBean.array[index].options) {
                                Glide.with(this@GuideQuestionActivity).load(option.option_normal_img).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                                Glide.with(this@GuideQuestionActivity).load(option.option_select_img).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                            }
                        }
                    }
                    // The preloads run asynchronously, so pages may be shown before every image is
                    // cached.
                    initViewPager(dataBean.array)
                }, {
                })
            }
            secondaryData.observe (this@GuideQuestionActivity){ data ->
                parseState(data, {
                    // Stored statically for GuideTeacherPopupWindow to read; initView clears it on
                    // each start.
                    GuideTeacherPopupWindow.sharedPopupConfig = it
                }, {
                })
            }
        }
        // 切换页面事件监听
        getEventViewModel().followAction.observe(this) { pair ->
            val currentPosition: Int = pair.first
            val drawFreeTest: Boolean = pair.second
            // Example with 5 questions: 5 opens GuideMadeActivity, 2 moves to page 2 and then
            // loops the nodding animation, and 6 does nothing.
            if (currentPosition >= 0 && currentPosition <= fragmentList.size) {
                // 切换粉粉说的话
                mDatabind.tvQuestion.text = "我记住了"
                // The page switch waits until the one-shot animation ends; if it is cancelled, the
                // page does not change.
                playAnimationWithCoroutine("panda.json", false){
                    if (currentPosition == fragmentList.size) {
                        // 切换为跳转拿省心测
                        GuideMadeActivity.start(this, drawFreeTest)
                    } else {
                        mDatabind.viewPager.setCurrentItem(currentPosition, true)
                        playAnimationWithCoroutine("panda_nodding_sideways.json", true){

                        }
                    }
                }
            }
            // 点击高阶内容了，此时已自动跳到高阶省心测
            if (currentPosition < 0){
                // The flag is set before the senior screen opens.
                CacheUtil.setIsHighLevelInGuide(true)
                LurebuyWithSeniorQuestionActivity.start(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun onDestroy() {
        // Cancelling fires onAnimationCancel, which removes the listener and cancels any waiting
        // coroutine.
        mDatabind.lottieView.cancelAnimation()
        super.onDestroy()
    }
    /**
     * Without the super call, back press does nothing, so the questionnaire can be left only
     * through its own flow.
     */
    override fun onBackPressed() {
        // 直接返回，不调用基类方法
    }
}
