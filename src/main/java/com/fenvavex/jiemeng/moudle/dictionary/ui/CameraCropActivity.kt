/*
 * Shows a live camera preview, takes a photo and lets the user crop it with uCrop's gesture crop
 * view, then returns the result to the caller. At start, initView wires the preview and crop
 * widgets, then reads uCrop-style intent extras for the input and output URIs and the crop
 * options; a missing URI ends the activity with an error result. A shutter tap stops the preview,
 * decodes the picture bytes into a bitmap and shows it. On a worker thread it then saves that
 * bitmap as a PNG in app external storage, and the PNG's content URI becomes the crop input, with
 * cropImage.png as output. Bitmaps published by the ViewModel follow the same path. Confirming
 * crops and saves, then finishes with RESULT_OK and the crop geometry or with UCrop.RESULT_ERROR,
 * while cancel returns to the preview.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.ext.showToast
import lib.ext.view.setVisible
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCameraCropBinding
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.CamerCropActivityViewModel
import com.fenvavex.jiemeng.view.camerapreview.CameraPreview
import com.fenvavex.mymvvm.utils.CacheUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.concurrent.thread

/**
 * The three widget references below are filled in initView before anything reads them;
 * processOptions and the crop callbacks dereference the crop and overlay views with !!, so they
 * must be assigned first.
 */
class CameraCropActivity :
    BaseVmVbActivity<CamerCropActivityViewModel, ActivityCameraCropBinding>() {
    private var gestureCropImageView: GestureCropImageView? = null
    private var overlayView: OverlayView? = null
    private var cameraPreview: CameraPreview? = null
    /**
     * Order matters: the crop and overlay views are taken from ucropView before
     * setupImageFromIntent runs, because processOptions dereferences both with !! and would throw
     * on null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // A stored paint type of -1 leaves myCrop's visibility and paint type as laid out; the
        // paint colour below is applied in every case.
        if (CacheUtil.cropViewPaintType != -1) {
            mViewBind.myCrop.setVisible(true)
            //设置裁剪窗口的画笔类型
            mViewBind.myCrop.setPaintType(CacheUtil.cropViewPaintType)
        }
        // 设置裁剪窗口的画笔颜色
        mViewBind.myCrop.setPaintColor(CacheUtil.cropViewPaintColor)

        /*
* 添加展示相机画面的预览界面
* */

        cameraPreview = CameraPreview(this)
        mViewBind.llCameraPreview.addView(cameraPreview)
        gestureCropImageView = mViewBind.ucropView.cropImageView
        overlayView = mViewBind.ucropView.overlayView

        //设置图像可以通过捏合缩放
        gestureCropImageView?.setScaleEnabled(true)

        //设置图像不可旋转
        gestureCropImageView?.setRotateEnabled(false)

        setupImageFromIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    /**
     * 屏幕获取焦点
     */
    override fun onResume() {
        super.onResume()
        // Paired with onPause; showCameraPreview also starts and stops this same preview when
        // switching between capture and crop modes.
        cameraPreview?.startPreview()
    }

    /**
     * 屏幕失去焦点时
     */
    override fun onPause() {
        super.onPause()
        cameraPreview?.stopPreview()
    }

    override fun createObserver() {
        super.createObserver()
        // Each bitmap the ViewModel publishes takes the same route as a captured photo: it is
        // shown at once, then written to takeImage.png on a worker thread and its content URI
        // loaded as crop input, with cropImage.png as output.
        mViewModel.getBitmapResult.observe(this) {
            gestureCropImageView?.setImageBitmap(it)
            viewModelStore.runCatching {
                // File writing runs off the main thread; when bitmapToUri returns null (no
                // external dir or a write error) the bitmap set above stays shown but no URI is
                // loaded.
                thread {
                    val uri = bitmapToUri(it)
                    if (uri != null) {
                        gestureCropImageView?.setImageUri(
                            uri,
                            Uri.fromFile(File(getExternalFilesDir(""), "cropImage.png"))
                        )
                    }
                }
            }
        }
    }

    override fun initListener() {
        mViewBind.ivClose.setOnClickListener {
            finish()
        }
        // Capture hides the preview and shows the crop panel before decoding, so the crop view is
        // already visible when the bitmap is set.
        mViewBind.ivTakePicture.setOnClickListener {
            cameraPreview?.takePicture { data, camera ->
                showCameraPreview(false)
                val mBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                // On API 31 (S) and above the decoded bitmap is turned 90 degrees, e.g. 4000x3000
                // becomes 3000x4000; below that it is used as decoded. rotateBitmap recycles
                // mBitmap, so only bitmap is used afterwards.
                val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    rotateBitmap(mBitmap, 90)
                } else {
                    mBitmap
                }
                gestureCropImageView?.setImageBitmap(bitmap)
                viewModelStore.runCatching {
                    thread {
                        // Every capture overwrites the same takeImage.png, so only the latest
                        // photo exists on disk.
                        val uri = bitmapToUri(bitmap)
                        if (uri != null) {
                            gestureCropImageView?.setImageUri(
                                uri,
                                Uri.fromFile(File(getExternalFilesDir(""), "cropImage.png"))
                            )
                        }
                    }
                }
            }
        }

        // Cancel only switches back to the live preview; the next capture overwrites takeImage.png
        // and reloads the crop view.
        mViewBind.tvCancel.setOnClickListener {
            showCameraPreview(true)
        }

        mViewBind.tvOk.setOnClickListener {
            cropAndSaveImage()
        }

    }

    /**
     * Returns a new filtered bitmap rotated by degree and recycles the input, so callers must drop
     * every reference to mBitmap. For 90 or 270 the width and height swap.
     */
    private fun rotateBitmap(mBitmap: Bitmap, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val rotatedImg = Bitmap.createBitmap(
            mBitmap, 0, 0, mBitmap.width, mBitmap.height, matrix, true
        )
        mBitmap.recycle()
        return rotatedImg
    }

    /**
     * true shows the capture panel and runs the preview, false shows the crop panel and stops the
     * preview; the two containers and the two views are always set to opposite visibilities.
     */
    fun showCameraPreview(isShow: Boolean) {
        if (isShow) {
            mViewBind.clPreview.setVisible(true)
            mViewBind.clCrop.setVisible(false)
            gestureCropImageView?.setVisible(false)
            cameraPreview?.setVisible(true)
            cameraPreview?.startPreview()
        } else {
            mViewBind.clPreview.setVisible(false)
            mViewBind.clCrop.setVisible(true)
            gestureCropImageView?.setVisible(true)
            cameraPreview?.setVisible(false)
            cameraPreview?.stopPreview()
        }
    }


    /**
     * Defaults used by cropAndSaveImage until processOptions overwrites them from the intent; 90
     * is also the intent's default quality.
     */
    private var compressFormat = UCropActivity.DEFAULT_COMPRESS_FORMAT
    private var compressQuality = 90

    /**
     * This method extracts all data from the incoming intent and setups views properly.
     */
    private fun setupImageFromIntent() {
        val intent = intent
        // The extra keys are uCrop's own names, so an intent built for UCropActivity carries the
        // same data here.
        val inputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
        val outputUri = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
        // Options are applied before either URI is checked, so they are in place before
        // setImageUri loads the image.
        processOptions(intent)
        if (inputUri != null && outputUri != null) {
            // A load failure and a missing URI both end the activity through setResultError, so
            // the caller receives UCrop.RESULT_ERROR with the Throwable.
            try {
                gestureCropImageView?.setImageUri(inputUri, outputUri)
            } catch (e: Exception) {
                setResultError(e)
                finish()
            }
        } else {
            setResultError(NullPointerException(getString(R.string.ucrop_error_input_data_is_absent)))
            finish()
        }
    }

    /**
     * This method extracts [GestureCropImageView]'s options from [Intent]
     * and sets them to the widgets.
     *
     * @param intent - input Intent
     */
    private fun processOptions(intent: Intent) {
        // Bitmap compression options
        val compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName")
        // An absent or empty name keeps uCrop's default format; otherwise the name must match a
        // Bitmap.CompressFormat constant exactly, e.g. PNG, or valueOf throws
        // IllegalArgumentException.
        compressFormat =
            if (!TextUtils.isEmpty(compressionFormatName)) Bitmap.CompressFormat.valueOf(
                compressionFormatName!!
            ) else UCropActivity.DEFAULT_COMPRESS_FORMAT
        compressQuality =
            intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90)

        // Gesture options
        gestureCropImageView!!.maxBitmapSize = intent.getIntExtra(
            "com.yalantis.ucrop.MaxBitmapSize",
            0
        )
        // Zoom limit and the animation that brings the image back inside the crop bounds; missing
        // extras give a multiplier of 10 and 500 ms, and the int duration is widened to Long for
        // the setter.
        gestureCropImageView!!.setMaxScaleMultiplier(
            intent.getFloatExtra(
                "com.yalantis.ucrop.MaxScaleMultiplier",
                10.0f
            )
        )
        gestureCropImageView!!.setImageToWrapCropBoundsAnimDuration(
            intent.getIntExtra(
                "com.yalantis.ucrop.ImageToCropBoundsAnimDuration",
                500
            )
                .toLong()
        )

        // Crop image view options
        overlayView!!.setFreestyleCropEnabled(
            intent.getBooleanExtra(
                "com.yalantis.ucrop.FreeStyleCrop",
                false
            )
        )
        // Colour and size defaults come from the app's ucrop resources, so an intent without these
        // extras gets the resource values rather than zero.
        overlayView!!.setDimmedColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.DimmedLayerColor",
                resources.getColor(R.color.ucrop_color_default_dimmed)
            )
        )
        overlayView!!.setCircleDimmedLayer(
            intent.getBooleanExtra(
                "com.yalantis.ucrop.CircleDimmedLayer",
                false
            )
        )
        overlayView!!.setShowCropFrame(
            intent.getBooleanExtra(
                "com.yalantis.ucrop.ShowCropFrame",
                true
            )
        )
        overlayView!!.setCropFrameColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropFrameColor",
                resources.getColor(R.color.ucrop_color_default_crop_frame)
            )
        )
        overlayView!!.setCropFrameStrokeWidth(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropFrameStrokeWidth",
                resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)
            )
        )
        // The crop frame and grid are shown by default, the grid with 2 rows and 2 columns.
        overlayView!!.setShowCropGrid(
            intent.getBooleanExtra(
                "com.yalantis.ucrop.ShowCropGrid",
                true
            )
        )
        overlayView!!.setCropGridRowCount(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridRowCount",
                2
            )
        )
        overlayView!!.setCropGridColumnCount(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridColumnCount",
                2
            )
        )
        overlayView!!.setCropGridColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridColor",
                resources.getColor(R.color.ucrop_color_default_crop_grid)
            )
        )
        overlayView!!.setCropGridStrokeWidth(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridStrokeWidth",
                resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)
            )
        )


        // Aspect ratio options
        val aspectRatioX =
            intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", -1.0f)
        val aspectRatioY =
            intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", -1.0f)
        val aspectRationSelectedByDefault = intent.getIntExtra(
            "com.yalantis.ucrop.AspectRatioSelectedByDefault",
            0
        )
        // Missing extras default both to -1, so the ratio is -1/-1 = 1.0, a square frame;
        // AspectRatioX 16 with AspectRatioY 9 gives about 1.78.
        gestureCropImageView?.targetAspectRatio = aspectRatioX / aspectRatioY

        // Result bitmap max size options
        val maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0)
        val maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0)
        // Limits are set only when both sizes are positive; one missing or zero dimension leaves
        // both setters uncalled.
        if (maxSizeX > 0 && maxSizeY > 0) {
            gestureCropImageView!!.setMaxResultImageSizeX(maxSizeX)
            gestureCropImageView!!.setMaxResultImageSizeY(maxSizeY)
        }
    }

    /**
     * After [GestureCropImageView] gets bitmap cropped and saved, setup result uri with success status.
     */
    fun setResultUri(
        uri: Uri,
        resultAspectRatio: Float,
        offsetX: Int,
        offsetY: Int,
        imageWidth: Int,
        imageHeight: Int
    ) {
        // Success result: the output URI plus crop geometry under uCrop's result keys, read by the
        // caller from the returned Intent.
        setResult(
            RESULT_OK, Intent()
                .putExtra("com.yalantis.ucrop.OutputUri", uri)
                .putExtra("com.yalantis.ucrop.CropAspectRatio", resultAspectRatio)
                .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                .putExtra("com.yalantis.ucrop.OffsetY", offsetY)
        )
    }

    /**
     * In case the cropping process failed, setup error result with failing status.
     */
    fun setResultError(throwable: Throwable?) {
        // Callers tell a failure apart by result code UCrop.RESULT_ERROR and read the Throwable
        // from the Error extra.
        setResult(
            UCrop.RESULT_ERROR,
            Intent().putExtra("com.yalantis.ucrop.Error", throwable)
        )
    }

    /**
     * Saves bitmap as a PNG to takeImage.png in the app's external files dir and returns a content
     * URI for it through the app's FileProvider authority; returns null when that dir is
     * unavailable or writing throws.
     */
    fun bitmapToUri(bitmap: Bitmap): Uri? {
        var imageUri: Uri? = null
        var file: File? = null
        try {
            //准备好位图和存放位图的路径
            val externalFilesDir = getExternalFilesDir("")
            if (externalFilesDir != null) {
                file = File(externalFilesDir, "takeImage.png")
                // Opening the stream truncates any earlier takeImage.png; PNG is lossless, so the
                // 100 quality passed to compress does not change the output.
                val out = FileOutputStream(file)
                //开始压缩并将位图存入指定路径
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
            } else {
                file = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file = null
        }
        if (file != null) {
            imageUri =
                FileProvider.getUriForFile(this, "com.fenvavex.jiemeng.fileprovider", file)
        }
        return imageUri
    }

    /**
     * Get the size to which the image should be compressed by.
     *
     * @param options   options holding the decoded full image bounds
     * @param reqWidth  requested width
     * @param reqHeight requested height
     * @return sample size to create a "shrunk" version of the image
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Example: a 4000x3000 image with a 1000x750 request gives halves 2000x1500; the loop
        // doubles 1 to 2, then 2 to 4 (750>=750, 1000>=1000), then stops (375<750), returning 4
        // for a 1000x750 decode. An image no larger than the request returns 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun decodeSampledBitmapFromByteArray(
        data: ByteArray,
        reqWidth: Int,
        reqHeight: Int,

        ): Bitmap? {

        // 将图像解码并调整为所需的大小
        // First decode with inJustDecodeBounds=true to check dimensions
        val options =
            BitmapFactory.Options()
        // This first pass only fills outWidth and outHeight; with inJustDecodeBounds set, no pixel
        // memory is allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(data, 0, data.size, options)
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // outWidth still holds the full width from the first pass, so inTargetDensity/inDensity is
        // reqWidth over that width, e.g. 1000/4000, and BitmapFactory applies this density ratio
        // when decoding.
        options.inDensity = options.outWidth
        options.inTargetDensity = reqWidth
        // BitmapFactory returns null when the bytes cannot be decoded, so callers must handle a
        // null bitmap.
        val sampledSrcBitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
        return sampledSrcBitmap
    }


    /**
     * Reads the EXIF orientation tag of the file at imagePath and rotates img by 90, 180 or 270
     * degrees to match; any other tag value, including normal or mirrored ones, returns img
     * unchanged. A rotation recycles the original img inside rotateBitmap, and an IOException
     * while reading EXIF is printed and img returned unrotated.
     */
    fun rotateImageIfRequired(
        img: Bitmap,
        imagePath: String
    ): Bitmap {
        var img = img
        try {
            val ei = ExifInterface(imagePath)
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    img = rotateBitmap(img, 90)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    img = rotateBitmap(img, 180)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    img = rotateBitmap(img, 270)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return img
    }

    /**
     * Crops the visible area and writes it to the output URI given to setImageUri, in
     * compressFormat at compressQuality. Either callback ends the activity: success stores the
     * URI, offsets, size and current target aspect ratio, failure stores the Throwable under
     * UCrop.RESULT_ERROR.
     */
    fun cropAndSaveImage() {
        try {
            gestureCropImageView?.cropAndSaveImage(
                compressFormat,
                compressQuality,
                object : BitmapCropCallback {
                    override fun onBitmapCropped(
                        resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int,
                    ) {
                        setResultUri(
                            resultUri,
                            gestureCropImageView!!.targetAspectRatio,
                            offsetX,
                            offsetY,
                            imageWidth,
                            imageHeight
                        )
                        finish()
                    }

                    override fun onCropFailure(t: Throwable) {
                        setResultError(t)
                        finish()
                    }
                })

        } catch (e: Exception) {
            // Only an exception thrown while starting the crop lands here; the activity stays open
            // with a toast so the user can try again.
            showToast("剪裁出错,请重试")
        }
    }
}
