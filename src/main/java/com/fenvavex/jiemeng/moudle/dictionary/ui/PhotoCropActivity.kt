/*
 * Hosts an image cropper built on uCrop views. It reads the source and destination Uris and the
 * styling and limit options from the launching Intent's uCrop extras, and applies them to the crop
 * view and its overlay. It then returns either the cropped image's Uri or an error as the activity
 * result. initView must run first, because it caches the two views that setImageData and
 * processOptions dereference with !!. Cancel finishes without setting a result.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.ext.showToast
import lib.ext.view.setVisible
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPhotoCropBinding
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mymvvm.utils.CacheUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView

class PhotoCropActivity :  BaseVmVbActivity<BaseViewModel,ActivityPhotoCropBinding>() {
    private var gestureCropImageView: GestureCropImageView? = null
    private var overlayView: OverlayView? = null
    /**
     * Kept in fields because they are read later in cropAndSaveImage, after processOptions has
     * replaced the defaults with the Intent's values.
     */
    private var compressFormat = UCropActivity.DEFAULT_COMPRESS_FORMAT
    private var compressQuality = 90

    private fun setImageData() {
        val inputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
        val outputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
        // Options are applied before setImageUri, so limits such as the max bitmap size are
        // already set when the image loads.
        processOptions(intent)
        if (inputUri != null && outputUri != null) {
            try {
                gestureCropImageView?.setImageUri(inputUri, outputUri)
            } catch (e: Exception) {
                setResultError(e)
                finish()
            }
        } else {
            // Both Uris are required; if either is missing, the activity returns RESULT_ERROR at
            // once.
            setResultError(NullPointerException(getString(R.string.ucrop_error_input_data_is_absent)))
            finish()
        }
    }

    private fun processOptions(intent: Intent) {
        // Bitmap compression options
        val compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName")
        var format: Bitmap.CompressFormat? = null
        if (!TextUtils.isEmpty(compressionFormatName)) {
            // The name has to match a Bitmap.CompressFormat constant exactly, for example "PNG";
            // an empty or absent extra keeps the default format.
            format = Bitmap.CompressFormat.valueOf(compressionFormatName!!)
        }
        compressFormat = format ?: UCropActivity.DEFAULT_COMPRESS_FORMAT
        compressQuality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90)

        // Gestures options
        gestureCropImageView!!.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize", 0))
        gestureCropImageView!!.setMaxScaleMultiplier(intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier", 10.0f))
        gestureCropImageView!!.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500).toLong())

        // Crop image view options
        overlayView!!.setFreestyleCropEnabled(intent.getBooleanExtra("com.yalantis.ucrop.FreeStyleCrop", false))
        // Each overlay setting uses the Intent value when present and otherwise falls back to the
        // default colour or dimension from the resources.
        overlayView!!.setDimmedColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerColor", resources.getColor(R.color.ucrop_color_default_dimmed)))
        overlayView!!.setCircleDimmedLayer(intent.getBooleanExtra(
            "com.yalantis.ucrop.CircleDimmedLayer", false))
        overlayView!!.setShowCropFrame(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropFrame",
            true))
        overlayView!!.setCropFrameColor(intent.getIntExtra("com.yalantis.ucrop.CropFrameColor",
            resources.getColor(R.color.ucrop_color_default_crop_frame)))
        overlayView!!.setCropFrameStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropFrameStrokeWidth",
            resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)))
        overlayView!!.setShowCropGrid(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropGrid", true))
        overlayView!!.setCropGridRowCount(intent.getIntExtra("com.yalantis.ucrop.CropGridRowCount",
            2))
        overlayView!!.setCropGridColumnCount(intent.getIntExtra("com.yalantis.ucrop.CropGridColumnCount",
            2))
        overlayView!!.setCropGridColor(intent.getIntExtra("com.yalantis.ucrop.CropGridColor",
            resources.getColor(R.color.ucrop_color_default_crop_grid)))
        overlayView!!.setCropGridStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropGridStrokeWidth",
            resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)))

        // Aspect ratio options
        val aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", -1f)
        val aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", -1f)
        intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0)


        // When neither extra is supplied, the ratio is (-1)/(-1) = 1, a square crop.
        gestureCropImageView?.targetAspectRatio = aspectRatioX / aspectRatioY


        // Result bitmap max size options
        val maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0)
        val maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0)
        // Both limits must be positive for either to apply; for example, 800 with 0 leaves the
        // result size unlimited.
        if (maxSizeX > 0 && maxSizeY > 0) {
            gestureCropImageView!!.setMaxResultImageSizeX(maxSizeX)
            gestureCropImageView!!.setMaxResultImageSizeY(maxSizeY)
        }
    }

    override fun initListener() {
        mViewBind.cancelText.setOnClickListener {
            finish()
        }
        mViewBind.okText.setOnClickListener {
            cropAndSaveImage()
        }
    }

    fun cropAndSaveImage() {
        try {
            // Both callbacks set the activity result and finish, so the screen closes only once
            // the crop has succeeded or failed.
            gestureCropImageView?.cropAndSaveImage(compressFormat, compressQuality, object : BitmapCropCallback{
                override fun onBitmapCropped(
                    resultUri: Uri,
                    offsetX: Int,
                    offsetY: Int,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    // The aspect ratio comes from the crop view at the time of cropping, not from
                    // the Intent extras.
                    setResultUri(resultUri, gestureCropImageView!!.targetAspectRatio, offsetX, offsetY, imageWidth, imageHeight)
                    finish()
                }

                override fun onCropFailure(t: Throwable) {
                    setResultError(t)
                    finish()
                }
            })
        }catch (e:Exception){
            // A synchronous exception only shows a toast and leaves the screen open, so the user
            // can tap OK again.
            showToast("剪裁出错,请重试")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    fun setResultUri(uri: Uri, resultAspectRatio: Float, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
        // The result uses the same uCrop extra keys as the request, so the caller reads the output
        // Uri, the ratio, the size and the offsets under the names it already uses.
        setResult(Activity.RESULT_OK, Intent()
            .putExtra(
                "com.yalantis.ucrop.OutputUri", uri)
            .putExtra("com.yalantis.ucrop.CropAspectRatio", resultAspectRatio)
            .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
            .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
            .putExtra(
                "com.yalantis.ucrop.OffsetX", offsetX)
            .putExtra("com.yalantis.ucrop.OffsetY", offsetY))
    }

    fun setResultError(throwable: Throwable?) {
        // The Throwable is returned under the Error extra together with UCrop.RESULT_ERROR, so the
        // caller can tell a failure from RESULT_OK.
        setResult(UCrop.RESULT_ERROR, Intent().putExtra("com.yalantis.ucrop.Error", throwable))
    }

    override fun initView(savedInstanceState: Bundle?) {
        gestureCropImageView = mViewBind.imageCropView.cropImageView
        overlayView = mViewBind.imageCropView.overlayView

        gestureCropImageView?.isScaleEnabled = true
        // Only pinch-scaling is enabled; with rotation off, the crop always follows the image's
        // original orientation.
        gestureCropImageView?.isRotateEnabled = false
        val cacheUtil = CacheUtil
        // A cached paint type of -1 leaves myCrop hidden. Any other value shows it with that type,
        // while the cached paint colour is applied in either case.
        if(cacheUtil.cropViewPaintType != -1){
            mViewBind.myCrop.setVisible(true)
            mViewBind.myCrop.setPaintType(cacheUtil.cropViewPaintType)
        }
        mViewBind.myCrop.setPaintColor(cacheUtil.cropViewPaintColor)
        // This runs last because setImageData needs both cached views to be non-null.
        setImageData()
    }

}
