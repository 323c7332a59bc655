/*
 * Shows a reference image fetched from a URL beneath a drawing canvas so the user can trace it,
 * switching between a positioning stage and a writing stage. The URL comes in as an intent extra,
 * Glide decodes it into imageCanvas, and canvasView reports each stroke step back so the undo and
 * redo buttons are refreshed. The stage and move toggles flip imageCanvas.isTouchEnabled,
 * markLineView.isEnabled and canvasView visibility together. Popups adjust the canvas, the image
 * and the mark lines, and the save popup exports canvasView as a bitmap.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCopyHandwritingBinding
import com.fenvavex.jiemeng.utils.BitmapUtils
import com.fenvavex.jiemeng.utils.FileUtil
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.screenHeight
import com.fenvavex.mvvmlibrary.ext.util.screenWidth
import com.fenvavex.mymvvm.utils.CacheUtil

import app.garranex.popup.HandImageEditPopup
import app.garranex.popup.HandwritingDownloadPopup
import app.garranex.popup.MarkLinePopup
import app.garranex.popup.PenPopup

/**
 * 描述 拷贝手写页面
 */
class CopyHandwritingActivity : BaseVmVbActivity<BaseViewModel, ActivityCopyHandwritingBinding>() {

    /**
     * Null when the extra is absent, in which case no image load is started.
     */
    private var mImgUrl: String? = null
    companion object {
        @JvmStatic
        fun start(context: Context, imgUrl: String) {
            // The URL is stored under "imgUrl", the same key onCreate reads back.
            Intent(context, CopyHandwritingActivity::class.java).apply {
                putExtra("imgUrl", imgUrl)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so mImgUrl is already set if the base onCreate goes on to
        // call initView.
        intent?.apply {
            mImgUrl = getStringExtra("imgUrl")
        }
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.imageCanvas.attach(this)
        // The cached value is a transparency percentage turned into an alpha with integer math: 0
        // gives 255, 40 gives 255 - 10200/100 = 153, and 100 gives 0.
        mViewBind.imageCanvas.imageAlpha = 255 - CacheUtil.copyHandWritingImageAlpha * 255 / 100
        mImgUrl?.let { url ->
            Glide.with(this)
                .asBitmap()
                .load(url)
                .override(800,800)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        mViewBind.imageCanvas.setImageBitmap(resource)
                        // Touch is enabled once the bitmap arrives, so a slow load can re-enable
                        // it even after the writing stage has turned it off.
                        mViewBind.imageCanvas.isTouchEnabled = true
                    }
                })
        }

        //绘图区
        mViewBind.canvasView.setStepCallback {
            // Runs on each canvas step, keeping both button states in line with the canvas
            // history.
            updateActionButtons()
        }
        // The drawing surface is sized to the full screen width and height.
        mViewBind.canvasView.setup(screenWidth(this), screenHeight(this), "")
    }

    override fun initListener() {
        mViewBind.ivBack.setOnClickListener { onBackClick(it) }
        mViewBind.btnZhedang.setOnClickListener { onToggleMaskClick(it) }
        mViewBind.ivLock.setOnClickListener { onLockToggleClick(it) }
        mViewBind.btnStart.setOnClickListener { onStartHandwritingClick(it) }
        mViewBind.ivExitGui.setOnClickListener { onExitHandwritingClick(it) }
        mViewBind.ivMove.setOnClickListener { onMoveToggleClick(it) }
        mViewBind.ivShape.setOnClickListener { onShapeClick(it) }
        mViewBind.ivRevPen.setOnClickListener { onUndoClick(it) }
        mViewBind.ivReuse.setOnClickListener { onRedoClick(it) }
        mViewBind.ivPen.setOnClickListener { onPenClick(it) }
        mViewBind.ivEraser.setOnClickListener { onEraserClick(it) }
        mViewBind.ivSave.setOnClickListener { onSaveClick(it) }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onToggleMaskClick(v: View) {
        // Toggles the mask card between VISIBLE and GONE; it is never left INVISIBLE.
        if (mViewBind.cvZhedang.visibility == View.VISIBLE) {
            mViewBind.cvZhedang.visibility = View.GONE
        } else {
            mViewBind.cvZhedang.visibility = View.VISIBLE
        }
    }

    private fun onLockToggleClick(v: View) {
        // The label and icon are chosen from the new value: enabled shows "固定", disabled shows
        // "移动".
        mViewBind.imageCanvas.isTouchEnabled = !mViewBind.imageCanvas.isTouchEnabled
        if (mViewBind.imageCanvas.isTouchEnabled) {
            mViewBind.ivLock.setImageResource(R.mipmap.ic_single_word_suoding_tips)
            mViewBind.tvLockDesc.text = "固定"
        } else {
            mViewBind.ivLock.setImageResource(R.mipmap.ic_single_word_tools_yidong_tips)
            mViewBind.tvLockDesc.text = "移动"
        }
    }

    /**
     * Entering the writing stage freezes the image and the mark lines and reveals the drawing
     * canvas on top.
     */
    private fun onStartHandwritingClick(v: View) {
        mViewBind.groupReady.visibility = View.GONE
        mViewBind.groupGui.visibility = View.VISIBLE

        mViewBind.imageCanvas.isTouchEnabled = false
        mViewBind.markLineView.isEnabled = false
        mViewBind.canvasView.visibility = View.VISIBLE
    }

    /**
     * Reverses onStartHandwritingClick and resets the lock icon and label to the "固定" state, which
     * matches touch being enabled again.
     */
    private fun onExitHandwritingClick(v: View) {
        mViewBind.groupReady.visibility = View.VISIBLE
        mViewBind.groupGui.visibility = View.GONE

        mViewBind.imageCanvas.isTouchEnabled = true
        mViewBind.markLineView.isEnabled = true
        mViewBind.canvasView.visibility = View.GONE
        mViewBind.ivLock.setImageResource(R.mipmap.ic_single_word_suoding_tips)
        mViewBind.tvLockDesc.text = "固定"
    }

    private fun onMoveToggleClick(v: View) {
        // Both flags are inverted separately; start and exit always leave them equal, so they flip
        // in step here. When the image takes touch, the canvas is hidden; otherwise it is shown
        // for writing.
        mViewBind.imageCanvas.isTouchEnabled = !mViewBind.imageCanvas.isTouchEnabled
        mViewBind.markLineView.isEnabled = !mViewBind.markLineView.isEnabled

        if (mViewBind.imageCanvas.isTouchEnabled) {
            mViewBind.ivMove.setImageResource(R.mipmap.ic_copy_hand_writing_shouxie_tips)
            mViewBind.tvMoveDesc.text = "手写"
            mViewBind.canvasView.visibility = View.GONE
        } else {
            mViewBind.ivMove.setImageResource(R.mipmap.ic_copy_hand_writing_yidong_tips)
            mViewBind.tvMoveDesc.text = "移动"
            mViewBind.canvasView.visibility = View.VISIBLE
        }
    }

    private fun onShapeClick(v: View) {
        // PenPopup is handed canvasView, the layer the strokes are drawn on.
        PenPopup(this, mViewBind.canvasView).show(v)
    }

    private fun onUndoClick(v: View) {
        mViewBind.canvasView.undo()

    }

    private fun onRedoClick(v: View) {
        mViewBind.canvasView.redo()
    }

    private fun onPenClick(v: View) {
        // Despite the pen button, this popup is bound to imageCanvas, not to the drawing canvas.
        HandImageEditPopup(this, mViewBind.imageCanvas).show(v)
    }

    private fun onEraserClick(v: View) {
        // The eraser button opens a popup that acts on markLineView.
        MarkLinePopup(this, mViewBind.markLineView).show(v)

    }

    private fun onSaveClick(v: View) {
        // The popup is told whether anything has been drawn, and its listener runs the export.
        HandwritingDownloadPopup(this, mViewBind.canvasView.hasDrawing()).apply {
            setListener {
                saveCanvasImage()
            }
        }.show(v)
    }

    /**
     * Undo is enabled while the canvas reports a drawing, redo while it holds an undone stroke.
     */
    private fun updateActionButtons() {
        // Redo follows canRedo and undo follows hasDrawing; the same queries pick the tint color
        // below.
        mViewBind.ivReuse.isEnabled = mViewBind.canvasView.canRedo()
        mViewBind.ivRevPen.isEnabled = mViewBind.canvasView.hasDrawing()
        // imageTintList needs API 21, so on older devices only isEnabled changes and the tint
        // stays as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mViewBind.ivReuse.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    if (mViewBind.canvasView.canRedo()) R.color.color_0070C8 else R.color.color_999999
                )
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mViewBind.ivRevPen.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    if (mViewBind.canvasView.hasDrawing()) R.color.color_0070C8 else R.color.color_999999
                )
            )
        }
    }

    private fun saveCanvasImage() {
        // Only canvasView is captured; when getViewBitmap returns null, nothing is saved and no
        // message is shown.
        val bm = BitmapUtils.getViewBitmap(mViewBind.canvasView)
        bm?.apply {
            val fileUtil = FileUtil()
            fileUtil.saveImage(
                this@CopyHandwritingActivity,
                this
            )
        }
    }
}
