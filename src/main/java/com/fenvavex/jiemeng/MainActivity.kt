package com.fenvavex.jiemeng

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import com.umeng.commonsdk.UMConfigure
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityMainBinding
import com.fenvavex.jiemeng.moudle.dictionary.Dictionary2Fragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.Find2Fragment
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.moudle.my.MyWithNewFragment
import com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel
import com.fenvavex.jiemeng.moudle.my.viewmodel.UserInfoViewModel
import com.fenvavex.jiemeng.moudle.remark.fragments.CourseMainFragment
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel
import com.fenvavex.jiemeng.moudle.works.WorksFragment
import com.fenvavex.jiemeng.utils.DeviceUtils
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.jiemeng.utils.SDKInitUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.view.buttombar.CustomButtomBar
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import lib.mvvm.app.util.doAfterInit
import lib.mvvm.app.util.doAfterVipPay
import lib.mvvm.app.util.doIfLogin
import lib.mvvm.app.util.doIfPrivacyAgreed
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import app.image.ImageLoader
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 首页，底部5个Tab：小词典、作品、1对1、练习、我的
 */
class MainActivity :
    BaseVmVbActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Position i in this list, tab index i in the bottom bar and the FragmentManager tag "tag_i"
     * must all refer to the same page. Every switch, restore and refresh looks fragments up
     * through that mapping.
     */
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    private val vipViewModel by viewModels<VipViewModel>()
    private val mLoginViewModel by viewModels<LoginViewModel>()
    private val mPlanViewModel by viewModels<PlanViewModel>()
    private val mUserInfoViewModel by viewModels<UserInfoViewModel>()
    
    // 记录当前选中的 Fragment 索引
    // @Volatile 确保多线程可见性
    @Volatile
    private var currentIndex: Int = 0
    
    // 退出时间（用于双击退出）
    private var exitTime: Long = 0
    
    /**
     * 底部Tab栏位置索引（按添加顺序分配，从0开始）
     */
    private var dictionaryIndex = 0 // 小词典
    private var worksIndex = 0      // 作品
    private var oneToOneIndex = 0   // 1对1
    private var courseIndex = 0     // 练习
    private var myIndex = 0         // 我的
    private var tabCounter = 0      // Tab计数器，用于分配索引

    // 页面来源标识（用于判断是否从VIP支付页面返回）
    private var from: String? = null

    override fun initListener() {
        initGuideClick()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The back press counts as an exit only within 2000 ms of the previous one. For
                // example, a second press 1500 ms later sends the task to the background. A press
                // 2500 ms later shows the toast again and restarts the window. The activity is not
                // finished.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtils.show("再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                } else {
                    // moveTaskToBack 表示退到后台
                    moveTaskToBack(true)
                }
            }
        })

        // 点击创建计划提示后隐藏，并不再显示
        clickNoRepeat(mViewBind.ivCreatePlanTips) {
            mViewBind.ivCreatePlanTips.visibleOrGone(false)
            CacheUtil.setShowCreatePlanTips(false)
        }

        clickNoRepeat(mViewBind.ivHomeLiveMember) {
            // 处理领取会员点击
            val memberBeanResult = mViewModel.homeLiveMemberResult.value
            // The value is null until the first home live-member result arrives, so a tap before
            // then does nothing. Only the success branch jumps to the My tab.
            if (memberBeanResult != null) {
                parseState(memberBeanResult, {
                    if (CacheUtil.isLogin()) HomeLiveMemberHandler(this)(it) else goToMineFragment()
                })
            }
        }
    }

    /**
     * 订阅ViewModel事件
     */
    override fun createObserver() {
        super.createObserver()
        mPlanViewModel.planListResult.observe(this) { resultState ->
            parseState(resultState, {
            })
        }
        val eventViewModel = getAppEventViewModel()
        // The bar selection is set before the switch. An index outside 0 to 4 still moves the bar,
        // but changeFragment ignores it.
        eventViewModel.switchTabEvent.observeInActivity(this) {
            mViewBind.buttomBar.setSelected(it)
            changeFragment(it)
        }
        eventViewModel.refreshPlanEvent.observeInActivity(this) {
            mPlanViewModel.requestPlanList()
        }
        eventViewModel.fetchOaidEvent.observeInActivity(this) {
            if (it) {
                getOaid()
            }
        }

        // The usage guide starts at most once, because the first-show flag is cleared right after
        // showing. Home data is re-requested on both login and logout.
        eventViewModel.loginStateEvent.observeInActivity(this) { show ->
            if (show) {
                vipViewModel.requestVipInfo()
                mViewModel.requestLoginData()
                val binding = mViewBind
                // 首次展示使用引导
                if (CacheUtil.isShowGuide() && CacheUtil.isFirstShowGuide()) {
                    if (CacheUtil.isLogin()) {
                        SensorDataUpEventUitlis.upStartUseGuideEvent("高级使用引导v1.0")
                    } else {
                        SensorDataUpEventUitlis.upStartUseGuideEvent("初初中使用引导v1.0")
                    }
                    binding.clGuide1.visibility = View.VISIBLE
                    CacheUtil.setFirstShowGuide(false)
                }
                mUserInfoViewModel.getUserInfo()
            } else {
                PrivateDomainFloatHelper.hideGlobal()
            }
            mViewModel.requestHomeData()
        }

        eventViewModel.refreshHomeEvent.observeInActivity(this) {
            mViewModel.requestHomeData()
        }

        eventViewModel.refreshHomeStateEvent.observeInActivity(this) {
            mViewModel.requestHomeData()
        }

        vipViewModel.vipInfoResult.observe(this) { resultState ->
            parseState(resultState, {
            }, {
            })
        }
        mViewModel.reportResult.observe(this) {
            CacheUtil.setDeviceReported(true)
        }
        mViewModel.homeLiveMemberResult.observe(this) { resultState ->
            parseState(resultState, {
                // States 1 and 2 show the offer's image; 0 hides it.
                mViewBind.ivHomeLiveMember.visibleOrGone(it.state == 1 || it.state == 2)
                ImageLoader.loadImage(mViewBind.ivHomeLiveMember, it.img)
            }, {
            })
        }
        mViewModel.unreadCountResult.observe(this) { resultState ->
            parseState(resultState, {
                updateMessageRedDot(it.system_msg.unread, it.notice_msg.unread, it.activity_msg.unread)
            }, {
            })
        }
        mViewModel.homeDataResult.observe(this) { resultState ->
            parseState(resultState, {
            }, {
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // from is read before super.onCreate, because initView compares it with "VipPayActivity"
        // during view setup.
        SDKInitUtils.initJPush(this)
        // 记录页面来源，用于判断是否从VIP支付页面返回
        from = intent?.getStringExtra("from")

        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)

        CacheUtil.initCache()
        doIfLogin(this, {
            // With no cached user info the teacher-status check runs with an empty id.
            val userId = CacheUtil.getUserInfo()?.user_id ?: ""
            MyToolUtils.checkCurrentUserTeacherStatus(userId)
            mUserInfoViewModel.getUserInfo()
        }, {})
        doAfterInit(this) {}
    }
    
    /**
     * A null intent keeps the previous from value. The VIP-pay check below then tests that older
     * value.
     */
    override fun onNewIntent(intent: Intent?) {
        // 接收新的Intent参数
        if (intent != null) {
            from = intent.getStringExtra("from")
        }
        // 检查是否是VIP支付页面返回
        if ("VipPayActivity" == from) {
            doAfterVipPay(this) {}
        }
        super.onNewIntent(intent)
    }
    
    override fun onResume() {
        super.onResume()
        // 设置屏幕方向为竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The order's course id is reset to "0" every time this screen returns to the foreground.
        SystemNetAPIManager.instance.setOrderFromCourseId("0")
        mPlanViewModel.requestPlanList()
        mViewModel.requestUnreadCount()
        checkPendingChatJump()
        MyToolUtils.showMemberDiffPop(this)
    }

    private fun checkPendingChatJump() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the "current_index" read in initView.
        super.onSaveInstanceState(outState)
        // 保存当前选中的 Tab 位置
        outState.putInt("current_index", currentIndex)
    }

    /**
     * Each call adds another child. The children stay until hideBottomAnimationView removes them
     * all.
     */
    fun showBottomAnimationView(view: View) {
        mViewBind.flAnimotionView.addView(view)
        mViewBind.flAnimotionView.visibleOrGone(true)
    }

    fun hideBottomAnimationView() {
        mViewBind.flAnimotionView.visibleOrGone(false)
        mViewBind.flAnimotionView.removeAllViews()
    }


    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        if ("VipPayActivity" == from) {
            doAfterVipPay(this) {}
        }
        
        // On recreation the FragmentManager has already re-attached the old fragments under their
        // "tag_N" tags, so the list is rebuilt from them rather than from new instances. New
        // instances here would leave the visible fragments unreferenced and add duplicates on the
        // next switch.
        if (savedInstanceState != null){
            // 先从FragmentManager中恢复所有Fragment引用，确保fragmentList已填充
            restoreFragmentsFromManager()
            // 恢复当前选中的 Tab 位置
            currentIndex = savedInstanceState.getInt("current_index", 0)
        }else{
            initFragments()
        }
        // This must run after the list is filled. It only builds the bar when the list is
        // non-empty, and it clamps currentIndex against the list size.
        initButtomBar()
        // 恢复 Fragment 状态
        if (savedInstanceState != null) {
            // This runs after the bar exists because it also calls setSelected. It shows the saved
            // tab and hides every other restored tab, since restored fragments can come back
            // visible.
            restoreFragmentState()
        }
        doIfPrivacyAgreed(this, {
            getOaid()
        }, {})
        doIfLogin(this, {
            vipViewModel.requestVipInfo()
            mViewModel.requestLoginData()
            val value = getAppViewModel().userInfo.value
            // Login info is requested only when the app-level user info is already loaded.
            if (value != null) {
                mLoginViewModel.bindSenorDataID(value.user_id)
            }
            PrivateDomainPopupHelper.showIfNeeded(this, "2")
            PrivateDomainPopupHelper.showGiftVipPopup(this)
        }, {})
        mViewModel.requestHomeData()
    }

    /**
     * 恢复 Fragment 状态
     */
    private fun restoreFragmentState() {
        try {
            // 隐藏所有 Fragment，只显示当前选中的
            for (i in fragmentList.indices) {
                val fragment = supportFragmentManager.findFragmentByTag("tag_$i")
                if (fragment != null && fragment.isAdded) {
                    if (i == currentIndex) {
                        if (fragment.isHidden) {
                            supportFragmentManager.beginTransaction()
                                .show(fragment)
                                .commitAllowingStateLoss()
                        }
                    } else {
                        if (!fragment.isHidden) {
                            supportFragmentManager.beginTransaction()
                                .hide(fragment)
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }
            // 更新底部导航栏选中状态
            mViewBind.buttomBar.setSelected(currentIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 从FragmentManager中恢复所有Fragment引用并填充fragmentList
     */
    @SuppressLint("CommitTransaction")
    private fun restoreFragmentsFromManager() {
        fragmentList.clear()
        
        // 各位置对应的Fragment类
        val fragmentClasses = arrayOf(
            Dictionary2Fragment::class.java,
            WorksFragment::class.java,
            Find2Fragment::class.java,
            CourseMainFragment::class.java,
            MyWithNewFragment::class.java
        )
        
        // 从FragmentManager中尝试恢复Fragment
        for (i in fragmentClasses.indices) {
            val fragment = supportFragmentManager.findFragmentByTag("tag_$i")
            // A tag slot is reused only if it holds the class expected at that position. Otherwise
            // a fresh instance takes the slot and the mismatched fragment is removed, so "tag_i"
            // and fragmentList[i] keep naming the same type.
            if (fragment != null && fragmentClasses[i].isInstance(fragment)) {
                // 如果找到有效的Fragment，直接使用
                fragmentList.add(fragment)
            } else {
                // 如果没找到或类型不匹配，创建新的Fragment
                val newFragment = when (i) {
                    0 -> Dictionary2Fragment.newInstance()
                    1 -> WorksFragment.newInstance()
                    2 -> Find2Fragment.newInstance()
                    3 -> CourseMainFragment.newInstance()
                    4 -> MyWithNewFragment.newInstance()
                    else -> Dictionary2Fragment.newInstance()
                }
                fragmentList.add(newFragment)
                
                // 如果旧Fragment存在但类型不匹配，需要移除它
                if (fragment != null) {
                    supportFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss()
                }
            }
        }
        
        // 确保fragmentList中有5个Fragment
        while (fragmentList.size < 5) {
            fragmentList.add(Dictionary2Fragment.newInstance())
        }
    }

    /**
     * 初始化 Fragments
     */
    @SuppressLint("CommitTransaction")
    private fun initFragments() {
        fragmentList.clear()
        fragmentList.add(Dictionary2Fragment.newInstance())
        fragmentList.add(WorksFragment.newInstance())
        fragmentList.add(Find2Fragment.newInstance())
        fragmentList.add(CourseMainFragment.newInstance())
        fragmentList.add(MyWithNewFragment.newInstance())
        currentIndex = 0
        // 添加首个Fragment
        if (fragmentList[currentIndex] != null) {
            // Only the first tab is attached at start. The other four are added lazily by
            // changeFragment the first time their tag is not found.
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, fragmentList[currentIndex], "tag_$currentIndex")
                .commit()
        }
    }

    /**
     * 初始化底部导航栏
     */
    private fun initButtomBar() {
        mViewBind.buttomBar.clearItems()
        val activity = this
        if (fragmentList.size > 0) {
            // 小词典 - 位置0
            dictionaryIndex = tabCounter++
            mViewBind.buttomBar.addItem(
                dictionaryIndex,
                resources.getString(R.string.dicionary),
                R.mipmap.ic_bottom_bar_with_dictionary_normal,
                R.mipmap.ic_bottom_bar_with_dictionary_selected,
                resources.getColor(R.color.color_662D2E2F),
                resources.getColor(R.color.color_000000),
                true
            )
            
            // 作品 - 位置1
            worksIndex = tabCounter++
            mViewBind.buttomBar.addItem(
                worksIndex,
                resources.getString(R.string.works),
                R.mipmap.ic_bottom_bar_with_works_normal,
                R.mipmap.ic_bottom_bar_with_works_selected,
                resources.getColor(R.color.color_662D2E2F),
                resources.getColor(R.color.color_000000),
                false
            )
            
            // 1对1 - 位置2
            oneToOneIndex = tabCounter++
            mViewBind.buttomBar.addItem(
                oneToOneIndex,
                resources.getString(R.string.one_to_one),
                R.mipmap.ic_bottom_bar_with_course_normal,
                R.mipmap.ic_bottom_bar_with_course_selected,
                resources.getColor(R.color.color_662D2E2F),
                resources.getColor(R.color.color_000000),
                false
            )
            
            // 练习 - 位置3
            courseIndex = tabCounter++
            mViewBind.buttomBar.addItem(
                courseIndex,
                resources.getString(R.string.course),
                R.mipmap.ic_bottom_bar_with_1v1_normal,
                R.mipmap.ic_bottom_bar_with_1v1_selected,
                resources.getColor(R.color.color_662D2E2F),
                resources.getColor(R.color.color_000000),
                false
            )
            
            // 我的 - 位置4
            myIndex = tabCounter++
            mViewBind.buttomBar.addItem(
                myIndex,
                resources.getString(R.string.my),
                R.mipmap.ic_bottom_bar_with_my_normal,
                R.mipmap.ic_bottom_bar_with_my_selected,
                resources.getColor(R.color.color_662D2E2F),
                resources.getColor(R.color.color_000000),
                false
            )
            
            // 确保currentIndex在有效范围内
            if (currentIndex < 0 || currentIndex >= fragmentList.size) {
                // This covers a saved index outside the five tabs.
                currentIndex = 0
            }
            
            // 根据保存的 currentIndex 设置底部导航栏选中项
            mViewBind.buttomBar.setSelected(currentIndex)
        }
        findViewById<CustomButtomBar>(R.id.buttomBar).setOnCustomButtomBarItemClickListener { selectedIndex ->
            activity.changeFragment(selectedIndex)
        }
    }

    fun getMCurrentIndex() = currentIndex

    /**
     * This changes the index without any transaction. The next changeFragment hides the fragment
     * tagged with this index instead of the one actually shown.
     */
    fun setMCurrentIndex(index: Int) {
        currentIndex = index
    }

    /**
     * 未登录时跳转到我的 Tab
     */
    private fun goToMineFragment() {
        // The jump happens only when logged out. Index 4 is the My tab.
        if (!CacheUtil.isLogin()) {
            mViewBind.buttomBar.setSelected(4)
            changeFragment(4)
        }
    }

    fun goToMsgFragment() {
        // Index 3 is the practice tab (CourseMainFragment).
        mViewBind.buttomBar.setSelected(3)
        changeFragment(3)
    }

    fun goToMsgFragmentWithTeacherComment() {
        mViewBind.buttomBar.setSelected(3)
        changeFragment(3)
    }

    fun goToCourseTab() {
        mViewBind.buttomBar.setSelected(courseIndex)
        changeFragment(courseIndex)
    }

    /**
     * 切换 fragment，使用 show/hide 方式，Fragment 只会被创建一次
     * 
     * @param index 目标Tab索引
     */
    @SuppressLint("CommitTransaction")
    private fun changeFragment(index: Int) {
        mViewModel.requestUnreadCount()
        
        // 检查 fragmentList 有效性，防止空列表或无效索引
        if (fragmentList.size <= index || index < 0) {
            return
        }
        
        // 获取当前显示的 fragment 索引
        val currentFragmentIndex = currentIndex
        
        // 1. 先隐藏当前显示的 Fragment
        if (currentFragmentIndex < fragmentList.size && fragmentList[currentFragmentIndex] != null) {
            val currentFragment = supportFragmentManager.findFragmentByTag("tag_$currentFragmentIndex")
            if (currentFragment != null && currentFragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .hide(currentFragment)
                    .commitAllowingStateLoss()
            }
            // 设置旧 Fragment 的标志为 false
            setFragmentFirstIntoFalse(currentFragmentIndex)
        }
        
        // 2. 再显示将要切换的 Fragment 或添加
        if (fragmentList[index] != null) {
            val targetFragment = supportFragmentManager.findFragmentByTag("tag_$index")
            if (targetFragment != null && targetFragment.isAdded) {
                // Fragment 已存在，直接显示
                supportFragmentManager.beginTransaction()
                    .show(targetFragment)
                    .commitAllowingStateLoss()
            } else {
                // Fragment 不存在，以唯一标识 "tag_$index" 添加
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_content, fragmentList[index], "tag_$index")
                    .commitAllowingStateLoss()
            }
            
            // 3. 更新当前索引
            currentIndex = index
            
            // 4. 触发刷新逻辑并上报页面点击
            when (index) {
                // These branches compare against the tab indices set in initButtomBar. Before that
                // runs they are all 0.
                dictionaryIndex -> {
                    if (fragmentList[dictionaryIndex] is Dictionary2Fragment) {
                        val dictionaryFragment = fragmentList[dictionaryIndex] as Dictionary2Fragment
                        dictionaryFragment.refreshData()
                    }
                    SensorDataUpEventUitlis.upPageClickEvent("","首页","","首页")
                }
                worksIndex -> {
                    SensorDataUpEventUitlis.upPageClickEvent("","资源","","资源页")
                }
                oneToOneIndex -> {
                    SensorDataUpEventUitlis.upPageClickEvent("","发现","","发现页")
                }
                courseIndex -> {
                    SensorDataUpEventUitlis.upPageClickEvent("","练习","","练习页")
                }
                myIndex -> {
                    // Entering the My tab fires refreshPlanEvent, which this activity observes
                    // itself and answers with requestPlanList.
                    getAppEventViewModel().refreshPlanEvent.value = true
                    SensorDataUpEventUitlis.upPageClickEvent("","我的","","我的页")
                }
            }
        }
    }
    
    /**
     * 设置 Fragment 的首次进入标志为 false
     */
    private fun setFragmentFirstIntoFalse(index: Int) {
        try {
            if (index < 0 || index >= fragmentList.size) return
            
            when (index) {
                0 -> { // 小词典
                    if (fragmentList[index] is Dictionary2Fragment) {
                        val fragment = fragmentList[index] as? Dictionary2Fragment
                        fragment?.setFirstInto(false)
                    }
                }

                1 -> { // 作品
                    if (fragmentList[index] is WorksFragment) {
                        val fragment = fragmentList[index] as? WorksFragment
                        fragment?.setFirstInto(false)
                    }
                }

                2 -> { // 1对1（发现）
                    if (fragmentList[index] is Find2Fragment) {
                        val fragment = fragmentList[index] as? Find2Fragment
                        fragment?.setFirstInto(false)
                    }
                }

                3 -> { // 练习
                    if (fragmentList[index] is CourseMainFragment) {
                        val fragment = fragmentList[index] as? CourseMainFragment
                        fragment?.setFirstInto(false)
                    }
                }

                4 -> { // 我的
                    if (fragmentList[index] is MyWithNewFragment) {
                        val fragment = fragmentList[index] as? MyWithNewFragment
                        fragment?.setFirstInto(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据未读数更新消息红点
     */
    private fun updateMessageRedDot(unread1: String, unread2: String, unread3: String) {
        // && binds tighter than ||. A source counts as unread unless it is empty or exactly "0".
        // For example, ("0", "", "2") gives true.
        val hasUnread = !TextUtils.isEmpty(unread1) && unread1 != "0" ||
            !TextUtils.isEmpty(unread2) && unread2 != "0" ||
            !TextUtils.isEmpty(unread3) && unread3 != "0"
        val hasSystemUnread = CacheUtil.isSystemMsgUnread()
        if (hasSystemUnread) {
            // The system red dot is marked as shown whenever a system unread exists, whether or
            // not the badge is displayed.
            CacheUtil.setSystemMsgRedDotShown(true)
        }

        // 任一来源有未读即显示红点，并通知其他页面
        fun updateRedDot(hasOtherUnread: Boolean) {
            val show = hasUnread || hasOtherUnread || hasSystemUnread
            mViewBind.stvMsgRed.visibility = if (show) View.VISIBLE else View.GONE
            // postValue delivers the red-dot state to observers on the main thread.
            getAppEventViewModel().msgRedDotEvent.postValue(show)
        }
        updateRedDot(false)
    }

    /**
     * 获取OAID（广告标识符），缓存中已有则不再请求
     */
    private fun getOaid() {
        // The OAID is fetched only when none is cached. An empty result falls back to the Android
        // ID, so a value is cached after the first callback either way.
        if (CacheUtil.getOaid().isNullOrEmpty()) {
            try {
                UMConfigure.getOaid(this) { deviceID ->
                    if (!deviceID.isNullOrEmpty()) {
                        CacheUtil.setOaid(deviceID)
                    } else {
                        // 获取失败时使用 androidID
                        val myDeviceId = DeviceUtils.getAndroidID(this)
                        CacheUtil.setOaid(myDeviceId)
                    }
                    // Device and activation reports are sent until reportResult sets the reported
                    // flag in createObserver.
                    if (!CacheUtil.isDeviceReported()) {
                        mViewModel.reportDeviceInfo()
                        mViewModel.reportActivation()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * 初始化引导各步骤的点击事件
     */
    private fun initGuideClick() {
        val binding = mViewBind
        
        // 跳过：结束引导
        clickNoRepeat(binding.skip1View) {
            binding.clGuide1.visibility = View.GONE
            checkLoginRedirect(this)
            SensorDataUpEventUitlis.upEndUseGuideEvent(if (CacheUtil.isHighLevelInGuide()) "高级使用引导v1.0" else "初初中使用引导v1.0", "跳过", "1")
        }
        clickNoRepeat(binding.skip2View, action = SkipGuide2Click(binding, this))
        clickNoRepeat(binding.skip3View, action = SkipGuide3Click(binding, this))
        clickNoRepeat(binding.skip4View, action = SkipGuide4Click(binding, this))
        clickNoRepeat(binding.skip4SubView) {
            binding.clGuide42.visibility = View.GONE
            SkipGuide4Click(binding, this)(it)
        }

        // 引导第1步：进入第2步
        clickNoRepeat(binding.clGuide1) {
            binding.clGuide1.visibility = View.GONE
            binding.clGuide2.visibility = View.VISIBLE
        }
        clickNoRepeat(binding.tvGuide1) {
            binding.clGuide1.visibility = View.GONE
            binding.clGuide2.visibility = View.VISIBLE
            binding.buttomBar.setSelected(worksIndex)
            changeFragment(worksIndex)
        }
        
        // 引导第2步：进入第3步
        clickNoRepeat(binding.clGuide2) {
            binding.clGuide2.visibility = View.GONE
            binding.clGuide3.visibility = View.VISIBLE
        }
        clickNoRepeat(binding.tvGuide2) {
            binding.clGuide2.visibility = View.GONE
            binding.clGuide3.visibility = View.VISIBLE
            binding.buttomBar.setSelected(oneToOneIndex)
            changeFragment(oneToOneIndex)
        }
        
        // 引导第3步：进入第4步
        clickNoRepeat(binding.clGuide3) {
            binding.clGuide3.visibility = View.GONE
            binding.clGuide4.visibility = View.VISIBLE
        }
        clickNoRepeat(binding.tvGuide3) {
            binding.clGuide3.visibility = View.GONE
            binding.clGuide4.visibility = View.VISIBLE
            binding.buttomBar.setSelected(courseIndex)
            changeFragment(courseIndex)
        }
        
        // 引导第4步：进入第5步
        clickNoRepeat(binding.clGuide4) {
            binding.clGuide4.visibility = View.GONE
            binding.clGuide5.visibility = View.VISIBLE
        }
        clickNoRepeat(binding.tvGuide4) {
            binding.clGuide4.visibility = View.GONE
            binding.clGuide5.visibility = View.VISIBLE
            binding.buttomBar.setSelected(myIndex)
            changeFragment(myIndex)
        }
        
        // 引导第5步：进入第6步
        clickNoRepeat(binding.clGuide5) {
            binding.clGuide5.visibility = View.GONE
            binding.clGuide6.visibility = View.VISIBLE
        }
        
        // 引导第6步：隐藏引导
        clickNoRepeat(binding.clGuide6) {
            binding.clGuide6.visibility = View.GONE
        }
        
        clickNoRepeat(binding.tvGuide5) {
            binding.clGuide5.visibility = View.GONE
            binding.clGuide6.visibility = View.VISIBLE
            binding.buttomBar.setSelected(dictionaryIndex)
            changeFragment(dictionaryIndex)
        }
        
        clickNoRepeat(binding.tvGuide6) {
            binding.clGuide6.visibility = View.GONE
            binding.buttomBar.setSelected(dictionaryIndex)
            changeFragment(dictionaryIndex)
        }
        
        // This behaves the same as tvGuide6.
        clickNoRepeat(binding.tvGuide7) {
            binding.clGuide6.visibility = View.GONE
            binding.buttomBar.setSelected(dictionaryIndex)
            changeFragment(dictionaryIndex)
        }
    }

    companion object {
        /** After the guide is skipped: a signed-out user lands on the My tab. */
        fun checkLoginRedirect(activity: MainActivity) = activity.goToMineFragment()

        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * Passing "VipPayActivity" as from triggers doAfterVipPay, either in initView on creation
         * or in onNewIntent when the activity is reused.
         */
        fun start(context: Context, from: String) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
