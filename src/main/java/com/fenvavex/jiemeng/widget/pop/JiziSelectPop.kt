/*
 * Shows a full-screen bottom popup where the user picks one rendering of a single character,
 * filtered by search type, script style, author and sort order. The init block puts the inflated
 * panel into a PopupWindow, and initView binds the views, builds two tab indicators and two lists,
 * and registers observers on DictionarySearchResultViewModel. User actions only write LiveData
 * values. Observers save each value to CacheUtil, reset the paging offset loadedNum and rebuild
 * the condition beans, and those condition observers start the author and word requests. Results
 * fill mAuthorList and mSearchResultWordList. Tapping a word passes it to
 * OnJiziSelectClickListener and closes the popup.
 */
package com.fenvavex.jiemeng.widget.pop

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ext.showToast
import app.ext.showToastWithCheckToken
import com.hjq.shape.layout.ShapeLinearLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.ext.init
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SearchResultAuthorListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SearchResultWordListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.GetAuthorListSearchConditionBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.GetSearchResultWordListSearchConditionBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.SearchAuthorActivity
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionarySearchResultViewModel
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.jiemeng.view.UnderLineRadioButton
import com.fenvavex.jiemeng.view.pagertitleview.ScaleTransitionPagerTitleView
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.network.AppException
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * mSingleWord is the character being searched; it is replaced by the view model's singleWord
 * whenever either condition bean is rebuilt.
 */
class JiziSelectPop(
    var mActivity: BaseVmVbActivity<BaseViewModel, ViewBinding>,
    var mViewModel: DictionarySearchResultViewModel,
    var mSingleWord: String
) {
    /**
     * Offset for word-list paging: the number of word items already shown. Every filter change and
     * pull-to-refresh sets it to 0, which makes the next result replace the list instead of
     * appending to it. After each successful page it becomes the list size.
     */
    private var loadedNum = 0
    /**
     * Receives the chosen word and the request to show recently used items; when it is null,
     * picking a word still closes the popup.
     */
    var onJiziSelectClickListener: OnJiziSelectClickListener? = null

    /**
     * Kept so the old divider can be removed before a new one is added whenever the column count
     * changes.
     */
    var listDecoration: CustomGridDividerItemDecoration? = null;

    private var rgType: RadioGroup? = null
    private var tvLastUsed: TextView? = null
    private var sllAuthor: ShapeLinearLayout? = null
    private var tvAuthor: TextView? = null
    private var ivMoreAuthor: ImageView? = null
    private var ivSearch: ImageView? = null
    private var tabTypeface: MagicIndicator? = null
    private var clAuthor: ConstraintLayout? = null
    private var tvAuthorTips: TextView? = null
    private var vAuthorBottomLine: View? = null
    private var tvNumberTips: TextView? = null
    private var vNumberBottomLine: View? = null
    private var rvAuthor: RecyclerView? = null
    private var ivHideAuthor: ImageView? = null
    private var ivChangeListType: ImageView? = null
    private var tabListOrderByType: MagicIndicator? = null
    private var srlSearchResultWordList: SmartRefreshLayout? = null
    private var rvSearchResultWordList: RecyclerView? = null

    /**
     * Tab labels, matched by index to mTypeFaceTabParamsArray; typeFaceTabIndex indexes both
     * arrays.
     */
    private var mTypeFaceTabArray = arrayOf("楷书", "行书", "篆书", "隶书", "草书")
    private var mTypeFaceTabParamsArray = arrayOf("楷", "行", "篆", "隶", "草")
    /**
     * Labels for the order-by tabs; the navigator's tab count comes from this array, so tab clicks
     * only produce indices 0 to 2 into mListOrderByTypeTabParamsArray.
     */
    private var mListOrderByTypeTabArray = arrayOf("热度", "作者", "作品")
    private var mListOrderByTypeTabParamsArray = arrayOf("hot", "author", "zuopin", "video")

    private var mAuthorList: MutableList<AuthorBean> = mutableListOf()
    /**
     * Both adapters hold the same list instances as the fields, so the code edits mAuthorList or
     * mSearchResultWordList in place and then calls notifyDataSetChanged.
     */
    private val mAuthorListAdapter: SearchResultAuthorListAdapter by lazy {
        SearchResultAuthorListAdapter(R.layout.item_search_result_author_list, mAuthorList)
    }
    /**
     * Position of the highlighted author in mAuthorList, or -1 for none. mAuthorList is replaced
     * on each author result, so each use is checked against the current size.
     */
    private var mAuthorSelectedIndex: Int = -1

    /**
     * Column count of the word grid. calcSearchResultItemWidth overwrites it with 6 or 4 before
     * the layout manager and the divider read it.
     */
    private var mSearchResultListItemRawNum: Int = 4
    private var mSearchResultWordList: MutableList<WordBean> = mutableListOf()
    private val mSearchResultWordListAdapter: SearchResultWordListAdapter by lazy {
        SearchResultWordListAdapter(
            R.layout.item_search_result_word_list_new,
            mSearchResultWordList
        )
    }

    /**
     * Inner content view, placed inside flContent of the outer popup layout.
     */
    private val popView: View?
    private val mPopupWindow: PopupWindow

    /**
     * 控件初始化
     */
    init {
        // Outer layout holding the dimmed outside area, the panel and the close button. It has no
        // parent because it becomes the PopupWindow content.
        val contentView = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_popup_jizi_select, null)

        val outView = contentView.findViewById<View>(R.id.outView)
        val clPanel = contentView.findViewById<View>(R.id.clPanel)
        val ivClose =
            contentView.findViewById<ImageView>(R.id.iv_close)
        val flContent = contentView.findViewById<FrameLayout>(R.id.flContent)
        popView = LayoutInflater.from(
            mActivity
        ).inflate(R.layout.pop_jizi_select, flContent, false)
        // Overrides the inflated params so the inner view fills flContent whatever size its own
        // root declares.
        popView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        flContent.addView(popView)

        //设置contentView和PopupWindow的宽高
        mPopupWindow = PopupWindow(
            contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, true
        )
        mPopupWindow.setBackgroundDrawable(BitmapDrawable())
        // With clipping off, the full-screen window may extend past the screen edges, for example
        // under the status bar.
        mPopupWindow.isClippingEnabled = false
        mPopupWindow.isFocusable = true
        // Taps outside the window are not handled by PopupWindow. The window is full screen, so
        // outView inside it does the tap-to-dismiss.
        mPopupWindow.isOutsideTouchable = false
        mPopupWindow.animationStyle = R.style.AnimBottom
        mPopupWindow.update()
        //pop消失时恢复背景
        mPopupWindow.setOnDismissListener {
            backgroundAlpha(1f)
        }
        outView.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        ivClose.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // A click handler that only records the click. Registering it makes the panel take taps,
        // so they do not reach the views underneath.
        clPanel.setOnClickListener { v ->
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Runs last because it needs popView, which was assigned above.
        initView()
    }

    /**
     * Builds the order-by tabs. A click only writes listOrderByTabIndex; the observer on that
     * value moves the indicator and reloads. The last saved index is then restored, and index 0 is
     * skipped because it is already the default.
     */
    private fun initListOrderByTypeIndicator() {
        val commonNavigator =
            CommonNavigator(mActivity)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator: LinePagerIndicator =
                    LinePagerIndicator(
                        mActivity
                    )
                // A 25dp line with a radius of half its height draws a black pill behind the
                // selected title, which is why the selected text color is white.
                val lineHeight: Float = UIUtil.dip2px(mActivity, 25.0).toFloat()
                indicator.lineHeight = lineHeight
                indicator.roundRadius = lineHeight / 2
                indicator.setColors(
                    Color.parseColor("#000000")
                )
                return indicator
            }

            override fun getCount(): Int {
                return mListOrderByTypeTabArray.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    SimplePagerTitleView(
                        mActivity
                    )
                simplePagerTitleView.text = mListOrderByTypeTabArray[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                simplePagerTitleView.normalColor =
                    mActivity.resources.getColor(R.color.color_888888)
                simplePagerTitleView.selectedColor =
                    mActivity.resources.getColor(R.color.white)
                simplePagerTitleView.setOnClickListener { v ->
                    mViewModel.listOrderByTabIndex.value = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return simplePagerTitleView
            }
        }
        tabListOrderByType?.navigator = commonNavigator

        // There is no ViewPager, so onPageSelected followed by onPageScrolled with offset 0 moves
        // the indicator straight to the saved tab.
        if (CacheUtil.jiziSelectListOrderByTypeIndex != 0) {
            tabListOrderByType?.onPageSelected(CacheUtil.jiziSelectListOrderByTypeIndex)
            tabListOrderByType?.onPageScrolled(CacheUtil.jiziSelectListOrderByTypeIndex, 0f, 0)
        }
    }

    /**
     * Connects every control to a view model value or to the listener. The reactions themselves
     * happen in the observers in initView.
     */
    private fun initListener() {
        //作者相关的
        // 按名字排序
        tvAuthorTips?.setOnClickListener { v ->
            mViewModel.authorOrderBy.value = "name"
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        //按次数排序
        tvNumberTips?.setOnClickListener { v ->
            mViewModel.authorOrderBy.value = "num"
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Flips hideAuthorList; the !! expects a value, which initView sets from CacheUtil before
        // any tap can arrive.
        ivHideAuthor?.setOnClickListener { v ->
            mViewModel.hideAuthorList.value = !mViewModel.hideAuthorList.value!!
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // The label reads "作者" only while no author is selected (see the selectedAuthor observer),
        // so a tap then opens author search. With an author set, the same tap clears the filter by
        // writing an empty name.
        sllAuthor?.setOnClickListener { v ->
            if ("作者" == tvAuthor?.text.toString()) {
                SearchAuthorActivity.start(mActivity)
            } else {
                mViewModel.selectedAuthor.value = ""
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // A tap on the already highlighted author does nothing; otherwise the observer does the
        // highlighting and the reload.
        mAuthorListAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAuthorSelectedIndex == position) {
                return@setOnItemClickListener
            }
            mViewModel.selectedAuthor.value = mAuthorList[position].name
        }
        // Switches between 0 and 1; the listType observer rebuilds the grid with the matching
        // column count.
        ivChangeListType?.setOnClickListener { v ->
            mViewModel.listType.value = if (mViewModel.listType.value == 0) 1 else 0
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The adapter list is read at the tapped position before dismiss, and the popup closes
        // even when no listener is set.
        mSearchResultWordListAdapter.setOnItemClickListener { adapter, view, position ->
            onJiziSelectClickListener?.onSelect(mSearchResultWordList[position])

            dismiss()
        }
        // Restarts paging from offset 0 and turns load-more back on after an earlier "no more
        // data" state.
        srlSearchResultWordList?.setOnRefreshListener {
            loadedNum = 0
            upGetSearchResultWordListSearchConditionBean()
            srlSearchResultWordList?.setNoMoreData(false)
        }
        // Sends the same conditions again with the current loadedNum as offset, so the result is
        // appended.
        srlSearchResultWordList?.setOnLoadMoreListener {
            upGetSearchResultWordListSearchConditionBean()
        }
        // zhenji maps to search type 2 and zidian to 3; other ids change nothing but are still
        // tracked.
        rgType?.setOnCheckedChangeListener { radioGroup, checkedId ->
            val radioButton = radioGroup
                .findViewById<View>(checkedId) as UnderLineRadioButton
            if (radioButton.isChecked) {
                when (checkedId) {
                    R.id.zhenji -> {
                        mViewModel.searchType.value = 2
                    }

                    R.id.zidian -> {
                        mViewModel.searchType.value = 3
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId)
        }


        tvLastUsed?.setOnClickListener { view ->
            onJiziSelectClickListener?.showRecentUsedPop(view, mSingleWord)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


    }

    /**
     * Builds the author-list conditions and sets them on authorListSearchCondition, whose observer
     * calls loadAuthorList. Each view model value that is still null falls back to its CacheUtil
     * copy. Example: typeFaceTabIndex 2 gives the font parameter "篆". The second argument is a
     * fixed 1.
     */
    private fun upGetAuthorListSearchConditionBean() {
        mViewModel.singleWord.value?.let {
            mSingleWord = it
        }

        val searchConditionBean: GetAuthorListSearchConditionBean = GetAuthorListSearchConditionBean(
            mSingleWord,
            1,
            mViewModel.searchType.value ?: CacheUtil.jiziSelectType,
            mTypeFaceTabParamsArray[mViewModel.typeFaceTabIndex.value ?: CacheUtil.jiziSelectFaceTypeIndex],
            mViewModel.authorOrderBy.value ?: CacheUtil.jiziSelectAuthorOrderBy
        )
        mViewModel.authorListSearchCondition.value = searchConditionBean
    }

    /**
     * Rebuilds the word grid for the current mode. calcSearchResultItemWidth runs first because it
     * also sets the column count used by the adapter, the new GridLayoutManager and the divider.
     */
    private fun initSearchResultListRecyclerView() {
        mSearchResultWordListAdapter.itemWidth = calcSearchResultItemWidth()
        mSearchResultWordListAdapter.rawNum = mSearchResultListItemRawNum
        mSearchResultWordListAdapter.isAnimationFirstOnly = false
        rvSearchResultWordList?.init(
            GridLayoutManager(mActivity, mSearchResultListItemRawNum),
            mSearchResultWordListAdapter,
            false
        )
        // The old divider is removed first, so the count check below finds zero and exactly one
        // divider with the new column count is attached.
        if (null != listDecoration) {
            rvSearchResultWordList?.removeItemDecoration(listDecoration!!)
        }
        if (

            rvSearchResultWordList != null &&

            (

                    rvSearchResultWordList!!.itemDecorationCount == 0
                    )
        ) {
            listDecoration =
                CustomGridDividerItemDecoration(
                    mActivity,
                    mActivity.dp2px(4f),
                    mSearchResultListItemRawNum, mActivity.resources.getColor(R.color.transparent)
                )
            rvSearchResultWordList?.addItemDecoration(listDecoration!!)
        }
    }

    /**
     * Builds the word-list conditions from the view model, falling back to CacheUtil for each null
     * value, and sets them on searchResultWordListSearchCondition, whose observer calls
     * loadSearchResultWordList. Example: listOrderByTabIndex 1 and loadedNum 40 send orderby
     * "author" with offset 40. The author value is asserted non-null.
     */
    private fun upGetSearchResultWordListSearchConditionBean() {
        mViewModel.singleWord.value?.let {
            mSingleWord = it
        }
        val searchConditionBean: GetSearchResultWordListSearchConditionBean =
            GetSearchResultWordListSearchConditionBean(
                mSingleWord,
                1,
                mViewModel.searchType.value ?: CacheUtil.jiziSelectType,
                mTypeFaceTabParamsArray[mViewModel.typeFaceTabIndex.value ?: CacheUtil.jiziSelectFaceTypeIndex],
                mListOrderByTypeTabParamsArray[mViewModel.listOrderByTabIndex.value
                    ?: CacheUtil.jiziSelectListOrderByTypeIndex],
                (mViewModel.selectedAuthor.value ?: CacheUtil.jiziSelectAuthor)!!,
                loadedNum
            )

        mViewModel.searchResultWordListSearchCondition.value = searchConditionBean
    }

    /**
     * Builds the script-style tabs. Unlike the order-by tabs, a click moves the indicator at once
     * and also writes typeFaceTabIndex, whose observer moves it again and reloads.
     */
    private fun initTypeFaceIndicator() {
        val commonNavigator =
            CommonNavigator(mActivity)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator: LinePagerIndicator =
                    LinePagerIndicator(
                        context
                    )
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // MODE_EXACTLY makes the underline use the fixed 21dp lineWidth instead of the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.setColors(
                    mActivity.resources.getColor(R.color.color_aa7431)
                )
                return indicator
            }

            override fun getCount(): Int {
                return mTypeFaceTabArray.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView =
                    ScaleTransitionPagerTitleView(
                        mActivity
                    )
                simplePagerTitleView.text = mTypeFaceTabArray[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                simplePagerTitleView.normalColor =
                    mActivity.resources.getColor(R.color.color_999999)
                simplePagerTitleView.selectedColor =
                    mActivity.resources.getColor(R.color.color_aa7431)
                simplePagerTitleView.setOnClickListener { v ->
                    tabTypeface?.onPageSelected(index)
                    tabTypeface?.onPageScrolled(index, 0f, 0)

                    mViewModel.typeFaceTabIndex.value = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return simplePagerTitleView
            }

        }
        tabTypeface?.navigator = commonNavigator

        if (CacheUtil.jiziSelectFaceTypeIndex != 0) {
            tabTypeface?.onPageSelected(CacheUtil.jiziSelectFaceTypeIndex)
            tabTypeface?.onPageScrolled(CacheUtil.jiziSelectFaceTypeIndex, 0f, 0)
        }
    }


    /**
     * Binds views and lists, sends the first conditions, restores cached radio, author and sort
     * styling, and registers observers. LiveData gives an observer the latest value once its owner
     * is active, so values set here before the observers exist still reach them.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        popView?.let {
            rgType = it.findViewById(R.id.rg_type) as RadioGroup
            tvLastUsed = it.findViewById(R.id.tv_last_used) as TextView
            sllAuthor = it.findViewById(R.id.sll_author) as ShapeLinearLayout
            tvAuthor = it.findViewById(R.id.tv_author) as TextView
            ivMoreAuthor = it.findViewById(R.id.iv_more_author) as ImageView
            ivSearch = it.findViewById(R.id.iv_search) as ImageView
            tabTypeface = it.findViewById(R.id.tab_typeface) as MagicIndicator
            clAuthor = it.findViewById(R.id.cl_author) as ConstraintLayout
            tvAuthorTips = it.findViewById(R.id.tv_author_tips) as TextView
            vAuthorBottomLine = it.findViewById(R.id.v_author_bottom_line)
            tvNumberTips = it.findViewById(R.id.tv_number_tips) as TextView
            vNumberBottomLine = it.findViewById(R.id.v_number_bottom_line)
            rvAuthor = it.findViewById(R.id.rv_author) as RecyclerView
            ivHideAuthor = it.findViewById(R.id.iv_hide_author) as ImageView
            ivChangeListType = it.findViewById(R.id.iv_change_list_type) as ImageView
            tabListOrderByType = it.findViewById(R.id.tab_list_order_by_type) as MagicIndicator
            srlSearchResultWordList =
                it.findViewById(R.id.srl_search_result_word_list) as SmartRefreshLayout
            rvSearchResultWordList =
                it.findViewById(R.id.rv_search_result_word_list) as RecyclerView

            initListOrderByTypeIndicator()
            initTypeFaceIndicator()
            rvAuthor?.init(
                LinearLayoutManager(mActivity),
                mAuthorListAdapter,
                false
            )
            initSearchResultListRecyclerView()
            // Setting singleWord here also triggers the singleWord observer registered below,
            // which resets the offset and sends both conditions again.
            mViewModel.singleWord.value = mSingleWord
            upGetAuthorListSearchConditionBean()
            upGetSearchResultWordListSearchConditionBean()

            // Restores the saved search type before initListener runs, so checking the button here
            // does not go through the radio listener. Backgrounds are swapped by hand to mark the
            // checked option.
            when (CacheUtil.jiziSelectType) {
                2 -> {
                    popView.findViewById<UnderLineRadioButton>(R.id.zhenji).isChecked = true
                    popView.findViewById<UnderLineRadioButton>(R.id.zhenji).setBackgroundResource(
                        R.drawable.shape_ffffff_ffffff_corners2
                    )
                    popView.findViewById<UnderLineRadioButton>(R.id.zidian).setBackgroundColor(Color.TRANSPARENT)
                }

                3 -> {
                    popView.findViewById<UnderLineRadioButton>(R.id.zidian).isChecked = true
                    popView.findViewById<UnderLineRadioButton>(R.id.zhenji).setBackgroundColor(Color.TRANSPARENT)

                    popView.findViewById<UnderLineRadioButton>(R.id.zidian).setBackgroundResource(
                        R.drawable.shape_ffffff_ffffff_corners2
                    )


                }
            }

            initListener()

            mViewModel.apply {
                // Saves the sort key and colors the chosen tip black and the other gray; both
                // underline views stay invisible in either case. The sort affects the author list,
                // and both lists are reloaded from offset 0.
                authorOrderBy.observe(mActivity) { s ->
                    CacheUtil.jiziSelectAuthorOrderBy = s

                    if (s == "name") {
                        tvAuthorTips?.setTextColor(mActivity.resources.getColor(R.color.color_000000))
                        vAuthorBottomLine?.visibility = View.INVISIBLE
                        tvNumberTips?.setTextColor(mActivity.resources.getColor(R.color.color_888888))
                        vNumberBottomLine?.visibility = View.INVISIBLE
                    } else if (s == "num") {
                        tvAuthorTips?.setTextColor(mActivity.resources.getColor(R.color.color_888888))
                        vAuthorBottomLine?.visibility = View.INVISIBLE
                        tvNumberTips?.setTextColor(mActivity.resources.getColor(R.color.color_000000))
                        vNumberBottomLine?.visibility = View.INVISIBLE
                    }
                    loadedNum = 0
                    upGetAuthorListSearchConditionBean()
                    upGetSearchResultWordListSearchConditionBean()
                }
                // Moves the indicator, saves the index and reloads both lists from offset 0,
                // because the font parameter goes into both requests.
                typeFaceTabIndex.observe(mActivity) { integer ->

                    tabTypeface?.onPageSelected(integer)
                    tabTypeface?.onPageScrolled(integer, 0f, 0)
                    loadedNum = 0
                    CacheUtil.jiziSelectFaceTypeIndex = integer
                    upGetAuthorListSearchConditionBean()
                    upGetSearchResultWordListSearchConditionBean()
                }
                // The order-by value is sent only in the word request, but both condition beans
                // are rebuilt here.
                listOrderByTabIndex.observe(mActivity) { integer ->
                    tabListOrderByType?.onPageSelected(integer)
                    tabListOrderByType?.onPageScrolled(integer, 0f, 0)

                    loadedNum = 0
                    CacheUtil.jiziSelectListOrderByTypeIndex = integer

                    upGetAuthorListSearchConditionBean()
                    upGetSearchResultWordListSearchConditionBean()
                }
                // An empty name restores the "作者" placeholder and search icon and clears the
                // highlight. A name shows the clear icon and highlights that author if the current
                // list has it. If the list lacks it, the old highlight is cleared and
                // mAuthorSelectedIndex is left as it was. Only the word list is reloaded.
                selectedAuthor.observe(mActivity) { authorName ->
                    if (authorName.isEmpty()) {
                        tvAuthor?.text = "作者"
                        tvAuthor?.setTextColor(mActivity.resources.getColor(R.color.color_888888))

                        ivMoreAuthor?.visibility = View.GONE
                        ivSearch?.visibility = View.VISIBLE
                        if (mAuthorSelectedIndex != -1 && mAuthorSelectedIndex < mAuthorList.size) {
                            mAuthorList[mAuthorSelectedIndex].isSelected = false
                            mAuthorListAdapter.notifyDataSetChanged()
                        }
                        mAuthorSelectedIndex = -1
                        CacheUtil.jiziSelectAuthor = ""
                    } else {
                        CacheUtil.jiziSelectAuthor = authorName
                        tvAuthor?.text = authorName
                        tvAuthor?.setTextColor(mActivity.resources.getColor(R.color.color_CD9E5F))

                        ivMoreAuthor?.visibility = View.VISIBLE
                        ivSearch?.visibility = View.GONE
                        ivMoreAuthor?.setImageResource(R.mipmap.ic_dictionary_search_result_clear_author_tips)
                        ivMoreAuthor?.setColorFilter(mActivity.resources.getColor(R.color.color_CD9E5F))
                        val useAuthor: AuthorBean? = mAuthorList.firstOrNull { authorBean ->
                            authorBean.name == authorName
                        }
                        useAuthor?.let { author ->
                            if (mAuthorSelectedIndex != -1 && mAuthorSelectedIndex < mAuthorList.size) {
                                mAuthorList[mAuthorSelectedIndex].isSelected = false
                            }
                            mAuthorSelectedIndex = mAuthorList.indexOf(author)
                            mAuthorList[mAuthorSelectedIndex].isSelected = true
                            mAuthorListAdapter.notifyDataSetChanged()
                            rvAuthor?.scrollToPosition(mAuthorSelectedIndex)
                        } ?: run {
                            if (mAuthorSelectedIndex != -1 && mAuthorSelectedIndex < mAuthorList.size) {
                                mAuthorList[mAuthorSelectedIndex].isSelected = false
                                mAuthorListAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    loadedNum = 0
                    upGetSearchResultWordListSearchConditionBean()
                }
                // When the value is true the author panel is hidden and the arrow is not rotated.
                // The value is saved and the grid rebuilt, because calcSearchResultItemWidth picks
                // its columns from this value.
                hideAuthorList.observe(mActivity) { isShow ->
                    if (isShow) {
                        clAuthor?.visibility = View.GONE
                        ivHideAuthor?.rotation = 0f
                    } else {
                        clAuthor?.visibility = View.VISIBLE
                        ivHideAuthor?.rotation = 180f
                    }
                    CacheUtil.isSearchResultShowAuthorList = isShow
                    initSearchResultListRecyclerView()
                }
                authorListSearchCondition.observe(mActivity) { conditionBean ->
                    loadAuthorList(conditionBean)
                }
                // Replaces the author list, then looks for the saved author name and highlights
                // and scrolls to it. Example: saved name at position 3 of the new list gives
                // mAuthorSelectedIndex 3. Errors show a toast and leave the old list in place.
                authorListResult.observe(mActivity) { state ->
                    mActivity.parseState(state, { authorListDataBean ->
                        mAuthorList.clear()
                        mAuthorList.addAll(authorListDataBean.list)
                        val defaultAuthorName = CacheUtil.jiziSelectAuthor
                        for (index in 0 until mAuthorList.size) {
                            if (mAuthorList[index].name == defaultAuthorName) {
                                if (mAuthorSelectedIndex != -1 && mAuthorSelectedIndex < mAuthorList.size) {
                                    mAuthorList[mAuthorSelectedIndex].isSelected = false
                                }
                                mAuthorSelectedIndex = index
                                mAuthorList[mAuthorSelectedIndex].isSelected = true
                                mAuthorListAdapter.notifyDataSetChanged()
                                rvAuthor?.scrollToPosition(mAuthorSelectedIndex)
                                break
                            }
                        }
                        mAuthorListAdapter.notifyDataSetChanged()
                    }, { appException: AppException ->
                        showToast(
                            mActivity,
                            appException.errorMsg
                        )
                    })
                }
                searchResultWordListSearchCondition.observe(mActivity) { conditionBean ->
                    loadSearchResultWordList(conditionBean)
                }
                // Stops the refresh spinner, replaces the list when loadedNum is 0, otherwise
                // appends, then sets the offset to the new size. Example: total 50 and pages of 20
                // give offsets 20 and 40 with load-more still on; the third page reaches 50, which
                // is at least 50, so load-more ends.
                searchResultWordListResult.observe(mActivity) { state ->
                    mActivity.parseState(state, { searchResultWordListDataBean ->
                        if (srlSearchResultWordList!!.isRefreshing()) {
                            srlSearchResultWordList?.finishRefresh()
                        }
                        if (loadedNum == 0) {
                            mSearchResultWordList.clear()
                        }
                        mSearchResultWordList.addAll(searchResultWordListDataBean.list)
                        mSearchResultWordListAdapter.notifyDataSetChanged()
                        loadedNum = mSearchResultWordList.size
                        if (loadedNum >= searchResultWordListDataBean.total) {
                            srlSearchResultWordList?.finishLoadMoreWithNoMoreData()
                        } else {
                            srlSearchResultWordList?.finishLoadMore()
                        }
                    }, { appException: AppException ->
                        srlSearchResultWordList?.finishRefresh()
                        srlSearchResultWordList?.finishLoadMore()
                        showToastWithCheckToken(
                            this@JiziSelectPop.mActivity,
                            appException.errCode,
                            appException.errorMsg
                        )
                    })
                }
                // Runs for the initial value and for setSigleWordKey, and restarts both searches
                // from offset 0.
                singleWord.observe(mActivity) {
                    loadedNum = 0
                    upGetAuthorListSearchConditionBean()
                    upGetSearchResultWordListSearchConditionBean()
                }
                // Rebuilds the grid because the column count depends on listType, then shows the
                // icon for switching to the other mode.
                listType.observe(mActivity) {
                    initSearchResultListRecyclerView()
                    if (mViewModel.listType.value == 0) {
                        ivChangeListType?.setImageResource(R.mipmap.ic_dictionary_search_result_change_list_type_big)
                    } else {
                        ivChangeListType?.setImageResource(R.mipmap.ic_dictionary_search_result_change_list_type)
                    }
                }
                // Saves the type, syncs the radio buttons and backgrounds, and reloads both lists.
                // Checking an already checked button fires no change event, so this does not feed
                // back through the radio listener without end.
                searchType.observe(mActivity) {
                    CacheUtil.jiziSelectType = it
                    when (it) {
                        2 -> {
                            popView.findViewById<UnderLineRadioButton>(R.id.zhenji).isChecked = true
                            popView.findViewById<UnderLineRadioButton>(R.id.zhenji)
                                .setBackgroundResource(
                                    R.drawable.shape_ffffff_ffffff_corners2
                                )
                            popView.findViewById<UnderLineRadioButton>(R.id.zidian)
                                .setBackgroundColor(Color.TRANSPARENT)
                        }

                        3 -> {
                            popView.findViewById<UnderLineRadioButton>(R.id.zidian).isChecked = true
                            popView.findViewById<UnderLineRadioButton>(R.id.zhenji)
                                .setBackgroundColor(Color.TRANSPARENT)
                            popView.findViewById<UnderLineRadioButton>(R.id.zidian)
                                .setBackgroundResource(
                                    R.drawable.shape_ffffff_ffffff_corners2
                                )
                        }
                    }
                    loadedNum = 0
                    upGetAuthorListSearchConditionBean()
                    upGetSearchResultWordListSearchConditionBean()
                }
                // An author chosen elsewhere arrives through the app-level event and goes through
                // the same selectedAuthor observer as a tap in the list.
                appViewModel.selectAuthorEvent.observeInActivity(mActivity) { person ->
                    this.selectedAuthor.value = person
                }
            };

            // Shows the saved author label right away; the highlight in the list comes later from
            // the author result observer.
            val defaultAuthor = CacheUtil.jiziSelectAuthor
            if (!defaultAuthor.isNullOrEmpty()) {
                tvAuthor?.text = defaultAuthor
                tvAuthor?.setTextColor(mActivity.resources.getColor(R.color.color_CD9E5F))
                ivMoreAuthor?.visibility = View.VISIBLE
                ivSearch?.visibility = View.GONE
                ivMoreAuthor?.setImageResource(R.mipmap.ic_dictionary_search_result_clear_author_tips)
                ivMoreAuthor?.setColorFilter(mActivity.resources.getColor(R.color.color_CD9E5F))
            }

            // Seeds the panel visibility from the cache; its observer then hides or shows the
            // panel and rebuilds the grid.
            mViewModel.hideAuthorList.value = CacheUtil.isSearchResultShowAuthorList

            // Same styling as the authorOrderBy observer, applied from the saved value without
            // starting a reload.
            val defaultOrderBy = CacheUtil.jiziSelectAuthorOrderBy
            if (defaultOrderBy == "name") {
                tvAuthorTips?.setTextColor(mActivity.resources.getColor(R.color.color_000000))
                vAuthorBottomLine?.visibility = View.INVISIBLE
                tvNumberTips?.setTextColor(mActivity.resources.getColor(R.color.color_888888))
                vNumberBottomLine?.visibility = View.INVISIBLE
            } else if (defaultOrderBy == "num") {
                tvAuthorTips?.setTextColor(mActivity.resources.getColor(R.color.color_888888))
                vAuthorBottomLine?.visibility = View.INVISIBLE
                tvNumberTips?.setTextColor(mActivity.resources.getColor(R.color.color_000000))
                vNumberBottomLine?.visibility = View.INVISIBLE
            }
        }


    }

    /**
     * Passes the fields of the condition bean to the view model request; the result comes back
     * through searchResultWordListResult.
     */
    private fun loadSearchResultWordList(conditionBean: GetSearchResultWordListSearchConditionBean) {
        mViewModel.getSearchResultWordList(
            conditionBean.key,
            conditionBean.kind,
            conditionBean.type,
            conditionBean.font,
            conditionBean.orderby,
            conditionBean.author,
            conditionBean.loaded
        )

    }

    /**
     * Updating singleWord starts a fresh search for both lists through its observer.
     */
    fun setSigleWordKey(singleWord: String) {
        mSingleWord = singleWord
        mViewModel.singleWord.value = singleWord
    }

    /**
     * 在底部显示pop
     */
    fun showAt(view: View?) {
        // A null anchor or a popup that is already showing is ignored, so the background is not
        // dimmed twice.
        if (view == null) {
            return
        }
        if (mPopupWindow.isShowing) {
            return
        }
        backgroundAlpha(0.5f)
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * pop消失
     */
    fun dismiss() {
        // Guarded, because PopupWindow.dismiss on a hidden window would still call the dismiss
        // listener.
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }

    /**
     * 设置背景灰色
     *
     * @param bgAlpha 窗口透明度
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // Window attributes are copied, changed and assigned back, because changes to the copy
        // take effect only on assignment. An alpha of exactly 1 also clears the dim flag; any
        // other value sets it.
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        if (bgAlpha == 1f) {
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        mActivity.window.attributes = lp
    }

    /**
     * Returns the item width and also sets mSearchResultListItemRawNum. When hideAuthorList is
     * true, the screen width minus 4dp gaps between columns and a 10dp margin is split evenly.
     * Example: 1080px wide at 3x density with listType 0 gives 6 columns, (1080 - 12*5 - 30) / 6 =
     * 165. When false, it uses 4 columns of 49dp each. The !! expects hideAuthorList to be set.
     */
    private fun calcSearchResultItemWidth(): Int {
        var authorShowing: Boolean = mViewModel.hideAuthorList.value!!
        return if (authorShowing) {
            mSearchResultListItemRawNum = if (mViewModel.listType.value == 0) 6 else 4
            (mActivity.getScreenWidth() - mActivity.dp2px(
                4f
            ) * (mSearchResultListItemRawNum - 1) - mActivity.dp2px(10f)) / mSearchResultListItemRawNum
        } else {
            mSearchResultListItemRawNum = 4
            49.dpToPx()
        }
    }

    /**
     * Passes the author conditions to the view model; the result comes back through
     * authorListResult.
     */
    private fun loadAuthorList(conditionBean: GetAuthorListSearchConditionBean) {
        mViewModel.getAuthorList(
            conditionBean.key,
            conditionBean.kind,
            conditionBean.type,
            conditionBean.font,
            conditionBean.orderby
        )

    }

    /**
     * Implemented by the host: onSelect gets the tapped word just before the popup closes, and
     * showRecentUsedPop gets the tapped view and the current character.
     */
    interface OnJiziSelectClickListener {
        fun onSelect(wordBean: WordBean)
        fun showRecentUsedPop(view: View, mSingleWord: String)
    }


}
