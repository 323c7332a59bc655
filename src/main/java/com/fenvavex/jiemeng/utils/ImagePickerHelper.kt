/*
 * Lets an Activity or Fragment offer a bottom popup for picking an image from the gallery or
 * camera, or for viewing a large image, and hands the picked picture to a listener after Luban
 * compresses it. Control runs from showChooseImgPop through the click handler to choiceFromAlbum
 * or choiceFromCamera, which start an activity for result. The host must forward its
 * onActivityResult to handleActivityResult, which turns the result into a local file and calls
 * lubanImg. lubanImg reports success or error to onImageSelectedListener. currentCameraFile is set
 * before the camera launches and read when the result comes back, and release ends the helper's
 * use because getContext throws afterwards.
 */
package com.fenvavex.jiemeng.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.fenvavex.jiemeng.R
import app.ext.showToast
import app.widget.OnChildViewClick
import app.dialog.PhotoDialogHelper
import app.dialog.TipDialog
import app.garranex.popup.ChooseImgPop
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import kotlin.io.copyTo
import kotlin.io.use

/**
 * 图片选择助手
 * 可在Activity、Fragment中使用
 */
class ImagePickerHelper {
    
    companion object {
        /**
         * Request codes are passed to startActivityForResult and matched in handleActivityResult,
         * so the host must not reuse them for its own requests.
         */
        const val REQUEST_CODE_CAMERA = 1001
        const val REQUEST_CODE_ALBUM = 1002
    }
    
    /**
     * 图片选择回调
     */
    interface OnImageSelectedListener {
        /**
         * Receives the file that Luban produced, not the raw camera or gallery file.
         */
        fun onImageSelected(file: File)
        /**
         * The default does nothing, so an object implementation that doesn't override it drops
         * errors silently, while the lambda setter falls back to a toast.
         */
        fun onImageSelectError(error: String) {}
    }
    
    /**
     * getContext throws when this is null, so every path that needs a Context depends on it.
     */
    private var activity: Activity? = null
    /**
     * When set, requests are started from the fragment, so results arrive in the fragment's
     * onActivityResult rather than the activity's.
     */
    private var fragment: Fragment? = null
    private var chooseImgPop: ChooseImgPop? = null
    private var onImageSelectedListener: OnImageSelectedListener? = null
    // 拍照时的临时文件（使用 externalFilesDir）
    private var currentCameraFile: File? = null
    
    constructor(activity: Activity) {
        this.activity = activity
    }
    
    constructor(fragment: Fragment) {
        this.fragment = fragment
        // requireActivity throws if the fragment is not attached, so this constructor may only run
        // after attachment.
        this.activity = fragment.requireActivity()
    }
    
    /**
     * 显示图片选择弹窗
     * @param isShowBigImgBtn 是否显示大图按钮
     * @param img 图片URL（用于大图查看）
     * @param rootView 弹窗显示的根视图，默认使用Activity的DecorView
     */
    fun showChooseImgPop(
        isShowBigImgBtn: Boolean = false,
        img: String = "",
        rootView: View? = null
    ) {
        val context = getContext()
        // A new popup is built on every call, and any earlier instance is only overwritten here,
        // not dismissed.
        chooseImgPop = ChooseImgPop(context, isShowBigImgBtn).apply {
            setOnChildViewClick(object : OnChildViewClick {
                override fun onClick(clickedView: View) {
                    clickedView.run {
                        when (clickedView.id) {
                            R.id.tv_album -> {
                                handleAlbumClick()
                            }
                            
                            R.id.tv_picture -> {
                                handleCameraClick()
                            }
                            
                            R.id.tv_big_picture -> {
                                PhotoDialogHelper.showPhotoDialog(context, img)
                            }
                        }
                    }
                }
            })
        }
        
        // Without a rootView, the popup anchors to the activity's decor view, so it sits at the
        // bottom of the whole window.
        val parentView = rootView ?: context.window.decorView
        chooseImgPop?.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
        chooseImgPop?.backgroundAlpha(0.5f)
    }
    
    /**
     * 设置图片选择监听器
     */
    fun setOnImageSelectedListener(listener: OnImageSelectedListener) {
        this.onImageSelectedListener = listener
    }
    
    /**
     * 设置图片选择监听器（Lambda方式）
     */
    fun setOnImageSelectedListener(
        onSuccess: (File) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        this.onImageSelectedListener = object : OnImageSelectedListener {
            override fun onImageSelected(file: File) {
                onSuccess(file)
            }
            
            override fun onImageSelectError(error: String) {
                // If no onError lambda is given, the error text is shown as a toast instead.
                onError?.invoke(error) ?: showToast(getContext(), error)
            }
        }
    }
    
    /**
     * 处理相册选择
     */
    private fun handleAlbumClick() {
        choiceFromAlbum()
    }
    
    /**
     * 处理拍照
     */
    private fun handleCameraClick() {
        val context = getContext()
        // Only the camera path checks a runtime permission; the album path starts its intent
        // directly.
        if (PermissionUtils.checkPermission(
                context,
                Manifest.permission.CAMERA
            )
        ) {
            choiceFromCamera()
        } else {
            // When the permission is missing, an explanation dialog comes first and the system
            // request runs only after the user confirms; a denial shows a toast and does not
            // notify the listener.
            TipDialog(
                context,
                "相机权限使用说明",
                "用于用户练习的图片拍摄录制。"
            ).setOkListener {
                PermissionUtils()
                    .setRequestPermissionListener(object :
                        PermissionUtils.RequestPermissionListener {
                        override fun onDeined(permissionList: MutableList<String>) {
                            showToast(context, "请求权限失败")
                        }
                        
                        override fun onGranted(permissionList: MutableList<String>) {
                            choiceFromCamera()
                        }
                    })
                    .requestPermission(
                        context,
                        "获取相机权限用于用户练习的图片拍摄录制。",
                        Manifest.permission.CAMERA
                    )
            }.show()
        }
    }
    
    /**
     * 从相册选择
     */
    private fun choiceFromAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
        // The pick result arrives in handleActivityResult as a URI in data.data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        
        if (fragment != null) {
            fragment?.startActivityForResult(intent, REQUEST_CODE_ALBUM)
        } else {
            activity?.startActivityForResult(intent, REQUEST_CODE_ALBUM)
        }
    }
    
    /**
     * 从相机拍照
     */
    private fun choiceFromCamera() {
        val context = getContext()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        
        // 使用应用外部文件目录作为存储路径
        // camera_temp 开头的文件可以被清理，用于处理临时图片
        val capturedImage = File(context.getExternalFilesDir(""), "camera_temp_${System.currentTimeMillis()}.jpg")
        // Stored so handleActivityResult can find the photo, since the image is read from this
        // file and not from the returned Intent.
        currentCameraFile = capturedImage
        
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                capturedImage
            )
        } else {
            Uri.fromFile(capturedImage)
        }
        
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        
        // If no app can handle the capture intent, startActivityForResult throws; the catch clears
        // the pending file and reports the error to both the user and the listener.
        try {
            if (fragment != null) {
                fragment?.startActivityForResult(intent, REQUEST_CODE_CAMERA)
            } else {
                activity?.startActivityForResult(intent, REQUEST_CODE_CAMERA)
            }
        } catch (e: Exception) {
            // 如果拍照失败，清除 currentCameraFile
            currentCameraFile = null
            showToast(context, "无法拍照")
            onImageSelectedListener?.onImageSelectError("无法拍照：${e.message}")
        }
    }
    
    /**
     * 压缩图片
     */
    private fun lubanImg(uri: Uri) {
        val context = getContext()
        Luban.with(context).load(uri.path)
            .ignoreBy(20)
            .setRenameListener { filePath ->
                val index = filePath.lastIndexOf(".")
                // Keeps the source extension, so "/x/photo.png" gives "CMP_<millis>.png", while a
                // path with no dot gets ".jpg".
                val postfix = if (index != -1) {
                    filePath.substring(index)
                } else {
                    ".jpg"
                }
                "CMP_${System.currentTimeMillis()}$postfix"
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                
                }
                
                override fun onSuccess(
                    compressionDirectoryPath: String?,
                    file: File
                ) {
                    // 压缩成功后清理临时拍照文件
                    cleanupTempCameraFiles()
                    // Before the listener runs, cleanup deletes every camera_temp_*.jpg in the
                    // external files dir, not only the file just compressed.
                    onImageSelectedListener?.onImageSelected(file)
                }
                
                override fun onError(
                    compressionDirectoryPath: String?,
                    e: Throwable?
                ) {
                    // On failure the camera temp file is kept and stays until a later successful
                    // compression or release.
                    showToast(context, "图片压缩失败，请重试")
                    onImageSelectedListener?.onImageSelectError("图片压缩失败：${e?.message}")
                }
            })
            .launch()
    }
    
    /**
     * 清理临时拍照文件
     * 仅清理应用外部文件目录中的临时拍照文件（camera_temp 开头的 jpg 文件）
     */
    private fun cleanupTempCameraFiles() {
        try {
            // Reads the activity field directly instead of calling getContext, so a missing
            // activity ends cleanup quietly instead of throwing.
            val externalFilesDir = activity?.getExternalFilesDir("") ?: return
            externalFilesDir.listFiles { file ->
                file.name.startsWith("camera_temp_") && file.extension == "jpg"
            }?.forEach { file ->
                file.delete()
            }
        } catch (e: Exception) {
            // 忽略清理异常，不影响主流程
        }
    }
    
    /**
     * 处理Activity结果
     * @return true 表示已处理，false 表示需要外部处理
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // A cancelled or failed result returns false for every request code without notifying the
        // listener.
        if (resultCode != Activity.RESULT_OK) {
            return false
        }
        
        val context = getContext()
        
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                try {
                    val imageFile = currentCameraFile
                    // Null when this instance started no capture or the field was already cleared;
                    // missing when the camera app wrote nothing.
                    if (imageFile == null || !imageFile.exists()) {
                        showToast(context, "获取照片失败")
                        onImageSelectedListener?.onImageSelectError("获取照片失败")
                        return false
                    }
                    
                    val uri = Uri.fromFile(imageFile)
                    lubanImg(uri)
                    // The finally block below also clears the field on every exit, so a second
                    // result for the same request fails the check above.
                    currentCameraFile = null // 清除引用（文件保留，压缩后会删除）
                    return true
                } catch (e: Exception) {
                    showToast(context, "获取照片失败")
                    onImageSelectedListener?.onImageSelectError("获取照片失败：${e.message}")
                    return false
                } finally {
                    currentCameraFile = null
                }
            }
            
            REQUEST_CODE_ALBUM -> {
                val uri = data?.data
                if (uri != null) {
                    try {
                        // 将content:// URI复制到应用缓存目录
                        val copiedFile = File(context.cacheDir, "pick_${System.currentTimeMillis()}.jpg")
                        // A picked URI may not map to a readable file path, so its bytes are
                        // copied into cacheDir to give Luban a real file; a null stream is turned
                        // into an exception so the catch reports it. The copy is always named .jpg
                        // and is not removed by cleanupTempCameraFiles.
                        context.contentResolver.openInputStream(uri)?.use { input ->
                            copiedFile.outputStream().use { output ->
                                input.copyTo(output)
                            }
                        } ?: throw IllegalStateException("无法读取所选图片")
                        
                        val copiedUri = Uri.fromFile(copiedFile)
                        lubanImg(copiedUri)
                        return true
                    } catch (e: Exception) {
                        showToast(context, "获取图片失败")
                        onImageSelectedListener?.onImageSelectError("获取图片失败：${e.message}")
                    }
                }
                // Reached when data or its URI is null, or when copying failed.
                return false
            }
        }
        
        // Unknown request codes return false so the caller can handle them.
        return false
    }
    
    /**
     * 获取Context
     */
    private fun getContext(): Activity {
        // The Activity serves as the Context throughout; once release has run, this throws, so
        // showChooseImgPop and any RESULT_OK call to handleActivityResult fail afterwards.
        return activity ?: throw IllegalStateException("Activity is null")
    }
    
    /**
     * 清理资源
     */
    fun release() {
        // 清理临时拍照文件
        cleanupTempCameraFiles()
        // Cleanup above runs while activity is still set, because it needs the activity to find
        // the external files dir.
        currentCameraFile = null
        chooseImgPop = null
        onImageSelectedListener = null
        activity = null
        fragment = null
    }
}
