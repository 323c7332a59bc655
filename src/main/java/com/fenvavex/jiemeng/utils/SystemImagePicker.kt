/*
 * Lets a caller pick an image from the system picker and receive a local file path through a
 * callback. pick stores the callback and starts this activity, and onCreate opens the GetContent
 * picker. The chosen URI is copied into the cache directory and compressed with Luban. Every
 * outcome passes through deliver and then finishes the activity. Only one callback is held, so a
 * second pick before delivery replaces the first.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.ext.showToast
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.io.FileOutputStream

class SystemImagePicker : ComponentActivity() {

    companion object {
        // Held until the picked image (or null) is delivered once
        private var callback: ((String?) -> Unit)? = null

        /**
         * Sets the callback before starting the activity, so the result reaches whichever callback
         * is stored at the moment deliver runs.
         */
        fun pick(context: Context, onResult: (String?) -> Unit) {
            callback = onResult
            context.startActivity(Intent(context, SystemImagePicker::class.java))
        }
    }

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) {
            deliver(null)
            finish()
        } else {
            handleUri(uri)
        }
    }

    private fun deliver(path: String?) {
        // Clears the stored callback before invoking it, so each pick is answered at most once and
        // the lambda is not kept after delivery.
        val cb = callback
        callback = null
        cb?.invoke(path)
    }

    private fun handleUri(uri: Uri) {
        try {
            // Copies the content URI into a timestamp-named cache file, because the compressor
            // below is loaded from a File and not from the URI.
            val cacheFile = File(cacheDir, "pick_${System.currentTimeMillis()}.jpg")
            val stream = contentResolver.openInputStream(uri)
            if (stream == null) {
                showToast(this, "不能使用这张图片，换一张吧")
                deliver(null)
                finish()
                return
            }

            stream.use { input ->
                FileOutputStream(cacheFile).use { output ->
                    input.copyTo(output)
                }
            }

            Luban.with(this)
                .load(cacheFile)
                .ignoreBy(20)
                .setRenameListener { "CMP_${System.currentTimeMillis()}.jpg" }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(s: String?, compressFile: File) {
                        deliver(compressFile.absolutePath)
                        finish()
                    }
                    // If compression fails, the uncompressed cache copy is returned, so a picked
                    // image still yields a path.
                    override fun onError(s: String?, e: Throwable?) {
                        deliver(cacheFile.absolutePath)
                        finish()
                    }
                })
                .launch()
        } catch (e: Exception) {
            Timber.e(e, "处理选中图片失败")
            showToast(this, "不能使用这张图片，换一张吧")
            deliver(null)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launches the picker only on first creation; after a recreation the pending result still
        // goes to the registered callback, and launching again would open a second picker.
        if (savedInstanceState == null) {
            try {
                picker.launch("image/*")
            } catch (e: Exception) {
                Timber.e(e, "打开系统相册失败")
                showToast(this, "无法打开相册")
                deliver(null)
                finish()
            }
        }
    }
}
