/*
 * Shows the camera preview on a SurfaceView using the android.hardware.Camera API. The camera
 * opens lazily in startPreview, and the preview starts only once surfaceCreated has marked the
 * surface ready. Destroying the surface stops and releases the camera. mIsOpen tracks the torch
 * and is reset whenever the camera is released.
 */
package com.fenvavex.jiemeng.view.camerapreview

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * The back camera's preview on a surface, for the photo-to-text screens: start/stop, take a picture
 * (JPEG bytes to the callback) and the torch switch ([mIsOpen] is true while the torch is on).
 */
@Suppress("DEPRECATION")
class CameraPreview(context: Context) : SurfaceView(context), SurfaceHolder.Callback {

    private var camera: Camera? = null
    private var surfaceReady = false
    var mIsOpen = false

    init {
        holder.addCallback(this)
    }

    fun startPreview() {
        // Reuses a camera that is already open. Otherwise it opens the first back-facing camera. A
        // failure or null result (none present or busy) returns without a camera.
        val cam = camera ?: runCatching { Camera.open() }.getOrNull()?.also { camera = it } ?: return
        // If the surface is not ready yet, the camera stays open and surfaceCreated starts the
        // preview later. Errors from starting the preview are swallowed.
        if (surfaceReady) runCatching {
            cam.setPreviewDisplay(holder)
            cam.startPreview()
        }
    }

    fun stopPreview() {
        camera?.run {
            // A failing stopPreview is swallowed, so release still runs. Clearing the field makes
            // the next startPreview open the camera again.
            runCatching { stopPreview() }
            release()
        }
        camera = null
        mIsOpen = false
    }

    fun takePicture(callback: Camera.PictureCallback) {
        // Does nothing while no camera is open.
        camera?.takePicture(null, null, callback)
    }

    fun switchFlash() {
        val cam = camera ?: return
        // mIsOpen flips only after the new parameters are accepted. If setting them throws, the
        // flag keeps its earlier value.
        runCatching {
            val params = cam.parameters
            params.flashMode = if (mIsOpen) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
            cam.parameters = params
            mIsOpen = !mIsOpen
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    /**
     * Size and format changes are ignored; the preview keeps running as it was started.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        stopPreview()
    }
}
