/*
 * Shows the course home tab: a refreshable list of course sections and a corner floating image
 * driven by activity info. Course data from CourseViewModel is turned into MultipleItem rows in
 * courseList, which the adapter renders from that same list. Activity info from
 * DictionaryViewModel decides whether the backend floating image or the private-domain float is
 * shown. Pull-to-refresh reloads both sources, and whichever result arrives ends the refresh.
 * Login-state and reload events refetch activity info, and the class also supplies page properties
 * for screen tracking.
 */
package com.fenvavex.jiemeng.moudle.course

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.petterp.floatingx.listener.control.IFxScopeControl
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCourseListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.course.adapter.CourseListAdapter
import com.fenvavex.jiemeng.moudle.course.bean.MultipleItem
import com.fenvavex.jiemeng.moudle.course.ui.CourseListWithTypeActivity
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * Summary: 一级导航页-课程的Fragment
 */
@SensorsDataFragmentTitle(title = "课程首页")
class CourseListFragment : BaseVmVbFragment<CourseViewModel, FragmentCourseListBinding>(), ScreenAutoTracker {

    companion object {

        @JvmStatic
        fun newInstance() = CourseListFragment().apply {
            // The Bundle is empty and nothing in this class reads from it.
            arguments = Bundle()
        }
    }

    /**
     * 浮窗是否已显示，以及对应的浮窗控制器
     */
    @Volatile
    private var isShowFloating: Boolean = false
    /**
     * Holds the controller returned by setFloatImg, and is set back to null once that float is
     * hidden.
     */
    private var floatControl: IFxScopeControl? = null

    /** 创建课程列表数据。（包含主副标题显示/轮播显示）*/
    private val courseList = mutableListOf<MultipleItem>()

    //将课程列表的列表进行注册
    private val courseListAdapter by lazy { CourseListAdapter(courseList) }

    /**
     * Scoped to this fragment, so it is separate from any DictionaryViewModel owned by another
     * screen.
     */
    private val dictionaryViewModel: DictionaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // Activity info is first requested here. Later requests come from pull-to-refresh and from
        // the two event subscriptions.
        dictionaryViewModel.getActivityInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // ViewModel 初始化（获取课程列表）
        mViewModel.getCourseListData()

        //构建课程Recycler View
        mViewBind.rvCourse.initRecyclerView(LinearLayoutManager(mContext), courseListAdapter, false)
        //无加载更多，禁用该功能
        mViewBind.refreshLayout.setEnableLoadMore(false)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        //课程列表数据
        mViewModel.courseListResult.observe(this) { resultState ->
            // 2. 使用KTX扩展处理
            parseState(resultState, { courseListDataBeans ->
                    // 加载数据
                    // 2. 完成刷新
                    if (mViewBind.refreshLayout.isRefreshing()) {
                        // Both observers may try to end the same refresh. The isRefreshing check
                        // stops the later one from finishing it a second time.
                        mViewBind.refreshLayout.finishRefresh()
                    }
                    //将数据清空避免重复添加
                    courseList.clear()

                    // Type "1" with display "grid" becomes ITEM_LIST1, and with "slide" becomes
                    // ITEM_LIST2. Any other display is dropped, so type "1" with display "list"
                    // gives no row. Every other type becomes ITEM_BANNER.
                    for (item in courseListDataBeans) {
                        if (item.type == "1") {
                            if (item.display == "grid") {
                                courseList.add(MultipleItem(MultipleItem.ITEM_LIST1, item))
                            } else if (item.display == "slide") {
                                courseList.add(MultipleItem(MultipleItem.ITEM_LIST2, item))
                            }
                        } else {
                            courseList.add(MultipleItem(MultipleItem.ITEM_BANNER, item))
                        }
                    }
                    // A full notify is used because the list was cleared and rebuilt in place.
                    courseListAdapter.notifyDataSetChanged()
                }, {
                    if (mViewBind.refreshLayout.isRefreshing()) {
                        // This ends the refresh as failed, and the rows already shown stay
                        // unchanged.
                        mViewBind.refreshLayout.finishRefresh(false)
                    }
                })
        }

        dictionaryViewModel.activityInfoResult.observe(this) { resultState ->
            // 2. 使用KTX扩展处理
            parseState(resultState, { it ->
                    // 完成刷新
                    if (mViewBind.refreshLayout.isRefreshing()) {
                        mViewBind.refreshLayout.finishRefresh()
                    }
                    val float_course = it.float_course

                    //语句原理：课程首页右下角应该展示浮窗。判断依据为后台是否传来float_course的相关信息。若浮窗未加载过，则加载该浮窗。
                    if (float_course != null && !TextUtils.isEmpty(float_course.id)) {
                        // The flag stops a second float from being created when later results
                        // still carry float_course, for example after a refresh.
                        if (!isShowFloating) {
                            isShowFloating = true
                            floatControl = MyToolUtils.setFloatImg(mContext, float_course, this, "课程首页", "课程首页右下角浮窗")
                        }
                    }

                    //判断依据：若后台产出的要展示的浮窗已经停止展示，则调用floatControl消除。
                    if (float_course == null && isShowFloating) {
                        // The float is hidden only when a controller was stored for it.
                        if (floatControl != null) {
                            isShowFloating = false

                            //置空是为了当浮窗消失后再重新加载时能再新建出来。
                            floatControl?.let { it1 -> it1.hide() }
                            floatControl = null
                        }
                    }

                    //若后台未下发浮窗，则应该加载私域引流浮窗
                    if (float_course == null) {
                        // This runs on every successful result. If float_course is present but its
                        // id is empty, the backend float is not created and the private-domain
                        // float is still hidden, so neither float appears.
                        showPrivateDomainFloat()
                    } else {
                        hidePrivateDomainFloat()
                    }
                }, { })
        }

        val eventViewModel = getEventViewModel()
        //订阅 词典 是否刷新值  是否刷新
        eventViewModel.loginStateEvent.observeInFragment(this) {
            // A login-state change refetches activity info, so the float choice is made again.
            dictionaryViewModel.getActivityInfo()
        }
        //兑换码值
        eventViewModel.reloadTextEvent.observeInFragment(this) {
            dictionaryViewModel.getActivityInfo()
        }

    }

    override fun initListener() {
        mViewBind.refreshLayout.setOnRefreshListener {
            mViewModel.getCourseListData()
            // Both lists are reloaded together, and the refresh spinner ends when either result
            // arrives.
            dictionaryViewModel.getActivityInfo()
        }
        //竖列表点击事件，进入带有分类的传入课程id的课程列表
        courseListAdapter.setOnItemChildClickListener { adapter, view, position ->
            CourseListWithTypeActivity.start(this.mContext, courseList[position].courseListDataBean.id, courseList[position].courseListDataBean.title)
        }
        // The child-click listener above fires only for views with this id. The position it
        // receives indexes courseList.
        courseListAdapter.addChildClickViewIds(R.id.iv_more)
    }

    /** 显示私域引流浮窗 */
    private fun showPrivateDomainFloat() {
        PrivateDomainFloatHelper.showGlobal(this)
    }

    /** 隐藏私域引流浮窗 */
    private fun hidePrivateDomainFloat() {
        PrivateDomainFloatHelper.hideGlobal()
    }

    /**
     * The tracked screen URL is this class's fully qualified name.
     */
    override fun getScreenUrl(): String = javaClass.name

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "一级导航页")
        // The value comes from isFirstInto() in the base fragment.
        properties.put("is_first_time_1",isFirstInto())
        return properties
    }

}
