/*
 * Shows an image in a full-screen editor where the user can pan, pinch-zoom and rotate it, draw or
 * erase over it with PhotoEditor, and save the result to a file. Loading goes through Glide into
 * the PhotoEditorView's source image. Once the image is ready, it is positioned by a shared
 * Matrix. Touches reach the matrix code only while drawing is off, and every matrix change is
 * copied as scale and translation onto the library's DrawingView so strokes stay over the image.
 * Brush color, size and opacity live in fields and are pushed to PhotoEditor only in brush mode,
 * so they must be re-applied whenever brush mode is entered.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityImageEditorBinding
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.remark.adapter.ColorPickerAdapter
import com.fenvavex.mvvmlibrary.ext.util.dp2px

import com.fenvavex.jiemeng.R

import com.fenvavex.core.ext.log.logE
import common.ext.view.onNoDoubleClick

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType

import org.json.JSONException
import org.json.JSONObject

import java.io.File

import kotlin.math.sqrt

/**
 * Editor screen; besides the view model and binding base, it implements an analytics
 * screen-tracking interface through getScreenUrl and getTrackProperties.
 */
class ImageEditorActivity : BaseVmVbActivity<RemarkViewModel, ActivityImageEditorBinding>(),
    ScreenAutoTracker {

    companion object {
        const val EXTRA_IMAGE_PATH = "extra_image_path"
        const val EXTRA_IMAGE_RESOURCE = "extra_image_resource"

        // 触摸模式
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2

        private const val TAG = "ImageEditorActivity"

        @JvmStatic
        fun start(context: Context, imagePath: String? = null, imageResId: Int = 0) {
            val intent = Intent(context, ImageEditorActivity::class.java)
            imagePath?.let { intent.putExtra(EXTRA_IMAGE_PATH, it) }
            if (imageResId != 0) intent.putExtra(EXTRA_IMAGE_RESOURCE, imageResId)
            context.startActivity(intent)
        }
    }

    private lateinit var mPhotoEditor: PhotoEditor
    private lateinit var colorPickerAdapter: ColorPickerAdapter

    // 状态变量
    private var isEraserMode = false
    private var isBrushEnabled = false  // 控制是否可以画画

    /**
     * Current gesture state for handleImageTouch: DRAG after one finger goes down, ZOOM after a
     * second finger lands more than 10px away, NONE once any finger lifts.
     */
    private var mode = NONE

    private lateinit var scaleGestureDetector: ScaleGestureDetector

    // 画笔配置
    private var currentBrushColor = Color.parseColor("#FF0000")
    private var currentBrushSize = 5f
    private var currentBrushOpacity = 255

    // 颜色选项
    private val colorList = listOf(
        Color.parseColor("#FF0000"),
        Color.parseColor("#FF9000"),
        Color.parseColor("#FBFF00"),
        Color.parseColor("#00FF00")
    )

    /**
     * Pending callbacks on this handler are cleared in onDestroy so none run after the activity is
     * gone.
     */
    private val undoCheckHandler = Handler(Looper.getMainLooper())

    // 图片缩放相关变量
    private val matrix = Matrix()
    private val savedMatrix = Matrix()
    /**
     * mid holds the one-finger touch-down point used as the drag origin, and start holds the
     * two-finger midpoint used as the zoom pivot; both are reused on every gesture.
     */
    private val mid = PointF()
    private val start = PointF()
    private var oldDist = 1f
    /**
     * Scale bounds enforced after every touch and every scale callback, judged from the matrix's X
     * scale only; for example, a scale of 0.25 gets a corrective factor of 0.5 / 0.25 = 2 and ends
     * at 0.5.
     */
    private var minScale = 0.5f
    private var maxScale = 4.0f

    // 图片旋转相关变量
    private var currentRotation = 360f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideAllPanels()
        undoCheckHandler.removeCallbacksAndMessages(null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 加载图片
        loadImage()

        // 初始化 PhotoEditor
        mPhotoEditor = PhotoEditor.Builder(this, mViewBind.photoEditorView)
            .setPinchTextScalable(true)
            .build()

        // 初始状态下禁用画笔模式，允许图片交互
        mPhotoEditor.setBrushDrawingMode(false)
        mPhotoEditor.setOnPhotoEditorListener(object : OnPhotoEditorListener {
            override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {}
            override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {}
            override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {}
            override fun onStartViewChangeListener(viewType: ViewType) {}
            override fun onStopViewChangeListener(viewType: ViewType) {}
            override fun onTouchSourceImage(event: MotionEvent) {}
        })
        // Posted so the child setup runs after initView returns, once the PhotoEditorView has had
        // a chance to attach and lay out its children.
        mViewBind.photoEditorView.post {
            setupPhotoEditorViewChildren()
        }
        // 设置图片缩放和拖拽功能
        setupImageZoomAndPan()

        // 初始化颜色选择器
        setupColorPicker()
        updateCurrentColorView()
        // 初始化画笔按钮状态
        updateBrushButtonState()

    }

    override fun initListener() {
        // 关闭按钮
        mViewBind.btnClose.onNoDoubleClick {
            finish()
        }

        // 保存按钮
        mViewBind.btnSave.onNoDoubleClick {
            saveImage()
        }

        // 旋转按钮
        mViewBind.btnRotate.onNoDoubleClick {
            rotateImage()
        }

        // 画笔按钮：控制画笔模式开关
        mViewBind.btnBrush.onNoDoubleClick {
            // The brush button toggles only plain brush mode; when the eraser is active it
            // switches straight to brush instead of turning drawing off.
            if (isBrushEnabled && !isEraserMode) {
                // 如果已经是画笔模式，关闭画笔
                disableDrawingMode()
                Toast.makeText(this, "已关闭绘制，可以缩放拖拽图片", Toast.LENGTH_SHORT).show()
            } else {
                // 启用画笔模式
                enableBrushMode()
            }
        }

        // 擦除按钮
        mViewBind.btnEraser.onNoDoubleClick {
            // Mirrors the brush button for the eraser: pressing it while erasing turns drawing
            // off, otherwise it switches to the eraser; any open settings panel is closed either
            // way.
            if (isBrushEnabled && isEraserMode) {
                // 如果已经是橡皮擦模式，关闭
                disableDrawingMode()
                Toast.makeText(this, "已关闭橡皮擦，可以缩放拖拽图片", Toast.LENGTH_SHORT).show()
            } else {
                // 启用橡皮擦模式
                enableEraserMode()
            }
            hideAllPanels()
        }

        // 颜色按钮
        mViewBind.btnColor.onNoDoubleClick {
            // The color, size and opacity panels are reachable only while drawing is on, which
            // includes eraser mode.
            if (!isBrushEnabled) {
                Toast.makeText(this, "请先点击画笔按钮启用绘制模式", Toast.LENGTH_SHORT).show()
            } else {
                togglePanel(mViewBind.rvColorPicker)
            }
        }

        // 画笔粗细按钮
        mViewBind.btnSize.onNoDoubleClick {
            if (!isBrushEnabled) {
                Toast.makeText(this, "请先点击画笔按钮启用绘制模式", Toast.LENGTH_SHORT).show()
            } else {
                togglePanel(mViewBind.brushSizePanel)
            }
        }

        // 透明度按钮
        mViewBind.btnOpacity.onNoDoubleClick {
            if (!isBrushEnabled) {
                Toast.makeText(this, "请先点击画笔按钮启用绘制模式", Toast.LENGTH_SHORT).show()
            } else {
                togglePanel(mViewBind.brushOpacityPanel)
            }
        }

        // 撤销按钮
        mViewBind.btnUndo.setOnClickListener {
            mPhotoEditor.undo()
        }

        // 重做按钮
        mViewBind.btnRedo.onNoDoubleClick {
            mPhotoEditor.redo()
        }

        // 画笔粗细调节
        mViewBind.seekBarBrushSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is offset by one so the smallest brush is 1 rather than 0; progress 4
                // gives size 5, which updateBrushSize later turns from dp into pixels.
                currentBrushSize = (progress + 1).toFloat()
                mViewBind.tvBrushSizeValue.text = currentBrushSize.toInt().toString()
                updateBrushSize()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 透明度调节
        mViewBind.seekBarBrushOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is stored as the shape opacity directly, so it applies only when brush
                // mode rebuilds the shape.
                currentBrushOpacity = progress
                updateBrushOpacity()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Picks one image source in priority order: a non-empty path, then a nonzero resource id, then
     * a bundled default image. Each request asks Glide for a center-cropped image sized from the
     * screen width.
     */
    private fun loadImage() {
        val imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
        val imageResId = intent.getIntExtra(EXTRA_IMAGE_RESOURCE, 0)
        val width = resources.displayMetrics.widthPixels

        // Shared callback for every source; it sets the drawable on the editor's source image and
        // then posts initImageMatrix, because the view must have a size before the image can be
        // centered.
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                mViewBind.photoEditorView.source.setImageDrawable(resource)
                mViewBind.photoEditorView.post {
                    initImageMatrix()
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }

        if (!imagePath.isNullOrEmpty()) {
            // The scheme test ignores case. A path that is neither a URL nor an existing file is
            // parsed as a Uri, which covers content URIs.
            if (imagePath.startsWith("http://", true) || imagePath.startsWith("https://", true)) {
                Glide.with(this).load(imagePath).override(width).centerCrop().into(target)
            } else {
                val file = File(imagePath)
                if (file.exists()) {
                    Glide.with(this).load(file).override(width).centerCrop().into(target)
                } else {
                    Glide.with(this).load(Uri.parse(imagePath)).override(width).centerCrop().into(target)
                }
            }
        } else if (imageResId != 0) {
            Glide.with(this).load(imageResId).override(width).centerCrop().into(target)
        } else {
            Glide.with(this).load(R.mipmap.ic_plan_bg).override(width).centerCrop().into(target)
        }
    }

    // 初始化矩阵，不包含缩放比例
    private fun initImageMatrix() {
        val imageView = mViewBind.photoEditorView.source
        val drawable = imageView.drawable ?: return

        val viewWidth = mViewBind.photoEditorView.width.toFloat()
        val viewHeight = mViewBind.photoEditorView.height.toFloat()
        val imageWidth = drawable.intrinsicWidth.toFloat()
        val imageHeight = drawable.intrinsicHeight.toFloat()

        // Before layout, or with a drawable that has no intrinsic size, the centering math is
        // meaningless, so the matrix is left as it is.
        if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) return

        // 仅居中 平移，不缩放
        val translateX = (viewWidth - imageWidth) / 2f
        val translateY = (viewHeight - imageHeight) / 2f
        "图片 $translateX ----    $translateY".logE()
        // Resetting first discards any earlier pan or zoom, so a newly loaded image always starts
        // centered and unscaled.
        matrix.reset()
        matrix.postTranslate(translateX, translateY)

        applyMatrixToViews(matrix)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupImageZoomAndPan() {
        val imageView = mViewBind.photoEditorView.source
        // MATRIX scale type makes the ImageView draw through imageMatrix, which is what lets the
        // shared matrix move and zoom it.
        imageView.scaleType = ImageView.ScaleType.MATRIX
        scaleGestureDetector = ScaleGestureDetector(this, ScaleListener())

        // The listener sits on the PhotoEditorView; in drawing mode it returns false and leaves
        // the event unconsumed by this listener, so PhotoEditor's drawing can take the touch.
        mViewBind.photoEditorView.setOnTouchListener { _, event ->
            // 如果画笔模式开启，让PhotoEditor处理绘制
            if (isBrushEnabled) {
                return@setOnTouchListener false
            }

            // 画笔模式关闭时，处理图片缩放拖拽
            handleImageTouch(imageView, event)
        }
    }

    /**
     * Turns touches into pan or pinch-zoom on the shared matrix, clamps the scale, and pushes the
     * result to the views. It always consumes the event.
     */
    private fun handleImageTouch(imageView: ImageView, event: MotionEvent): Boolean {
        // 先让缩放手势处理
        scaleGestureDetector.onTouchEvent(event)

        val currentMatrix = imageView.imageMatrix
        // Masking removes the pointer-index bits, so a second finger's down or up is matched as
        // POINTER_DOWN or POINTER_UP.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(matrix)
                mid.set(event.x, event.y)
                mode = DRAG
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A start distance of 10px or less is ignored, which keeps the pinch ratio from
                // dividing by a near-zero distance.
                oldDist = spacing(event)
                if (oldDist > 10f) {
                    savedMatrix.set(matrix)
                    midPoint(start, event)
                    mode = ZOOM
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Lifting either finger ends the gesture; the remaining finger does not drag until
                // a fresh ACTION_DOWN.
                mode = NONE
            }

            MotionEvent.ACTION_UP -> {
                mode = NONE
            }

            MotionEvent.ACTION_MOVE -> {
                if (mode == DRAG) {
                    // The drag offset is measured from the touch-down point: down at (100,100) and
                    // a move to (130,90) translate the saved matrix by (30,-10).
                    matrix.set(savedMatrix)
                    matrix.postTranslate(event.x - mid.x, event.y - mid.y)
                } else if (mode == ZOOM) {
                    val newDist = spacing(event)
                    if (newDist > 10f) {
                        matrix.set(savedMatrix)
                        // The ratio is taken against the pinch start distance, so it is absolute
                        // for the gesture: 100px growing to 150px gives 1.5 applied to the saved
                        // matrix around the pinch midpoint.
                        val scale = newDist / oldDist
                        matrix.postScale(scale, scale, start.x, start.y)
                    }
                }
            }
        }
        val values = FloatArray(9)
        matrix.getValues(values)
        val scale = values[Matrix.MSCALE_X] // X轴缩放

        if (scale < minScale) {
            val targetScale = minScale / scale
            // The correcting scale pivots on start, the last pinch midpoint, which stays at (0,0)
            // before any pinch has happened.
            matrix.postScale(targetScale, targetScale, start.x, start.y)
        } else if (scale > maxScale) {
            val targetScale = maxScale / scale
            matrix.postScale(targetScale, targetScale, start.x, start.y)
        }

        // 应用矩阵并同步 DrawingView
        applyMatrixToViews(matrix)

        return true // 图片缩放模式下消费事件
    }

    // 将矩阵应用到图片并同步 DrawingView
    private fun applyMatrixToViews(matrix: Matrix) {
        val imageView = mViewBind.photoEditorView.source
        imageView.imageMatrix = matrix

        // 同步 PhotoEditor 的 DrawingView
        val drawingView = findDrawingView(mViewBind.photoEditorView)
        drawingView?.apply {
            scaleX = getMatrixScaleX(matrix)
            scaleY = getMatrixScaleY(matrix)
            translationX = getMatrixTranslateX(matrix)
            translationY = getMatrixTranslateY(matrix)
            pivotX = 0f
            pivotY = 0f
        }
    }


    // 从矩阵读取缩放与位移值
    private fun getMatrixScaleX(matrix: Matrix): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun getMatrixScaleY(matrix: Matrix): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[Matrix.MSCALE_Y]
    }

    private fun getMatrixTranslateX(matrix: Matrix): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[Matrix.MTRANS_X]
    }

    private fun getMatrixTranslateY(matrix: Matrix): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        return values[Matrix.MTRANS_Y]
    }

    /**
     * Searches only the direct children and returns the first one whose class simple name is
     * DrawingView, or null, in which case the drawing layer is left untouched.
     */
    private fun findDrawingView(parent: View): View? {
        if (parent is ViewGroup) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child.javaClass.simpleName == "DrawingView") {
                    return child
                }
            }
        }
        return null
    }

    /**
     * Stretches the source image to fill its parent and makes it and the known library children
     * transparent by simple class name, then requests a new layout so the changes take effect.
     */
    private fun setupPhotoEditorViewChildren() {
        val photoEditorView = mViewBind.photoEditorView
        val imageView = photoEditorView.source

        // 1. 设置ImageView全屏且背景透明
        imageView.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        // 2. 遍历所有子View并设置透明背景
        if (photoEditorView is ViewGroup) {
            for (i in 0 until photoEditorView.childCount) {
                val child = photoEditorView.getChildAt(i)
                when (child.javaClass.simpleName) {
                    "AppCompatImageView" -> {
                        // 主图片View - 设置透明背景
                        child.setBackgroundColor(Color.TRANSPARENT)
                    }
                    "ImageFilterView" -> {
                        // 滤镜View - 设置透明背景并重新布局
                        child.setBackgroundColor(Color.TRANSPARENT)
                        child.requestLayout()
                    }
                    "DrawingView" -> {
                        // 绘制View - 设置透明背景
                        child.setBackgroundColor(Color.TRANSPARENT)
                        child.requestLayout()
                    }
                }
            }

            // 3. 强制重新布局
            photoEditorView.requestLayout()
        }
    }

    /**
     * Distance between the first two pointers; points (0,0) and (30,40) give 50. It needs at least
     * two pointers, which the POINTER_DOWN and ZOOM paths provide.
     */
    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt(x * x + y * y)
    }

    /**
     * Writes the average of the first two pointers into the given point rather than returning a
     * new one.
     */
    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point.set(x / 2, y / 2)
    }

    /**
     * Rotates the whole PhotoEditorView, drawing layer included, counter-clockwise by 90° about
     * its center; the image matrix itself is never rotated.
     */
    private fun rotateImage() {
        currentRotation -= 90f
        if (currentRotation <= 0f) {
            currentRotation = 360f
        }
        mViewBind.photoEditorView.apply {
            rotation = currentRotation
            pivotX = width / 2f
            pivotY = height / 2f
        }
    }

    /**
     * Rebuilds the brush shape from the stored size and opacity, converting size from dp to
     * pixels, and applies the stored color.
     */
    private fun setupBrushConfig() {
        val shapeBuilder = ShapeBuilder()
            .withShapeOpacity(currentBrushOpacity)
            .withShapeType(ShapeType.Brush)
            .withShapeSize(currentBrushSize.toInt().dp2px().toFloat())
        mPhotoEditor.setShape(shapeBuilder)
        mPhotoEditor.brushColor = currentBrushColor
    }

    private fun setupColorPicker() {
        // The chosen color is always stored and shown in the swatch, but it reaches PhotoEditor
        // only in brush mode; otherwise enableBrushMode applies it later.
        colorPickerAdapter = ColorPickerAdapter(colorList) { color ->
            currentBrushColor = color
            updateCurrentColorView()
            if (isBrushEnabled && !isEraserMode) {
                mPhotoEditor.brushColor = color
            }
        }

        mViewBind.rvColorPicker.apply {
            layoutManager = LinearLayoutManager(this@ImageEditorActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = colorPickerAdapter
        }
    }

    private fun updateCurrentColorView() {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(currentBrushColor)
            setStroke(3, Color.parseColor("#CCCCCC"))
        }
        mViewBind.viewCurrentColor.background = drawable
    }

    /**
     * Only brush mode gets the new size; in eraser or off mode it waits in currentBrushSize. The
     * shape is rebuilt with all three values so opacity is not lost.
     */
    private fun updateBrushSize() {
        if (isBrushEnabled && !isEraserMode) {
            val shapeBuilder = ShapeBuilder()
                .withShapeOpacity(currentBrushOpacity)
                .withShapeType(ShapeType.Brush)
                .withShapeSize(currentBrushSize.toInt().dp2px().toFloat())
            mPhotoEditor.setShape(shapeBuilder)
        }
    }

    /**
     * Same rule as updateBrushSize: the opacity is applied only in brush mode, by rebuilding the
     * whole shape.
     */
    private fun updateBrushOpacity() {
        if (isBrushEnabled && !isEraserMode) {
            val shapeBuilder = ShapeBuilder()
                .withShapeOpacity(currentBrushOpacity)
                .withShapeType(ShapeType.Brush)
                .withShapeSize(currentBrushSize.toInt().dp2px().toFloat())
            mPhotoEditor.setShape(shapeBuilder)
        }
    }

    /**
     * Keeps at most one settings panel open: the rest are hidden first, then the tapped one is
     * shown unless it was already open, in which case it stays closed.
     */
    private fun togglePanel(panel: View) {
        val wasVisible = panel.visibility == View.VISIBLE
        hideAllPanels()
        panel.visibility = if (wasVisible) View.GONE else View.VISIBLE
    }

    private fun hideAllPanels() {
        mViewBind.brushSizePanel.visibility = View.GONE
        mViewBind.brushOpacityPanel.visibility = View.GONE
        mViewBind.rvColorPicker.visibility = View.GONE
    }

    /**
     * 启用画笔模式
     */
    private fun enableBrushMode() {
        isBrushEnabled = true
        isEraserMode = false

        // 设置画笔配置
        val shapeBuilder = ShapeBuilder()
            .withShapeOpacity(currentBrushOpacity)
            .withShapeType(ShapeType.Brush)
            .withShapeSize(currentBrushSize.toInt().dp2px().toFloat())
        mPhotoEditor.setShape(shapeBuilder)
        mPhotoEditor.brushColor = currentBrushColor
        // 启用 PhotoEditor 的画笔模式
        mPhotoEditor.setBrushDrawingMode(true)

        updateBrushButtonState()

        Toast.makeText(this, "画笔模式已启用，可以绘制", Toast.LENGTH_SHORT).show()
    }

    /**
     * 关闭绘制模式（橡皮擦和画笔通用）
     */
    private fun disableDrawingMode() {
        isBrushEnabled = false
        isEraserMode = false

        mPhotoEditor.setBrushDrawingMode(false)

        updateBrushButtonState()
    }

    /**
     * 启用橡皮擦模式
     */
    private fun enableEraserMode() {
        isBrushEnabled = true
        isEraserMode = true

        mPhotoEditor.setBrushDrawingMode(true)
        mPhotoEditor.brushEraser()

        updateBrushButtonState()

        Toast.makeText(this, "橡皮擦模式已启用", Toast.LENGTH_SHORT).show()
    }

    /**
     * The brush icon shows as selected only in plain brush mode, never in eraser mode.
     */
    private fun updateBrushButtonState() {
        mViewBind.btnBrush.setImageResource(
            if (isBrushEnabled && !isEraserMode)
                R.mipmap.ic_brush_selected
            else
                R.mipmap.ic_btrush
        )
    }

    /**
     * Saves into the app's own external Pictures directory with a millisecond timestamp name. On
     * success the path goes back to the caller under saved_image_path and the screen closes; on
     * failure it stays open.
     */
    private fun saveImage() {
        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "edited_${System.currentTimeMillis()}.jpg"
        )

        mPhotoEditor.saveAsFile(file.absolutePath, object : PhotoEditor.OnSaveListener {
            override fun onSuccess(imagePath: String) {
                Toast.makeText(this@ImageEditorActivity, "图片已保存: $imagePath", Toast.LENGTH_LONG).show()
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("saved_image_path", imagePath)
                })
                finish()
            }

            override fun onFailure(exception: Exception) {
                Toast.makeText(this@ImageEditorActivity, "保存失败: ${exception.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Reads PhotoEditor's addedViews and redoViews fields by reflection and shows the active undo
     * icon when addedViews is non-empty. Any reflection error falls back to the active icon.
     */
    private fun updateUndoButtonState() {
        try {
            // 通过反射检查是否有可撤销的操作
            val field = mPhotoEditor.javaClass.getDeclaredField("addedViews")
            field.isAccessible = true
            val addedViews = field.get(mPhotoEditor) as? List<*>

            val field2 = mPhotoEditor.javaClass.getDeclaredField("redoViews")
            field2.isAccessible = true
            val removedViews = field2.get(mPhotoEditor) as? List<*>

            val hasUndoable = addedViews?.isNotEmpty() == true
            mViewBind.ivUndo.setImageResource(
                if (hasUndoable)
                    R.mipmap.ic_undo
                else
                    R.mipmap.ic_undo_gary
            )
        } catch (e: Exception) {
            // 反射失败时默认显示可点击状态
            mViewBind.ivUndo.setImageResource(R.mipmap.ic_undo)
        }
    }

    // 缩放手势监听器
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val imageView = mViewBind.photoEditorView.source

            val scaleFactor = detector.scaleFactor
            matrix.postScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)

            // 缩放限制
            val values = FloatArray(9)
            matrix.getValues(values)
            val currentScale = values[Matrix.MSCALE_X]

            if (currentScale < minScale) {
                val targetScale = minScale / currentScale
                matrix.postScale(targetScale, targetScale, detector.focusX, detector.focusY)
            } else if (currentScale > maxScale) {
                val targetScale = maxScale / currentScale
                matrix.postScale(targetScale, targetScale, detector.focusX, detector.focusY)
            }

            applyMatrixToViews(matrix)

            return true
        }
    }

    /**
     * Reports the class's full name as the screen identifier.
     */
    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsn = JSONObject()
        jsn.put("\$title", "图片编辑")
        jsn.put("page_type",  "编辑页")
        // The page properties carry a fixed title, a page type and the isFirstInto flag.
        jsn.put("is_first_time_1",  isFirstInto)
        return jsn
    }
}
