/*
 * Hosts the calligraphy workspace: the user picks a photo from the album, styles it with a frame,
 * lining paper, wall background and width, line spacing and font size, and saves the composed
 * result at a chosen size. Picks go through onActivityResult, which hands the bitmap to an edit
 * activity and a shared event view model. Tool changes come back through that model's observers
 * and are written into the drawing view's bitmapConfig. Remote pieces such as frame parts, lining
 * background and scene are loaded by CalligraphyViewModel.loadImage, and every result returns on
 * one LiveData tagged by an index name, which onImageLoaded routes to the matching view property.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.ext.showToast
import com.fenvavex.jiemeng.databinding.FragmentCalligraphyBinding
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.CalligraphyActivity
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg
import com.fenvavex.jiemeng.moudle.calligraphy.bean.LoadImageBitmapResultBean
import com.fenvavex.jiemeng.moudle.calligraphy.viewmodel.CalligraphyViewModel
import com.fenvavex.jiemeng.utils.FileUtil
import com.fenvavex.jiemeng.widget.pop.BottomMenuPop1
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import calligraphy.model.CalligraphyViewState
import lib.ext.view.setVisible

/**
 * Description: 书法
 */
class CalligraphyFragment : BaseVmVbFragment<CalligraphyViewModel, FragmentCalligraphyBinding>() {

    /**
     * Last bitmap decoded from the album; initView re-applies it when the view is rebuilt while
     * the fragment instance survives.
     */
    private var mBitmap: Bitmap? = null

    /**
     * Set only by setImageBitmap; each styling and save button checks it and shows a toast instead
     * of acting while it is null.
     */
    private var mCurrentImgBitmap: Bitmap? = null
    /**
     * Frame whose eight image pieces are being loaded one after another; while it is null, each
     * loaded piece stops the chain instead of requesting the next one.
     */
    private var selectFrame: CalligraphyFrameBean? = null

    /**
     * Bottom tool fragments are created on first click and then reused, so later clicks show the
     * same instance with its state.
     */
    private var mFrameFragment: CalligraphyBottomToolsWithFrameFragment? = null
    private var mLiningPaperFragment: CalligraphyBottomToolsWithPagerFragment? = null
    private var mBackgroundWallFragment: CalligraphyBottomToolsWithBackgroundWallFragment? = null

    companion object {
        @JvmStatic
        fun newInstance() =
            CalligraphyFragment().apply {
                // The arguments bundle is empty, and onCreate reads nothing from it.
                arguments = Bundle().apply {
                }
            }
    }


    /**
     * Request code that onActivityResult matches to recognise the album pick started by
     * choiceFromAlbum.
     */
    private val RESULT_CUT_PICTURE_BY_ALBUM = 1002

    override fun initListener() {

        // 作品上传
        setOnClickNoRepeat(mViewBind.ivReplaceImg, mViewBind.tvReplaceImg) {
            // The replace button only acts once a first image is shown; picking the first image
            // goes through llAddImg instead.
            if (mCurrentImgBitmap == null) {
                mActivity?.showToast("请先点击选图")
                return@setOnClickNoRepeat
            }
            choiceFromAlbum()
        }

        // 选图
        setOnClickNoRepeat(mViewBind.llAddImg) {
            choiceFromAlbum()
        }

        // 制作样式
        setOnClickNoRepeat(mViewBind.ivMakeStyle, mViewBind.tvMakeStyle) {
            if (mCurrentImgBitmap == null) {
                mActivity?.showToast("请先点击选图")
                return@setOnClickNoRepeat
            }
            // Switching to the edit screen is delegated to the host, so nothing happens when the
            // host is another activity.
            if (mActivity is CalligraphyActivity) {
                (mActivity as CalligraphyActivity).switchCalligraphyEditFragment()
            }
        }


        // 返回
        setOnClickNoRepeat(mViewBind.ivBack) {
            // The back button only finishes the host when it is a CalligraphyActivity.
            if (mActivity is CalligraphyActivity) {
                mActivity?.finish()
            }
        }
        // 选外框
        setOnClickNoRepeat(mViewBind.ivFrame, mViewBind.tvFrame) {
            if (mCurrentImgBitmap == null) {
                mActivity?.showToast("请先点击选图")
                return@setOnClickNoRepeat
            }
            if (mActivity is CalligraphyActivity) {
                if (mFrameFragment == null) {
                    mFrameFragment = CalligraphyBottomToolsWithFrameFragment.newInstance()
                }
                // The frame tool gets the drawing view again on every click, so it always targets
                // the current binding's view.
                mFrameFragment?.setGraphyImageView(mViewBind.graphyImageView)
                mFrameFragment?.let {
                    (mActivity as CalligraphyActivity).showBottomTools(it)
                }
            }
        }

        // 选书衬
        setOnClickNoRepeat(mViewBind.ivLiningPaper, mViewBind.tvLiningPaper) {
            if (mCurrentImgBitmap == null) {
                mActivity?.showToast("请先点击选图")
                return@setOnClickNoRepeat
            }
            if (mActivity is CalligraphyActivity) {
                if (mLiningPaperFragment == null) {
                    mLiningPaperFragment = CalligraphyBottomToolsWithPagerFragment.newInstance()
                }
                mLiningPaperFragment?.setGraphyImageView(mViewBind.graphyImageView)
                mLiningPaperFragment?.let {
                    (mActivity as CalligraphyActivity).showBottomTools(it)
                }
            }
        }

        // 选背景
        setOnClickNoRepeat(mViewBind.ivBackgroundWall, mViewBind.tvBackgroundWall) {
            if (mCurrentImgBitmap == null) {
                mActivity?.showToast("请先点击选图")
                return@setOnClickNoRepeat
            }
            if (mActivity is CalligraphyActivity) {
                if (mBackgroundWallFragment == null) {
                    mBackgroundWallFragment = CalligraphyBottomToolsWithBackgroundWallFragment.newInstance()
                }
                // Unlike the frame and lining-paper tools, this tool is shown without being given
                // the drawing view.
                mBackgroundWallFragment?.let {
                    (mActivity as CalligraphyActivity).showBottomTools(it)
                }
            }
        }
        // 保存
        setOnClickNoRepeat(mViewBind.tvSave) {
            if (mCurrentImgBitmap == null) {
                mActivity?.showToast("请先点击选图")
                return@setOnClickNoRepeat
            }
            showSavePop()
        }

    }

    fun choiceFromAlbum() {
        // 从 系统相册选择图片
        val intent = Intent(Intent.ACTION_PICK)
        // Restricts the picker to images in external media storage; the chosen item's Uri comes
        // back in onActivityResult.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, RESULT_CUT_PICTURE_BY_ALBUM)
    }

    override fun createObserver() {
        // Observers on the shared event view model receive values published by the bottom tool
        // screens and route each one to a handler that updates the drawing view.
        super.createObserver()

        getEventViewModel().apply {

            calligraphyBitmap.observeInFragment(this@CalligraphyFragment) { bitmap ->
                onBitmapChanged(bitmap)
            }

            calligraphyFrame.observeInFragment(this@CalligraphyFragment) { frame ->
                onFrameSelected(frame)
            }

            calligraphyPagerImg.observeInFragment(this@CalligraphyFragment) { pagerImg ->
                onPagerImgSelected(pagerImg)
            }

            // The value here is a URL for the lining background image, not display text;
            // onChenBackgroundChanged loads it under the "chenzhibg" tag.
            chenBgImgUrl.observeInFragment(this@CalligraphyFragment) { content ->
                onChenBackgroundChanged(content)
            }

            // Width, line spacing and font size go to the primary, secondary and tertiary handlers
            // in that order, and each handler redraws the view.
            calligraphyWidth.observeInFragment(this@CalligraphyFragment) { value ->
                onPrimaryValueChanged(value)
            }

            calligraphyLineSpace.observeInFragment(this@CalligraphyFragment) { value ->
                onSecondaryValueChanged(value)
            }

            calligraphyFontSize.observeInFragment(this@CalligraphyFragment) { value ->
                onTertiaryValueChanged(value)
            }

            // The chosen wall scene is loaded and shown behind the work.
            calligraphyScene.observeInFragment(this@CalligraphyFragment) { scene ->
                if (scene.id == "null") mViewBind.graphyImageView.background = null
                else mViewModel.loadImage(context = mActivity, url = scene.img, index = "scene")
            }
        }

        mViewModel.apply {
            // Every image requested through loadImage comes back on this one LiveData, so the
            // index name passed with each request is the only way to tell results apart.
            getImageBitmapResult.observe(this@CalligraphyFragment) { bitmapResult ->
                onImageLoaded(this, bitmapResult)
            }
        }

    }

    /**
     * Frame pieces load one at a time: each result is stored on the view and then requests the
     * next piece, in the order left_up_img, up_img, right_up_img, right_img, right_down_img,
     * down_img, left_down_img, left_img. The loading dialog opened in onFrameSelected closes only
     * when left_img arrives, and an unknown tag is ignored.
     */
    private fun onImageLoaded(viewModel: CalligraphyViewModel, bitmapResult: LoadImageBitmapResultBean) {

        when (bitmapResult.indexName) {
            "up_img" -> {
                mViewBind.graphyImageView.upBitmap = bitmapResult.bitmap

                // 载入下一个图片
                selectFrame?.let { viewModel.loadImage(context = mActivity, url = it.right_up_img, index = "right_up_img") }
            }

            "left_up_img" -> {
                mViewBind.graphyImageView.leftUpBitmap = bitmapResult.bitmap
                // 载入下一个图片
                selectFrame?.let {
                    viewModel.loadImage(
                        context = mActivity,
                        url = it.up_img,
                        index = "up_img"
                    )
                }
            }

            "right_up_img" -> {
                mViewBind.graphyImageView.rightUpBitmap = bitmapResult.bitmap
                // 载入下一个图片
                selectFrame?.let {
                    viewModel.loadImage(
                        context = mActivity,
                        url = it.right_img,
                        index = "right_img"
                    )
                }
            }

            "left_down_img" -> {
                mViewBind.graphyImageView.leftBottomBitmap = bitmapResult.bitmap
                // 载入下一个图片
                selectFrame?.let {
                    viewModel.loadImage(
                        context = mActivity,
                        url = it.left_img,
                        index = "left_img"
                    )
                }
            }

            "down_img" -> {
                mViewBind.graphyImageView.bottomBitmap = bitmapResult.bitmap
                // 载入下一个图片
                selectFrame?.let {
                    viewModel.loadImage(
                        context = mActivity,
                        url = it.left_down_img,
                        index = "left_down_img"
                    )
                }
            }

            "right_down_img" -> {
                mViewBind.graphyImageView.rightBottomBitmap = bitmapResult.bitmap
                // 载入下一个图片
                selectFrame?.let {
                    viewModel.loadImage(
                        context = mActivity,
                        url = it.down_img,
                        index = "down_img"
                    )
                }
            }

            // 左边图片

            "left_img" -> {
                // Last link of the frame chain, so it requests nothing further and closes the
                // loading dialog.
                mViewBind.graphyImageView.leftBitmap = bitmapResult.bitmap

                dismissLoading()
            }

            "right_img" -> {
                mViewBind.graphyImageView.rightBitmap = bitmapResult.bitmap
                // 载入下一个图片
                selectFrame?.let {
                    viewModel.loadImage(
                        context = mActivity,
                        url = it.right_down_img,
                        index = "right_down_img"
                    )
                }
            }

            "chenzhibg" -> {
                mViewBind.graphyImageView.chenBgImgBitmap = bitmapResult.bitmap
                // The lining background is drawn from bitmapConfig, so the view is redrawn
                // explicitly once its bitmap arrives.
                mViewBind.graphyImageView.invalidate()
                dismissLoading()
            }

            "scene" -> {
                // The scene replaces the view's background drawable; no loading dialog was opened
                // for it, so none is closed.
                mViewBind.graphyImageView.background = BitmapDrawable(resources, bitmapResult.bitmap)
            }

            else -> {

            }
        }
    }

    private fun onBitmapChanged(bitmap: Bitmap?) {
        // Delegates to setImageBitmap, so a null bitmap from the event view model leaves the
        // current image unchanged.
        setImageBitmap(bitmap)
    }

    private fun onFrameSelected(frame: CalligraphyFrameBean) {
        // A cate_id equal to the literal string "null" marks a cleared frame; clearing selectFrame
        // also makes any frame pieces still arriving stop the chain.
        if (frame.cate_id == "null") {
            mViewBind.graphyImageView.bitmapConfig?.frame = null
            mViewBind.graphyImageView.invalidate()
            selectFrame = null
        } else {

            // The view may not have a config yet, so one is created before the frame is stored on
            // it; the same step appears in the other setters.
            if (mViewBind.graphyImageView.bitmapConfig == null) {
                mViewBind.graphyImageView.bitmapConfig = CalligraphyViewState()
            }

            selectFrame = frame
            mViewBind.graphyImageView.bitmapConfig?.frame = frame
            // 载入第一个图片
            showLoading("")
            // Starts the chain in onImageLoaded with the first piece; redrawing waits for the
            // pieces.
            mViewModel.loadImage(
                context = mActivity,
                url = frame.left_up_img,
                index = "left_up_img"
            )

        }
    }

    private fun onPagerImgSelected(pagerImg: CalligraphyPagerImg) {
        // An id equal to "null" clears the lining paper; the view is redrawn in both cases.
        if (pagerImg.id == "null") {
            mViewBind.graphyImageView.bitmapConfig?.pagerImg = null
        } else {
            if (mViewBind.graphyImageView.bitmapConfig == null) {
                mViewBind.graphyImageView.bitmapConfig = CalligraphyViewState()
            }

            mViewBind.graphyImageView.bitmapConfig?.pagerImg = pagerImg
        }
        mViewBind.graphyImageView.invalidate()
    }

    private fun onChenBackgroundChanged(content: String?) {
        // Empty or null content clears the stored URL only if a config already exists; otherwise
        // nothing is stored.
        if (TextUtils.isEmpty(content)) {
            mViewBind.graphyImageView.bitmapConfig?.content = ""
            mViewBind.graphyImageView.invalidate()
        } else {
            if (mViewBind.graphyImageView.bitmapConfig == null) {
                mViewBind.graphyImageView.bitmapConfig = CalligraphyViewState()
            }
            // The URL is kept in the config, and its bitmap is fetched separately under the
            // "chenzhibg" tag, which closes the loading dialog opened just below.
            mViewBind.graphyImageView.bitmapConfig?.content = content!!

            mViewModel.loadImage(
                context = mActivity,
                url = content!!,
                index = "chenzhibg"
            )
            showLoading("")
        }
    }

    private fun onPrimaryValueChanged(value: Int) {
        // Zero is written only to an existing config, while any other value creates the config
        // first; so zero never creates a config.
        if (value == 0) {
            mViewBind.graphyImageView.bitmapConfig?.width = value
        } else {
            if (mViewBind.graphyImageView.bitmapConfig == null) {
                mViewBind.graphyImageView.bitmapConfig = CalligraphyViewState()
            }
            mViewBind.graphyImageView.bitmapConfig?.width = value
        }
        mViewBind.graphyImageView.invalidate()
    }

    private fun onSecondaryValueChanged(value: Int) {

        // Line spacing and font size create the config for any value, including zero.
        if (mViewBind.graphyImageView.bitmapConfig == null) {
            mViewBind.graphyImageView.bitmapConfig = CalligraphyViewState()
        }

        mViewBind.graphyImageView.bitmapConfig?.lineSpace = value
        mViewBind.graphyImageView.invalidate()

    }

    private fun onTertiaryValueChanged(value: Int) {
        if (mViewBind.graphyImageView.bitmapConfig == null) {
            mViewBind.graphyImageView.bitmapConfig = CalligraphyViewState()
        }
        mViewBind.graphyImageView.bitmapConfig?.fontSize = value
        mViewBind.graphyImageView.invalidate()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs when the view is built; if a bitmap was already picked, it is shown again right
        // away.
        mBitmap?.let {
            setImageBitmap(it)
        }
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        // A null bitmap is ignored; otherwise it becomes the guarded current image, the add-image
        // prompt is hidden and the bitmap is set as the view's source.
        bitmap?.let {
            mCurrentImgBitmap = it
            mViewBind.llAddImg.setVisible(false)
            mViewBind.graphyImageView.srcBitmap = bitmap
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Proceeds only for a successful result of this fragment's album request that carries
        // data; a cancelled pick leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CUT_PICTURE_BY_ALBUM && data != null) {
            mBitmap = MediaStore.Images.Media.getBitmap(
                mActivity.contentResolver,
                data.data
            )
            // The decoded bitmap is published to the shared event view model and also passed
            // directly to the edit activity.
            getEventViewModel().pickedBitmap.value = mBitmap

            CalligraphyEditActivity.start(mActivity, mBitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Scales so that the longer side equals targetSize, keeping the aspect ratio: a 2000x1000
     * bitmap saved at 1080 gives a factor of 0.54 and a 1080x540 result. Sizes above the source
     * enlarge it, and a null bitmap saves nothing.
     */
    private fun saveBitmap(bitmap: Bitmap?, targetSize: Int) {
        if (bitmap != null) {
            val maxDimension = maxOf(bitmap.width, bitmap.height)
            val scaleFactor = targetSize.toFloat() / maxDimension

            val newWidth = (bitmap.width * scaleFactor).toInt()
            val newHeight = (bitmap.height * scaleFactor).toInt()

            val originalBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)

            FileUtil().saveImage(mActivity, originalBitmap)
        }

    }

    private fun showSavePop() {
        // 保存尺寸, 标清:720,
        // 高清:1080,
        // 高清:1920,
        // 超清:3000
        val menuItemBeans = ArrayList<BottomMenuPop1.MenuItemBean>()
        menuItemBeans.add(BottomMenuPop1.MenuItemBean("标清 720px", "720"))
        menuItemBeans.add(BottomMenuPop1.MenuItemBean("高清 1080px", "1080"))
        menuItemBeans.add(BottomMenuPop1.MenuItemBean("高清 1920px", "1920"))
        menuItemBeans.add(BottomMenuPop1.MenuItemBean("超清 3000px", "3000"))
        // Each item's id is the target pixel size as text, which the click handler parses to an
        // Int for saveBitmap.
        val savePop = BottomMenuPop1(mActivity, menuItemBeans)

        savePop.onMenuItemClick = object : BottomMenuPop1.OnMenuItemClick {
            override fun onClick(menuItemBean: BottomMenuPop1.MenuItemBean) {
                // An item whose id is "item_cancel" is skipped here; any other id must parse as an
                // Int, and the popup is dismissed only after a size was saved.
                if (menuItemBean.itemId != "item_cancel") {
                    // Saves the view's currentBitmap, the composed result, rather than the picked
                    // source bitmap.
                    saveBitmap(mViewBind.graphyImageView.currentBitmap, menuItemBean.itemId.toInt())
                    savePop.dismiss()
                }
            }
        }
        savePop.showAtLocation(mViewBind.clRoot, Gravity.BOTTOM, 0, 0)
        savePop.backgroundAlpha(0.5f)
    }

}
