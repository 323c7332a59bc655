package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.print.PrintHelper
import app.garranex.popup.RulerPopup
import app.printer.PrinterListAdapter
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPrinitingBinding
import com.fenvavex.jiemeng.utils.BitmapUtils
import com.fenvavex.jiemeng.utils.FileUtil
import com.fenvavex.jiemeng.utils.IntentPassValueHelper
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mymvvm.utils.CacheUtil

/**
 * A practice sheet of one glyph: the glyph repeated over an A4 page at the cached size, spacing and
 * alpha (RulerPopup), turned a quarter each tap; saved as an image or handed to the system's print.
 */
class PrinitingActivity : BaseVmVbActivity<BaseViewModel, ActivityPrinitingBinding>() {
    private var hanzi: String = ""
    private var bitmap: Bitmap? = null
    private val adapter by lazy { PrinterListAdapter(this, bitmap, null) }

    companion object {
        /** A4 at 72 dpi, the sheet the cells are counted for. */
        private const val PAGE_WIDTH = 595
        private const val PAGE_HEIGHT = 842

        @JvmStatic
        fun start(context: Context, hanzi: String, bitmap: Bitmap?) {
            // The bitmap is handed over through the shared holder; onCreate takes it out once.
            IntentPassValueHelper.getInstance().put("printBitmap", bitmap)
            context.startActivity(Intent(context, PrinitingActivity::class.java).putExtra("hanzi", hanzi))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hanzi = intent?.getStringExtra("hanzi") ?: ""
        bitmap = IntentPassValueHelper.getInstance().get("printBitmap") as Bitmap?
        IntentPassValueHelper.getInstance().put("printBitmap", null)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.mytitleBar.setTitleText(hanzi)
        mViewBind.recyclerView.adapter = adapter
        layoutCells()
    }

    /** Cell width as PrinterListAdapter sizes it (height width / 0.9), plus the cached spacing; as many as fit the page. */
    private fun layoutCells() {
        val width = CacheUtil.getPrintSizeIntValue() * 30 + CacheUtil.getPrintSizePointValue() * 30 / 10
        val spacing = CacheUtil.getPrintSpacingIntValue() * 30 + CacheUtil.getPrintSpacingPointValue() * 30 / 10
        val columns = maxOf(1, PAGE_WIDTH / maxOf(1, width + spacing))
        val rows = maxOf(1, PAGE_HEIGHT / maxOf(1, (width / 0.9f).toInt() + spacing))
        mViewBind.recyclerView.numColumns = columns
        mViewBind.recyclerView.horizontalSpacing = spacing
        mViewBind.recyclerView.verticalSpacing = spacing
        adapter.setItemCount(columns * rows)
    }

    private fun sheet(): Bitmap? = BitmapUtils.getViewBitmap(mViewBind.frameLayout)

    override fun initListener() {
        mViewBind.mytitleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }
        })
        val ruler = View.OnClickListener { view ->
            RulerPopup(this).apply {
                setChangeListener { layoutCells() }
                updateContentView(view)
            }
        }
        mViewBind.ivChicun.setOnClickListener(ruler)
        mViewBind.ivAlpha.setOnClickListener(ruler)
        mViewBind.ivXuanzhuan.setOnClickListener {
            adapter.rotation = (adapter.rotation + 90) % 360
            adapter.shouldAnimate = true
            adapter.notifyDataSetChanged()
        }
        mViewBind.ivDownload.setOnClickListener {
            sheet()?.let { FileUtil().saveImage(this, it) }
        }
        mViewBind.ivPrinit.setOnClickListener {
            sheet()?.let { PrintHelper(this).printBitmap(hanzi, it) }
        }
    }
}
