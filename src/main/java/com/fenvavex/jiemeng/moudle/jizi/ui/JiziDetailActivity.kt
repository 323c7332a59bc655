/*
 * Shows one jizi work as a grid of character tiles, lets the user swap single tiles, and sets the
 * filter used for automatic jizi. The JiziBean from the intent supplies the id for the first
 * requests. The details observer then stores the fetched bean in mJiziBean, parses its
 * display_text into mJsonArray and calls setWordListView, which rebuilds every tile from that
 * array using mCurrentLayout and mCurrentDirection. Tapping a tile opens JiziSelectPop, and a
 * chosen word goes through selectWord, which sends modifyWord and updates that tile in place.
 * Filter values (font, author, zitie name and zitie id) are kept in CacheUtil; setJiziFiltStr
 * reads them for the header, and jiziAutoR reads them for the filtered auto-jizi request.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.utils.ViewUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.JiziPopupBean
import com.fenvavex.jiemeng.databinding.ActivityJiziDetailBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionarySearchResultViewModel
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziRecentUsedViewModel
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziViewModel
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.jiemeng.network.gson.JsonUtils
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.UmengEventUtils
import app.dialog.CommonDialog
import app.garranex.popup.DetailsFilterPopup
import com.fenvavex.jiemeng.widget.pop.JiziRecentlUsedPop
import com.fenvavex.jiemeng.widget.pop.JiziSelectPop
import com.fenvavex.jiemeng.widget.popup.jizi.JiziMoreItemPopupWindow
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.log.loge
import com.fenvavex.mvvmlibrary.ext.util.dip2px
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.view.click
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import com.fenvavex.mvvmlibrary.ext.view.visibleOrInvisible
import app.image.ImageLoader
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * 集字作品详情
 */
class JiziDetailActivity : BaseVmVbActivity<JiziViewModel, ActivityJiziDetailBinding>(), ScreenAutoTracker {

    companion object {
        @JvmStatic
        fun start(context: Context, jiziBean: JiziBean) {
            // The bean is stored under the "jiziBean" key, which is the key onCreate reads back,
            // so the two strings must stay equal.
            val starter = Intent(context, JiziDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("jiziBean", jiziBean)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }

    /**
     * Bean passed in through the intent; its id drives the first key-text and detail requests and
     * the reference and auto-jizi calls in selectWord.
     */
    var mJiziDetailsBean: JiziBean? = null
    private var jiziDetailFilterPop: DetailsFilterPopup? = null
    /**
     * Bean returned by getJiziDetails; it stays null until that result arrives, so every action
     * guarded by it does nothing before then.
     */
    var mJiziBean: JiziBean? = null
    /**
     * Each element is one row, with index i, holding that row's words in order; it is replaced by
     * the details result and by the jiziWordsJson event.
     */
    var mJsonArray: JSONArray? = null //集字排版
    /**
     * Each call to showRecentlUsedPop creates a fresh anchor view here and overwrites the previous
     * reference.
     */
    var mTempView: View? = null
    var mTempView1: View? = null
    private var mJiziSelectPop: JiziSelectPop? = null
    var jiziPopupBean: JiziPopupBean? = null
    /**
     * Overwritten from mJiziBean on every setWordListView call, and sent back as-is by the save
     * action in the more popup.
     */
    var mCurrentLayout = "V" //排版布局  横式：“H” 竖式：“V”
    var mCurrentDirection = "R2L" //文字摆放顺序  R2L 从右至左   L2R 从左至右

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the bean is already set for anything the base onCreate
        // triggers; a missing extra leaves it null.
        intent?.let {
            mJiziDetailsBean = it.getSerializableExtra("jiziBean") as JiziBean?
        }
        super.onCreate(savedInstanceState)
    }

    private val mDictionarySearchResultViewModel by viewModels<DictionarySearchResultViewModel>()
    val mJiziRecentUsedViewModel by viewModels<JiziRecentUsedViewModel>()

    /**
     * The filter header is drawn from cached values first; the two requests go out only when an
     * intent bean exists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setJiziFiltStr()
        mJiziDetailsBean?.let {
            mViewModel.getKeyTexts(it.id)
            mViewModel.getJiziDetails(it.id)
        }
    }

    override fun initListener() {
        // The popup is built on the first tap and reused later, but its listener is set again on
        // every tap; onApply passes its flag to jiziAutoR as the reset argument.
        mViewBind.sllFilter.setOnClickListener { v ->
            if (jiziDetailFilterPop == null) {
                jiziDetailFilterPop = DetailsFilterPopup(this@JiziDetailActivity)
            }
            jiziDetailFilterPop?.setListener(object : DetailsFilterPopup.DetailsFilterListener {
                override fun onAuthorChanged(author: String?) {
                    setJiziFiltStr()
                }

                override fun onWordSelected(word: String?) {
                    setJiziFiltStr()
                }

                override fun onApply(contaionUserWord: Boolean) {
                    jiziAutoR(contaionUserWord)
                }

                override fun onClear() {
                    setJiziFiltStr()
                }

                override fun onDismiss() {

                }
            });
            jiziDetailFilterPop?.showBelow(v)
        }

        mViewBind.ivMore.click { view ->
            val pop = JiziMoreItemPopupWindow(this@JiziDetailActivity,
                {
                    // First callback: saves the current layout and direction for the loaded work,
                    // and does nothing if details have not arrived.
                    mJiziBean?.let {
                        mViewModel.saveLayoutAndDirection(it.id, mCurrentLayout, mCurrentDirection)
                    }
                },
                {
                    // Clears the same four cached filter keys and popup fields as ivFilterClear
                    // below, then redraws the header from the now-empty cache.
                    CacheUtil.setJiziFilterFont("")
                    CacheUtil.setJiziFilterAuthor("")
                    CacheUtil.setJiziFilterZitieId("")
                    CacheUtil.setJiziFilterZitie("")
                    setJiziFiltStr()
                    jiziDetailFilterPop?.setAuthor("")
                    jiziDetailFilterPop?.setZitie("")
                    jiziDetailFilterPop?.reset()
                },
                {
                    finish()
                },
                {
                    mViewBind.clTip.visibleOrGone(false)
                })
            MyToolUtils.showPopupFromEndToEnd(mViewBind.viewPopMore, pop, 8)
        }

        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        // A new action object is created on each tap and invoked at once, so none of them keeps
        // state between taps.
        mViewBind.tvEdit.setOnClickListener { EditJiziAction(this)() }
        mViewBind.tvLayoutStyle.setOnClickListener { LayoutStylePopAction(this, it)() }
        mViewBind.tvClearFont.setOnClickListener { ClearFontAction(this)() }
        mViewBind.tvPreview.setOnClickListener { PreviewJiziAction(this)() }
        mViewBind.ivFilterClear.setOnClickListener {
            CacheUtil.setJiziFilterFont("")
            CacheUtil.setJiziFilterAuthor("")
            CacheUtil.setJiziFilterZitieId("")
            CacheUtil.setJiziFilterZitie("")
            setJiziFiltStr()
            jiziDetailFilterPop?.setAuthor("")
            jiziDetailFilterPop?.setZitie("")
            jiziDetailFilterPop?.reset()
        }

        mViewBind.apply {
            // Enlarges the touch area of the small close icon by 40 so it is easier to hit.
            ViewUtils.expandClickArea(ivTipClose, 40)
            setOnClickNoRepeat(ivTipClose) {
                clTip.visibleOrGone(false)
            }
            setOnClickNoRepeat(clTip) {
                // Missing popup-tip fields fall back to 0 for course, teacher and term ids, and
                // the course name falls back to an empty string for the event.
                LiveDetail2Activity.start(this@JiziDetailActivity, jiziPopupBean?.course_id?:0, jiziPopupBean?.teacher_id?:0, jiziPopupBean?.term_id?:0)
                SensorDataUpEventUitlis.upPopupClickEvent("集字详情页私教入口",
                    "",
                    "",
                    jiziPopupBean?.course_name ?: "",
                    "",
                    "")
            }
        }

    }

    override fun createObserver() {
        mViewModel.run {
            showPopupTip().observe(this@JiziDetailActivity) {
                parseState(it, PopupTipHandler(this@JiziDetailActivity), PopupErrorHandler)
            }

            // The key-text result is observed but both branches ignore it.
            keyTextsResult().observe(this@JiziDetailActivity) {
                parseState(it, { bean ->

                }, {
                })
            }

            getJiziDetails().observe(this@JiziDetailActivity) {
                parseState(it, { bean ->
                    mJiziBean = bean
                    // A null display_text leaves the previous mJsonArray and tiles unchanged;
                    // malformed text makes the JSONArray constructor throw JSONException, which is
                    // not caught here.
                    bean.display_text?.let { texts ->
                        val jsonArray = JSONArray(texts)
                        mJsonArray = jsonArray
                        setWordListView()
                    }
                }, LoadErrorHandler(this@JiziDetailActivity))
            }

            saveLayoutAndDirection().observe(this@JiziDetailActivity) {
                parseState(it, {

                }, {

                })
            }

            saveZiDingWord().observe(this@JiziDetailActivity) {
                parseState(it, ResultParseHandler(this@JiziDetailActivity), ResultErrorHandler(this@JiziDetailActivity))
            }

            // Any emission, success or not, reloads the details when a work is loaded, and the
            // tiles are rebuilt when that result comes back.
            modifyFontResult().observe(this@JiziDetailActivity) {
                mJiziBean?.let { bean ->
                    refreshJiziDetails(bean.id)
                }
            }

            addRecentUsedResult().observe(this@JiziDetailActivity) {
                parseState(it, RecentResultHandler(this@JiziDetailActivity), RecentErrorHandler(this@JiziDetailActivity))
            }
        }

        getEventViewModel().jiziFilterAuthor().observeInActivity(this) {
            // A null or empty author clears both the cached value and the popup field; any other
            // value is written to both, and the header is redrawn in either case.
            if (it.isNullOrEmpty()) {//清空作者
                CacheUtil.setJiziFilterAuthor("")
                jiziDetailFilterPop?.setAuthor("")
            } else {
                CacheUtil.setJiziFilterAuthor(it)
                jiziDetailFilterPop?.setAuthor(it)
            }
            setJiziFiltStr()
        }
        getEventViewModel().jiziFilterZitie().observeInActivity(this) {
            // Null events are ignored; otherwise the zitie name goes to the popup and cache, and
            // the zitie id goes to the cache.
            it?.let {
                jiziDetailFilterPop?.setZitie(it.name)
                CacheUtil.setJiziFilterZitie(it.name)
                CacheUtil.setJiziFilterZitieId(it.zitie_id)
                setJiziFiltStr()
            }
        }
        getEventViewModel().jiziWordsJson().observeInActivity(this) {
            it?.let { result ->
                try {
                    result.loge("result :")
                    mJsonArray = JSONArray(result)
                    setWordListView()
                    // Appends "1" to the current value so it differs each time and observers of
                    // the refresh event see a change.
                    getEventViewModel().jiziWordsRefresh().value = getEventViewModel().jiziWordsRefresh().value + "1"
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    /**
     * Swaps one tile in place without rebuilding the grid: the new word takes the row and col of
     * the WordBean stored as the tile's tag, and the server is told through modifyWord.
     */
    fun selectWord(newWordBean: WordBean, wordView: View, tvWord: TextView, tvWordTips: TextView, tvAuthor: TextView, ivWord: ImageView) {
        if (mJiziBean == null)
            return;
        val wordBean = wordView.getTag() as WordBean
        newWordBean.row = wordBean.row
        newWordBean.col = wordBean.col

        // mJiziBean is non-null here because of the early return above.
        mViewModel.modifyWord(mJiziBean!!.id, newWordBean.id, newWordBean.row, newWordBean.col)
        newWordBean.key = newWordBean.hanzi
        tvWord.setText(newWordBean.key)
        tvWordTips.setText(newWordBean.key)
        if (!newWordBean.author.isNullOrEmpty()) tvAuthor.setText(newWordBean.author)
        // Image priority here is color_image, then clear_image; the text tip is shown only when
        // neither exists, and unlike getWordView, square_image is not consulted.
        if (!newWordBean.color_image.isNullOrEmpty()) {
            ImageLoader.loadImage(this@JiziDetailActivity, newWordBean.color_image, ivWord)
            tvWordTips.visibleOrInvisible(false)
        } else {
            tvWordTips.visibleOrInvisible(true)
            if (!newWordBean.clear_image.isNullOrEmpty()) {
                ImageLoader.loadImage(this@JiziDetailActivity, newWordBean.clear_image, ivWord)
                tvWordTips.visibleOrInvisible(false)
            } else {
                tvWordTips.visibleOrInvisible(true)
            }
        }


        // Replacing the tag makes a later selection on this tile read the new bean's row and col.
        wordView.tag = newWordBean

        // Only the tile at row 0, col 0 asks about auto jizi. Confirm sets this word as the
        // reference, then runs autoJizi; cancel runs autoJizi without a reference. Both use the
        // intent bean's id.
        if (newWordBean.col == 0 && newWordBean.row == 0) {
            val dialog = CommonDialog(this@JiziDetailActivity)
            dialog.setDialogTitle("系统提示")
            dialog.setMessage("是否参考字风格自动集字")
            dialog.setListener(object : CommonDialog.ButtonListener {
                override fun onPositiveClick() {
                    mJiziDetailsBean?.let {
                        mViewModel.setReferenceWord(it.id, newWordBean.id)
                        mViewModel.autoJizi(it.id)
                    }
                    dialog.dismiss()
                }

                override fun onNegtiveClick() {
                    mJiziDetailsBean?.let {
                        mViewModel.autoJizi(it.id)
                    }
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    /**
     * Sends the cached font, author and zitie id together with the reset flag; nothing is sent
     * before the details are loaded.
     */
    private fun jiziAutoR(reset: Boolean) {
        val word = CacheUtil.getJiziFilterFont()
        val author = CacheUtil.getJiziFilterAuthor()
        val zitie = CacheUtil.getJiziFilterZitieId()
        mJiziBean?.let {
            mViewModel.autoJiziWithFilter(it.id, word, reset, author, zitie)
        }
    }

    /**
     * 在所点的字旁弹出最近使用的字
     */
    private fun showRecentlUsedPop(view: View, wordBeanstr: String, jiziSelectPop: JiziSelectPop, wordView: View,
                                   tvWord: TextView, tvWordTips: TextView, tvAuthor: TextView, ivWord: ImageView) {
        // Builds an anchor the same size as the tapped view, placed at its screen position shifted
        // 20dp right, adds it to the container and shows the recent-words popup on it. Example: a
        // view at screen (100, 300) gives an anchor at x = 100 + dip2px(20), y = 300.
        val location1 = IntArray(2)
        view.getLocationOnScreen(location1)
        val x1 = location1[0]
        val y1 = location1[1]
        mTempView = View(this)
        mTempView?.layoutParams = ViewGroup.LayoutParams(view.width, view.height)
        mTempView?.x = x1.toFloat() + dip2px(20f)
        mTempView?.y = y1.toFloat()
        mViewBind.container?.addView(mTempView)
        @Suppress("UNCHECKED_CAST")
        val pop = JiziRecentlUsedPop(this as BaseVmVbActivity<BaseViewModel, ViewBinding>, mJiziRecentUsedViewModel, wordBeanstr)
        // The popup is wrapped in an ObjectRef so the listener can reach this popup instance.
        val popRef = kotlin.jvm.internal.Ref.ObjectRef<JiziRecentlUsedPop?>().apply { element = pop }
        pop.setOnJiziRecentlUsedPopClick(RecentUsedPopListener(jiziSelectPop, this, wordView, tvWord, tvWordTips,
                    tvAuthor, ivWord, popRef))
        pop.showAt(mTempView)
    }

    private var isFirst = true

    /**
     * 设置集字筛选文字
     */
    @SuppressLint("SetTextI18n")
    private fun setJiziFiltStr() {
        // Example with author "A" and font "F": the label reads "A·F书". With font only it reads
        // "F书", and with author only it reads "A". A set zitie shows its own label and shrinks the
        // author line to 8sp grey; otherwise the author line is 10sp in the accent colour. With
        // all three values empty, only the prompt is shown.
        val font = CacheUtil.getJiziFilterFont()
        val author = CacheUtil.getJiziFilterAuthor()
        val zitie = CacheUtil.getJiziFilterZitie()
        if (!author.isNullOrEmpty() || !font.isNullOrEmpty() || !zitie.isNullOrEmpty()) {
            mViewBind.ivFilterClear.visibleOrGone(true)
            mViewBind.tvJiziFilter.visibleOrGone(false)//请选择集字设置
            mViewBind.ivJiziFilterTips.setColorFilter(resources.getColor(R.color.color_CD9E5F))
            if (!font.isNullOrEmpty() && !author.isNullOrEmpty()) {
                mViewBind.tvJiziAuthor.visibleOrGone(true)
                mViewBind.tvJiziAuthor.text = "$author·${font}书"
            } else {
                if (!font.isNullOrEmpty()) {
                    mViewBind.tvJiziAuthor.visibleOrGone(true)
                    mViewBind.tvJiziAuthor.text = "${font}书"
                }
                if (!author.isNullOrEmpty()) {
                    mViewBind.tvJiziAuthor.visibleOrGone(true)
                    mViewBind.tvJiziAuthor.text = "$author"
                }
                // Reached when only the zitie is set, so the author line is hidden.
                if (font.isNullOrEmpty() && author.isNullOrEmpty()) {
                    mViewBind.tvJiziAuthor.visibleOrGone(false)
                    mViewBind.tvJiziAuthor.text = ""
                }
            }
            if (!zitie.isNullOrEmpty()) {
                //筛选条件中有字帖
                mViewBind.tvJiziZitie.setText(zitie)
                mViewBind.tvJiziZitie.visibleOrGone(true)
                mViewBind.tvJiziAuthor.setTextColor(resources.getColor(R.color.color_999999))
                mViewBind.tvJiziAuthor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
            } else {
                mViewBind.tvJiziZitie.text = ""
                mViewBind.tvJiziZitie.visibleOrGone(false)
                mViewBind.tvJiziAuthor.setTextColor(resources.getColor(R.color.color_CD9E5F))
                mViewBind.tvJiziAuthor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            }
        } else {
            mViewBind.tvJiziFilter.visibleOrGone(true)
            mViewBind.tvJiziFilter.text = "请选择集字设置"
            mViewBind.ivFilterClear.visibleOrGone(false)
            mViewBind.tvJiziAuthor.visibleOrGone(false)
            mViewBind.tvJiziZitie.visibleOrGone(false)
            mViewBind.ivJiziFilterTips.setColorFilter(resources.getColor(R.color.color_999999))
        }
    }

    /**
     * 初始化文字展示布局
     */
    fun setWordListView() {
        // A null array returns before the layout and direction are updated; an empty array returns
        // after updating them but before touching the views, so the old tiles stay.
        val jsonArray = mJsonArray ?: return
        mJiziBean?.let {
            mCurrentLayout = it.layout
            mCurrentDirection = it.direction
        }
        if (jsonArray.length() == 0)
            return

        // Each row's row and col are reassigned from their position in the array, which selectWord
        // later copies to the replacement word.
        val mList: MutableList<List<WordBean>> = ArrayList()
        for (i in 0 until jsonArray.length()) {
            val wordList = JsonUtils.jsonToList(jsonArray[i].toString(), WordBean::class.java);
            for (j in wordList.indices) { //横排的字
                wordList[j].row = i
                wordList[j].col = j
            }
            mList.add(wordList)
        }
        // Only "H" selects the horizontal layout; any other layout value is drawn vertically. A
        // direction other than "R2L" or "L2R" leaves the container empty after this clear.
        mViewBind.sllWords.removeAllViews()
        if ("H" == mCurrentLayout) {
            //横式
            mViewBind.sllWords.orientation = LinearLayout.VERTICAL
            // Horizontal: each array row becomes one horizontal line, and the lines are stacked
            // top to bottom. For rows [[a,b],[c,d]], R2L shows "b a" above "d c".
            if ("R2L" == mCurrentDirection) {
                //从右至左
                for (list in mList) { //横行的字
                    val linearLayout = LinearLayout(this)
                    for (wordBean in list.reversed()) {
                        linearLayout.addView(getWordView(wordBean))
                    }
                    mViewBind.sllWords.addView(linearLayout)
                }
            } else if ("L2R" == mCurrentDirection) {
                //从左至右
                for (list in mList) {
                    val linearLayout = LinearLayout(this)
                    for (wordBean in list) {
                        linearLayout.addView(getWordView(wordBean))
                    }
                    mViewBind.sllWords.addView(linearLayout)
                }
            }
        } else {
            //竖式
            mViewBind.sllWords.orientation = LinearLayout.HORIZONTAL
            // Vertical: each array row becomes one column read top to bottom. With R2L the columns
            // are added in reverse order and right-aligned, so for [[a,b],[c,d]] the column a,b
            // sits rightmost and c,d sits to its left.
            if ("R2L" == mCurrentDirection) {
                //从右至左
                mViewBind.sllWords.gravity = Gravity.RIGHT
                for (list in mList.reversed()) {
                    val linearLayout = LinearLayout(this)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    for (wordBean in list) {
                        linearLayout.addView(getWordView(wordBean))
                    }
                    mViewBind.sllWords.addView(linearLayout)
                }
            } else if ("L2R" == mCurrentDirection) {
                //从左至右
                for (list in mList) {
                    val linearLayout = LinearLayout(this)
                    linearLayout.orientation = LinearLayout.VERTICAL
                    for (wordBean in list) {
                        linearLayout.addView(getWordView(wordBean))
                    }
                    mViewBind.sllWords.addView(linearLayout)
                }
            }
        }
        // The zoom is reset only on the first build, and it is posted so it runs after the new
        // views are laid out; later rebuilds keep the user's zoom.
        if (isFirst) {
            isFirst = false
            mViewBind.zoomLayout.post {
                //重置缩放
                mViewBind.zoomLayout.zoomTo(1.0f, false)
            }
        }
    }

    /**
     * Inflates one tile, stores its WordBean as the tag and picks the image in order square_image,
     * then color_image, then clear_image; the text tip shows only when all three are empty.
     */
    private fun getWordView(wordBean: WordBean): View {
        val wordView = LayoutInflater.from(this).inflate(R.layout.layout_jizi_single_word_view, null)
        val tvWord = wordView.findViewById<TextView>(R.id.tv_word)
        val tvWordTips = wordView.findViewById<TextView>(R.id.tv_word_tips)
        val ivWord = wordView.findViewById<ImageView>(R.id.iv_img)
        val tvAuthor = wordView.findViewById<TextView>(R.id.tv_author)
        val vCenter = wordView.findViewById<View>(R.id.v_center)
        wordView.tag = wordBean
        tvWord.text = wordBean.key
        tvWordTips.text = wordBean.key
        if (!wordBean.author.isNullOrEmpty()) {
            tvAuthor.text = wordBean.author
        }
        if (!wordBean.square_image.isNullOrEmpty()) {
            ImageLoader.loadImage(this@JiziDetailActivity, wordBean.square_image, ivWord)
            tvWordTips.visibleOrInvisible(false)
        } else if (!wordBean.color_image.isNullOrEmpty()) {
            ImageLoader.loadImage(this@JiziDetailActivity, wordBean.color_image, ivWord)
            tvWordTips.visibleOrInvisible(false)
        } else if (!wordBean.clear_image.isNullOrEmpty()) {
            ImageLoader.loadImage(this@JiziDetailActivity, wordBean.clear_image, ivWord)
            tvWordTips.visibleOrInvisible(false)
        } else {
            tvWordTips.visibleOrInvisible(true)
        }
        // Each tap logs an event. The select popup is created once and later only gets the new
        // key, and its listener is replaced so it closes over this tile's views.
        wordView.setOnClickListener {
            UmengEventUtils.sendUmengClick(this@JiziDetailActivity, "jzxq_bianji_neirong", null)
            if (mJiziSelectPop == null) {
                @Suppress("UNCHECKED_CAST")
                mJiziSelectPop = JiziSelectPop(this@JiziDetailActivity as BaseVmVbActivity<BaseViewModel, ViewBinding>, mDictionarySearchResultViewModel,
                    wordBean.key)
            } else {
                mJiziSelectPop?.setSigleWordKey(wordBean.key)
            }
            mJiziSelectPop?.onJiziSelectClickListener = object : JiziSelectPop.OnJiziSelectClickListener {
                override fun showRecentUsedPop(view: View, wordBeans: String) {
                    //下级弹出
                    mJiziSelectPop?.let {
                        showRecentlUsedPop(view, wordBean.key, it, wordView, tvWord, tvWordTips,
                                tvAuthor, ivWord)
                    }
                }

                // The chosen word is recorded as recently used before it replaces the tile.
                override fun onSelect(newWordBean: WordBean) {
                    //在这里请求集字接口
                    mJiziRecentUsedViewModel.addJiziRecentUsedWord(newWordBean.id)
                    selectWord(newWordBean, wordView, tvWord, tvWordTips,
                            tvAuthor, ivWord)
                }
            }
            mJiziSelectPop?.showAt(vCenter)
        }
        return wordView
    }

    override fun getScreenUrl(): String {
        return JiziDetailActivity::class.java.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "集字详情页")
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }

    override fun onDestroy() {
        // Posts the tip text before super.onDestroy, so other observers of the shared event model
        // receive it after this screen closes.
        getEventViewModel().jiziCommentTip().postValue("作品已成，何不听听老师如何点评？")
        super.onDestroy()
    }
}
