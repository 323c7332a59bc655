/*
 * Lets the user either photograph a page through a custom camera preview or pick an image from the
 * gallery, then crop it with uCrop's gesture crop view and overlay, and publish the cropped file
 * through eventViewModel.cropResult before finishing. updateCaptureUi switches the screen between
 * capture mode and crop mode. A photo's bytes are decoded, written to a PNG on a background thread
 * by bitmapToUri, and loaded into the crop view, while a gallery Uri is loaded directly. The
 * camera preview is stopped and restarted with the activity's pause and resume.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLiteracyCameraCropBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziViewModel
import com.fenvavex.jiemeng.view.camerapreview.CameraPreview
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import app.ext.showToast
import lib.ext.view.setVisible
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

/**
 * 拍照或从相册选图后裁剪
 *
 */
class LiteracyCameraCropActivity: BaseVmVbActivity<JiziViewModel, ActivityLiteracyCameraCropBinding>() {

    //预览
    private var cameraPreview: CameraPreview? = null
    //裁剪
    private var cropImageView: GestureCropImageView? = null
    private var overlayView: OverlayView? = null
    private var compressFormat: Bitmap.CompressFormat = UCropActivity.DEFAULT_COMPRESS_FORMAT
    private var compressQuality: Int = 90

    /**
     * True shows the capture controls and flash button and restarts the preview. False shows the
     * crop panel and hides the preview. The last block toggles the flash only while mIsOpen is
     * false. In crop mode mIsOpen is set to true just before that block, so the flash is not
     * switched there.
     */
    private fun updateCaptureUi(onCapture:Boolean){
        if(onCapture){
            setVisible(mViewBind.clTakePicture,true)
            setVisible(mViewBind.clCrop,false)

            cameraPreview?.apply {
                setVisible(this,true)
                startPreview()
            }
            setVisible(mViewBind.ivFlash,true)
        }else {
            setVisible(mViewBind.clTakePicture,false)
            setVisible(mViewBind.clCrop,true)
            setVisible(mViewBind.ivFlash,false)

            cameraPreview?.apply {
                setVisible(this,false)
                startPreview()
                mIsOpen = true
            }
        }
        cameraPreview?.apply {
            if (!mIsOpen) switchFlash()
        }

    }

    /**
     * Wires every button. Each one uses setOnClickNoRepeat, so quick repeat taps do not start the
     * same action twice.
     */
    override fun initListener(){
        setOnClickNoRepeat(mViewBind.btnTakePicture) {
            showLoading("处理中...")
            // The captured bytes are shown in the crop view at once. The slow PNG write and Uri
            // load then run on a worker thread. The loading dialog is dismissed and crop mode is
            // entered back on the UI thread, because view visibility must change on the main
            // thread.
            cameraPreview?.takePicture { data, camera ->
                val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                cropImageView?.setImageBitmap(bitmap)
                viewModelStore.runCatching {
                    thread {
                        bitmapToUri(bitmap)?.let {
                            // The second Uri is the crop output path in the app's external files
                            // directory. Each crop overwrites cropImage.png.
                            cropImageView?.setImageUri(it,
                                Uri.fromFile(File(getExternalFilesDir(""), "cropImage.png")))
                        }
                        runOnUiThread {
                            dismissLoading()
                            updateCaptureUi(false)
                        }
                    }
                }
            }
        }
        setOnClickNoRepeat(mViewBind.btnCamera, mViewBind.tvOpenCamera) {
            updateCaptureUi(true)
        }
        setOnClickNoRepeat(mViewBind.btnCrop) {
            try {
                // The output was set by setImageUri as a file Uri, so resultUri.path can be
                // wrapped directly in a File. The quality is 90 and the format is uCrop's default.
                cropImageView?.cropAndSaveImage(compressFormat,
                    compressQuality,object : BitmapCropCallback {

                        override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                            try {
                                val cropFile = File(resultUri.path)
                                // Listeners of cropResult receive the file. Any exception here is
                                // swallowed, so the screen then stays open.
                                eventViewModel.cropResult.value = cropFile
                                finish()
                            }catch (e:Exception){}
                        }

                        override fun onCropFailure(t: Throwable) {
                            showToast("剪裁出错,请重试")
                        }

                    })
            }catch (e:Exception){
                showToast("剪裁出错,请重试")
            }

        }
        setOnClickNoRepeat(mViewBind.btnAlbum, mViewBind.tvAlbum){
            choiceFromAlbum()
        }
        setOnClickNoRepeat(mViewBind.ivClose) {
            finish()
        }
        setOnClickNoRepeat(mViewBind.ivFlash){
            // The icon is chosen after the toggle. An open flash shows the "close" icon and a
            // closed flash shows the "open" icon.
            cameraPreview?.switchFlash()
            if (cameraPreview?.mIsOpen == true) mViewBind.ivFlash.setImageResource(R.mipmap.ic_literacy_flash_close)
            else mViewBind.ivFlash.setImageResource(R.mipmap.ic_literacy_flash_open)
        }

    }
     /**
      * Overwrites takeImage.png on every capture. It returns a content Uri from FileProvider,
      * whose authority must match a provider declared in the manifest, or getUriForFile throws. It
      * returns null if the write fails or the external directory is unavailable.
      */
     fun bitmapToUri(bitmap: Bitmap): Uri? {
        // creating a file
        var fileOutputStream: FileOutputStream? = null
        var file: File? = null
        try {
            getExternalFilesDir("")?.let {
                File(it, "takeImage.png").let {
                    file = it
                    fileOutputStream = FileOutputStream(it)
                    // The quality of 100 has no effect on PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream?.flush()
                    fileOutputStream?.close()
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Clearing file ensures that no Uri is handed out for a partially written image.
            file = null
        }
         file?.let {
             val authority = "com.fenvavex.jiemeng.fileprovider"
             return FileProvider.getUriForFile(this, authority, it)
         }
         return null
    }

    /**
     * The picked image comes back in onActivityResult under albumRequestCode.
     */
    fun choiceFromAlbum() {
        val intentAlbum = Intent(Intent.ACTION_PICK)
        intentAlbum.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        ) // 开启Pictures画面Type设定为image
        startActivityForResult(intentAlbum, albumRequestCode) // 打开相册
    }

    private val albumRequestCode = 1002

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, or results with other request codes, leave the current mode unchanged.
        if (resultCode == RESULT_OK && requestCode == albumRequestCode) {
            if (data != null) {
                data.data?.let {
                    // Switches to crop mode before loading, so the crop view is visible once the
                    // image arrives.
                    updateCaptureUi(false)
                    cropImageView?.setImageUri(it,
                        Uri.fromFile(File(getExternalFilesDir(""), "cropImage.png")))
                }
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun onPause() {
        super.onPause()
        cameraPreview?.stopPreview()
    }

    override fun onResume() {
        super.onResume()
        cameraPreview?.startPreview()
    }
    override fun initView(savedInstanceState: Bundle?) {
        //预览
        cameraPreview = CameraPreview(this)
        cameraPreview?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        cameraPreview?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        mViewBind.flPreview.addView(cameraPreview)

        //裁剪
        cropImageView = mViewBind.cropView.cropImageView
        overlayView = mViewBind.cropView.overlayView
        // The crop frame can be resized freely and starts as a square, with an aspect ratio of
        // 1.0.
        overlayView?.apply {
            setFreestyleCropEnabled(true)
            setCropGridColor(Color.parseColor("#5F5C5C"))
            setInitCropViewSize(true)
            setTargetAspectRatio(1.0f)
        }
    }
    companion object {
        /**
         * 通过类名启动Activity
         * @param context 启动的Activity
         */
        @JvmStatic
        fun start(context: Context) {
            // Starts the activity with a plain Intent. The result is delivered through
            // eventViewModel.cropResult, not through an activity result.
            val starter = Intent(context, LiteracyCameraCropActivity::class.java)
            context.startActivity(starter)
        }

    }
}
