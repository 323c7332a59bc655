/*
 * Drives the non-member centre from one VipViewModel. initView wires the recycler views and sends
 * seven requests. createObserver routes each result LiveData through parseState to a success
 * handler and an error handler, most of them separate classes given this activity. The product
 * choice is kept in two places, productList's selected flags and selectedPosition, and the product
 * tap listener keeps them in step. The pay button and the back dialog's confirm both go through
 * ToPayAction with productList.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.VipCourseBean
import com.fenvavex.jiemeng.databinding.ActivityVipDetailsWithNoPayedBinding
import app.dialog.VipBackInterceptDialog
import com.fenvavex.jiemeng.moudle.vip.adapter.VipCopyWritingListAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipEquityListAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipProductNoPayListAdapter
import com.fenvavex.jiemeng.moudle.vip.adapter.VipTwoCourseListAdapter
import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel
import com.fenvavex.jiemeng.moudle.works.bean.WorkTypeBean
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The member centre for non-members: products (member/products), benefits (member/equity/v2), member course
 * topics, member copybook videos by category (gallery/categories as tabs), members' works and the weekly
 * upgrade event; buying opens [VipPayActivity], which
 * creates the order and waits for the server's payment check.
 */
class VipDetailsWithNoPayedActivity : BaseVmVbActivity<VipViewModel, ActivityVipDetailsWithNoPayedBinding>() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, from: String, isMasterCardMode: Boolean = false) {
            val intent = Intent(context, VipDetailsWithNoPayedActivity::class.java)
            // from and isMasterCardMode travel as extras under these keys and are read back at the
            // top of initView.
            intent.putExtra("from", from)
            intent.putExtra("isMasterCardMode", isMasterCardMode)
            context.startActivity(intent)
        }
    }

    val mContext: Context get() = this
    var from: String? = null
    /** Opened from a master-card offer: the master-card product is preselected. */
    var isMasterCardMode = false
    /** Whether the product being bought is a master card. */
    var isMasterCard = false

    /**
     * productList is a val shared by reference with productAdapter and ToPayAction. Code that
     * refills it must change it in place and then notify the adapter.
     */
    val productList: MutableList<VipProductBean> = arrayListOf()
    /**
     * Indexes productList and starts at 0. In this file it changes only in the product tap
     * listener, and selectedIndex reads the same value.
     */
    var selectedPosition = 0
    val selectedIndex: Int get() = selectedPosition
    /** The source handed on to the pay screen. */
    val orderCode: String? get() = from

    /**
     * Created lazily on first use in initView and wraps the same productList, so later additions
     * show once the adapter is notified.
     */
    val productAdapter by lazy { VipProductNoPayListAdapter(R.layout.item_vip_product_no_pay_list, productList) }
    val vipEquityList: MutableList<VipEquitBean> = arrayListOf()
    val vipEquityListAdapter by lazy { VipEquityListAdapter(R.layout.item_vip_equity_list, vipEquityList) }
    val mBlockInfoAdapter by lazy { VipCopyWritingListAdapter() }
    val courseAdapter by lazy { VipTwoCourseListAdapter() }
    /**
     * mVipCourseListAdapter is only another name for courseAdapter.
     */
    val mVipCourseListAdapter get() = courseAdapter

    /**
     * The category tab adapter in initIndicate reads its count and names from this list. It should
     * therefore hold the categories by the time that navigator is built.
     */
    val workTypeTitles: MutableList<WorkTypeBean> = arrayListOf()
    /**
     * updateCourses attaches this helper to the course tab strip; initIndicate uses a separate
     * local helper for the category strip.
     */
    val mCourseType = FragmentContainerHelper()
    /**
     * Another name for mViewModel.
     */
    val mCourseTypeViewModel get() = mViewModel

    override fun initView(savedInstanceState: Bundle?) {
        from = intent.getStringExtra("from")
        isMasterCardMode = intent.getBooleanExtra("isMasterCardMode", false)
        // Products scroll horizontally in one row, courses and copybook blocks are vertical lists,
        // and benefits form a two-column grid.
        mViewBind.rvProduct.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.rvProduct.adapter = productAdapter
        mViewBind.rvCourse.layoutManager = LinearLayoutManager(this)
        mViewBind.rvCourse.adapter = courseAdapter
        mViewBind.rvCopyWriting.layoutManager = LinearLayoutManager(this)
        mViewBind.rvCopyWriting.adapter = mBlockInfoAdapter
        mViewBind.rvVipIntroduce.layoutManager = GridLayoutManager(this, 2)
        mViewBind.rvVipIntroduce.adapter = vipEquityListAdapter
        // Moves the single selection. The old product's flag is cleared, with getOrNull skipping
        // an index left over from a shorter reloaded list. Then the tapped product is flagged, the
        // title and pay button follow it, and the whole list redraws. Example: with three products
        // and 0 selected, tapping 2 clears [0], sets [2], and shows [2]'s name and price.
        productAdapter.setOnItemClickListener { _, _, position ->
            productList.getOrNull(selectedPosition)?.selected = false
            selectedPosition = position
            productList[position].selected = true
            updateSelectedProduct(productList[position])
            productAdapter.notifyDataSetChanged()
        }
        // The listeners are attached before any data arrives, so the buttons respond even while
        // productList is still empty.
        initListener()
        // Nothing here orders the seven requests; createObserver handles each result on its own.
        mViewModel.getVipInfo()
        mViewModel.requestVipProductList()
        mViewModel.getVipEquityList()
        mViewModel.getVipCourseList()
        mViewModel.getWorkTypeList()
        mViewModel.getWorkShow()
        mViewModel.getWeekUpgrade()
    }

    override fun initListener() {
        // The back icon goes through TryExitAction rather than onBackPressed and its dialog.
        setOnClickNoRepeat(mViewBind.ivBack) { TryExitAction(this).invoke() }
        setOnClickNoRepeat(mViewBind.tvToPay) { ToPayAction(productList, this).invoke() }
    }

    override fun createObserver() {
        super.createObserver()
        // Handler objects that take this activity are built anew for every emitted state.
        mViewModel.vipInfoResult.observe(this) { parseState(it, VipInfoObserver(this), VipInfoErrorObserver) }
        mViewModel.productListResult.observe(this) {
            parseState(it, ProductsLoadedObserver(this, mViewModel), ProductsErrorObserver(this))
        }
        mViewModel.vipEquityListResult.observe(this) {
            // Benefits are replaced as a whole: the adapter's list is cleared and refilled, then
            // fully redrawn. An empty reply leaves the grid empty.
            parseState(it, { list ->
                vipEquityList.clear()
                vipEquityList.addAll(list)
                vipEquityListAdapter.notifyDataSetChanged()
            }, EquitsErrorObserver(this))
        }
        mViewModel.vipCourseListResult.observe(this) {
            parseState(it, CoursesLoadedObserver(this), CoursesErrorObserver(this))
        }
        mViewModel.workTypeListResult.observe(this) { parseState(it, WorkTypesLoadedHandler(this), WorkTypesErrorHandler(this)) }
        // A failed copybook block load goes to BlockInfoErrorIgnorer, which is passed without this
        // activity.
        mViewModel.courseListResult.observe(this) { parseState(it, BlockInfoLoadedHandler(this), BlockInfoErrorIgnorer) }
        mViewModel.workShowResult.observe(this) {
            parseState(it, WorkTitlesLoadedHandler(this), WorkTitlesErrorHandler(this))
        }
        mViewModel.weekUpgradeResult.observe(this) { parseState(it, WeekUpgradeHandler(this), WeekUpgradeErrorIgnorer) }
    }

    /** Back asks first: the member centre's retain dialog offers the checkout and the benefits page, or leaves. */
    override fun onBackPressed() {
        // A new dialog is built on every back press. super is not called, so back closes the
        // screen only through the dialog's cancel, while confirm dismisses the dialog and runs
        // ToPayAction.
        val dialog = VipBackInterceptDialog(this)
        dialog.setCallback(object : VipBackInterceptDialog.ActionListener {
            override fun onConfirm() {
                dialog.dismiss()
                ToPayAction(productList, this@VipDetailsWithNoPayedActivity).invoke()
            }

            override fun onCancel() = finish()
        })
        dialog.show()
    }

    /**
     * Only the nickname is shown here; no other VipInfoBean field is used by this method.
     */
    fun updateVipInfo(info: VipInfoBean) {
        mViewBind.tvUserName.text = info.nickname
    }

    fun updateSelectedProduct(bean: VipProductBean) {
        // Recomputed on each selection: is_master_card "1" gives true, and any other value, null
        // included, gives false.
        isMasterCard = bean.is_master_card == "1"
        mViewBind.tvVipProductTitle.text = bean.name
        // A null price leaves only the suffix: price "198" gives "198元 立即开通", while null gives "元
        // 立即开通".
        mViewBind.tvToPay.text = "${bean.price ?: ""}元 立即开通"
    }

    fun scrollToPosition(position: Int) {
        // Positions out of range, including every position on an empty list, are ignored rather
        // than passed to the recycler view.
        if (position in productList.indices) mViewBind.rvProduct.smoothScrollToPosition(position)
    }

    /** The course topics: the first topic's courses are shown, the topics become the course tabs. */
    fun updateCourses(courses: List<VipCourseBean>) {
        // A new navigator is built on each call, so calling again with another topic list replaces
        // the tabs. VipCourseTabAdapter receives the titles, this activity and the topics.
        val navigator = CommonNavigator(this)
        navigator.adapter = VipCourseTabAdapter(courses.map { it.title }, this, courses)
        mViewBind.tabTypeCourse.navigator = navigator
        // The shared mCourseType helper is attached again on every call.
        mCourseType.attachMagicIndicator(mViewBind.tabTypeCourse)
    }

    /** The copybook video categories as tabs; a tab loads its category's videos. */
    fun initIndicate() {
        // This local helper tracks the selected category tab and is reachable only from the title
        // click listeners below.
        val helper = FragmentContainerHelper()
        helper.attachMagicIndicator(mViewBind.tabType)
        val navigator = CommonNavigator(this)
        navigator.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount() = workTypeTitles.size
            override fun getTitleView(context: Context, index: Int) =
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView(context).apply {
                    text = workTypeTitles[index].name
                    normalColor = Color.parseColor("#000000")
                    selectedColor = Color.parseColor("#AA7431")
                    setOnClickListener {
                        // A tap marks the tab as selected and requests that category's list,
                        // passing false; the reply comes back through courseListResult.
                        helper.handlePageSelected(index)
                        mViewModel.requestCourseList(workTypeTitles[index].category_id, false)
                    }
                }
            // Returning null draws no indicator line under the category tabs.
            override fun getIndicator(context: Context) = null
        }
        mViewBind.tabType.navigator = navigator
    }

    /** The members' works: one image a cell, two a row. */
    @SuppressLint("NotifyDataSetChanged")
    fun initGridThemeView(images: List<String>) {
        // Each call installs a new inline adapter over a copy of images, so later changes to the
        // caller's list are not seen.
        mViewBind.srv.layoutManager = GridLayoutManager(this, 2)
        mViewBind.srv.adapter = object : com.chad.library.adapter.base.BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
            R.layout.item_vip_zj_img, images.toMutableList()) {
            override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: String) {
                // The row's root view is cast to ImageView, so item_vip_zj_img must have an
                // ImageView as its root.
                app.image.ImageLoader.loadImage(context, item, holder.itemView as android.widget.ImageView)
            }
        }
    }

    fun updateBanner(list: List<*>) {
        // Only visibility depends on the list: an empty list hides the banner and any other list
        // shows it. The items themselves are not bound here.
        mViewBind.banner.visibility = if (list.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** The weekly upgrade popup's claim: the products are loaded again to show the upgraded prices. */
    fun handleWeekVipEvent() {
        // Requests the product list again; the reply passes through productListResult and its
        // observer, just as the first load did.
        mViewModel.requestVipProductList()
    }
}
