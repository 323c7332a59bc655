/*
 * Shows one character's image on a single Android screen, with previous and next stepping through
 * a word list, a grid of tools, a handwriting layer and an overlay for comparing a photo with the
 * character. start() puts the id in the intent and the list in the IntentPassValueHelper
 * singleton. onCreate collects both, initView asks the view model to load the word and sets
 * currentIndex, and createObserver turns the view model's LiveData into UI updates. loadImage
 * fetches the character bitmap with Glide and gives one mutable copy to both cpImg and zivImg. The
 * edit popup later re-reads that copy (cpImg.bitmap, or blackBitmap in style 2) to refresh zivImg.
 * The compare flow runs ContrastPopup, then camera or album, then a crop request, then
 * onActivityResult, and ends in handleDuibiImg.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import calligraphy.geometry.CropRequest
import com.fenvavex.jiemeng.databinding.ActivitySingleWordDetailsBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import app.ext.checkLogin
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.dictionary.adapter.SingleWordToolsItemListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordToolsItemBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.SingleWordDetailsViewModel
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.BitmapHelper
import com.fenvavex.jiemeng.utils.BitmapUtils
import com.fenvavex.jiemeng.utils.FileUtil
import com.fenvavex.jiemeng.utils.IntentPassValueHelper
import com.fenvavex.jiemeng.utils.PermissionUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.ZoomImageView
import com.fenvavex.jiemeng.view.singleImagepan.PaintView
import app.dialog.TipDialog
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog
import app.garranex.popup.ContrastPopup
import app.garranex.popup.EachLinePopup
import app.garranex.popup.ImageCompareColorPopup
import app.garranex.popup.ImageEditPopup2
import app.garranex.popup.PenPopup
import app.garranex.popup.WordDownloadPopup
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import com.fenvavex.mvvmlibrary.ext.util.screenWidth
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mymvvm.ext.view.setViewMargin
import com.fenvavex.mvvmlibrary.ext.view.setViewVisible
import com.fenvavex.mymvvm.utils.CacheUtil
import com.yalantis.ucrop.UCrop
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Also implements ScreenAutoTracker, so the Sensors SDK takes this screen's URL and properties
 * from getScreenUrl and getTrackProperties.
 */
class SingleWordDetailsActivity : BaseVmVbActivity<SingleWordDetailsViewModel, ActivitySingleWordDetailsBinding>(), ScreenAutoTracker {

    /**
     * Request codes, kept distinct from UCrop.REQUEST_CROP so onActivityResult can tell the album
     * pick apart from a finished crop.
     */
    private val RESULT_CUT_PICTURE_BY_CAMERA = 1001
    private val RESULT_CUT_PICTURE_BY_ALBUM = 1002

    /**
     * Id of the word on show. onCreate sets it from the intent, and onNextClick and onPrevClick
     * replace it when the user steps through mWordList.
     */
    lateinit var mId: String

    /**
     * Word list handed over by start(). viewModel.currentIndex points into it, so previous, next
     * and the similar-words tool all index it. It stays empty if nothing was passed.
     */
    var mWordList: MutableList<WordBean> = ArrayList()

    private var mZoomImageView: ZoomImageView? = null

    /**
     * Tool entries built in initView. The lock tool changes its entry in place, and the adapter
     * shows the same list instance, so notifyDataSetChanged is enough to redraw it.
     */
    private var mSingleWordToolsItemList: MutableList<SingleWordToolsItemBean> = ArrayList()

    /**
     * Lazy, so the adapter is created on first use in initView, over the same list object that is
     * filled just before.
     */
    private val mSingleWordToolsItemListAdapter by lazy {
        SingleWordToolsItemListAdapter(
            R.layout.item_single_word_tools_list, mSingleWordToolsItemList
        )
    }

    /**
     * Word the tool actions use (the video, copybook, print and edit-reload tools). Helpers reach
     * it through wordBeanOf.
     */
    private var mWordBean: WordBean? = null

    //对比弹窗
    private var contrastPop: ContrastPopup? = null

    //是否二次对比
    private var isAgainCompare: Boolean = false

    /**
     * Unprocessed photo last chosen for comparison. ImageCompareColorPopup recolors from it, and
     * onDestroy recycles it.
     */
    private var compareBitmap: Bitmap? = null

    private var refererCourseId: Int = 0

    private var refererCourseName: String = ""

    // The word, tool grid and referer course under the names the screen's helpers use.
    var wordBeanOf: WordBean?
        get() = mWordBean
        set(value) { mWordBean = value }
    /**
     * refererCourseIdOf reads and writes refererCourseName, while getCurrentIndexOf and
     * setCurrentIndexOf read and write refererCourseId. These values feed the course link opened
     * from clReferer.
     */
    var refererCourseIdOf: String
        get() = refererCourseName
        set(value) { refererCourseName = value }
    fun getCurrentIndexOf() = refererCourseId
    fun setCurrentIndexOf(courseId: Int) { refererCourseId = courseId }
    /**
     * Public entry that runs loadImage for a given word, for code outside this class.
     */
    fun reloadWordImage(wordBean: WordBean) = loadImage(wordBean)
    fun getToolsList() = mSingleWordToolsItemList
    fun getToolsAdapterOf() = mSingleWordToolsItemListAdapter

    /**
     * Entry point for opening this screen.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, id: String, wordList: MutableList<WordBean>) {
            val intent = Intent(context, SingleWordDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("id", id)
            IntentPassValueHelper.getInstance().put("wordList", wordList)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Ties the view model's four LiveData streams to this screen. For wordResult and pairResult,
     * parseState receives a success handler and an error handler, each built with this activity.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        val model = viewModel
        model.wordResult.observe(this) { resultState ->
            parseState(resultState, UpdateWordDetails(this), ShowLoadError(this))
        }
        model.pairResult.observe(this) { resultState ->
            parseState(resultState, ShowReferer(this), HideReferer(this))
        }
        //当前点击的索引
        model.currentIndex.observe(this) { currentIndex ->
            updateIndexColors(currentIndex)
        }
        // Fired by onFullscreenClick's toggle.
        model.fullScreen.observe(this) {
            updateSmallViewVisibility(it)
        }
    }

    /**
     * Both compare image sources end here. An album pick starts a crop; a finished crop result
     * becomes the compare overlay. Any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_CUT_PICTURE_BY_ALBUM) {
                // An album result with no data Uri does nothing.
                data?.data?.let { imageUri ->
                    val options = UCrop.Options()
                    //设置隐藏裁剪中的网格
                    options.setShowCropGrid(false)
                    //设置是否可以拖动裁剪框（固定)
                    options.setFreeStyleCropEnabled(false)
                    //设置是否显示裁剪边框
                    options.setShowCropFrame(false)
                    //设置宽高比
                    options.withAspectRatio(
                        1f,
                        1f
                    )
                    // Same crop settings as choiceFromCamera: square, fixed frame, no grid, and
                    // output at most 400 by 400 pixels.
                    options.withMaxResultSize(
                        400,
                        400
                    )
                    // The crop writes to cropImage.png in the app's external files directory. The
                    // camera flow uses the same file, so each crop replaces the last one.
                    CropRequest.of(imageUri, Uri.fromFile(File(getExternalFilesDir(""), "cropImage.png")))
                        .withAspectRatio(1f, 1f)
                        .withTargetActivity(PhotoCropActivity::class.java)
                        .withOptions(options)
                        .start(this)
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The result handled under UCrop.REQUEST_CROP is read with UCrop.getOutput and
                // decoded with MediaStore into a full bitmap.
                if (data != null) {
                    val resultUri = UCrop.getOutput(data)
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        contentResolver, resultUri
                    )
                    handleDuibiImg(bitmap)
                }
            }
        }
    }

    /**
     * Turns a cropped photo into the compare overlay. Alpha and color come from CacheUtil, the
     * foreground is processed with that color and shown in zivImgDuibi, and the screen switches to
     * compare mode.
     */
    fun handleDuibiImg(bitmap: Bitmap) {
        // Keeps the unprocessed photo, so the color popup opened from ivEidtCompare can start
        // again from the original.
        compareBitmap = bitmap
        val alpha = CacheUtil.getSingleWordDuibiAlpha()
        val singleWordDuibiColor = CacheUtil.getSingleWordDuibiColor()
        BitmapHelper.processForeground(bitmap, singleWordDuibiColor, object : BitmapHelper.Callback {
            override fun callback(bitmap: Bitmap?) {
                mViewBind.zivImgDuibi.setImageBitmap(bitmap)
            }

        })

        mViewBind.zivImgDuibi.setEnabledRotate(true)
        // The cached alpha is a percentage mapped onto 0–255 with integer math. For example, 60
        // gives 60*255/100 = 153, and 100 gives 255.
        mViewBind.zivImgDuibi.imageAlpha = alpha * 255 / 100
        // After the first compare, ContrastPopup is built with true, which changes what the popup
        // is told on later opens.
        isAgainCompare = true
        isShowCommpareView(true)
    }

    /**
     * 选择相册
     */
    fun choiceFromAlbum() {
        // 在本地相册中选取一张图片，进行裁剪。
        val intent = Intent(
            Intent.ACTION_PICK
        )
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        // The picked image comes back to onActivityResult under RESULT_CUT_PICTURE_BY_ALBUM and is
        // cropped there.
        startActivityForResult(intent, RESULT_CUT_PICTURE_BY_ALBUM)
    }

    /**
     * 相机
     */
    fun choiceFromCamera() {
        //   ucrop 选项
        val options =
            UCrop.Options().apply {
                //设置隐藏裁剪中的网格
                setShowCropGrid(false)
                //设置是否可以拖动裁剪框（固定)
                setFreeStyleCropEnabled(false)
                //设置是否显示裁剪边框
                setShowCropFrame(false)
                //设置宽高比
                withAspectRatio(1f, 1f)
                // Results are capped at 400 by 400 so the compare bitmap kept in memory stays
                // small.
                withMaxResultSize(400, 400)
            }
        // The camera shot goes to takeImage.png and the crop to cropImage.png, both in the
        // external files directory. CameraCropActivity runs the capture-and-crop step.
        CropRequest.of(
            Uri.fromFile(File(getExternalFilesDir(""), "takeImage.png")),
            Uri.fromFile(File(getExternalFilesDir(""), "cropImage.png"))
        )
            .withAspectRatio(1f, 1f)
            .withTargetActivity(CameraCropActivity::class.java)
            .withOptions(options)
            .start(this)
    }

    /**
     * Reads the intent before super.onCreate, so mId and mWordList are in place before anything
     * super.onCreate triggers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            // The "id" extra must be present. Without it the as String cast throws, which start()
            // avoids by always putting it.
            mId = it.getStringExtra("id") as String
            if (IntentPassValueHelper.getInstance().get("wordList") != null) {
                mWordList = IntentPassValueHelper.getInstance().get("wordList") as MutableList<WordBean>
            }
            // Clears the singleton entry so the list does not stay held there and a later screen
            // does not pick it up.
            IntentPassValueHelper.getInstance().put("wordList", null)
        }
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.white, true)
    }

    /**
     * Posts a prompt naming the character just studied to the shared event view model, then frees
     * the bitmap helper state, the pen strokes and the compare photo.
     */
    override fun onDestroy() {
        val data = "刚刚学习的“${mWordBean?.hanzi}”字，试试写一个立刻获得老师的指点？"
        getEventViewModel().learnTips.postValue(data)
        super.onDestroy()
        BitmapHelper.onReleased()
        mViewBind.pvPen?.clear()
        compareBitmap?.let {
            it.recycle()
            compareBitmap = null
        }
    }

    /**
     * The class name is the screen identifier reported to Sensors.
     */
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    /**
     * Page properties for Sensors: a fixed page type, and whatever isFirstTime() returns under
     * is_first_time_1.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("page_type", "单字详情页")
        jsonObject.put("is_first_time_1", isFirstTime())
        return jsonObject
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The image background is made square to the screen width, less dp2px(16). For example, if
        // dp2px returns 48 on a 1080-pixel-wide screen, the height is 1032.
        val height = screenWidth(this) - dp2px(this, 16.0f)
        mViewBind.vBg.layoutParams.height = height
        val mid = mId
        viewModel.loadWord(mid)
        // Finds mId in the list and publishes its position. If the id is absent, currentIndex
        // keeps whatever value the view model already holds.
        mWordList?.let { wordList ->
            val findWordId = wordList.filter {
                it.id == mid
            }
            if (findWordId.isNotEmpty()) {
                val currentIndex = wordList.indexOf(findWordId[0])
                viewModel.currentIndex.value = currentIndex
            }
        }

        val cacheUtil = CacheUtil
        val paintType = cacheUtil.getCropViewPaintType()
        // -1 means no paint type is cached, so cpImg keeps the visibility set in the layout.
        if (paintType != -1) {
            mViewBind.cpImg.setViewVisible(true)
            mViewBind.cpImg.setPaintType(paintType)
        }
        mViewBind.ivReferer.setViewMargin(dpToPx(4))
        mViewBind.cpImg.setPaintColor(cacheUtil.getCropViewPaintColor())
        // The tool order here is the grid order. onToolItemClick dispatches on each entry's id,
        // never on its position.
        mSingleWordToolsItemList.add(
            SingleWordToolsItemBean(
                "tools_zitie", "字帖", R.mipmap.ic_single_word_zitie_tips, "字帖"
            )
        )
        mSingleWordToolsItemList.add(
            SingleWordToolsItemBean(
                "tools_linmo", "示范", R.mipmap.ic_single_word_linmo_tips, "示范"
            )
        )
        mSingleWordToolsItemList.add(
            SingleWordToolsItemBean(
                "tools_xiange", "格线", R.mipmap.ic_single_word_tiange_tips, "格线"
            )
        )
        mSingleWordToolsItemList.add(
            SingleWordToolsItemBean(
                "tools_shouxie", "手写", R.mipmap.ic_single_word_shouxie_tips, "手写"
            )
        )
        // The compare and similar tools are added only when isWordDetailShow() is true. That gives
        // 10 tools in a 6-column grid (rows of 6 and 4); otherwise there are 8 tools in 4 columns
        // (two rows of 4).
        if (cacheUtil.isWordDetailShow()) {
            mSingleWordToolsItemList.add(
                SingleWordToolsItemBean(
                    "tools_duibi", "对比", R.mipmap.ic_single_word_duibi_tips, "对比"
                )
            )
        }
        mSingleWordToolsItemList.add(
            SingleWordToolsItemBean(
                "tools_bianji", "编辑", R.mipmap.ic_single_word_bianji_tips, "编辑"
            )
        )
        mSingleWordToolsItemList.add(
            SingleWordToolsItemBean(
                "tools_suoding", "锁定", R.mipmap.ic_single_word_suoding_tips, "锁定"
            )
        )
        if (cacheUtil.isWordDetailShow()) {
            mSingleWordToolsItemList.add(
                SingleWordToolsItemBean(
                    "tools_xiangsi", "相似", R.mipmap.ic_single_word_xiangsi_tips, "相似"
                )
            )
        }
        mSingleWordToolsItemList.add(
            SingleWordToolsItemBean(
                "tools_dayin", "打印", R.mipmap.ic_single_word_dayin_tips, "打印"
            )
        )
        mSingleWordToolsItemList.add(
            SingleWordToolsItemBean(
                "tools_xiazai", "下载", R.mipmap.ic_single_word_xiazai_tips, "下载"
            )
        )
        mViewBind.rvTools.initRecyclerView(
            GridLayoutManager(this, if (cacheUtil.isWordDetailShow()) 6 else 4),
            mSingleWordToolsItemListAdapter,
            false
        )
        // Saving is disabled until the first stroke. After that the step callback below keeps it
        // in sync with canUndo().
        mViewBind.ivDownload.isEnabled = false
        mViewBind.pvPen.setStepCallback(object : PaintView.StepCallback {
            override fun onStackChanged() {
                // 根据是否可撤销更新撤销、清除、下载按钮状态
                val undo = mViewBind.pvPen.canUndo()
                mViewBind.ivRevoke.isEnabled = undo
                mViewBind.ivDelete.isEnabled = undo
                mViewBind.ivDownload.isEnabled = undo
                // Tinting runs only on Lollipop and later, where imageTintList exists. The buttons
                // show color_999999 when there is nothing to undo and color_CD9E5F otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mViewBind.ivRevoke.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@SingleWordDetailsActivity,
                                if (!mViewBind.pvPen.canUndo()) R.color.color_999999 else R.color.color_CD9E5F
                            )
                        )
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mViewBind.ivDelete.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@SingleWordDetailsActivity,
                                if (!mViewBind.pvPen.canUndo()) R.color.color_999999 else R.color.color_CD9E5F
                            )
                        )
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mViewBind.ivDownload.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@SingleWordDetailsActivity,
                                if (!mViewBind.pvPen.canUndo()) R.color.color_999999 else R.color.color_CD9E5F
                            )
                        )
                }
            }
        })
    }

    /**
     * Binds every button on the screen. Most handlers also log a click to Umeng and to Sensors.
     */
    override fun initListener() {

        mViewBind.ivBack.setOnClickListener { view -> onBackClick(view) }
        mViewBind.ivFullScreen.setOnClickListener { view -> onFullscreenClick(view) }
        mViewBind.tvNext.setOnClickListener { view -> onNextClick(view) }
        mViewBind.tvPrevious.setOnClickListener { view -> onPrevClick(view) }
        mViewBind.ivExitHandwriting.setOnClickListener { view -> onHandwritingExitClick(view) }
        mViewBind.tvExitHandwriting.setOnClickListener { view -> onHandwritingCloseClick(view) }
        // 自由书写
        mViewBind.ivEditPen.setOnClickListener { view -> onSelfWritingClick(view) }
        mViewBind.ivDelete.setOnClickListener { view -> onHandwritingClearClick(view) }
        mViewBind.ivRevoke.setOnClickListener { view -> onHandwritingUndoClick(view) }
        mViewBind.ivDownload.setOnClickListener { view -> onHandwritingSaveClick(view) }
        mViewBind.ivIsShowBg.setOnClickListener { view -> onHandwritingToggleClick(view) }
        // Both exit controls leave compare mode. setOnclickNoRepeat is used for these and the
        // other compare and referer controls.
        setOnclickNoRepeat(mViewBind.ivExitCompare, mViewBind.tvExitCompare) {
            isShowCommpareView(false)
        }
        setOnclickNoRepeat(mViewBind.ivCompareDownload) {
            // Snapshots the whole image frame, so the saved picture includes the compare overlay
            // on top of the character.
            val frame = mViewBind.flImg
            if (frame != null) {
                val bitmap = BitmapUtils.getViewBitmap(frame)
                if (bitmap != null) {
                    FileUtil().saveImage(this, bitmap)
                }
            }
        }
        setOnclickNoRepeat(mViewBind.ivEidtCompare) {
            // The popup gets the overlay view and the original photo, so it can recolor from
            // compareBitmap and not from the already tinted image.
            ImageCompareColorPopup(this, mViewBind.zivImgDuibi, compareBitmap).show(it)
        }
        mSingleWordToolsItemListAdapter.setOnItemClickListener { adapter, view, position ->
            onToolItemClick(adapter, view, position)
        }

        // Opening the course waits behind checkLogin. The Sensors banner event below runs on every
        // tap, whatever the login check decides.
        setOnclickNoRepeat(mViewBind.clReferer) {
            checkLogin(this) {
                CourseDetailActivity.start(this, refererCourseId.toString(), refererCourseName, "0")
            }
            SensorDataUpEventUitlis.upPageClickEvent(
                "课程banner", refererCourseName,
                "", "单字详情页"
            )
        }
    }

    // 工具栏条目点击处理
    @SuppressLint("NotifyDataSetChanged")
    private fun onToolItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Entries marked unavailable ignore taps.
        if (!mSingleWordToolsItemList[position].isAvailable) {
            return
        }
        when (mSingleWordToolsItemList[position].id) {
            "tools_shoucang" -> {
            }

            "tools_xiange" -> {
                // The grid-line popup draws onto cpImg and is anchored to the tapped tile's icon.
                EachLinePopup(this, mViewBind.cpImg).show(view.findViewById<ImageView>(R.id.iv_img))
            }

            "tools_xiazai" -> {
                val downloadPopup = WordDownloadPopup(this)
                // The popup reports whether the grid frame should be included, and
                // downloadWordImage picks its capture from that.
                downloadPopup.setSaveListener { withFrame -> downloadWordImage(withFrame) }
                downloadPopup.show(view.findViewById<ImageView>(R.id.iv_img))
            }

            "tools_zidian" -> {
            }

            "tools_shouxie" -> {
                // Handwriting mode replaces the tool grid with the handwriting bar and shows the
                // pen layer. The pen color is the cached crop-view color and the width is the
                // cached pen width.
                mViewBind.clHandwriting.visibility = View.VISIBLE
                mViewBind.rvTools.visibility = View.GONE
                mViewBind.pvPen.visibility = View.VISIBLE
                mViewBind.pvPen.setPaintColor(CacheUtil.getCropViewPaintColor())
                mViewBind.pvPen.setPaintWidth(CacheUtil.getPenWidth())
                // The pen canvas matches cpImg's current size, so strokes line up over the
                // character.
                mViewBind.pvPen.initCanvas(mViewBind.cpImg.width, mViewBind.cpImg.height, "")
                UmengEventUtils.sendUmengClick(this, "zi_shouxie", null)
            }

            "tools_xiangsi" -> {
                // Reads currentIndex with !!, so it relies on initView having found mId in the
                // list.
                if (mWordList.size > 0) {
                    SimilarWordListActivity.start(
                        this, mId, mWordList[viewModel.currentIndex.value!!].hanzi
                    )
                }
                UmengEventUtils.sendUmengClick(this, "zi_xiangsi", null)
            }

            "tools_suoding" -> {
                // Flips cpImg's lock from its current enabled state, and zivImg touch follows the
                // result. The tile then shows 锁定 when cpImg ends up enabled and 移动 when it does
                // not.
                mViewBind.cpImg.setLocked(mViewBind.cpImg.isEnabled)
                mViewBind.zivImg.setTouchEnabled(mViewBind.cpImg.isEnabled)
                // The lock entry is always added in initView, so lockItems[0] exists.
                val lockItems = mSingleWordToolsItemList.filter {
                    it.id == "tools_suoding"
                }
                val index = mSingleWordToolsItemList.indexOf(lockItems[0])
                if (mViewBind.cpImg.isEnabled) {
                    mSingleWordToolsItemList[index].imgRes = R.mipmap.ic_single_word_suoding_tips
                    mSingleWordToolsItemList[index].name = "锁定"
                } else {
                    mSingleWordToolsItemList[index].imgRes = R.mipmap.ic_single_word_tools_yidong_tips
                    mSingleWordToolsItemList[index].name = "移动"
                }
                mSingleWordToolsItemListAdapter.notifyDataSetChanged()
                UmengEventUtils.sendUmengClick(this, "zi_suoding", null)
            }

            "tools_dayin" -> {
                mWordBean?.let { bean ->
                    val frame = mViewBind.flImg
                    if (frame != null) {
                        // 截图时隐藏裁剪框
                        mViewBind.cpImg.setLocked(true)
                        // The bitmap may be null, and it is passed on as is with the character to
                        // PrinitingActivity.
                        val bitmap = BitmapUtils.getViewBitmap(frame)
                        mViewBind.cpImg.setLocked(false)
                        PrinitingActivity.start(this, bean.hanzi, bitmap)
                    }
                }
            }

            "tools_duibi" -> {
                // A new popup is built on each tap, so it always gets the current isAgainCompare.
                contrastPop = ContrastPopup(this, isAgainCompare)
                contrastPop?.setListener(object : ContrastPopup.ContrastListener {
                    override fun onCamera() {
                        // Without the camera permission, an explanation dialog is shown first, and
                        // its OK button starts the camera flow.
                        if (PermissionUtils.checkPermission(
                                this@SingleWordDetailsActivity, "android.permission.CAMERA"
                            )
                        ) {
                            choiceFromCamera()
                        } else {
                            TipDialog(
                                this@SingleWordDetailsActivity,
                                "相机，存储权限使用说明",
                                "用于对比功能的图片拍摄录制和存储。"
                            ).setOkListener {
                                choiceFromCamera()
                            }.show()
                        }
                    }

                    override fun onAlbum() {
                        choiceFromAlbum()
                    }

                    // Reset shows the compare layout again around the current overlay, without
                    // choosing a new photo.
                    override fun onReset() {
                        isShowCommpareView(true)
                    }
                })
                val imageView = view.findViewById<ImageView>(R.id.iv_img)
                contrastPop?.show(imageView)
            }

            "tools_linmo" -> {
                mWordBean?.let {
                    // The video dialog gets the word id and its color image, and is shown under an
                    // empty tag.
                    VideoPlayerDialog.newInstance(it.id, it.color_image)
                        .show(supportFragmentManager, "")
                }
            }

            "tools_zitie" -> {
                mWordBean?.let {
                    // A null zitie_id is passed as an empty string. The page and frame go through
                    // as they are.
                    ZitieActivity.startFromSingleWord(this, it.zitie_id ?: "", it.page, it.frame)
                }
                UmengEventUtils.sendUmengClick(this, "zi_zitie", null)
            }

            "tools_bianji" -> {
                showEditPop(view)
                UmengEventUtils.sendUmengClick(this, "zi_bianji", null)
            }
        }
    }

    // 保存字图：带格子保存整个画框，否则只保存字图
    private fun downloadWordImage(withFrame: Boolean) {
        // With the frame, the whole image frame is captured with cpImg locked, as in the print
        // tool. Without it, only cpImg's bitmap is saved.
        if (withFrame) {
            val frame = mViewBind.flImg
            if (frame != null) {
                mViewBind.cpImg.setLocked(true)
                val bitmap = BitmapUtils.getViewBitmap(frame)
                mViewBind.cpImg.setLocked(false)
                if (bitmap != null) {
                    FileUtil().saveImage(this, bitmap)
                }
            }
        } else if (mViewBind.zivImg != null) {
            val bitmap = mViewBind.cpImg.bitmap
            if (bitmap != null) {
                FileUtil().saveImage(this, bitmap)
            }
        }
    }

    // 根据当前索引更新上下切换按钮颜色
    private fun updateIndexColors(currentIndex: Int?) {
        // Example: with 5 words, index 0 greys "previous" and index 4 greys "next". With a single
        // word, index 0 greys both. A null index leaves both active.
        if (currentIndex == null || currentIndex != 0) {
            mViewBind.tvPrevious.setTextColor(resources.getColor(R.color.color_CD9E5F))
        } else {
            mViewBind.tvPrevious.setTextColor(resources.getColor(R.color.color_999999))
        }
        val maxIndex = mWordList.size - 1
        if (currentIndex == null || currentIndex != maxIndex) {
            mViewBind.tvNext.setTextColor(resources.getColor(R.color.color_CD9E5F))
        } else {
            mViewBind.tvNext.setTextColor(resources.getColor(R.color.color_999999))
        }
    }

    // 根据全屏状态更新视图可见性
    private fun updateSmallViewVisibility(isFullscreen: Boolean) {
        // Full screen hides the back button, the navigation labels, the word text and the bottom
        // bar, and swaps the toggle icon. Leaving full screen reverses each change.
        if (isFullscreen) {
            mViewBind.ivBack.setVisibility(View.GONE)
            mViewBind.tvPrevious.setVisibility(View.GONE)
            mViewBind.tvNext.setVisibility(View.GONE)
            mViewBind.tvWord.setVisibility(View.GONE)
            mViewBind.clBottomBar.setVisibility(View.GONE)
            mViewBind.ivFullScreen.setImageResource(R.mipmap.ic_single_word_details_small_tips)
        } else {
            mViewBind.ivBack.setVisibility(View.VISIBLE)
            mViewBind.tvPrevious.setVisibility(View.VISIBLE)
            mViewBind.tvNext.setVisibility(View.VISIBLE)
            mViewBind.tvWord.setVisibility(View.VISIBLE)
            mViewBind.clBottomBar.setVisibility(View.VISIBLE)
            mViewBind.ivFullScreen.setImageResource(R.mipmap.ic_single_word_details_large_tips)
        }
    }

    // 加载字图，配置 CropView 与 ZoomImageView
    private fun loadImage(wordBean: WordBean?) {
        // A null word leaves the current image untouched.
        if (wordBean != null) {
            // 是否为彩色字图
            val isColor = TextUtils.isEmpty(wordBean.color_image).not() && TextUtils.isEmpty(wordBean.id).not()
            mViewBind.zivImg.init(this)
            mViewBind.zivImg.setColorImage(isColor)
            val fangxing = CacheUtil.isSingleWordImageFangxing()
            // Image pick: when color_image exists, the square variant is used if the square
            // preference is on and square_image is non-empty, and color_image otherwise. With no
            // color_image, clear_image is used.
            val imgUrl = if (TextUtils.isEmpty(wordBean.color_image).not()) {
                if (fangxing && TextUtils.isEmpty(wordBean.square_image).not()) {
                    wordBean.square_image
                } else {
                    wordBean.color_image
                }
            } else {
                wordBean.clear_image
            }
            Glide.with(this).asBitmap().load(imgUrl).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 复制为可修改的图片
                    val copy = resource.copy(Bitmap.Config.ARGB_8888, true)
                    // cpImg and zivImg share this one mutable copy. That is why the edit popup can
                    // refresh zivImg from cpImg.bitmap.
                    mViewBind.cpImg.setSourceBitmap(copy)
                    mViewBind.zivImg.setImageBitmap(copy)
                    mViewBind.zivImg.setTouchEnabled(mViewBind.cpImg.isEnabled)
                    mViewBind.zivImg.setmIsOneLoad(true)

                    // The white-background version is made only when the cached image state is 2.
                    // If processing returns null, the plain copy stays on screen.
                    if (2 == CacheUtil.getSingleWordImageState() && mViewBind.cpImg.bitmap != null) {
                        BitmapHelper.processBackground(mViewBind.cpImg.bitmap, Color.WHITE, object : BitmapHelper.Callback {
                            override fun callback(bitmap: Bitmap?) {
                                if (bitmap == null) {
                                    return
                                }

                                // 确保在主线程更新UI
                                runOnUiThread {
                                    mViewBind.cpImg.setBlackBitmap(bitmap)
                                    mViewBind.zivImg.setImageBitmap(bitmap)
                                    mViewBind.zivImg.setmBitmapType(2)
                                }
                            }
                        })
                    }
                }

            })
        }
    }

    // 返回操作处理
    private fun onBackClick(view: View) {
        // Closes the screen before the click is tracked. onDestroy then posts the study prompt.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 全屏按钮点击处理
    private fun onFullscreenClick(view: View) {
        // Toggles full screen. The fullScreen observer updates the views, and the !! means the
        // view model must hold an initial value.
        viewModel.fullScreen.value = !viewModel.fullScreen.value!!
        UmengEventUtils.sendUmengClick(this, "zi_quanping", null)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 下一个按钮点击处理
    private fun onNextClick(view: View) {
        // Example: at index 2 of 5 words, the index moves to 3, mId becomes that word's id, the
        // word is reloaded and the pen strokes are cleared. At index 4 nothing changes and no
        // Umeng event is sent.
        viewModel.currentIndex.value?.let {
            if (it < mWordList.size - 1) {
                if (mWordList.size > 0) {
                    viewModel.currentIndex.value = viewModel.currentIndex.value!! + 1
                    mId = mWordList[viewModel.currentIndex.value!!].id
                    viewModel.loadWord(mId)
                    mViewBind.pvPen.clear()
                }
                val map = HashMap<String, String>()
                map["value"] = "下一个"
                UmengEventUtils.sendUmengClick(this, "zi_qiehuan", map)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 上一个按钮点击处理
    private fun onPrevClick(view: View) {
        // Mirror of onNextClick: it works only above index 0 and steps back one word.
        viewModel.currentIndex.value?.let {
            if (it > 0) {
                if (mWordList.size > 0) {
                    viewModel.currentIndex.value = viewModel.currentIndex.value!! - 1
                    mId = mWordList[viewModel.currentIndex.value!!].id
                    viewModel.loadWord(mId)
                    mViewBind.pvPen.clear()
                }
                val map = HashMap<String, String>()
                map["value"] = "上一个"
                UmengEventUtils.sendUmengClick(this, "zi_qiehuan", map)

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    // 手写退出按钮处理
    private fun onHandwritingExitClick(view: View) {
        // Exit hides both the handwriting bar and the pen layer. The close button below hides only
        // the bar and leaves the pen layer visible.
        mViewBind.clHandwriting.visibility = View.GONE
        mViewBind.rvTools.visibility = View.VISIBLE
        mViewBind.pvPen.setViewVisible(false)
        UmengEventUtils.sendUmengClick(this, "zi_shouxietuichu", null)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 手写关闭按钮处理
    private fun onHandwritingCloseClick(view: View) {
        mViewBind.clHandwriting.visibility = View.GONE
        mViewBind.rvTools.visibility = View.VISIBLE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    // 自由书写（画笔设置）按钮处理
    private fun onSelfWritingClick(view: View) {
        PenPopup(this, mViewBind.pvPen).show(view)
        UmengEventUtils.sendUmengClick(this, "zi_shouxieziji", null)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 手写界面清除按钮处理
    private fun onHandwritingClearClick(view: View) {
        // Clearing the strokes also fires the step callback, which updates the enabled state and
        // tint of the three buttons.
        mViewBind.pvPen?.clear()
        UmengEventUtils.sendUmengClick(this, "zi_shouxieqingchu", null)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 手写撤销按钮处理
    private fun onHandwritingUndoClick(view: View) {
        mViewBind.pvPen?.undo()
        UmengEventUtils.sendUmengClick(this, "zi_shouxiechexiao", null)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 保存手写图片操作（调用 BitmapUtils 保存图片）
    private fun onHandwritingSaveClick(view: View) {
        // Captures only the pen view. If zivImg is showing beneath it, the character is not part
        // of the saved image.
        val penView = mViewBind.pvPen
        if (penView != null) {
            val bitmap = BitmapUtils.getViewBitmap(penView)
            bitmap?.let {
                FileUtil().saveImage(this, it)
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 手写背景显示/隐藏切换
    private fun onHandwritingToggleClick(view: View) {
        // Hides or shows the character under the handwriting, and the icon swaps to match.
        if (mViewBind.zivImg.visibility == View.VISIBLE) {
            mViewBind.zivImg.visibility = View.GONE
            mViewBind.ivIsShowBg.setImageResource(R.mipmap.ic_single_word_handwriting_show_bg_tips)
        } else {
            mViewBind.zivImg.visibility = View.VISIBLE
            mViewBind.ivIsShowBg.setImageResource(R.mipmap.ic_single_word_handwriting_cancel_bg_tips)

        }
        UmengEventUtils.sendUmengClick(this, "zi_shouxieyincang", null)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Compare mode hides cpImg's corners, shows the overlay and the compare bar, and hides the
     * tool grid. false restores each of these.
     */
    private fun isShowCommpareView(isShow: Boolean) {
        if (isShow) {
            mViewBind.cpImg.setCornerShow(false)
            mViewBind.zivImgDuibi.setViewVisible(true)
            mViewBind.rvTools.setViewVisible(false)
            mViewBind.clCompare.setViewVisible(true)
        } else {
            mViewBind.cpImg.setCornerShow(true)
            mViewBind.zivImgDuibi.setViewVisible(false)
            mViewBind.rvTools.setViewVisible(true)
            mViewBind.clCompare.setViewVisible(false)
        }
    }

    // 显示编辑弹窗
    private fun showEditPop(view: View) {
        // Each switch in the edit popup saves its choice in CacheUtil and then refreshes zivImg
        // from cpImg's bitmaps.
        val imageEditPopup = ImageEditPopup2(this)
        imageEditPopup.setListener(object : ImageEditPopup2.OnImageEditListener {

            // The square setting changes which URL loadImage picks, so the image is fetched again.
            override fun onFxToggled(isChecked: Boolean) {
                CacheUtil.setSingleWordImageFangxing(isChecked)

                loadImage(mWordBean)
            }

            override fun onZxToggled(isChecked: Boolean) {
                CacheUtil.setSingleWordImageGravityState(isChecked)
                mViewBind.zivImg.setGravity(isChecked)
                mViewBind.zivImg.setImageBitmap(mViewBind.cpImg.bitmap)
            }

            // When zivImg shows the processed image (type 2), blackBitmap is reapplied after
            // mirroring so the displayed style is kept.
            override fun onJxToggled(isChecked: Boolean) {
                CacheUtil.setSingleWordImageIsMirror(isChecked)

                mViewBind.zivImg.setMirrorRotate(isChecked)

                if (mViewBind.zivImg.bitmapType == 2) {
                    mViewBind.zivImg.setImageBitmap(mViewBind.cpImg.blackBitmap)
                } else {
                    mViewBind.zivImg.setImageBitmap(mViewBind.cpImg.bitmap)
                }
            }

            // Styles 0 and 1 only set the type and reapply the source bitmap. Style 2 reloads
            // through loadImage, which makes the white-background version only when the cached
            // image state is 2.
            override fun onImageStyleSelected(checkedId: Int) {
                when (checkedId) {
                    0 -> {
                        if (mViewBind.cpImg.bitmap != null) {
                            mViewBind.zivImg.setmBitmapType(0)
                            mViewBind.zivImg.setImageBitmap(mViewBind.cpImg.bitmap)
                        }
                    }

                    1 -> {
                        if (mViewBind.cpImg.bitmap != null) {
                            mViewBind.zivImg.setmBitmapType(1)
                            mViewBind.zivImg.setImageBitmap(mViewBind.cpImg.bitmap)
                        }
                    }

                    2 -> {
                        mViewBind.zivImg.setmBitmapType(2)
                        loadImage(mWordBean)
                    }
                }
            }
        })
        imageEditPopup.show(view.findViewById<View>(R.id.iv_img))
    }
}

/**
 * Alias names for the two image views on the binding.
 */
val ActivitySingleWordDetailsBinding.cropImage get() = cpImg
val ActivitySingleWordDetailsBinding.zoomImage get() = zivImg
