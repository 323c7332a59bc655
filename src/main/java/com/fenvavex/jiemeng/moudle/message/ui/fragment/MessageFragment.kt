/*
 * Shows the message page: a promotional banner above a customer-service icon and three
 * teacher-guidance entries. Each onResume asks MessageViewModel for the banner list, and the
 * observer set in createObserver either hides the banner or hands the list to initBanner.
 * initBanner installs the adapter, sends one exposure event per item and sends clicks through a
 * login gate to ActivityJumpUtils. Every click listener in initListener ends by reporting an
 * analytics click event through SensorDataUpEventUitlis.
 */
package com.fenvavex.jiemeng.moudle.message.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import lib.ext.view.setVisible
import app.ext.actionLogin
import app.ext.showToast
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.ActivityConfig
import com.fenvavex.jiemeng.databinding.FragmentMessageBinding
import com.fenvavex.jiemeng.moudle.dictionary.adapter.MsgBannerImageAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.live.ui.CallPayActivity
import com.fenvavex.jiemeng.moudle.message.MessageViewModel
import com.fenvavex.jiemeng.moudle.remark.fragments.CourseMainFragment
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class MessageFragment : BaseVmVbFragment<MessageViewModel, FragmentMessageBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = MessageFragment().apply {
            arguments = Bundle()
        }
    }

    @SuppressLint("CommitTransaction")
    override fun initView(savedInstanceState: Bundle?) {
        // tv3 starts hidden, so its click handler below only runs once something makes it visible.
        mViewBind.tv3.setVisible(false)
        // Posting defers the page-show event until the root view processes its message queue,
        // after initView returns.
        mViewBind.root.post {
            SensorDataUpEventUitlis.upPageShowEvent("点评消息", "消息")
        }
    }

    override fun createObserver() {
        super.createObserver()

        // 观察获取 Banner 数据结果
        mViewModel.getDictionaryBannerListResult.observe(viewLifecycleOwner) {
            // Results can arrive after the fragment has lost its view, and touching mViewBind then
            // would fail.
            if (isAdded && view != null) {
                parseState(
                    it,
                    { data ->
                        val activityConfig = data?.activity_config
                        // A null config and an empty list are treated alike: the banner is hidden
                        // instead of showing no pages.
                        if (activityConfig != null && activityConfig.isNotEmpty()) {
                            mViewBind.banner.setVisible(true)
                            initBanner(activityConfig)
                        } else {
                            mViewBind.banner.setVisible(false)
                        }
                    },
                    {
                    }
                )
            }
        }
    }

    override fun initListener() {

        // 客服
        setOnClickNoRepeat(mViewBind.ivService) {
            // Without WeChat installed, the user gets a toast instead of the mini-program jump.
            if (WxMinPragramUtils.isWeixinAvilible(attachActivity())) {
                WxMinPragramUtils.jumpToWxMiniProgram(
                    attachActivity(),
                    "YOUR_WX_MINI_PROGRAM_ID",
                    CacheUtil.getCustomerServicePage1()
                )
            } else {
                showToast(attachActivity(), "未安装微信客户端")
            }
            // The click is reported on both branches, whether or not the jump happened.
            SensorDataUpEventUitlis.upPageClickEvent(
                "消息页分类", "客服", "", "消息页"
            )
        }

        // 在线答疑
        setOnClickNoRepeat(mViewBind.tv1) {
            actionLogin {
            }
            SensorDataUpEventUitlis.upPageClickEvent(
                "名师指导", "在线答疑", "", "练习"
            )
        }

        // 练习点评
        setOnClickNoRepeat(mViewBind.tv2) {
            switchToPracticePage()
            SensorDataUpEventUitlis.upPageClickEvent(
                "名师指导", "练习点评", "", "练习"
            )
        }

        // 名师连麦
        setOnClickNoRepeat(mViewBind.tv3) {
            actionLogin {
                CallPayActivity.start(attachActivity(), 0)
            }
            SensorDataUpEventUitlis.upPageClickEvent(
                "名师指导", "名师连麦", "", "练习"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments
    }

    /**
     * The banner list is refetched on every resume, so the observer and initBanner can run many
     * times.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded && view != null) {
            // 刷新 Banner 数据
            mViewModel.getDictionaryBannerList()
        }
    }

    /**
     * 初始化 Banner 适配器、曝光埋点与点击事件
     */
    private fun initBanner(bannerList: MutableList<ActivityConfig>) {
        // The banner result can arrive while detached, and requireActivity below would throw then.
        if (!isAdded || context == null) return

        // 设置 Banner 适配器，使用 bannerList 作为适配器数据
        mViewBind.banner.setAdapter(MsgBannerImageAdapter(requireActivity(), bannerList))

        // One identical show event is sent per banner item, for example three events for three
        // banners. The VIP label is recomputed from cached VIP info each time.
        bannerList.forEach {
            SensorDataUpEventUitlis.upPageShowEvent(
                "邀请会员Banner",
                "消息",
                if (CacheUtil.getVipInfo()?.is_permanent == "1") "永久VIP" else "非永久VIP"
            )
        }

        // position indexes the same list that was given to the adapter, so it stays in range for
        // that adapter.
        mViewBind.banner.setOnBannerListener { _, position ->
            val clickedBannerData = bannerList[position]
            // 取第一个点击结果
            val data = clickedBannerData.click_res_list?.firstOrNull()
            // A banner with no click results, or an empty list of them, ignores the tap.
            data?.let {

                actionLogin {

                    // The order source is written to the shared singleton before jumping.
                    SystemNetAPIManager
                        .getInstance()
                        .orderFrom = "banner"

                    // The jump runs only inside the login gate, and the click event after it is
                    // sent only on that same path.
                    ActivityJumpUtils.jump(
                        requireActivity(),
                        PopOrFloatingBean(
                            it.jump_type.toString(),
                            it.url,
                            it.url,
                            "banner",
                            ""
                        )
                    )
                    SensorDataUpEventUitlis.upPageClickEvent(
                        "邀请会员Banner",
                        "",
                        "",
                        "消息",
                        if (CacheUtil.getVipInfo()?.is_permanent == "1") "永久VIP" else "非永久VIP"
                    )
                }
            }
        }

    }

    /**
     * 切换到练习页面，选中 CourseMainFragment 的第一个 Tab
     */
    private fun switchToPracticePage() {
        try {
            // If the host is not MainActivity, the cast yields null and nothing happens.
            val mainActivity = attachActivity() as? MainActivity
            mainActivity?.let {
                // The tab switch waits 100 ms. isAdded and view are checked again because the
                // fragment may detach during that delay.
                mViewBind.root.postDelayed({
                    // 检查 Fragment 是否仍然附属于 Activity
                    if (isAdded && view != null) {
                        // 获取 tag_3 对应的 CourseMainFragment
                        val mainCourseFragment =
                            it.supportFragmentManager.findFragmentByTag("tag_3")

                        // The is check also rejects null when no fragment carries tag_3.
                        if (mainCourseFragment is CourseMainFragment) {
                            // 切换到索引 0 的 Tab
                            mainCourseFragment.switchToTab(0)
                        }
                    }
                }, 100)
            }
        } catch (e: Exception) {
            // Only exceptions from the synchronous part are caught here. The delayed lambda runs
            // later, outside this try.
            e.printStackTrace()
        }
    }
}
