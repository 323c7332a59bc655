/*
 * Shows a handed-over bitmap in a CropView and lets the user pick a crop shape, rotate, reset, and
 * change brightness and contrast, then publishes the cropped and shape-clipped result to the event
 * view model's calligraphyBitmap. The bitmap travels through the IntentPassValueHelper slot
 * "bitmap": newInstance puts it there, and onCreate reads it and clears the slot. The isEdit
 * argument decides whether the tool panels and the dark background are shown. Confirm and cancel
 * either finish a CalligraphyEditActivity host or ask a CalligraphyActivity host to switch
 * fragments. Brightness and contrast are computed while a slider moves and applied to the host's
 * original image when the slider is released.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCalligraphyEditBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.CalligraphyActivity
import com.fenvavex.jiemeng.utils.BitmapUtils
import com.fenvavex.jiemeng.utils.IntentPassValueHelper
import com.fenvavex.jiemeng.view.callgraphycropview.CropView
import com.fenvavex.jiemeng.view.callgraphycropview.CropView.CropModeEnum
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

class CalligraphyEditFragment : BaseVmVbFragment<BaseViewModel, FragmentCalligraphyEditBinding>() {


    /**
     * Holds the image until initView can hand it to cropView; setImageBitmap replaces it later.
     */
    private var bitmap: Bitmap? = null
    private var isEdit: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isEdit = it.getBoolean("isEdit")
        }
        // The helper slot is read and then set to null, so a later onCreate gets null unless
        // another put happens first.
        bitmap = IntentPassValueHelper.getInstance().get("bitmap") as Bitmap?
        IntentPassValueHelper.getInstance().put("bitmap", null)
    }

    /**
     * A null bitmap is stored, but cropView keeps showing its previous image. This writes to
     * mViewBind, so it relies on the view binding already existing.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        this.bitmap?.let {
            mViewBind.cropView.setImageBitmap(it)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // With a 1080 px wide screen, left, right and bottom padding are 108 px and top padding is
        // 162 px.
        val padding = mActivity.getScreenWidth() * 0.1
        mViewBind.cropView.setPadding(
            padding.toInt(),
            (padding * 1.5).toInt(),
            padding.toInt(),
            padding.toInt()
        )
        mViewBind.cropView.setCropMode(CropView.CropModeEnum.FREE)
        bitmap?.let {
            mViewBind.cropView.setImageBitmap(it)
        }
        // In edit mode the toolbar, crop panel and bottom line are shown on a dark background;
        // otherwise they are gone and the root is transparent.
        if (isEdit) {
            mViewBind.clTools.visibleOrGone(true)
            mViewBind.clJcTools.visibleOrGone(true)
            mViewBind.vBootomLine.visibleOrGone(true)
            mViewBind.clRoot.setBackgroundColor(Color.parseColor("#19364A"))
        } else {
            mViewBind.clTools.visibleOrGone(false)
            mViewBind.clJcTools.visibleOrGone(false)
            mViewBind.vBootomLine.visibleOrGone(false)
            mViewBind.clRoot.setBackgroundColor(Color.TRANSPARENT)
        }

    }


    override fun initListener() {
        setOnClickNoRepeat(mViewBind.btnConfirm) {
            // Rectangular crop of the current selection; the shape modes below clip it further.
            var bterCropedBitmap: Bitmap? = mViewBind.cropView.getCroppedBitmap()
            // FREE and SQUARE keep the rectangle unchanged, and any mode not listed publishes
            // null.
            when (mViewBind.cropView.getCropMode()) {
                CropModeEnum.FREE, CropModeEnum.SQUARE -> {
                }

                CropModeEnum.CIRCLE -> bterCropedBitmap =
                    BitmapUtils.getBitmapClipCircle(bterCropedBitmap)

                // SECTOR uses the crop view's current sectorAngle, and ROUND uses its roundRadius.
                CropModeEnum.SECTOR -> bterCropedBitmap =
                    BitmapUtils.getBitmapClipSector(
                        bterCropedBitmap,
                        mViewBind.cropView.sectorAngle
                    )

                CropModeEnum.OVAL -> bterCropedBitmap =
                    BitmapUtils.getBitmapClipOval(bterCropedBitmap)

                CropModeEnum.ROUND -> bterCropedBitmap =
                    BitmapUtils.getBitmapClipRound(
                        bterCropedBitmap,
                        mViewBind.cropView.roundRadius
                    )

                CropModeEnum.DIAMOND -> bterCropedBitmap =
                    BitmapUtils.getBitmapClipDiamond(bterCropedBitmap)

                else -> bterCropedBitmap = null
            }

            // The value may be null, and it is published before the host closes or switches.
            getEventViewModel()
                .calligraphyBitmap
                .value = bterCropedBitmap
            // The two host checks are independent, so only the action for the actual host type
            // runs; any other host stays where it is.
            if (mActivity is CalligraphyEditActivity) {
                mActivity?.finish()
            }
            if (mActivity is CalligraphyActivity) {
                (mActivity as CalligraphyActivity).switchCalligraphyFragment()
            }

        }

        // Cancel leaves without publishing anything to calligraphyBitmap.
        setOnClickNoRepeat(mViewBind.btnCancel) {
            if (mActivity is CalligraphyEditActivity) {
                mActivity?.finish()
            }
            if (mActivity is CalligraphyActivity) {
                (mActivity as CalligraphyActivity).switchCalligraphyFragment()
            }
        }


        //工具栏点击......
        setOnClickNoRepeat(mViewBind.ivJc, mViewBind.tvJc) {
            // Each top tool resets all five tools to white, highlights itself, hides the four
            // panels and shows its own. Cropping is enabled only for this crop tool.
            clearToolsStyle()
            setSelectdJcStyle(mViewBind.ivJc, mViewBind.tvJc)
            hideAllTools()
            mViewBind.clJcTools.visibleOrGone(true)
            mViewBind.cropView.setCropEnabled(true)

        }
        setOnClickNoRepeat(mViewBind.ivXz, mViewBind.tvXz) {
            clearToolsStyle()
            setSelectdJcStyle(mViewBind.ivXz, mViewBind.tvXz)
            hideAllTools()
            mViewBind.clXzTools.visibleOrGone(true)
            mViewBind.cropView.setCropEnabled(false)
        }
        setOnClickNoRepeat(mViewBind.ivLd, mViewBind.tvLd) {
            clearToolsStyle()
            setSelectdJcStyle(mViewBind.ivLd, mViewBind.tvLd)
            hideAllTools()
            mViewBind.clLdTools.visibleOrGone(true)
            mViewBind.cropView.setCropEnabled(false)
        }
        setOnClickNoRepeat(mViewBind.ivDb, mViewBind.tvDb) {
            clearToolsStyle()
            setSelectdJcStyle(mViewBind.ivDb, mViewBind.tvDb)
            hideAllTools()
            mViewBind.clDbTools.visibleOrGone(true)
            mViewBind.cropView.setCropEnabled(false)
        }
        // This tool only changes the highlight; it shows no panel and leaves the panels and crop
        // state as they are.
        setOnClickNoRepeat(mViewBind.ivLj, mViewBind.tvLj) {
            clearToolsStyle()
            setSelectdJcStyle(mViewBind.ivLj, mViewBind.tvLj)
        }

        //裁剪工具点击事件.....
        setOnClickNoRepeat(mViewBind.ivJcJvxing, mViewBind.tvJcJvxing) {
            // Each shape tool sets the crop mode and then moves the highlight; confirm reads the
            // mode when it is tapped.
            mViewBind.cropView.setCropMode(CropModeEnum.FREE)
            clearJcToolsStyle()
            setSelectdJcStyle(mViewBind.ivJcJvxing, mViewBind.tvJcJvxing)
        }
        setOnClickNoRepeat(mViewBind.ivJcYuanxing, mViewBind.tvJcYuanxing) {
            mViewBind.cropView.setCropMode(CropModeEnum.CIRCLE)
            clearJcToolsStyle()
            setSelectdJcStyle(mViewBind.ivJcYuanxing, mViewBind.tvJcYuanxing)
        }
        setOnClickNoRepeat(mViewBind.ivJcFangxing, mViewBind.tvJcFangxing) {
            mViewBind.cropView.setCropMode(CropModeEnum.SQUARE)
            clearJcToolsStyle()
            setSelectdJcStyle(mViewBind.ivJcFangxing, mViewBind.tvJcFangxing)
        }
        setOnClickNoRepeat(mViewBind.ivJcShanxing, mViewBind.tvJcShanxing) {
            mViewBind.cropView.setCropMode(CropModeEnum.SECTOR)
            clearJcToolsStyle()
            setSelectdJcStyle(mViewBind.ivJcShanxing, mViewBind.tvJcShanxing)
        }

        setOnClickNoRepeat(mViewBind.ivJcTuoyuan, mViewBind.tvJcTuoyuan) {
            mViewBind.cropView.setCropMode(CropModeEnum.OVAL)
            clearJcToolsStyle()
            setSelectdJcStyle(mViewBind.ivJcTuoyuan, mViewBind.tvJcTuoyuan)
        }
        setOnClickNoRepeat(mViewBind.ivJcYuanjiao, mViewBind.tvJcYuanjiao) {
            mViewBind.cropView.setCropMode(CropModeEnum.ROUND)
            clearJcToolsStyle()
            setSelectdJcStyle(mViewBind.ivJcYuanjiao, mViewBind.tvJcYuanjiao)
        }
        setOnClickNoRepeat(mViewBind.ivJcLingxing, mViewBind.tvJcLingxing) {
            mViewBind.cropView.setCropMode(CropModeEnum.DIAMOND)
            clearJcToolsStyle()
            setSelectdJcStyle(mViewBind.ivJcLingxing, mViewBind.tvJcLingxing)
        }
        setOnClickNoRepeat(mViewBind.ivReset, mViewBind.tvReset) {
            // When the host is a CalligraphyActivity, its original image is reloaded, which drops
            // earlier brightness and contrast changes. Other hosts only get cropView.reset().
            mViewBind.cropView.reset()
            if (mActivity is CalligraphyActivity) {
                val currentOriginalImage = (mActivity as CalligraphyActivity).getCurrentOriginalImage()
                currentOriginalImage?.let {
                    mViewBind.cropView.setImageBitmap(it)
                }
            }

        }
        // Left rotates by minus 90 degrees and right by plus 90 degrees.
        setOnClickNoRepeat(mViewBind.ivRotateLeft, mViewBind.tvRotateLeft) {
            mViewBind.cropView.rotateImage(CropView.RotateDegreesEnum.ROTATE_M90D)
        }
        setOnClickNoRepeat(mViewBind.ivRotateRight, mViewBind.tvRotateRight) {
            mViewBind.cropView.rotateImage(CropView.RotateDegreesEnum.ROTATE_90D)
        }

        mViewBind.sbBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mViewBind.tvBrightnessValue.text = progress.toString()
                // Progress 40 gives brightness 40 * 255 / 100 = 102.0.
                brightness = (mViewBind.sbBrightness.progress * 255 / 100.0).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The image is rebuilt once, on release. It always starts from the host's original
                // image, so changes do not pile up, and both current values are applied together.
                if (mActivity is CalligraphyActivity) {
                    val currentOriginalImage = (mActivity as CalligraphyActivity).getCurrentOriginalImage()

                    if (currentOriginalImage != null) {
                        mViewBind.cropView.setImageBitmap(
                            BitmapUtils.brightnessBitmap(
                                (mActivity as CalligraphyActivity).getCurrentOriginalImage(),
                                brightness,
                                contrast
                            )
                        )
                    }
                }
            }

        })

        mViewBind.sbContrast.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mViewBind.tvContrastValue.text = progress.toString()
                // Progress 0 gives contrast 1.0, 50 gives 2.0 and 100 gives 3.0.
                contrast = ((mViewBind.sbContrast.progress + 50) / 50.0).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Releasing this slider also applies the last brightness value, because both listeners
            // share the same fields.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mActivity is CalligraphyActivity) {
                    val currentOriginalImage = (mActivity as CalligraphyActivity).getCurrentOriginalImage()
                    if (currentOriginalImage != null) mViewBind.cropView.setImageBitmap(
                        BitmapUtils.brightnessBitmap(
                            (mActivity as CalligraphyActivity).getCurrentOriginalImage(),
                            brightness,
                            contrast
                        )
                    )
                }
            }

        })

    }

    /**
     * Resets all seven shape tools to white so that only the tool highlighted next stands out.
     */
    private fun clearJcToolsStyle() {
        mViewBind.ivJcJvxing.setColorFilter(Color.WHITE)
        mViewBind.tvJcJvxing.setTextColor(Color.WHITE)
        mViewBind.ivJcYuanxing.setColorFilter(Color.WHITE)
        mViewBind.tvJcYuanxing.setTextColor(Color.WHITE)
        mViewBind.ivJcFangxing.setColorFilter(Color.WHITE)
        mViewBind.tvJcFangxing.setTextColor(Color.WHITE)
        mViewBind.ivJcShanxing.setColorFilter(Color.WHITE)
        mViewBind.tvJcShanxing.setTextColor(Color.WHITE)
        mViewBind.ivJcTuoyuan.setColorFilter(Color.WHITE)
        mViewBind.tvJcTuoyuan.setTextColor(Color.WHITE)
        mViewBind.ivJcYuanjiao.setColorFilter(Color.WHITE)
        mViewBind.tvJcYuanjiao.setTextColor(Color.WHITE)
        mViewBind.ivJcLingxing.setColorFilter(Color.WHITE)
        mViewBind.tvJcLingxing.setTextColor(Color.WHITE)
    }

    /**
     * Resets the five top tools to white before setSelectdJcStyle highlights the one that was
     * pressed.
     */
    private fun clearToolsStyle() {
        mViewBind.ivJc.setColorFilter(Color.WHITE)
        mViewBind.tvJc.setTextColor(Color.WHITE)
        mViewBind.ivXz.setColorFilter(Color.WHITE)
        mViewBind.tvXz.setTextColor(Color.WHITE)
        mViewBind.ivLd.setColorFilter(Color.WHITE)
        mViewBind.tvLd.setTextColor(Color.WHITE)
        mViewBind.ivDb.setColorFilter(Color.WHITE)
        mViewBind.tvDb.setTextColor(Color.WHITE)
        mViewBind.ivLj.setColorFilter(Color.WHITE)
        mViewBind.tvLj.setTextColor(Color.WHITE)
    }

    private fun hideAllTools() {
        mViewBind.clJcTools.visibleOrGone(false)
        mViewBind.clXzTools.visibleOrGone(false)
        mViewBind.clLdTools.visibleOrGone(false)
        mViewBind.clDbTools.visibleOrGone(false)
    }


    /**
     * Both slider listeners share these values. The defaults 1.0 and 0 match what the formulas
     * give at progress 0.
     */
    private var contrast: Float = 1.0f
    private var brightness: Float = 0f
    /**
     * Used to highlight both the top tools and the shape tools.
     */
    private fun setSelectdJcStyle(imageView: ImageView, textView: TextView) {
        imageView.setColorFilter(Color.parseColor("#0070C8"))
        textView.setTextColor(Color.parseColor("#0070C8"))
    }

    companion object {
        /**
         * isEdit stays false, because getBoolean returns false for a missing key. No bitmap is
         * put, so onCreate takes whatever is stored in the helper slot at that moment.
         */
        fun newInstance(): CalligraphyEditFragment {
            val fragment = CalligraphyEditFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * The bitmap goes into the helper slot, not the Bundle. The slot holds one value, so this
         * fragment's onCreate must read it before another call puts a new bitmap.
         */
        @JvmStatic
        fun newInstance(bitmap: Bitmap?, isEdit: Boolean): CalligraphyEditFragment {
            val fragment = CalligraphyEditFragment()
            val args = Bundle()
            IntentPassValueHelper.getInstance().put("bitmap", bitmap)
            args.putBoolean("isEdit", isEdit)
            fragment.arguments = args
            return fragment
        }
    }
}
