/*
 * Shows one item as a ViewPager of ZitieDetailsFragment pages, with a horizontal strip of page
 * entries in mZiTieItemPageList kept in step with the pager. onCreate reads zid, pageNo and
 * wordFrame from the intent before super.onCreate. initView then asks ZitieViewModel for the
 * detail and the referer course. createObserver sends every LiveData result through parseState to
 * observer and handler classes, which read and write this activity's state through the public
 * accessors and companion helpers. A page change moves the strip selection, requests that page's
 * text, closes page-bound popups and refreshes the collect icon, and the bottom buttons act on
 * whichever fragment sits at mPageIndex.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.common.ext.logd
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import app.ext.checkLogin
import app.ext.isVip as checkVip
import com.fenvavex.jiemeng.databinding.ActivityZitieBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.init
import com.fenvavex.jiemeng.moudle.works.adapter.ZitieItemPageAdapter
import com.fenvavex.jiemeng.moudle.works.bean.ZiTieItemPageBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.CollectViewModel
import com.fenvavex.jiemeng.moudle.works.viewmodel.ZitieViewModel
import com.fenvavex.jiemeng.utils.BitmapHelper
import com.fenvavex.jiemeng.utils.FileUtil
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.view.CenterLayoutManager
import com.fenvavex.jiemeng.view.MySubsamplingScaleImageView
import com.fenvavex.jiemeng.widget.dialog.BiaozhuEditPopup
import com.fenvavex.jiemeng.widget.dialog.DownloadTypePopup
import app.popup.works.RefererPopupWindow
import app.popup.works.ShiwenContentPopupWindow
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

class ZitieActivity : BaseVmVbActivity<ZitieViewModel, ActivityZitieBinding>(), ScreenAutoTracker {
    /**
     * Set in onCreate from the "zid" extra via toString(), so a missing extra becomes the text
     * "null" rather than an exception.
     */
    lateinit var mZid: String

    //页码
    var mPageNo: Int = 0
    /**
     * Stays null until an observer assigns it through mPagerAdapter; every lookup of the current
     * fragment goes through instantiateItem on this adapter at mPageIndex.
     */
    private var myPagerAdapter: MyPagerAdapter? = null

    //单字所在页
    private var mCurrentPageIndex: Int = 0

    //current
    private var mPageIndex: Int = 0
    /**
     * Created on first use by ensureShiwenPopupWindow and then reused; onDestroy and page changes
     * dismiss it if it is showing.
     */
    private var mShiwenPopupWindow: ShiwenContentPopupWindow? = null
    /**
     * Created on first use by ensureRefererPopupWindow; the companion getter returns null until
     * then.
     */
    private var mRefererPopupWindow: RefererPopupWindow? = null

    /**
     * Filled by the detail observer through currentZitieName and read into the message posted from
     * onDestroy; a template with a null value prints "null".
     */
    private var mZitieName: String? = null

    /**
     * Assigned in initView, so nothing may use it before initView has run.
     */
    private lateinit var handler: KtxHandler

    /**
     * Written only through the companion setter.
     */
    var refererCourseId = 0

    /**
     * Holds the "wordFrame" extra, which is only set when the extra is present. A non-empty value
     * enables the locate button and puts the activity in single-word mode for onPageSelected.
     */
    private var mFrame: String? = ""

    //当前字帖列表
    private var mZiTieItemPageList = mutableListOf<ZiTieItemPageBean>()

    /**
     * Built on first access around mZiTieItemPageList, so changes to that list show in the strip
     * after the matching notify call.
     */
    private val mZitieItemPageAdapter: ZitieItemPageAdapter by lazy {
        ZitieItemPageAdapter(
            R.layout.item_zitie_page_list, mZiTieItemPageList
        )
    }

    //上一个选中的必中
    private var mLastSelecteIndex = -1

    //当前的释文类型
    private var mCurrentShiwenType = 1

    //当前的释文文字
    private var mCurrentShiwenText = ""

    /**
     * Keeps exactly one strip entry flagged as selected. It clears the old flag, sets the new one
     * and notifies only those two rows. For example, moving from 2 to 5 refreshes rows 2 and 5.
     * mLastSelecteIndex of -1 means nothing was selected yet, and position must be a valid index
     * into the list.
     */
    private fun upZitieItemSelectd(position: Int) {
        if (mLastSelecteIndex != -1) {
            mZiTieItemPageList[mLastSelecteIndex].isSelected = false
            mZitieItemPageAdapter.notifyItemChanged(mLastSelecteIndex)
        }

        mZiTieItemPageList[position].isSelected = true
        mLastSelecteIndex = position

        mZitieItemPageAdapter.notifyItemChanged(position)
        mViewBind.rvPages.smoothScrollToPosition(position)
    }

    //只把可见的按钮串成一条水平链
    private fun updateBottomActionChain() {
        // Cloning keeps every constraint already on the bottom bar, so only the START and END
        // anchors of the nine buttons are rewritten below.
        val set = ConstraintSet()
        set.clone(mViewBind.clBottom)

        val integers = arrayOf(
            R.id.iv_danzi,
            R.id.iv_jiangjie,
            R.id.iv_linmo,
            R.id.iv_collect,
            R.id.iv_biaozhu,
            R.id.iv_shiwen,
            R.id.iv_download,
            R.id.iv_full,
            R.id.iv_dingwei
        )
        // Keeps the array order and takes only VISIBLE buttons; INVISIBLE and GONE ones are left
        // out of the chain.
        val list = ArrayList<Int>()
        for (id in integers) {
            val view = mViewBind.clBottom.findViewById<View>(id)
            if (view != null && view.visibility == View.VISIBLE) {
                list.add(id)
            }
        }

        // Every button loses its horizontal anchors, including hidden ones, so no hidden view
        // stays linked into the new chain.
        for (id in integers) {
            set.clear(id, ConstraintSet.START)
            set.clear(id, ConstraintSet.END)
        }

        // With no visible button, the cleared set is still applied so that no stale chain remains.
        if (list.isEmpty()) {
            set.applyTo(mViewBind.clBottom)
            return
        }

        val first = list.first()
        val last = list.last()
        // The chain ends are pinned to the parent with a 20dp inset on each side.
        set.connect(first, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(last, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.setMargin(first, ConstraintSet.START, dp2pxInt(20))
        set.setMargin(last, ConstraintSet.END, dp2pxInt(20))

        // ConstraintLayout forms a chain only when neighbours point at each other both ways. With
        // danzi, collect and full visible, this links danzi to collect and collect to full, while
        // danzi's start and full's end attach to the parent.
        for (i in 0 until list.size - 1) {
            val a = list[i]
            val b = list[i + 1]
            set.connect(a, ConstraintSet.END, b, ConstraintSet.START)
            set.connect(b, ConstraintSet.START, a, ConstraintSet.END)
        }

        // The style is set on the chain head. Spread-inside keeps the first and last buttons at
        // their margins and spaces the rest evenly between them.
        set.setHorizontalChainStyle(first, ConstraintSet.CHAIN_SPREAD_INSIDE)
        set.applyTo(mViewBind.clBottom)
    }

    private fun dp2pxInt(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5px instead of 4.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Builds the course popup only once. The click callback requires login before
     * ZitieRefererClickHandler runs, and both tracking callbacks read refererCourseName when they
     * fire, so a name set later through the companion is still the one reported.
     */
    private fun ensureRefererPopupWindow() {
        if (mRefererPopupWindow != null) {
            return
        }
        mRefererPopupWindow = RefererPopupWindow(this, onClickCallback = {
            checkLogin(this, ZitieRefererClickHandler(this))
            SensorDataUpEventUitlis.upPageClickEvent(
                "课程浮窗", refererCourseName, "", "字帖详情页"
            )
        }, onCloseCallback = {
            SensorDataUpEventUitlis.upPageClickEvent(
                "课程浮窗-关闭按钮", refererCourseName, "", "字帖详情页"
            )
        }, onDismissCallback = ZitieRefererDismissHandler())
    }

    /**
     * Builds the text popup only once. Dismissing it restores the button icon. Switching records
     * the target type (0 simplified, 1 traditional) before requesting the conversion, and that
     * type is handed back to the popup on its next opening in onExplainClick.
     */
    private fun ensureShiwenPopupWindow() {
        if (mShiwenPopupWindow != null) {
            return
        }
        mShiwenPopupWindow =
            ShiwenContentPopupWindow(this, onDismissCallback = { mViewBind.ivShiwen.setImageResource(R.mipmap.ic_zite_shiwen) },
                onSwitchCallback = { targetType, currentText ->
                    if (targetType == 0) {
                        mCurrentShiwenType = 0
                        viewModel.convertShiwenToSimplified(currentText)
                    } else {
                        mCurrentShiwenType = 1
                        viewModel.convertShiwenToTraditional(currentText)
                    }
                })
    }

    //集合收藏
    private val mCollectViewModel: CollectViewModel by viewModels()

    /**
     * Empty until the course observer sets it through the companion, and used only as a label in
     * tracking events.
     */
    var refererCourseName = ""

    /**
     * Reports the screen to the ScreenAutoTracker interface under the activity's local class name.
     */
    override fun getScreenUrl(): String {
        return localClassName
    }

    /**
     * Page-view tracking properties: a fixed page type plus the result of isFirstInto().
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val rst = JSONObject()
        rst.put("page_type", "字帖详情页")
        rst.put("is_first_time_1", isFirstInto())
        return rst
    }

    companion object {
        /**
         * Opens the activity with only zid and pageNo, so mFrame stays empty and the locate button
         * is disabled. The extra keys must match those read in onCreate.
         */
        @JvmStatic
        fun start(context: Context, zid: String, pageNo: Int) {
            val intent = Intent(context, ZitieActivity::class.java)
            intent.putExtra("zid", zid)
            intent.putExtra("pageNo", pageNo)
            context.startActivity(intent)
        }

        /**
         * Same as start, but also passes wordFrame, which turns on single-word mode and the locate
         * button.
         */
        fun startFromSingleWord(context: Context, zid: String, pageNo: Int, wordFrame: String) {
            val intent = Intent(context, ZitieActivity::class.java)
            intent.putExtra("zid", zid)
            intent.putExtra("pageNo", pageNo)
            intent.putExtra("wordFrame", wordFrame)
            context.startActivity(intent)
        }

        /** The course-popup and transcription observers reach the activity's popups and their state through these. */
        fun setRefererCourseName(a: ZitieActivity, name: String) { a.refererCourseName = name }
        fun setRefererCourseId(a: ZitieActivity, id: Int) { a.refererCourseId = id }
        fun ensureRefererPopupWindowStatic(a: ZitieActivity) = a.ensureRefererPopupWindow()
        /**
         * Returns null until ensureRefererPopupWindow has run.
         */
        fun getRefererPopupWindow(a: ZitieActivity) = a.mRefererPopupWindow
        fun dp2px(a: ZitieActivity, dp: Int) = a.dp2pxInt(dp)
        fun setCurrentShiwenText(a: ZitieActivity, text: String) { a.mCurrentShiwenText = text }
        fun getShiwenPopupWindow(a: ZitieActivity) = a.mShiwenPopupWindow
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun createObserver() {
        // Each result is split by parseState into a success and an error handler. Simplified and
        // traditional conversions share ShiwenStreamObserver, so either one updates the same
        // displayed text.
        viewModel.apply {
            zitieDetailResult.observe(this@ZitieActivity) { data ->
                parseState(data, ZitieDetailObserver(this@ZitieActivity), ZitieDetailErrorObserver)
            }
            shiwenResult.observe(this@ZitieActivity) { data ->
                parseState(data, ShiwenTextObserver(this@ZitieActivity), ShiwenTextErrorObserver)
            }
            simplifiedResult.observe(this@ZitieActivity) { data ->
                parseState(data, ShiwenStreamObserver(this@ZitieActivity), ShiwenStreamErrorObserver)
            }
            traditionalResult.observe(this@ZitieActivity) { data ->
                parseState(data, ShiwenStreamObserver(this@ZitieActivity), ShiwenStreamErrorObserver)
            }
            refererResult.observe(this@ZitieActivity) { data ->
                parseState(data, CourseRefererObserver(this@ZitieActivity), CourseRefererErrorObserver(this@ZitieActivity))
            }
            // The type set in saveImg comes back here: 0 saves the bitmap as is, 1 saves a gray
            // copy, 2 saves an inverted copy, and any other value saves nothing.
            bitmapResult.observe(this@ZitieActivity) {
                when (it.type) {
                    0 -> {
                        FileUtil().saveImage(this@ZitieActivity, it.bitmap)
                    }
                    1 -> {
                        FileUtil().saveImage(this@ZitieActivity, BitmapHelper.bitmap2Gray2(it.bitmap))
                    }
                    2 -> {
                        FileUtil().saveImage(this@ZitieActivity, BitmapHelper.invertBitmap(it.bitmap))
                    }
                }
            }
        }
        // Results of adding a collection, removing one and the collection listing each go to their
        // own handler pair.
        mCollectViewModel.apply {
            collectResult.observe(this@ZitieActivity) { data ->
                parseState(data, ZitieCollectAddedHandler(this@ZitieActivity), ZitieCollectAddedErrorHandler)
            }

            cancelCollectResult.observe(this@ZitieActivity) { data ->
                parseState(data, ZitieCollectRemovedHandler(this@ZitieActivity), ZitieCollectRemovedErrorHandler)
            }
            collectStatusResult.observe(this@ZitieActivity) { data ->
                parseState(data, ZitieCollectListHandler(this@ZitieActivity), ZitieCollectListErrorHandler)
            }
        }
        //会员信息
        appViewModel.vipInfo.observeInActivity(this) {
            // Reruns the VIP check on every vipInfo change, with ZitiePayVipHider and
            // ZitiePayVipNoOp as its two branches.
            checkVip(this, ZitiePayVipHider(this), ZitiePayVipNoOp())
        }
    }

    /**
     * Gets the fragment at mPageIndex through instantiateItem, which for a
     * FragmentStatePagerAdapter returns the fragment already created for that position. Only types
     * 0 to 2 go on. The fragment's image is handed to loadBitmap with the type, and the bitmap
     * returns through bitmapResult for saving.
     */
    private fun saveImg(type: Int) {
        val currentFragment =
            myPagerAdapter?.instantiateItem(mViewBind.viewPager, mPageIndex) as ZitieDetailsFragment
        when (type) {
            0, 1, 2 -> {
                val bitmap = currentFragment.getImageUrl()
                bitmap?.let {
                    viewModel.loadBitmap(this@ZitieActivity, it, type)
                }
            }
        }
    }

    // The page list, adapters, page index and title under the names the observers and handlers use.
    val mPagerList get() = mZiTieItemPageList
    var mPagerAdapter get() = myPagerAdapter
        set(value) { myPagerAdapter = value }
    val mPageAdapter get() = mZitieItemPageAdapter
    var currentPageIndex get() = mCurrentPageIndex
        set(value) { mCurrentPageIndex = value }
    var currentZitieName get() = mZitieName
        set(value) { mZitieName = value }
    val pageIndex get() = mPageIndex
    val pageList get() = mZiTieItemPageList
    val pageAdapter get() = mZitieItemPageAdapter
    fun getCollectViewModel() = mCollectViewModel
    val currentShiwenText get() = mCurrentShiwenText

    fun getSingleWordFrame(): String? = mFrame
    fun getSingleWordPageInex(): Int = mCurrentPageIndex
    /**
     * Reads the pager's live position, which can differ from mPageIndex only before onPageSelected
     * has run.
     */
    fun getCurrentIndex(): Int = if (mViewBind.viewPager != null) mViewBind.viewPager.currentItem else 0

    /**
     * The result arrives through shiwenResult, where ShiwenTextObserver takes it. onPageSelected
     * passes size minus position, so with 10 pages position 0 asks for page 10 and position 9 for
     * page 1.
     */
    private fun getShiwenStr(page: Int) = viewModel.getShiwen(mZid, page)

    /**
     * Shows the top group and bottom bar again after full-screen mode hid them.
     */
    fun exitFull() {
        mViewBind.groupTop.visibility = View.VISIBLE
        mViewBind.clBottom.visibility = View.VISIBLE
    }

    /**
     * Closes the activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The extras are read before super.onCreate so mZid, mPageNo and mFrame are set for whatever
     * the base class runs there; initView reads mZid and mFrame. pageNo is -1 when absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            mZid = it.getStringExtra("zid").toString()
            mPageNo = it.getIntExtra("pageNo", -1)
            it.getStringExtra("wordFrame")?.let { s ->
                mFrame = s
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Posts the upload tip with the item name, then dismisses both popups so neither window
     * outlives the activity. It stops Glide for this activity and ignores any exception from that
     * call, all before super.onDestroy.
     */
    override fun onDestroy() {
        eventViewModel.uploadWorksTip
            .postValue("上传作品，让老师帮你看看怎么更快学会《${mZitieName}》！")
        mShiwenPopupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        mRefererPopupWindow?.safeDismiss()
        try {
            Glide.with(this).onDestroy()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Starts the detail request, whose observer fills the page list and pager adapter. It then
     * configures the strip and the locate button, and rebuilds the bottom chain once button
     * visibility is final.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getZitieDetail(mZid)
        mViewBind.rvPages.apply {
            init(CenterLayoutManager(this@ZitieActivity, 0, false), mZitieItemPageAdapter, false)
            isNestedScrollingEnabled = false
            isFocusable = false
        }
        // Without a word frame, the locate button is greyed and made unclickable. With one, it
        // turns blue and the frame is published to viewModel.wordFrame.
        if (mFrame.isNullOrEmpty()) {
            mViewBind.ivDingwei.setColorFilter(resources.getColor(R.color.color_999999))
            mViewBind.tvDingwei.setTextColor(resources.getColor(R.color.color_999999))
            mViewBind.ivDingwei.isClickable = false
        } else {
            mViewBind.ivDingwei.setColorFilter(resources.getColor(R.color.color_0070C8))
            mViewBind.tvDingwei.setTextColor(resources.getColor(R.color.color_0070C8))
            viewModel.wordFrame.value = mFrame
            mViewBind.ivDingwei.isClickable = true
        }
        mViewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Each selection moves the strip highlight, requests the new page's text and records
            // mPageIndex. It closes the text popup, hides the annotation button and, in
            // single-word mode, syncs the locate icon with the fragment. It then shows the page's
            // collect state, so position must index mZiTieItemPageList.
            override fun onPageSelected(position: Int) {
                upZitieItemSelectd(position)

                getShiwenStr(mZiTieItemPageList.size - position)
                mPageIndex = position

                mShiwenPopupWindow?.let { popup ->
                    if (popup.isShowing) {
                        popup.dismiss()
                    }
                }
                //如果标注已经显示了，就隐藏标注
                if (mViewBind.ivEditBiaozhu.visibility == View.VISIBLE) {
                    mViewBind.ivEditBiaozhu.visibility = View.GONE
                    mViewBind.ivBiaozhu.setImageResource(R.mipmap.ic_zite_biaozhu)
                }

                // Only in single-word mode does the locate icon follow the fragment's
                // mIsShowDingwei flag; otherwise it keeps its grey tint.
                if (!mFrame.isNullOrEmpty()) {
                    myPagerAdapter?.instantiateItem(mViewBind.viewPager, mPageIndex).let {
                        it as ZitieDetailsFragment
                    }.run {
                        if (mIsShowDingwei) {
                            this@ZitieActivity.mViewBind.ivDingwei.setImageResource(R.mipmap.ic_zite_dingwei_selectd)
                        } else {
                            this@ZitieActivity.mViewBind.ivDingwei.setImageResource(R.mipmap.ic_zite_dingwei)
                        }
                    }
                }
                if (mZiTieItemPageList[mPageIndex].isCollect) {
                    mViewBind.ivCollect.setImageResource(R.mipmap.ic_collect_selected)
                } else {
                    mViewBind.ivCollect.setImageResource(R.mipmap.ic_zite_shoucang)
                }
            }
        })

        // ViewPager raises any limit below 1 to 1, so one page on each side is still kept alive.
        mViewBind.viewPager.offscreenPageLimit = 0
        // A message with what 1 jumps straight to mCurrentPageIndex without animation; returning
        // false leaves the message unconsumed.
        handler = KtxHandler(this) { msg ->
            when (msg.what) {
                1 -> {
                    mViewBind.viewPager.setCurrentItem(mCurrentPageIndex, false)
                }
            }
            false
        }
        // The course result goes to CourseRefererObserver, or to CourseRefererErrorObserver on
        // failure.
        viewModel.getRefererCourse(mZid)
        mViewBind.apply {
            // One cached flag shows or hides the locate, annotation and text buttons together with
            // their labels.
            val ttsVisibility = if (CacheUtil.isZitieDetailShow()) View.VISIBLE else View.GONE
            tvDingwei.visibility = ttsVisibility
            ivDingwei.visibility = ttsVisibility
            tvBiaozhu.visibility = ttsVisibility
            ivBiaozhu.visibility = ttsVisibility
            tvShiwen.visibility = ttsVisibility
            ivShiwen.visibility = ttsVisibility
        }

        // Must run after the visibility changes above, otherwise the chain would include buttons
        // that were just hidden.
        updateBottomActionChain()

    }

    /**
     * Lets code outside this class mark the locate button as active.
     */
    fun setIvDingweiSelect() {
        mViewBind.ivDingwei.setImageResource(R.mipmap.ic_zite_dingwei_selectd)
    }

    fun showShareMenu(anchorView: View) = showDownloadPop(anchorView)

    /**
     * Maps each option to a saveImg type: original 0, gray 1, invert 2.
     */
    private fun showDownloadPop(anchorView: View) {
        DownloadTypePopup(this).apply {
            setOnTypeSelectListener(object : DownloadTypePopup.OnTypeSelectListener {
                override fun onInvertSelected() {
                    saveImg(2)
                }

                override fun onGraySelected() {
                    saveImg(1)
                }

                override fun onOriginalSelected() {
                    saveImg(0)
                }
            })
            show(anchorView)
        }
    }

    /**
     * The VIP check runs only when pages are loaded, with OpenCopyHandwritingAction and
     * CopyOrVipAction as its branches; the tracking events fire either way.
     */
    private fun onPageListClick(view: View) {
        //只针对vip
        view.let {
            mZiTieItemPageList.size.let {
                if (it > 0) {
                    checkVip(this, OpenCopyHandwritingAction(this, mZiTieItemPageList), CopyOrVipAction(mZiTieItemPageList, this))
                }
            }
        }
        SensorDataUpEventUitlis.upPageClickEvent(
            "字帖详情页", "临摹", "", "字帖详情页", ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Toggles the text popup. Before showing it, the stored type and text are pushed in and the
     * button icon switches to its close form; the popup's dismiss callback restores the icon.
     */
    private fun onExplainClick(view: View) {
        ensureShiwenPopupWindow()

        val popup = mShiwenPopupWindow ?: run {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }

        if (popup.isShowing) {
            popup.dismiss()
        } else {
            popup.setShiwenType(mCurrentShiwenType)
            popup.setContent(mCurrentShiwenText)
            val root = mViewBind.root
            popup.show(root)
            mViewBind.ivShiwen.setImageResource(R.mipmap.ic_zitie_shenwen_close)
        }

        SensorDataUpEventUitlis.upPageClickEvent(
            "字帖详情页", "释文", "", "字帖详情页", ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * When the visible page is the word's page, a tap toggles the fragment's marker and the icon.
     * Otherwise it scrolls to the word's page first. For example, with the word on index 3 and the
     * view on 5, the first tap moves to 3 and the second shows the marker.
     */
    private fun onDingweiClick(view: View) {
        if (mPageIndex == mCurrentPageIndex) {
            myPagerAdapter?.instantiateItem(mViewBind.viewPager, mPageIndex)?.let {
                it as ZitieDetailsFragment
            }?.run {
                if (mIsShowDingwei) {
                    showDingWei(false)
                    this@ZitieActivity.mViewBind.ivDingwei.setImageResource(R.mipmap.ic_zite_dingwei)
                } else {
                    showDingWei(true)
                    this@ZitieActivity.mViewBind.ivDingwei.setImageResource(R.mipmap.ic_zite_dingwei_selectd)
                }
            }
        } else {
            mViewBind.viewPager.setCurrentItem(mCurrentPageIndex)

        }
        SensorDataUpEventUitlis.upPageClickEvent(
            "字帖详情页", "定位", "", "字帖详情页", ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Only moves the pager; onPageSelected then updates the strip highlight and the rest of the
     * page state.
     */
    private fun onPageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mViewBind.viewPager != null) mViewBind.viewPager.setCurrentItem(position, true)
    }

    /**
     * Uses ivEditBiaozhu's visibility as the on/off state and tells the current fragment to match
     * it after toggling.
     */
    private fun toggleBiaozhu(view: View) {
        val hasBiaozhu = mViewBind.ivEditBiaozhu.visibility == View.VISIBLE
        if (hasBiaozhu) {
            mViewBind.ivEditBiaozhu.visibility = View.GONE
            mViewBind.ivBiaozhu.setImageResource(R.mipmap.ic_zite_biaozhu)
        } else {
            mViewBind.ivEditBiaozhu.visibility = View.VISIBLE
            mViewBind.ivBiaozhu.setImageResource(R.mipmap.ic_zitie_biaozhu_close)
        }

        "current $mPageIndex".logd()
        myPagerAdapter?.instantiateItem(mViewBind.viewPager, mPageIndex)?.let {
            it as ZitieDetailsFragment
            it.showBiaozhu(mViewBind.ivEditBiaozhu.visibility == View.VISIBLE)
        }

        SensorDataUpEventUitlis.upPageClickEvent(
            "字帖详情页", "标注", "", "字帖详情页", ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the annotation edit popup over the current fragment's image view.
     */
    private fun showImageSaveMenu(view: View) {
        val fragment = myPagerAdapter?.instantiateItem(mViewBind.viewPager, mPageIndex)
        fragment as ZitieDetailsFragment
        val imageView: MySubsamplingScaleImageView = fragment.getMySubsamplingScaleImageView()
        BiaozhuEditPopup(this, imageView).show(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the word list for this zid and records the click.
     */
    private fun openSingleWordList(view: View) {
        ZitieWordListActivity.launch(this, mZid)
        SensorDataUpEventUitlis.upPageClickEvent(
            "字帖详情页", "单字", "", "字帖详情页", ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    //监听区域
    override fun initListener() {
        // Plain listeners serve the back, strip, text, copy, annotation, word list and locate
        // actions; the rest go through setOnClickNoRepeat.
        mViewBind.ivBack.setOnClickListener { view -> onBackClick(view) }

        mZitieItemPageAdapter.setOnItemClickListener { adapter, view, position ->
            onPageItemClick(adapter, view, position)
        }

        mViewBind.ivShiwen.setOnClickListener { view -> onExplainClick(view) }

        mViewBind.ivLinmo.setOnClickListener { view -> onPageListClick(view) }

        mViewBind.ivBiaozhu.setOnClickListener { view -> toggleBiaozhu(view) }

        mViewBind.ivEditBiaozhu.setOnClickListener { view -> showImageSaveMenu(view) }

        mViewBind.ivDanzi.setOnClickListener { view -> openSingleWordList(view) }

        mViewBind.ivDingwei.setOnClickListener { view -> onDingweiClick(view) }
        setOnClickNoRepeat(mViewBind.tvOpenVip) {
            // The order source is set before navigating and matches the value passed to goToVip.
            SystemNetAPIManager.getInstance().orderFrom = "book_detail"
            MyToolUtils.goToVip(this, "book_detail")
        }
        // Does nothing until pages exist. The VIP check either shows the download menu under the
        // button or hands off to ZitieDownloadVipHandler, and the click is tracked in both cases.
        setOnClickNoRepeat(mViewBind.ivDownload) {
            mZiTieItemPageList.size.let {
                if (it > 0) {
                    checkVip(
                        this, { showDownloadPop(mViewBind.ivDownload) }, ZitieDownloadVipHandler(mZiTieItemPageList, this))
                }
            }
            SensorDataUpEventUitlis.upPageClickEvent(
                "字帖详情页",
                "下载",
                "",
                "字帖详情页",
                ""
            )
        }

        setOnClickNoRepeat(mViewBind.ivCollect, mViewBind.tvCollect) {
            // A page not yet collected is collected into a folder picked from the collect popup.
            checkLogin(this) {
                // getOrNull turns an out-of-range index into null. Since null == false is false,
                // that case falls to ZitieCollectToggleHandler like an already collected page.
                if (mZiTieItemPageList.getOrNull(mPageIndex)?.isCollect == false) mCollectViewModel.getAllCollectFile()
                else ZitieCollectToggleHandler(mZiTieItemPageList, this)()
            }
        }

        mViewBind.apply {
            // Entering and leaving full-screen are handled by separate handlers that receive the
            // binding.
            setOnClickNoRepeat(ivFull, tvFull, block = ZitieFullScreenOnHandler(this))
            setOnClickNoRepeat(ivCloseFull, block = ZitieFullScreenOffHandler(this))

            // The course button requires login before OpenCourseDetailAction runs; the click is
            // tracked either way.
            setOnClickNoRepeat(ivJiangjie, tvJiangjie) {
                checkLogin(this@ZitieActivity, OpenCourseDetailAction(this@ZitieActivity))
                SensorDataUpEventUitlis.upPageClickEvent(
                    "课程浮窗", "课程按钮", "", "字帖详情页"
                )
            }
        }
    }

    /**
     * Inner, so getCount and getItem read the activity's current page list; a list change needs
     * notifyDataSetChanged before the pager sees it.
     */
    inner class MyPagerAdapter(fragmentManager: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fragmentManager, behavior) {
        override fun getCount(): Int {
            return mZiTieItemPageList.size
        }

        override fun getItem(position: Int): Fragment {

            // Each page fragment receives its bean and position; the page list must be filled
            // before the pager asks for items.
            return ZitieDetailsFragment.newInstance(mZiTieItemPageList[position], position)
        }
    }
}
