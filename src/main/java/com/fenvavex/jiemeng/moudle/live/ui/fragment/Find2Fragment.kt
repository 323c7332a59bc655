/*
 * Builds a discovery screen with four fixed shortcut buttons at the top and a linked grouped list
 * below, fed by three requests that run one after another. initView starts the teacher request,
 * and its observer stores the teachers and asks for live courses. That observer keeps up to four
 * courses and asks for the course list, whose observer builds the groups from all three results.
 * Each next request fires on success and on failure alike, so a failed step leaves its field null
 * instead of stopping the chain. A global floating view is shown only while this fragment is
 * visible.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.FindGroupedItem
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.bean.LiveTeacherList
import com.fenvavex.jiemeng.config.FindAdapterConfig
import com.fenvavex.jiemeng.databinding.FragmentFind2Binding
import com.fenvavex.jiemeng.moudle.calligraphy.CalligraphyActivity
import com.fenvavex.jiemeng.moudle.course.bean.MultipleItem
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.moudle.works.ui.CalligraphyWaterfallActivity
import com.fenvavex.jiemeng.utils.AppBarStateChangeListener
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import lib.base.ui.linkage.LinkageConfig
import app.common.util.toast.ToastUtil
import me.hgj.jetpackmvvm.ext.parseState

@SensorsDataFragmentTitle(title = "发现")
class Find2Fragment : BaseVmVbFragment<LiveViewModel, FragmentFind2Binding>() {
    /**
     * Set by the teacher observer and read only when the course list arrives; it stays null if the
     * teacher request failed, and that null goes into the first group.
     */
    private var liveTeacherList: List<LiveTeacherList>? = null

    /**
     * Holds up to four courses between the live course response and the course list response; it
     * is null if the live course request failed.
     */
    private var liveCourseList: List<LiveCourse>? = null
    /**
     * Second view model, scoped to this fragment, which supplies the sectioned course list that
     * ends the request chain.
     */
    private val courseViewModel: CourseViewModel by viewModels()
    private var list: List<MultipleItem>? = null

    override fun initListener() {
        setOnClickNoRepeat(binding.tvTop1) {
            // This branch must match the one in initView that sets this button's label and icon,
            // so the text shown and the action taken agree.
            if (!CacheUtil.isTestVersion()) {
                // If this check fails, only a toast is shown; the click event below is still
                // reported either way.
                if (WxMinPragramUtils.isWeixinAvilible(mActivity)) {
                    WxMinPragramUtils.jumpToWxMiniProgram(mActivity)
                } else {
                    ToastUtil.show(mActivity, "未安装微信客户端")
                }
                SensorDataUpEventUitlis.upPageClickEvent(
                    "发现页金刚区",
                    "拍照识字",
                    "",
                    "发现页"
                )
            } else {
                CalligraphyWaterfallActivity.start(mActivity)
                SensorDataUpEventUitlis.upPageClickEvent(
                    "发现页金刚区",
                    "笔墨商城",
                    "",
                    "发现页"
                )
            }

        }
        setOnClickNoRepeat(binding.tvTop2) {
            CalligraphyActivity.start(mActivity)
            SensorDataUpEventUitlis.upPageClickEvent(
                "发现页金刚区",
                "书画装裱",
                "",
                "发现页"
            )
        }
        setOnClickNoRepeat(binding.tvTop3) {
            JiziActivity.start(mActivity)
            SensorDataUpEventUitlis.upPageClickEvent(
                "发现页金刚区",
                "集字工坊",
                "",
                "发现页"
            )
        }
        // Switching tab works only when the host is MainActivity; with any other host the safe
        // cast gives null and only the click event is sent.
        setOnClickNoRepeat(binding.tvTop4) {
            (mActivity as? MainActivity)?.goToCourseTab()
            SensorDataUpEventUitlis.upPageClickEvent(
                "发现页金刚区",
                "练习",
                "",
                "发现页"
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // First link of the chain: whatever the teacher result, live courses are requested next
        // with a page size of four.
        viewModel.liveTeacherListState().observe(this) {
            parseState(it, {liveTeacherBean->
                liveTeacherList = liveTeacherBean.list

               viewModel.requestLiveCourseList(1, 0, 0, 0, 0, pageSize = 4)
            },{
                viewModel.requestLiveCourseList(1, 0, 0, 0, 0, pageSize = 4)
            })

        }

        viewModel.liveCourseState().observe(this) {
            parseState(it, { liveCourseBean ->
                val liveCourseList = arrayListOf<LiveCourse>()
                // Example: with 6 recommended and 3 plain courses, the first 4 recommended are
                // kept and take(0) adds none; with 2 recommended, take(2) adds two plain courses;
                // with no recommended at all, the first 4 plain courses are used.
                if (!liveCourseBean?.recommend.isNullOrEmpty()) {
                    // at most four recommended courses, the rest is filled up from the course list
                    liveCourseBean?.recommend?.forEachIndexed { index, liveCourse ->
                        if (index <= 3) {
                            // Only recommended courses get mType set from the cached flag; courses
                            // added from the plain list keep the mType they arrived with.
                            liveCourse.mType = if (CacheUtil.isLiveCourseNewType()) 1 else 0
                            liveCourseList.add(liveCourse)
                        }
                    }
                    if (!liveCourseBean?.courses.isNullOrEmpty()) {
                        liveCourseList.addAll(liveCourseBean?.courses?.take(4 - liveCourseList.size) ?: arrayListOf())
                    }
                } else {
                    liveCourseList.addAll(liveCourseBean?.courses?.take(4) ?: arrayListOf())
                }
                this.liveCourseList = liveCourseList
                // The course list is requested only after the live courses are stored, so the
                // grouped list can include them.
                courseViewModel.requestCourseList()
            }, {
                courseViewModel.requestCourseList()
            })
        }

        courseViewModel.courseListState().observe(this) {
            parseState(it, {
                // groupItems feeds the linkage view as pairs: a header entry built with true and a
                // title, followed by a content entry that shares the same ItemInfo.
                val groupItems = arrayListOf<FindGroupedItem>()
                // This first pair is always added, even when teachers or courses are null, and it
                // carries both lists with type 1 instead of a MultipleItem.
                val itemInfo =
                    FindGroupedItem.ItemInfo(
                        "私教",
                        "私教",
                        1,
                        null,
                        liveTeacherList,
                        liveCourseList
                    )
                groupItems.add(
                    FindGroupedItem(
                        true,
                        "全部",
                        itemInfo
                    )
                )
                groupItems.add(FindGroupedItem(itemInfo))
                val multipleItems = arrayListOf<MultipleItem>()
                multipleItems.clear()
                // Sections with type "1" become a header and content pair with type 2, and any
                // display other than grid or slide is skipped entirely. Every other type becomes a
                // banner entry in multipleItems only, so it gets no group in the linkage view.
                it.forEach { listDataBean ->
                    if (listDataBean.type == "1") {
                        when (listDataBean.display) {
                            "grid" -> {
                                val list1 = MultipleItem(MultipleItem.ITEM_LIST1, listDataBean)
                                multipleItems.add(list1)
                                val itemInfo =
                                    FindGroupedItem.ItemInfo(
                                        listDataBean.title,
                                        listDataBean.title,
                                        2,
                                        list1,
                                        null,
                                        null
                                    )
                                groupItems.add(
                                    FindGroupedItem(
                                        true,
                                        listDataBean.title,
                                        itemInfo
                                    )
                                )
                                groupItems.add(FindGroupedItem(itemInfo))
                            }

                            "slide" -> {
                                val item = MultipleItem(MultipleItem.ITEM_LIST2, listDataBean)
                                multipleItems.add(item)
                                val itemInfo =
                                    FindGroupedItem.ItemInfo(
                                        listDataBean.title,
                                        listDataBean.title,
                                        2,
                                        item,
                                        null,
                                        null
                                    )
                                groupItems.add(
                                    FindGroupedItem(
                                        true,
                                        listDataBean.title,
                                        itemInfo
                                    )
                                )
                                groupItems.add(FindGroupedItem(itemInfo))
                            }
                        }
                    } else {
                        multipleItems.add(MultipleItem(MultipleItem.ITEM_BANNER, listDataBean))
                    }
                }
                list = multipleItems
                // Data is replaced on each successful response, and the scroll settings and
                // listener below are set again each time.
                binding.linkageView.setDataWithAdapters(
                    groupItems,
                    LinkageConfig(),
                    FindAdapterConfig()
                )
                binding.linkageView.setNestedScrollingEnabled(true)
                // Each time the visible group changes, a page show event is sent with the group's
                // tag built into the event name.
                binding.linkageView.setOnScrollGroupChangeListener { tag, position ->
                    SensorDataUpEventUitlis.upPageShowEvent("发现页-$tag", "发现页")
                }
            }, {

            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The top view is hidden only when the app bar is fully collapsed; the expanded and
        // in-between states keep it visible.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.topView.setVisibility(View.INVISIBLE);
                } else if (state == State.EXPANDED) {
                    //展开状态
                    binding.topView.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    binding.topView.setVisibility(View.VISIBLE);
                }
            }
        })
        if (!CacheUtil.isTestVersion()) {

            binding.tvTop1.text = "拍照识字"
           val drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_find_top1_plan2)!!
            // setCompoundDrawables draws with the drawable's current bounds, so they are set first
            // to a 32dp square; without them the icon would not appear. The !! throws if the
            // resource cannot be loaded.
            drawable.setBounds(0, 0, 32.dp2px(), 32.dp2px())
            binding.tvTop1.setCompoundDrawables(null, drawable, null, null)
        } else {
            binding.tvTop1.text = "笔墨商城"
            val drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_find_top1)!!
            drawable.setBounds(0, 0, 32.dp2px(), 32.dp2px())
            binding.tvTop1.setCompoundDrawables(null, drawable, null, null)
        }
        // Starts the request chain that ends in filling the grouped list.
        viewModel.requestLiveTeacherList(1, 0, 0, 0, 0, 4)
    }

    private fun hidePrivateDomainFloat() {
        PrivateDomainFloatHelper.hideGlobal()
    }

    private fun showPrivateDomainFloat() {
        PrivateDomainFloatHelper.showGlobal(this)
    }

    /**
     * Showing and hiding this fragment toggle the global float directly, because a fragment
     * transaction hide does not by itself pause the fragment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) hidePrivateDomainFloat() else showPrivateDomainFloat()
    }

    override fun onResume() {
        super.onResume()
        // Resuming while hidden must not bring the float back, hence the isHidden check.
        if (!isHidden) showPrivateDomainFloat()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            Find2Fragment().apply {
                // An empty Bundle, so arguments is not null for a fragment created here.
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

}
