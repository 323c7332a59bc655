/*
 * Shows dictionary search results for a key of at most seven characters: a strip of the key's
 * single characters, a left list of authors, and a grid of word images. The grid is filtered by
 * font style, sort tab, author and search type. Every filter is a LiveData on the view model; its
 * observer caches the new value in CacheUtil, restyles the views, resets mloadedNum and calls
 * upGetAuthorListSearchConditionBean and/or upGetSearchResultWordListSearchConditionBean. Those
 * build a condition bean from view-model values, falling back to cached ones, and post it to a
 * second LiveData whose observer forwards the fields to the view model's request methods, with
 * results handled through parseState. The grid's column count and item width are recomputed
 * whenever the author list is shown or hidden or the list style changes.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityDictionarySearchResultBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SearchResultAuthorListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SearchResultWordListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SingleWordListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.GetAuthorListSearchConditionBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.GetSearchResultWordListSearchConditionBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionarySearchResultViewModel
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import app.garranex.popup.AuthorFavoritePopup
import com.fenvavex.jiemeng.widget.pop.SingleWrodSearchTypePop
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import com.fenvavex.mymvvm.utils.CacheUtil

import me.hgj.jetpackmvvm.ext.parseState

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ScreenAutoTracker so automatic page tracking can read the screen name and properties
 * supplied by getScreenUrl and getTrackProperties.
 */
class DictionarySearchResultActivity : BaseVmVbActivity<DictionarySearchResultViewModel, ActivityDictionarySearchResultBinding>(),
    ScreenAutoTracker {

    /**
     * Index into mSingleWordList of the highlighted character; getSingleWord resets it to 0, and
     * the item click listener compares against it to ignore taps on the character already
     * selected.
     */
    private var mSingleWordSelectedIndex = 0
    /**
     * Offset sent as the last field of the word-list condition; refresh and every filter change
     * set it back to 0, while load-more sends it unchanged.
     */
    var mloadedNum = 0
    /**
     * A new popup is created on each tap of tvSearchType, so this holds only the most recent one.
     */
    var singleWrodSearchTypePop: SingleWrodSearchTypePop? = null
    /**
     * Kept so initSreachResultListRecyclerView can remove the previous divider before adding one
     * built for the new column count.
     */
    var mDecoration: CustomGridDividerItemDecoration? = null

    /**
     * The screen is reported under the fully qualified class name.
     */
    override fun getScreenUrl(): String = DictionarySearchResultActivity::class.java.name

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject = JSONObject().apply {
        put("page_type", "字典详情页")
        put("is_first_time_1", isFirstInto)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, searchKey: String) {
            val intent = Intent(context, DictionarySearchResultActivity::class.java)
            // The extra name "searchKey" must match the one read in onCreate.
            intent.putExtra("searchKey", searchKey)
            context.startActivity(intent)
        }
    }

    /**姿态选项卡 */
    private var mTypeFaceTabArray = arrayOf("楷体", "行书", "篆书", "隶书", "草书")

    /** 姿态搜索条件参数 */
    private var mTypeFaceTabParamsArray= arrayOf("楷", "行", "篆", "隶", "草")

    /** 搜索框输入的内容 */
    private var mSearchKey = ""

    /** 单字 */
    private var mSingleWord=""

    /** 列表排序选项卡 */
    private var mListOrderByTypeTabArray=arrayOf("推荐", "作者", "作品")

    /** 列表排序选项卡搜索参数 */
    private var mmListOrderByTypeTabParamsArray=arrayOf("hot", "author", "zuopin", "video")

    /** 单字列表 */
    private var mSingleWordList: MutableList<WordBean> = mutableListOf()
    /**
     * Built only on first access; the adapter wraps mSingleWordList itself, so edits to that list
     * appear after notifyDataSetChanged.
     */
    private val singleWordListAdapterDelegate =
        lazy { SingleWordListAdapter(R.layout.item_single_word_list, mSingleWordList) }

    /** 作者列表 */
    var mAuthorList: MutableList<AuthorBean> = mutableListOf()
    /**
     * This one Lazy backs both getMAuthorListAdapter and the public authorListAdapter property, so
     * both return the same adapter, which wraps mAuthorList directly.
     */
    private val authorListAdapterDelegate =
        lazy { SearchResultAuthorListAdapter(R.layout.item_search_result_author_list, mAuthorList) }

    /** 选中的作者索引 */
    var mAuthorSelectedIndex=-1

    /**
     * Position of the author row whose favorite action was last started; written by
     * AuthorFavoriteListener.doCollect.
     */
    var mCollectAuthorIndex=-1

    /**
     * Column count of the result grid; calcSearchResultItemWidth overwrites it with 3, 4, 5 or 6
     * depending on layout.
     */
    private var mSearchResultListItemRawNum = 3
    private var mSearchResultWordList: MutableList<WordBean> = mutableListOf()
    /**
     * Like the other adapters, this wraps mSearchResultWordList directly;
     * searchResultWordListAdapter below delegates to this same Lazy.
     */
    private val searchResultWordListAdapterDelegate =
        lazy { SearchResultWordListAdapter(R.layout.item_search_result_word_list_new, mSearchResultWordList) }
    val authorListAdapter: SearchResultAuthorListAdapter by authorListAdapterDelegate
    /**
     * Hands out the list the word adapter is bound to, not a copy.
     */
    val searchResultWordList: MutableList<WordBean> get() = mSearchResultWordList
    val searchResultWordListAdapter: SearchResultWordListAdapter by searchResultWordListAdapterDelegate

    override fun initListener() {
        mViewBind.ivBack.setOnClickListener {
            finish()
        }

        //点击作者按姓名排序
        mViewBind.tvOrderByName.setOnClickListener {
            // Setting authorOrderBy triggers its observer, which caches the value, restyles both
            // order tabs and reloads both lists.
            viewModel.authorOrderBy.value = "name"
            var map  = HashMap<String,String>()
            map["type"] = "作者"
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity,"zd_zuozhe-shuliang",map)
        }

        //点击作者按数量排序
        mViewBind.tvOrderByNum.setOnClickListener {
            viewModel.authorOrderBy.value = "num"
            var map  = HashMap<String,String>()
            map["type"] = "数量"
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity,"zd_zuozhe-shuliang",map)
        }

        //点击左侧收起按钮
        mViewBind.ivCollapseAuthorList.setOnClickListener {
            // Toggles the flag; the !! relies on initView having set hideAuthorList to false
            // before any tap can happen.
            viewModel.hideAuthorList.value = !viewModel.hideAuthorList.value!!
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_zuoceshouqi", null)
        }

        //点击取消选择作者
        mViewBind.layoutSelectAuthor.setOnClickListener {
            // "书法家" is the placeholder text the selectedAuthor observer writes when no author is
            // chosen, so the label tells which state the chip is in.
            if ("书法家" == mViewBind.tvAuthor.text.toString()) {
                //如果尚未选中作者，点击后跳转至搜索作者界面
                SearchAuthorActivity.start(this@DictionarySearchResultActivity)
            } else {
                //点击后取消选择的作者
                viewModel.selectedAuthor.value = ""
            }
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_jieguoye_sousuokuang_shufajia", null)
        }

        //点击多字搜索多字类别按钮
        setOnClickNoRepeat(mViewBind.tvSearchType) {
            // The choice made in the popup comes back through SearchTypeSelectListener, which sets
            // searchType.
            singleWrodSearchTypePop = SingleWrodSearchTypePop(this)
            singleWrodSearchTypePop?.setListener(SearchTypeSelectListener())
            singleWrodSearchTypePop?.show(mViewBind.tvSearchType)
        }

        //点击在真迹与字典之间切换搜索类别
        setOnClickNoRepeat(mViewBind.tvSearchTypeSwitch, mViewBind.ivSearchTypeSwitch) {

            // Reads the cached type instead of viewModel.searchType; the searchType observer
            // writes the cache, so the two stay in step. Only type 3 switches to 2; any other
            // value (1 or 2) switches to 3.
            val searchType = CacheUtil.getSearchConditionType()
            val map = HashMap<String,String>()

            if (3 == searchType){
                viewModel.searchType.value = 2
                map["type"] = "真迹"
            } else {
                viewModel.searchType.value = 3
                map["type"] = "字典"
            }
            UmengEventUtils.sendUmengClick(this,"zd_jieguoye_sousuokuang_qiehuan",map)

        }

        //点击切换单字
        getMSingleWordListAdapter().setOnItemClickListener { _, _, position ->
            if (mSingleWordSelectedIndex != position) {
                // Checks that the old index is still inside the list before clearing its flag.
                if (mSingleWordSelectedIndex<mSingleWordList.size){
                    mSingleWordList[mSingleWordSelectedIndex].selectd = false
                }
                mSingleWordList[position].selectd = true
                mSingleWordSelectedIndex = position
                getMSingleWordListAdapter().notifyDataSetChanged()
                // Posting the character to singleWord makes its observer reset mloadedNum and
                // reload both lists for that character.
                viewModel.singleWord.value = mSingleWordList[position].key
                UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_duoziqiehuan", null)
            }
        }

        //选中作者
        getMAuthorListAdapter().setOnItemClickListener { _, _, position ->
            if (mAuthorSelectedIndex != position) {
                // Row 0 is the no-author row (the empty-author branch of the observer highlights
                // it), so tapping it clears the filter; other rows filter by their name.
                if (position==0) {
                    viewModel.selectedAuthor.value = ""
                } else {
                    viewModel.selectedAuthor.value = mAuthorList[position].name
                }
            }

        }

        //收藏作者
        getMAuthorListAdapter().setOnItemLongClickListener { _, view, position ->
            if (position == 0) {
                // Row 0 has no favorite action; returning true still marks the long press as
                // handled.
                return@setOnItemLongClickListener true
            }

            // The popup is anchored on the row's name TextView when the item layout has one,
            // otherwise on the whole item view.
            val pop=AuthorFavoritePopup(this@DictionarySearchResultActivity,mAuthorList[position])
            pop.setListener(com.fenvavex.jiemeng.moudle.dictionary.ui.AuthorFavoriteListener(this@DictionarySearchResultActivity, position))
            val nameTv=view.findViewById<TextView>(R.id.tv_name)
            nameTv?.let {
                pop.show(nameTv)
            } ?:pop.show(view)



            return@setOnItemLongClickListener true
        }

        //点击切换结果集列表样式
        mViewBind.ivChangeListType.setOnClickListener {
            // Flips between 0 and 1; any other value, null included, becomes 0. The listType
            // observer then rebuilds the grid.
            viewModel.listType.value = if (viewModel.listType.value==0) 1 else 0
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_youceqiehuan", null)
        }

        //重新点击搜索框进入搜索界面
        mViewBind.layoutSearch.setOnClickListener {
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_jieguoye_sousuokuang", null)
            DictionarySearchActivity.start(this@DictionarySearchResultActivity, DictionarySearchActivity.FROM_DICTIONARY_SEACH_RESULT_ACTIVITY)
        }

        //点击跳转至字词详情
        getMSearchResultWordListAdapter().setOnItemClickListener { _, _, position ->
            SingleWordDetailsActivity.start(this@DictionarySearchResultActivity, mSearchResultWordList[position].id,mSearchResultWordList)
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_zidianji", null)
        }

        //结果集下拉、上拉刷新
        mViewBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts from offset 0 and re-enables load-more; load-more below
            // re-sends the current conditions with mloadedNum as it stands.
            mloadedNum=0
            upGetSearchResultWordListSearchConditionBean()
            mViewBind.refreshLayout.setNoMoreData(false)
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            upGetSearchResultWordListSearchConditionBean()
        }
    }

    /**
     * Each filter prefers the view-model value and falls back to the cached one; posting the bean
     * to searchResultWordListSearchCondition triggers the observer that calls
     * getSearchResultWordList.
     */
    private fun upGetSearchResultWordListSearchConditionBean() {
        //单字
        viewModel.singleWord.value?.let {
            // When singleWord has never been set, mSingleWord keeps the first character chosen by
            // getSingleWord.
            mSingleWord=it
        }
        //姿态选项卡索引
        var typeFaceTabIndex=CacheUtil.getSearchConditionFaceTypeIndex()
        viewModel.typeFaceTabIndex.value?.let {
            typeFaceTabIndex=it
        }
        //作品排序选项卡
        var orderByTabIndex=CacheUtil.getSearchConditionListOrderByTypeIndex()
        viewModel.listOrderByTabIndex.value?.let {
            orderByTabIndex=it
        }
        //作者
        val authorKey = CacheUtil.getSearchConditionAuthor()
        // An empty author means no author filter; the selectedAuthor observer caches "" when the
        // author is cleared.
        val author=viewModel.selectedAuthor.value?:authorKey
        //字库/字典/真迹
        val key = CacheUtil.getSearchConditionType()
        val kind=viewModel.searchType.value?:key
        //已加载的数量
        viewModel.searchResultWordListSearchCondition.value =GetSearchResultWordListSearchConditionBean(
            mSingleWord,1,kind,mTypeFaceTabParamsArray[typeFaceTabIndex],
            mmListOrderByTypeTabParamsArray[orderByTabIndex],author!!,mloadedNum
        )
    }

    /**
     * Same fallback pattern for the author list, sorted by "name" or "num". No author or offset
     * goes into this bean, so changing the selected author does not call it.
     */
    private fun upGetAuthorListSearchConditionBean() {
        //单字
        viewModel.singleWord.value?.let {
            mSingleWord=it
        }
        //姿态选项卡索引
        val key = CacheUtil.getSearchConditionFaceTypeIndex()
        val typeFaceTabIndex=viewModel.typeFaceTabIndex.value?:key

        //作者排序方式
        val key1 = CacheUtil.getSearchAuthorOrderBy()
        val sort=viewModel.authorOrderBy.value?:key1
        //搜索类型（字库/真迹/字典）
        val key2 = CacheUtil.getSearchConditionType()
        val kind=viewModel.searchType.value?:key2
        // The observer on authorListSearchCondition turns this bean into the author-list request.
        viewModel.authorListSearchCondition.setValue(
            GetAuthorListSearchConditionBean(mSingleWord,1,kind,mTypeFaceTabParamsArray[typeFaceTabIndex],sort))
    }

    /**
     * Unpacks the bean into the view-model call; results come back through authorListResult.
     */
    private fun getAuthorList(getAuthorListSearchConditionBean: GetAuthorListSearchConditionBean) {
        viewModel.getAuthorList(
            getAuthorListSearchConditionBean.key,
            getAuthorListSearchConditionBean.kind,
            getAuthorListSearchConditionBean.type,
            getAuthorListSearchConditionBean.font,
            getAuthorListSearchConditionBean.orderby
        )
    }

    /**
     * Unpacks the bean into the view-model call; results come back through
     * searchResultWordListResult.
     */
    private fun getSearchResultWordList(getSearchResultWordListSearchConditionBean: GetSearchResultWordListSearchConditionBean) {
        viewModel.getSearchResultWordList(
            getSearchResultWordListSearchConditionBean.key,
            getSearchResultWordListSearchConditionBean.kind,
            getSearchResultWordListSearchConditionBean.type,
            getSearchResultWordListSearchConditionBean.font,
            getSearchResultWordListSearchConditionBean.orderby,
            getSearchResultWordListSearchConditionBean.author,
            getSearchResultWordListSearchConditionBean.loaded
        )
    }

    /**
     * These accessors read the Lazy delegates directly; the first call creates the adapter.
     */
    private fun getMAuthorListAdapter(): SearchResultAuthorListAdapter {
        return authorListAdapterDelegate.value
    }

    private fun getMSearchResultWordListAdapter(): SearchResultWordListAdapter {
        return searchResultWordListAdapterDelegate.value
    }

    private fun getMSingleWordListAdapter(): SingleWordListAdapter {
        return singleWordListAdapterDelegate.value
    }


    override fun initView(savedInstanceState: Bundle?) {

        // mSearchKey was already filled and trimmed in onCreate.
        mViewBind.tvSearchKey.text = mSearchKey

        //初始化姿态选项卡指示器
        initTypeFaceMagicIndicator()

        //初始化作品列表排序选项卡指示器
        initListOraderByTypeMagicIndicator()

        //字库/字典/真迹
        when (CacheUtil.getSearchConditionType()) {
            1 -> {
                mViewBind.tvSearchType.text = "字库"
                mViewBind.tvSearchTypeSwitch.text = "字库"
            }
            2 -> {
                mViewBind.tvSearchType.text = "真迹"
                mViewBind.tvSearchTypeSwitch.text = "真迹"
            }
            3 -> {
                mViewBind.tvSearchType.text = "字典"
                mViewBind.tvSearchTypeSwitch.text = "字典"
            }
        }

        //作者
        val author = CacheUtil.getSearchConditionAuthor()
        // Restores a cached author into the chip with the same white-on-gold styling the
        // selectedAuthor observer applies.
        if (!author.isNullOrEmpty()) {
            mViewBind.tvAuthor.text = author
            mViewBind.tvAuthor.setTextColor(resources.getColor(R.color.white))
            mViewBind.ivAuthorTips.setImageResource(R.mipmap.ic_dictionary_search_result_clear_author_tips)
            mViewBind.ivAuthorTips.setColorFilter(resources.getColor(R.color.white))
            mViewBind.layoutSelectAuthor.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#CD9E5F"))
                .intoBackground()
        }
        //是否收起左侧作者列表，默认否
        viewModel.hideAuthorList.value = false

        // Splits the key into characters before the strip's RecyclerView is bound to its adapter.
        getSingleWord()
        mViewBind.rvSingleWordList.initRecyclerView(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), getMSingleWordListAdapter(), false)
        mViewBind.rvAuthor.initRecyclerView(LinearLayoutManager(this), getMAuthorListAdapter(), false)

        initSreachResultListRecyclerView()

        // First requests for both lists, built from cached conditions.
        upGetAuthorListSearchConditionBean()
        upGetSearchResultWordListSearchConditionBean()
        PrivateDomainFloatHelper.showInView(this, mViewBind.groupSearchFloat,mViewBind.ivSearchFloat,mViewBind.ivSearchFloatClose)

    }

    /**
     * Rebuilds one WordBean per character, selects the first, and shows the strip only for two or
     * more characters: "永和" gives two items with the strip visible, "永" hides it. An empty key
     * leaves the list and selection as they were.
     */
    private fun getSingleWord() {
        if (mSearchKey.isNotEmpty()) {
            mSingleWordList.clear()
            mSearchKey.toCharArray().forEach {
                val wordStr = WordBean(it.toString())
                mSingleWordList.add(wordStr)
            }
            if (mSingleWordList.size>0){
                mSingleWordList[0].selectd = true
                mSingleWordSelectedIndex = 0
                mSingleWord = mSingleWordList[0].key
            }

            if (mSingleWordList.size<=1){
                mViewBind.rvSingleWordList.visibleOrGone(false)
            } else {
                mViewBind.rvSingleWordList.visibleOrGone(true)
            }
            getMSingleWordListAdapter().notifyDataSetChanged()
        }
    }

    /**
     * Recomputes width and column count, animates items with ScaleIn on every bind rather than
     * only the first, and replaces the grid's layout manager and divider.
     */
    private fun initSreachResultListRecyclerView() {
        // Must come first: calcSearchResultItemWidth also updates mSearchResultListItemRawNum,
        // which the next lines and the GridLayoutManager read.
        getMSearchResultWordListAdapter().itemWidth = calcSearchResultItemWidth()
        getMSearchResultWordListAdapter().rawNum = mSearchResultListItemRawNum
        getMSearchResultWordListAdapter().setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        getMSearchResultWordListAdapter().isAnimationFirstOnly = false
        mViewBind.rvSearchResultWordList.initRecyclerView(GridLayoutManager(this, mSearchResultListItemRawNum), getMSearchResultWordListAdapter(), false)
        // Removing the old divider lets the count reach zero so a new one is added for the current
        // column count; its 5dp gap matches the 5dp per gap subtracted in
        // calcSearchResultItemWidth.
        mDecoration?.let {
            mViewBind.rvSearchResultWordList.removeItemDecoration(it)
        }
        if (mViewBind.rvSearchResultWordList.itemDecorationCount == 0) {
            mDecoration = CustomGridDividerItemDecoration(this, dp2px(this,5f), mSearchResultListItemRawNum, resources.getColor(R.color.transparent))
            mViewBind.rvSearchResultWordList.addItemDecoration(mDecoration!!)
        }
    }

    /**
     * Width is the screen width minus 10dp, minus 5dp per gap between columns, minus 77dp when the
     * author list is shown, divided by the column count. At 1080px and 3px per dp with the list
     * shown and listType 1: (1080-231-30-30)/3 = 263. With the list hidden and listType 0:
     * (1080-75-30)/6 = 162 after integer division.
     */
    private fun calcSearchResultItemWidth(): Int {
        if (viewModel.hideAuthorList.value!!) {

            // A null listType counts as not 0, giving 4 columns here and 3 below.
            mSearchResultListItemRawNum=if (viewModel.listType.value==0) 6 else 4
            return (getScreenWidth(this)- dp2px(this,5f)*(mSearchResultListItemRawNum-1)- dp2px(this,10f))/mSearchResultListItemRawNum
        } else {
            mSearchResultListItemRawNum=if (viewModel.listType.value==0) 5 else 3
            return (getScreenWidth(this)- dp2px(this,77f)- dp2px(this,5f)*(mSearchResultListItemRawNum-1)- dp2px(this,10f))/mSearchResultListItemRawNum
        }
    }

    /**
     * 初始化作品列表排序选项卡指示器
     */
    private fun initListOraderByTypeMagicIndicator() {

        val commonNavigator=CommonNavigator(this)
        // Adjust mode spreads the three tabs evenly across the indicator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mListOrderByTypeTabArray.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(this@DictionarySearchResultActivity)
                simplePagerTitleView.text = mListOrderByTypeTabArray[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_888888)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.white)
                // The tap only sets listOrderByTabIndex; its observer moves the indicator, caches
                // the index, resets the offset and reloads.
                simplePagerTitleView.setOnClickListener {
                    viewModel.listOrderByTabIndex.value = index
                    val map = HashMap<String, String>()
                    map["type"] = mListOrderByTypeTabArray[index]
                    UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_redu-zuozhe-zuopin", map)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(this@DictionarySearchResultActivity)
                // A 25dp line with 4dp rounded corners draws a pill-shaped highlight for the
                // selected tab.
                indicator.lineHeight = UIUtil.dip2px(this@DictionarySearchResultActivity, 25.0).toFloat()
                indicator.roundRadius = dp2px(this@DictionarySearchResultActivity,4f).toFloat()
                indicator.setColors(Color.parseColor("#45494F"))
                return indicator

            }

        }
        mViewBind.miListOrderByType.navigator = commonNavigator


        // No ViewPager drives this indicator, so the cached tab is applied by calling
        // onPageSelected and onPageScrolled by hand; index 0 is skipped as it is already the
        // default.
        if (CacheUtil.getSearchConditionListOrderByTypeIndex()!=0) {
            mViewBind.miListOrderByType.onPageSelected(CacheUtil.getSearchConditionListOrderByTypeIndex())
            mViewBind.miListOrderByType.onPageScrolled(CacheUtil.getSearchConditionListOrderByTypeIndex(), 0f, 0)
        }
    }


    /**
     * 初始化搜索条件书体选项卡指示器
     */
    private fun initTypeFaceMagicIndicator() {
        val commonNavigator=CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTypeFaceTabArray.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(this@DictionarySearchResultActivity)
                simplePagerTitleView.text = mTypeFaceTabArray[index]
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_CD9E5F)
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_000000)
                simplePagerTitleView.setOnClickListener {
                    // Moves the indicator at once, then sets typeFaceTabIndex, whose observer
                    // repeats the move, caches the index and reloads.
                    mViewBind.miTypeFace.onPageSelected(index)
                    mViewBind.miTypeFace.onPageScrolled(index, 0f, 0)
                    viewModel.typeFaceTabIndex.value = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The accelerating start and decelerating end stretch the 21dp line as it slides
                // between tabs; MODE_EXACTLY keeps it at that fixed width.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context,21.0).toFloat()
                indicator.setColors(resources.getColor(R.color.color_CD9E5F))
                return indicator
            }
        }

        // Overrides the false set above; true is the value in effect when the navigator is
        // attached.
        commonNavigator.isAdjustMode = true
        mViewBind.miTypeFace.navigator = commonNavigator

        if (CacheUtil.getSearchConditionFaceTypeIndex() !=0) {
            mViewBind.miTypeFace.onPageSelected(CacheUtil.getSearchConditionFaceTypeIndex())
            mViewBind.miTypeFace.onPageScrolled(CacheUtil.getSearchConditionFaceTypeIndex() , 0f, 0)
        }
    }



    /**
     * The key is read and cut to seven characters before super.onCreate so it is ready for any
     * setup the base activity runs; a ten-character key keeps its first seven.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            mSearchKey = intent.getStringExtra("searchKey").toString()
            mSearchKey.apply {
                if (length>7) {
                    mSearchKey = substring(0, 7)
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun createObserver() {
        // "name" highlights the name tab and "num" the count tab; any other value is still cached
        // and still reloads both lists.
        viewModel.authorOrderBy.observe(this@DictionarySearchResultActivity) {
            CacheUtil.setSearchAuthorOrderBy(it)
            if ("name" == it) {
                mViewBind.tvOrderByName.setTextColor(resources.getColor(R.color.color_000000))
                mViewBind.viewOrderByNameLine.visibility = View.VISIBLE
                mViewBind.tvOrderByNum.setTextColor(resources.getColor(R.color.color_888888))
                mViewBind.viewOrderByNumLine.visibility = View.INVISIBLE
            } else if ("num" == it) {
                mViewBind.tvOrderByName.setTextColor(resources.getColor(R.color.color_888888))
                mViewBind.viewOrderByNameLine.visibility = View.INVISIBLE
                mViewBind.tvOrderByNum.setTextColor(resources.getColor(R.color.color_000000))
                mViewBind.viewOrderByNumLine.visibility = View.VISIBLE
            }
            mloadedNum=0
            upGetAuthorListSearchConditionBean()
            upGetSearchResultWordListSearchConditionBean()
        }

        // Also fires after a tab tap, so the indicator is synced whether the index came from a tap
        // or elsewhere.
        viewModel.typeFaceTabIndex.observe(this@DictionarySearchResultActivity) {
            mViewBind.miTypeFace.onPageSelected(it)
            mViewBind.miTypeFace.onPageScrolled(it, 0f, 0)
            //切换选项卡时，清空已加载的数据数量
            mloadedNum = 0
            CacheUtil.setSearchConditionFaceTypeIndex(it)
            upGetAuthorListSearchConditionBean()
            upGetSearchResultWordListSearchConditionBean()
        }

        viewModel.listOrderByTabIndex.observe(this@DictionarySearchResultActivity) {
            mViewBind.miListOrderByType.onPageSelected(it)
            mViewBind.miListOrderByType.onPageScrolled(it, 0f, 0)
            //切换选项卡时，清空已加载的数据数量
            mloadedNum = 0
            CacheUtil.setSearchConditionListOrderByTypeIndex(it)
            upGetAuthorListSearchConditionBean()
            upGetSearchResultWordListSearchConditionBean()
        }


        // A non-empty name is cached, shown in the chip and highlighted in the list; an empty one
        // restores the placeholder chip and clears the cache.
        viewModel.selectedAuthor.observe(this@DictionarySearchResultActivity) {
            if (it.isNotEmpty()) {
                CacheUtil.setSearchConditionAuthor(it)
                mViewBind.tvAuthor.text = it
                mViewBind.tvAuthor.setTextColor(resources.getColor(R.color.white))
                mViewBind.ivAuthorTips.setImageResource(R.mipmap.ic_dictionary_search_result_clear_author_tips)
                mViewBind.ivAuthorTips.setColorFilter(resources.getColor(R.color.white))
                mViewBind.layoutSelectAuthor.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#CD9E5F"))
                    .intoBackground()
                // Uses the first row with a matching name: it clears the old highlight, marks this
                // row and scrolls to it. If no row matches, ClearAuthorSelection runs instead.
                val findAuthor=mAuthorList.firstOrNull { item-> item.name==it }
                findAuthor?.let { author->
                    if (mAuthorSelectedIndex!=-1 && mAuthorSelectedIndex<mAuthorList.size){
                        mAuthorList[mAuthorSelectedIndex].selected = false
                    }
                    mAuthorSelectedIndex=mAuthorList.indexOf(author)
                    mAuthorList[mAuthorSelectedIndex].selected = true
                    getMAuthorListAdapter().notifyDataSetChanged()
                    mViewBind.rvAuthor.scrollToPosition(mAuthorSelectedIndex)
                } ?: ClearAuthorSelection(this).invoke()
            } else {
                //取消选择作者
                mViewBind.tvAuthor.text = "书法家"
                mViewBind.tvAuthor.setTextColor(Color.parseColor("#8F9194"))
                mViewBind.ivAuthorTips.setImageResource(R.mipmap.ic_search_back)
                mViewBind.ivAuthorTips.rotation = 270f
                mViewBind.ivAuthorTips.setColorFilter(Color.parseColor("#8F9194"))
                mViewBind.layoutSelectAuthor.shapeDrawableBuilder.setSolidColor(Color.parseColor("#F1F1F1")).intoBackground()
                if (mAuthorSelectedIndex!=-1 && mAuthorSelectedIndex<mAuthorList.size){
                    mAuthorList[mAuthorSelectedIndex].selected=false
                }
                // With no author chosen, row 0 is highlighted, matching the author item click
                // listener.
                if (mAuthorList.isNotEmpty()) {
                    mAuthorSelectedIndex=0
                    mAuthorList[mAuthorSelectedIndex].selected=true
                }
                getMAuthorListAdapter().notifyDataSetChanged()
                CacheUtil.setSearchConditionAuthor("")
            }
            //切换作者时，清空已加载的数据数量
            mloadedNum = 0
            upGetSearchResultWordListSearchConditionBean()
        }


        // Hides or shows the author list and turns the arrow by 180 degrees; the grid is rebuilt
        // because item width depends on whether the 77dp author column is present.
        viewModel.hideAuthorList.observe(this@DictionarySearchResultActivity) {

            if (it) {
                mViewBind.layoutAuthorList.visibility = View.GONE
                mViewBind.ivCollapseAuthorList.rotation = 0f
            } else {
                mViewBind.layoutAuthorList.visibility = View.VISIBLE
                mViewBind.ivCollapseAuthorList.rotation = 180f
            }

            CacheUtil.setDictionarySearchResultIsShowAuthorList(it)
            //更换列表样式
            initSreachResultListRecyclerView()
        }

        // Each new condition bean immediately becomes a request.
        viewModel.authorListSearchCondition.observe(this@DictionarySearchResultActivity) {
            getAuthorList(it)
        }

        // parseState passes a successful result to AuthorListLoaded and a failure to
        // AuthorListError.
        viewModel.authorListResult.observe(this@DictionarySearchResultActivity) { resultState ->
            parseState(resultState, AuthorListLoaded(this), AuthorListError(this))
        }

        viewModel.searchResultWordListSearchCondition.observe(this@DictionarySearchResultActivity) {
            getSearchResultWordList(it)
        }
        viewModel.searchResultWordListResult.observe(this@DictionarySearchResultActivity) { resultState ->
            parseState(resultState, WordListLoaded(this), WordListError(this))
        }

        // A new character resets the offset and reloads both lists.
        viewModel.singleWord.observe(this@DictionarySearchResultActivity){
            //切换多字时，清空已加载的数据数量
            mloadedNum = 0
            upGetAuthorListSearchConditionBean()
            upGetSearchResultWordListSearchConditionBean()
        }
        //切换结果集列表样式
        viewModel.listType.observe(this@DictionarySearchResultActivity){
            initSreachResultListRecyclerView()
            //切换按钮样式
            if (viewModel.listType.value==0){
                mViewBind.ivChangeListType.setImageResource(R.mipmap.ic_dictionary_search_result_change_list_type_big)
            } else {
                mViewBind.ivChangeListType.setImageResource(R.mipmap.ic_dictionary_search_result_change_list_type)
            }
        }

        //点击切换字库/字典/真迹
        viewModel.searchType.observe(this@DictionarySearchResultActivity){
            // The cache written here is what the tvSearchTypeSwitch toggle reads.
            CacheUtil.setSearchConditionType(it)
            if (it == 1) {
                mViewBind.tvSearchType.text = "字库"
                mViewBind.tvSearchTypeSwitch.text = "字库"
            }  else if (it == 2) {
                mViewBind.tvSearchType.text = "真迹"
                mViewBind.tvSearchTypeSwitch.text = "真迹"
            } else if (it == 3) {
                mViewBind.tvSearchType.text = "字典"
                mViewBind.tvSearchTypeSwitch.text = "字典"
            }

            //切换时，清空已加载的数据数量
            mloadedNum = 0
            upGetAuthorListSearchConditionBean()
            upGetSearchResultWordListSearchConditionBean()
        }

        // Results of collecting and cancelling a favorite author go to their own success and error
        // handlers.
        viewModel.collectAuthorResult.observe(this@DictionarySearchResultActivity) { resultState ->
            parseState(resultState, OnCollectSuccess(this), OnCollectError)
        }

        viewModel.cancelCollectAuthorResult.observe(this@DictionarySearchResultActivity) { resultState ->
            parseState(resultState, OnCancelCollectSuccess(this), OnCancelCollectError)
        }

        //全局事件总线
        getEventViewModel().apply {
            // An author name arriving on the shared event bus becomes the selected author, which
            // restyles the chip and reloads the word list.
            authorNameData.observeInActivity(this@DictionarySearchResultActivity) { key->
                viewModel.selectedAuthor.value=key
            }

            // A new key from the bus is cut to seven characters with take(7), split again into
            // characters, and its first character is posted to singleWord to reload. If the new
            // key is empty, getSingleWord changes nothing and the old character is posted again.
            currentSearchMbzk.observeInActivity(this@DictionarySearchResultActivity){
                mSearchKey=it.take(7)
                mViewBind.tvSearchKey.text=mSearchKey
                getSingleWord()
                viewModel.singleWord.value=mSingleWord
            }
        }
    }

    /**
     * 收藏作者
     */
    inner class AuthorFavoriteListener(var position:Int) {
        /**
         * Records which row is being collected and sends a click event carrying the author's name;
         * no request is made here.
         */
        fun doCollect() {
            mCollectAuthorIndex=position
            val map=HashMap<String,String>()
            map["type"]="收藏"
            map["name"]=mAuthorList[position].name
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity,"zd_liebiao",map)
        }
    }

    /**
     * Maps the popup's three choices to search types: collection 1, calligraphy 2, dictionary 3.
     * Each posts to searchType, whose observer updates labels, caches and reloads.
     */
    inner class SearchTypeSelectListener : SingleWrodSearchTypePop.SearchTypeListener {


        override fun justSearchCollectionWord() {
            //字库
            viewModel.searchType.value = 1
            val map = HashMap<String,String>()
            map["type"] ="字库"
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_jieguoye_sousuokuang_duoziqiehuan", map)
        }

        override fun justSearchDictionaryWord() {
            //字典;
            viewModel.searchType.value = 3
            val map = HashMap<String,String>()
            map["type"] ="字典"
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_jieguoye_sousuokuang_duoziqiehuan", map)
        }

        override fun justSearchCalligraphyWord() {
            //真迹字;
            viewModel.searchType.value = 2
            val map = HashMap<String,String>()
            map["type"] ="真迹"
            UmengEventUtils.sendUmengClick(this@DictionarySearchResultActivity, "zd_jieguoye_sousuokuang_duoziqiehuan", map)
        }


    }

}
