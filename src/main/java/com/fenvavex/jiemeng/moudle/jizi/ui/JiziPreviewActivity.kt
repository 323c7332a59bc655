/*
 * Shows a zoomable preview of a word collection, lets the user switch its template and color, and
 * saves the preview as an image. The companion start hands the word list to onCreate through the
 * IntentPassValueHelper singleton, and passes the layout, direction and JiziBean as extras.
 * initView parses the list as a JSON array whose entries are arrays of WordBean, then passes the
 * bean's tmpl to setWordListViewWithStyle. That dispatcher picks the red-lined builder, the
 * Duilian builder or the grid builder. Each builder rebuilds the zoom layout's content and refills
 * the shared wordViewList, hasWordList and currentContentView. The color popup repaints the cells
 * in wordViewList, the template popup rebuilds the tree, and saving draws currentContentView into
 * a bitmap; both popups send the choice through updateJiziStyle and also write it back into
 * jiziBean.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer

import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityJiziPreviewBinding
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.SingleWordDetailsActivity
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.bean.TemplateBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziViewModel
import com.fenvavex.jiemeng.network.gson.JsonUtils
import com.fenvavex.jiemeng.utils.IntentPassValueHelper
import com.fenvavex.jiemeng.view.MarkView
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.dp2px

import me.hgj.jetpackmvvm.ext.parseState

import app.dialog.SaveImageDialog
import app.ext.showToast
import app.garranex.popup.JiziColorPopup
import app.garranex.popup.JiziTemplatePopup
import com.fenvavex.mvvmlibrary.ext.view.visible
import app.image.ImageLoader

import org.json.JSONArray

/**
 * description: 字字预览
 */
class JiziPreviewActivity :
    BaseVmVbActivity<JiziViewModel, ActivityJiziPreviewBinding>() {
    //临摹的汉字字符串
    private var wordListStr: String? = null

    //汉字二维数组
    private var jsonArray: JSONArray? = null
    /**
     * Created in initView; its callback resets the zoom layout to 0.5 when it receives a message
     * whose what is 1.
     */
    private lateinit var ktxHandler: KtxHandler
    /**
     * Holds id, tmpl and color for the collection and is set only from the jiziBean extra. While
     * it is null, initView renders nothing, cells load no image and both popups have nothing to
     * update.
     */
    private var jiziBean: JiziBean? = null
    /**
     * Root of the most recently rendered tree, which showAaveImg draws. It stays null until a
     * render succeeds, so saving does nothing before then.
     */
    private var currentContentView: View? = null
    /**
     * Read only by setWordListView: "H" stacks rows vertically and any other value places columns
     * side by side. It defaults to "V" unless the layout extra replaces it.
     */
    private var layoutStyle: String = "V"
    /**
     * Every builder compares this with "R2L" and "L2R". Under any other value the builders still
     * attach their empty containers but add no cells.
     */
    private var direction: String = "R2L"
    /**
     * Filled only by the templateData observer. While it is empty, the template button requests
     * the list instead of opening the popup.
     */
    private val templateList = mutableListOf<TemplateBean>()
    /**
     * Every cell built by the latest render, in build order. showchangeColorPop walks this list
     * and reads each cell's WordBean tag.
     */
    private val wordViewList = mutableListOf<View>()
    /**
     * Passed to SingleWordDetailsActivity when a cell is clicked. It is cleared and refilled in
     * place on each render, so click listeners created earlier see the current contents.
     */
    private var hasWordList = mutableListOf<WordBean>()

    /**
     * Matches style exactly against fixed names. Each Grid- name except Grid-Blank shows the
     * MarkView with its own paint type, and gives the frame a 2dp #f5f5f5 stroke and 2dp padding.
     * Grid-Blank keeps that frame but hides the mark, and any unmatched name leaves the cell as
     * inflated.
     */
    private fun setMarkViewStyle(
        markView: MarkView,
        style: String,
        sclBg: ShapeConstraintLayout
    ) {
        when (style) {
            //无底纹
            "Grid-Blank" -> {
                markView.visible(false)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                // Applies the stroke settings made through the builder to the view's background.
                // The padding set next keeps the content inside the 2dp stroke.
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }
            //无格子无边框
            "", "red" -> {
                // "" and "red" reduce the cell to its image: no mark, a zero-width white stroke
                // and no padding. In the red layout, only the row and column frames drawn by
                // setWordListViewWithRed show.
                markView.visible(false)
                markView.setPaintType(0)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#ffffff"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(0)
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(0, 0, 0, 0)
            }
            //井字格
            "Grid-Jing" -> {
                markView.visible(true)
                markView.setPaintType(8)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }
            //米字格
            "Grid-Mi" -> {
                markView.visible(true)
                markView.setPaintType(2)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }

            //田字格
            "Grid-Tian" -> {
                markView.visible(true)
                markView.setPaintType(1)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }
            "Grid-JingYuan" -> {
                markView.visible(true)
                markView.setPaintType(9)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }
            //单个方格
            "Grid-Square" -> {
                markView.visible(true)
                markView.setPaintType(0)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }
            //垂直单回格
            "Grid-VertHui" -> {
                markView.visible(true)
                markView.setPaintType(3)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }
            //水平单回格
            "Grid-HorzHui" -> {
                markView.visible(true)
                markView.setPaintType(4)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }
            //回米字格
            "Grid-SquareHuiMi" -> {
                markView.visible(true)
                markView.setPaintType(6)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }
            //回田字格
            "Grid-SquareHuiTian" -> {
                markView.visible(true)
                markView.setPaintType(5)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }
            //九宫格
            "Grid-JiuGong" -> {
                markView.visible(true)
                markView.setPaintType(7)
                sclBg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#f5f5f5"))
                sclBg.shapeDrawableBuilder.setStrokeWidth(dp2px(2f))
                sclBg.shapeDrawableBuilder.intoBackground()
                sclBg.setPadding(dp2px(2f), dp2px(2f), dp2px(2f), dp2px(2f))
            }

            else -> {}
        }
    }

    /**
     * 设置样式及摹写方向
     */
    private fun setWordListView(style: String) {
        // Does nothing when jsonArray is null or empty. In that case the previous preview,
        // wordViewList and hasWordList stay as they were.
        jsonArray?.let {
            if (it.length() == 0) {
                return
            }
            // Old views and cells are cleared only after the empty check, so the cells listed in
            // wordViewList are the ones attached below.
            binding.zoomLayout.removeAllViews()
            wordViewList.clear()
            //整体大容器
            val llContain = ShapeLinearLayout(this)
            llContain.shapeDrawableBuilder.setSolidColor(Color.parseColor("#f5f5f5"))
            llContain.shapeDrawableBuilder.setStrokeWidth(dp2px(6.5f))
            llContain.shapeDrawableBuilder.setStrokeColor(Color.WHITE)
            llContain.shapeDrawableBuilder.intoBackground()
            llContain.setPadding(dp2px(13f), dp2px(13f), dp2px(13f), dp2px(13f))
            // Example for "H" with [[A,B,C],[D,E]]: R2L gives the rows C B A and E D, while L2R
            // gives A B C and D E. Rows are stacked top to bottom in array order in both cases.
            if ("H" == layoutStyle) {
                llContain.orientation = LinearLayout.VERTICAL
                hasWordList.clear()
                //换行
                if ("R2L" == direction) {
                    for (i in 0 until it.length()) {
                        val subJsonList =
                            JsonUtils.jsonToList(it.get(i).toString(), WordBean::class.java)
                        val llSubContain = LinearLayout(this)
                        // Reversing each row puts its first word at the right end. hasWordList
                        // then receives the words in the same right-to-left order.
                        for (wordItemBean in subJsonList.reversed()) {
                            val wordView = getWordView(wordItemBean, style)
                            wordViewList.add(wordView)
                            llSubContain.addView(wordView)

                            // Only words with a non-empty color_image go into hasWordList, so the
                            // details screen receives a subset of the cells shown.
                            if (wordItemBean.color_image.isNullOrEmpty().not()) {
                                hasWordList.add(wordItemBean)
                            }
                        }
                        llContain.addView(llSubContain)
                    }
                } else if ("L2R" == direction) {
                    hasWordList.clear()
                    for (i in 0 until it.length()) {
                        val subJsonList =
                            JsonUtils.jsonToList(it.get(i).toString(), WordBean::class.java)
                        val llSubContain = LinearLayout(this)
                        for (wordItemBean in subJsonList) {
                            val wordView = getWordView(wordItemBean, style)
                            wordViewList.add(wordView)
                            llSubContain.addView(wordView)

                            if (wordItemBean.color_image.isNullOrEmpty().not()) {
                                hasWordList.add(wordItemBean)
                            }
                        }
                        llContain.addView(llSubContain)
                    }
                }

            } else {
                //竖版布局
                llContain.orientation = LinearLayout.HORIZONTAL

                // Example for the column layout with [[A,B,C],[D,E]]: R2L adds the columns in
                // reverse, so D E becomes the left column and A B C the right one, each read top
                // to bottom. L2R puts A B C on the left.
                if ("R2L" == direction) {
                    // Right gravity keeps the columns against the right edge when the frame is
                    // wider than the columns it holds.
                    llContain.gravity = Gravity.RIGHT
                    // The JSONArray entries are copied into a list so the column order can be
                    // reversed. The words inside each column keep their order.
                    val jsonList = mutableListOf<Any>()
                    for (i in 0 until it.length()) {
                        jsonList.add(it.get(i))
                    }

                    hasWordList.clear()
                    jsonList.reversed().forEach {
                        val subJsonList =
                            JsonUtils.jsonToList(it.toString(), WordBean::class.java)
                        val llSubContain = LinearLayout(this)
                        llSubContain.orientation = LinearLayout.VERTICAL

                        for (wordItemBean in subJsonList) {
                            val wordView = getWordView(wordItemBean, style)
                            wordViewList.add(wordView)
                            llSubContain.addView(wordView)

                            if (wordItemBean.color_image.isNullOrEmpty().not()) {
                                hasWordList.add(wordItemBean)
                            }
                        }
                        llContain.addView(llSubContain)
                    }

                } else if ("L2R" == direction) {
                    hasWordList.clear()
                    for (i in 0 until it.length()) {
                        val subJsonList =
                            JsonUtils.jsonToList(it.get(i).toString(), WordBean::class.java)
                        val llSubContain = LinearLayout(this)
                        llSubContain.orientation = LinearLayout.VERTICAL
                        for (wordItemBean in subJsonList) {
                            val wordView = getWordView(wordItemBean, style)
                            wordViewList.add(wordView)
                            llSubContain.addView(wordView)

                            if (wordItemBean.color_image.isNullOrEmpty().not()) {
                                hasWordList.add(wordItemBean)
                            }
                        }
                        llContain.addView(llSubContain)
                    }
                }
            }
            // The zoom is posted rather than applied here, so it runs on a later turn of the main
            // thread, after the new content has been attached.
            binding.zoomLayout.addView(llContain)
            currentContentView = llContain
            binding.zoomLayout.post {
                binding.zoomLayout.zoomTo(0.5f, false)
            }
        }
    }

    /**
     * 对联
     */
    private fun setWordListViewWithDuilian() {
        // Reads at most the first three entries of jsonArray. Entry 0 fills the top banner and
        // entries 1 and 2 fill the two side columns; any further entries are ignored.
        binding.zoomLayout.removeAllViews()
        wordViewList.clear()

        jsonArray?.let {
            if (it.length() == 0) {
                return
            }

            // Inflated with a null root. The ll_top, ll_right and ll_left containers are then
            // looked up by id in that layout.
            val duilianLy = LayoutInflater.from(this)
                .inflate(R.layout.layout_jizi_preview_duilian_view, null)
            val llTopContainer: LinearLayout =
                duilianLy.findViewById(R.id.ll_top) as LinearLayout
            val llBottomRightContainer: LinearLayout =
                duilianLy.findViewById(R.id.ll_right) as LinearLayout
            val llBottomLeftContainer: LinearLayout =
                duilianLy.findViewById(R.id.ll_left) as LinearLayout

            //右向左
            if (direction == "R2L") {
                // Unlike the grid and red builders, this builder puts every word it shows into
                // hasWordList, whether or not the word has a color_image.
                hasWordList.clear()
                val topJsonList =
                    JsonUtils.jsonToList(it.get(0).toString(), WordBean::class.java)

                // index counts banner cells, and the break on index 4 caps the banner at four
                // words. Example: R2L with entry 0 [a,b,c,d,e] reverses it and keeps e, d, c, b.
                var index = 0
                for (wordBean in topJsonList.reversed()) {
                    if (index > 3) break
                    val wordView = getWordViewWithDuilian(wordBean, "top")
                    wordViewList.add(wordView)
                    llTopContainer.addView(wordView)
                    index++

                    hasWordList.add(wordBean)
                }

                // In R2L, entry 1 fills the right column and entry 2 the left. L2R swaps them, and
                // a one-entry array builds only the banner.
                if (it.length() > 1) {
                    val bottomJsonList =
                        JsonUtils.jsonToList(it.get(1).toString(), WordBean::class.java)
                    for (wordBean in bottomJsonList) {
                        val wordView = getWordViewWithDuilian(wordBean, "")
                        wordViewList.add(wordView)
                        llBottomRightContainer.addView(wordView)
                        hasWordList.add(wordBean)
                    }
                }
                if (it.length() > 2) {
                    val bottomJsonList =
                        JsonUtils.jsonToList(it.get(2).toString(), WordBean::class.java)
                    for (wordBean in bottomJsonList) {
                        val wordView = getWordViewWithDuilian(wordBean, "")
                        wordViewList.add(wordView)
                        llBottomLeftContainer.addView(wordView)
                        hasWordList.add(wordBean)
                    }
                }
            } else if ("L2R" == direction) {
                //左向右
                hasWordList.clear()
                val topJsonList =
                    JsonUtils.jsonToList(it.get(0).toString(), WordBean::class.java)

                var index = 0
                // L2R takes the first four banner words in their stored order, so [a,b,c,d,e]
                // gives a, b, c, d.
                for (wordBean in topJsonList) {
                    if (index > 3) break
                    val wordView = getWordViewWithDuilian(wordBean, "top")
                    wordViewList.add(wordView)
                    llTopContainer.addView(wordView)
                    index++

                    hasWordList.add(wordBean)
                }


                if (it.length() > 1) {
                    val bottomJsonList =
                        JsonUtils.jsonToList(it.get(1).toString(), WordBean::class.java)
                    for (wordBean in bottomJsonList) {
                        val wordView = getWordViewWithDuilian(wordBean, "")
                        wordViewList.add(wordView)
                        llBottomLeftContainer.addView(wordView)
                        hasWordList.add(wordBean)
                    }
                }
                if (it.length() > 2) {
                    val bottomJsonList =
                        JsonUtils.jsonToList(it.get(2).toString(), WordBean::class.java)
                    for (wordBean in bottomJsonList) {
                        val wordView = getWordViewWithDuilian(wordBean, "")
                        wordViewList.add(wordView)
                        llBottomRightContainer.addView(wordView)
                        hasWordList.add(wordBean)
                    }
                }
            }

            // currentContentView is the inflated Duilian root, so a saved image includes the
            // banner and both columns.
            currentContentView = duilianLy
            binding.zoomLayout.addView(duilianLy)
            binding.zoomLayout.post {
                binding.zoomLayout.zoomTo(0.5f, false)
            }
        }
    }

    /**
     * 设置含红线的摹字
     */
    private fun setWordListViewWithRed(layout: String) {
        // Takes its row or column choice from layout rather than layoutStyle, and orders words as
        // setWordListView does. Cells are built with the "red" style, so all visible lines come
        // from the containers made here.
        jsonArray?.let {
            if (it.length() == 0) {
                return
            }
            binding.zoomLayout.removeAllViews()
            //整体大容器
            val containBg = ShapeLinearLayout(this)
            containBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#f5f5f5"))
            containBg.shapeDrawableBuilder.setStrokeWidth(dp2px(6.5f))
            containBg.shapeDrawableBuilder.setStrokeColor(Color.WHITE)
            containBg.shapeDrawableBuilder.intoBackground()
            containBg.setPadding(dp2px(13f), dp2px(13f), dp2px(13f), dp2px(13f))

            wordViewList.clear()

            // Inner frame: a 3dp #FF6666 stroke with 4dp padding. It sits inside containBg and
            // holds the rows or columns.
            val llContain = ShapeLinearLayout(this)
            llContain.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#FF6666"))
            llContain.shapeDrawableBuilder.setStrokeWidth(dp2px(3f))
            llContain.shapeDrawableBuilder.intoBackground()
            llContain.setPadding(dp2px(4f), dp2px(4f), dp2px(4f), dp2px(4f))

            containBg.addView(llContain)
            if ("H" == layout) {
                llContain.orientation = LinearLayout.VERTICAL
                hasWordList.clear()
                //换行
                if ("R2L" == direction) {
                    for (i in 0 until it.length()) {
                        val subJsonList =
                            JsonUtils.jsonToList(it.get(i).toString(), WordBean::class.java)

                        // Each row gets its own 1dp #EE2A2A stroke and 1dp padding, so adjacent
                        // rows are separated by two red lines.
                        val llSubContain: ShapeLinearLayout = ShapeLinearLayout(this)
                        llSubContain.setPadding(dp2px(1f), dp2px(1f), dp2px(1f), dp2px(1f))
                        llSubContain.shapeDrawableBuilder.setStrokeWidth(dp2px(1f))
                        llSubContain.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#EE2A2A"))
                        llSubContain.shapeDrawableBuilder.intoBackground()

                        for (wordItemBean in subJsonList.reversed()) {
                            val wordView = getWordView(wordItemBean, "red")
                            wordViewList.add(wordView)
                            llSubContain.addView(wordView)

                            if (wordItemBean.color_image.isNullOrEmpty().not()) {
                                hasWordList.add(wordItemBean)
                            }
                        }
                        llContain.addView(llSubContain)
                    }
                } else if ("L2R" == direction) {
                    hasWordList.clear()
                    for (i in 0 until it.length()) {
                        val subJsonList =
                            JsonUtils.jsonToList(it.get(i).toString(), WordBean::class.java)
                        val llSubContain: ShapeLinearLayout = ShapeLinearLayout(this)
                        llSubContain.setPadding(dp2px(1f), dp2px(1f), dp2px(1f), dp2px(1f))
                        llSubContain.shapeDrawableBuilder.setStrokeWidth(dp2px(1f))
                        llSubContain.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#EE2A2A"))
                        llSubContain.shapeDrawableBuilder.intoBackground()
                        for (wordItemBean in subJsonList) {
                            val wordView = getWordView(wordItemBean, "red")
                            wordViewList.add(wordView)
                            llSubContain.addView(wordView)

                            if (wordItemBean.color_image.isNullOrEmpty().not()) {
                                hasWordList.add(wordItemBean)
                            }
                        }
                        llContain.addView(llSubContain)
                    }
                }

            } else {
                //竖版布局
                llContain.orientation = LinearLayout.HORIZONTAL

                if ("R2L" == direction) {
                    llContain.gravity = Gravity.RIGHT
                    val jsonList = mutableListOf<Any>()
                    for (i in 0 until it.length()) {
                        jsonList.add(it.get(i))
                    }

                    hasWordList.clear()

                    jsonList.reversed().forEach {
                        val subJsonList =
                            JsonUtils.jsonToList(it.toString(), WordBean::class.java)
                        // Each column gets the same 1dp red frame as the rows, and the outer
                        // frame's right gravity aligns the columns to the right.
                        val llSubContain: ShapeLinearLayout = ShapeLinearLayout(this)
                        llSubContain.setPadding(dp2px(1f), dp2px(1f), dp2px(1f), dp2px(1f))
                        llSubContain.shapeDrawableBuilder.setStrokeWidth(dp2px(1f))
                        llSubContain.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#EE2A2A"))
                        llSubContain.shapeDrawableBuilder.intoBackground()
                        llSubContain.orientation = LinearLayout.VERTICAL

                        for (wordItemBean in subJsonList) {
                            val wordView = getWordView(wordItemBean, "red")
                            wordViewList.add(wordView)
                            llSubContain.addView(wordView)

                            if (wordItemBean.color_image.isNullOrEmpty().not()) {
                                hasWordList.add(wordItemBean)
                            }
                        }
                        llContain.addView(llSubContain)
                    }

                } else if ("L2R" == direction) {
                    hasWordList.clear()
                    for (i in 0 until it.length()) {
                        val subJsonList =
                            JsonUtils.jsonToList(it.get(i).toString(), WordBean::class.java)
                        val llSubContain: ShapeLinearLayout = ShapeLinearLayout(this)
                        llSubContain.setPadding(dp2px(1f), dp2px(1f), dp2px(1f), dp2px(1f))
                        llSubContain.shapeDrawableBuilder.setStrokeWidth(dp2px(1f))
                        llSubContain.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#EE2A2A"))
                        llSubContain.shapeDrawableBuilder.intoBackground()
                        llSubContain.orientation = LinearLayout.VERTICAL
                        for (wordItemBean in subJsonList) {
                            val wordView = getWordView(wordItemBean, "red")
                            wordViewList.add(wordView)
                            llSubContain.addView(wordView)

                            if (wordItemBean.color_image.isNullOrEmpty().not()) {
                                hasWordList.add(wordItemBean)
                            }
                        }
                        llContain.addView(llSubContain)
                    }
                }
            }


            // containBg, the outermost frame, is what gets saved, so the red lines and the gray
            // border appear in the image.
            currentContentView = containBg
            binding.zoomLayout.addView(containBg)
            binding.zoomLayout.post {
                binding.zoomLayout.zoomTo(0.5f, false)
            }
        }
    }

    /**
     * 根据格式展示摹字
     */
    private fun setWordListViewWithStyle(style: String) {
        // Template names are matched exactly. The two Line-Red names choose the red builder with
        // their own H or V layout, and the Duilian name chooses the Duilian builder. Any other
        // name goes to setWordListView, which uses layoutStyle and passes the name to
        // setMarkViewStyle for every cell.
        when (style) {
            "Layout-H Line-Red" -> {
                setWordListViewWithRed("H")
            }
            "Layout-V Line-Red" -> {
                setWordListViewWithRed("V")
            }
            "DuiLian Layout-V Grid-Blank" -> {
                setWordListViewWithDuilian()
            }
            else -> {
                setWordListView(style)
            }
        }
    }

    /**
     * Only a successful state replaces templateList. A failure shows the error message and keeps
     * the previous list.
     */
    override fun createObserver() {
        //观察模板
        vm.templateData.observe(this@JiziPreviewActivity, Observer {
            parseState(it, {
                templateList.clear()
                templateList.addAll(it.list)
            }, {
                showToast(it.errorMsg)
            })
        })
    }

    private fun showAaveImg() {
        // Draws the content at its current laid-out size and hands the bitmap to SaveImageDialog.
        currentContentView?.let {
            val bitmap = getViewBitmap(it)
            bitmap?.let {
                SaveImageDialog(this@JiziPreviewActivity, it).show()
            }
        }
    }

    private fun showChageTemplatePop() {
        // With no templates loaded, a tap only calls getTemplateList. The popup opens on a later
        // tap, once the observer has filled the list. The popup also needs jiziBean, whose tmpl is
        // passed to it as the current choice.
        if (templateList.size > 0) {
            jiziBean?.let {
                val popup =
                    JiziTemplatePopup(
                        this@JiziPreviewActivity,
                        templateList,
                        it.tmpl
                    )
                // Picking a template rebuilds the preview right away. It then sends the change
                // through updateJiziStyle and stores it in tmpl, so the next popup receives the
                // new choice.
                popup.setListener { templateBean ->
                    setWordListViewWithStyle(templateBean.name)
                    jiziBean?.let {
                        vm.updateJiziStyle(it.id, "tmpl", templateBean.name)

                        it.tmpl = templateBean.name
                    }
                }
                popup.show(binding.btnTemplate)
            }
        } else {
            vm.getTemplateList()
        }
    }

    /**
     * Recolors the cells already on screen in place instead of rebuilding them. The choice is sent
     * through updateJiziStyle and also stored in jiziBean.color, so cells built later by
     * getWordView use the same color.
     */
    private fun showchangeColorPop() {
        val popup = JiziColorPopup(this@JiziPreviewActivity)
        popup.setListener {
            jiziBean?.let { bean ->
                vm.updateJiziStyle(bean.id, "color", it)
                bean.color = it

                wordViewList.forEach { view ->
                    val iv_img = view.findViewById<ImageView>(R.id.iv_img)
                    val tv_word_tips = view.findViewById<TextView>(R.id.tv_word_tips)
                    // The cast relies on getWordView and getWordViewWithDuilian tagging every cell
                    // with its WordBean.
                    val wordBean = view.tag as WordBean

                    // For "default", the first non-empty of square_image, clear_image and
                    // color_image is loaded, following the same rule as getWordView. Any other
                    // color uses clear_image only, so a cell without one keeps its current image.
                    if (it == "default") {
                        if (wordBean.square_image.isNullOrEmpty().not()) {
                            ImageLoader.loadImage(
                                this,
                                wordBean.square_image,
                                iv_img
                            )
                            tv_word_tips.visible(false)
                        } else if (wordBean.clear_image.isNullOrEmpty().not()) {
                            ImageLoader.loadImage(
                                this,
                                wordBean.clear_image,
                                iv_img
                            )
                            tv_word_tips.visible(false)
                        } else if (wordBean.color_image.isNullOrEmpty().not()) {
                            ImageLoader.loadImage(
                                this,
                                wordBean.color_image,
                                iv_img
                            )
                            tv_word_tips.visible(false)
                        }

                    } else {
                        if (wordBean.clear_image.isNullOrEmpty().not()) {
                            ImageLoader.loadImage(
                                this@JiziPreviewActivity,
                                wordBean.clear_image,
                                iv_img
                            )
                            tv_word_tips.visible(false)
                        }
                    }
                }
            }
        }

        popup.show(binding.btnColor)
    }

    /**
     * Each action has an icon and a text button, and both are wired to the same handler.
     */
    override fun initListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnColorIcon.setOnClickListener {
            showchangeColorPop()
        }

        binding.btnColor.setOnClickListener {
            showchangeColorPop()
        }

        binding.btnTemplateIcon.setOnClickListener {
            showChageTemplatePop()
        }

        binding.btnTemplate.setOnClickListener {
            showChageTemplatePop()
        }

        binding.btnSaveIcon.setOnClickListener {
            showAaveImg()
        }

        binding.btnSave.setOnClickListener {
            showAaveImg()
        }
    }


    /**
     * The fields are filled before super.onCreate, so they are already set when any setup run by
     * the base class during creation reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.apply {
            // The word list comes from the IntentPassValueHelper slot written by start, not from
            // the intent extras.
            if (IntentPassValueHelper.getInstance().get("wordListStr") != null) {
                wordListStr = IntentPassValueHelper.getInstance().get("wordListStr") as String
            }
            // The slot is overwritten right after being read. A recreated activity therefore
            // depends on the copy saved in onSaveInstanceState, not on the helper.
            IntentPassValueHelper.getInstance().put("wordListStr", "")

            val style = this.getStringExtra("layout")
            style?.let {
                layoutStyle = it
            }

            // This local name shadows the field, which is why the next lines use the
            // this@JiziPreviewActivity qualifier.
            val direction = this.getStringExtra("direction")
            direction?.let {
                this@JiziPreviewActivity.direction = it
            }

            // Null when the extra is absent, and jiziBean then stays null.
            val entity = this.getSerializableExtra("jiziBean") as JiziBean?
            entity?.let {
                jiziBean = it
            }
        }

        // When present, the saved copy replaces any value read from the helper.
        savedInstanceState?.getString("wordListStr")?.let {
            wordListStr = it
        }

        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the word list is saved. Layout, direction and jiziBean are read again from the
        // activity's intent in onCreate.
        wordListStr?.let { outState.putString("wordListStr", it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ktxHandler = KtxHandler(this) {
            if (it.what == 1) {
                binding.zoomLayout.zoomTo(0.5f, false)
            }
            false
        }

        // JSONArray throws when wordListStr is not a JSON array; jsonArray then stays null and
        // nothing is rendered. Exceptions thrown by the builders are also caught here and leave
        // the preview as far as it got.
        try {
            wordListStr?.let {
                jsonArray = JSONArray(it)
                jiziBean?.let {
                    // The first render uses the template stored in jiziBean.tmpl. If wordListStr
                    // or jiziBean is null, no render happens.
                    setWordListViewWithStyle(it.tmpl)
                }
            }
        } catch (e: Exception) {
            e.message
        }

        // Requested on every start, so templateList can be filled before the template button is
        // first tapped.
        vm.getTemplateList()
    }


    /**
     * 获取单个汉字view
     */
    private fun getWordView(
        detailBean: WordBean,
        style: String
    ): View {
        // Inflated with a null root, so the XML root's layout_ size is not applied. The 69dp
        // square params set below are the size the row and column containers use.
        val wordLy = LayoutInflater.from(this)
            .inflate(R.layout.layout_jizi_preview_single_word_view, null)

        val tv_word_tips = wordLy.findViewById<View>(R.id.tv_word_tips)
        val iv_img = wordLy.findViewById<View>(R.id.iv_img)
        val markView = wordLy.findViewById<MarkView>(R.id.markview)
        val scl_bg = wordLy.findViewById<ShapeConstraintLayout>(R.id.scl_bg)

        //important! set your word width and height
        val lp = ViewGroup.LayoutParams(
            dp2px(69f),
            dp2px(69f)
        )
        wordLy.layoutParams = lp

        // The cell's frame and mark depend on style. The image depends only on jiziBean.color.
        setMarkViewStyle(markView, style, scl_bg)

        // showchangeColorPop reads this tag back to repaint the cell.
        wordLy.tag = detailBean

        (tv_word_tips as TextView).text = detailBean.key

        // The key text stays visible when jiziBean is null or no image fits the color rule.
        // Otherwise it is hidden as soon as an image load is started.
        jiziBean?.let {
            if (it.color == "default") {
                if (detailBean.square_image.isNullOrEmpty().not()) {
                    ImageLoader.loadImage(this, detailBean.square_image, iv_img as ImageView)
                    tv_word_tips.visible(false)
                } else if (detailBean.clear_image.isNullOrEmpty().not()) {
                    ImageLoader.loadImage(this, detailBean.clear_image, iv_img as ImageView)
                    tv_word_tips.visible(false)
                } else if (detailBean.color_image.isNullOrEmpty().not()) {
                    ImageLoader.loadImage(this, detailBean.color_image, iv_img as ImageView)
                    tv_word_tips.visible(false)
                }
            } else {
                if (detailBean.clear_image.isNullOrEmpty().not()) {
                    ImageLoader.loadImage(
                        this,
                        detailBean.clear_image,
                        iv_img as ImageView
                    )
                    tv_word_tips.visible(false)
                }
            }
        }

        // Opens SingleWordDetailsActivity for this word together with the shared hasWordList. A
        // word without an id does nothing when clicked.
        wordLy.setOnClickListener {
            detailBean.id?.let { wordId ->
                SingleWordDetailsActivity.start(this, wordId, hasWordList)
            }
        }
        return wordLy
    }

    /**
     * 获取单个汉字view
     */
    private fun getWordViewWithDuilian(
        detailBean: WordBean,
        style: String
    ): View {
        // Works like getWordView with three differences: the size params go to scl_bg rather than
        // the root, the size is 41.5dp for "top" and 84dp for anything else, and no MarkView is
        // styled.
        val wordLy = LayoutInflater.from(this)
            .inflate(
                R.layout.layout_jizi_preview_single_word__with_duilian_view,
                null
            )

        val tv_word_tips = wordLy.findViewById<View>(R.id.tv_word_tips)
        val iv_img = wordLy.findViewById<View>(R.id.iv_img)
        val scl_bg = wordLy.findViewById<ShapeConstraintLayout>(R.id.scl_bg)

        //important! set your word width and height
        if ("top" == style) {
            val lp = ViewGroup.LayoutParams(
                dp2px(41.5f),
                dp2px(41.5f)
            )
            scl_bg.layoutParams = lp
        } else {
            val lp = ViewGroup.LayoutParams(
                dp2px(84f),
                dp2px(84f)
            )
            scl_bg.layoutParams = lp
        }

        wordLy.tag = detailBean

        (tv_word_tips as TextView).text = detailBean.key
        jiziBean?.let {
            if (it.color == "default") {
                if (detailBean.square_image.isNullOrEmpty().not()) {
                    ImageLoader.loadImage(this, detailBean.square_image, iv_img as ImageView)
                    tv_word_tips.visible(false)
                } else if (detailBean.clear_image.isNullOrEmpty().not()) {
                    ImageLoader.loadImage(this, detailBean.clear_image, iv_img as ImageView)
                    tv_word_tips.visible(false)
                } else if (detailBean.color_image.isNullOrEmpty().not()) {
                    ImageLoader.loadImage(this, detailBean.color_image, iv_img as ImageView)
                    tv_word_tips.visible(false)
                }
            } else {
                if (detailBean.clear_image.isNullOrEmpty().not()) {
                    ImageLoader.loadImage(
                        this,
                        detailBean.clear_image,
                        iv_img as ImageView
                    )
                    tv_word_tips.visible(false)
                }
            }
        }

        wordLy.setOnClickListener {
            detailBean.id?.let { wordId ->
                SingleWordDetailsActivity.start(this, wordId, hasWordList)
            }
        }
        return wordLy
    }

    /**
     * view 转 bitmap
     */
    private fun getViewBitmap(addViewContent: View): Bitmap {
        // Uses the view's laid-out width and height. ARGB_8888 takes 4 bytes per pixel, so a 1000
        // by 2000 pixel preview needs 8,000,000 bytes.
        val width: Int = addViewContent.width
        val height: Int = addViewContent.height

        val bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw paints the view and its children onto the bitmap through this canvas.
        addViewContent.draw(canvas)
        return bitmap
    }


    companion object {
        @JvmStatic
        fun start(
            context: Context,
            wordListStr: String,
            layout: String,
            direction: String,
            jiziBean: JiziBean
        ) {
            // wordListStr goes into the helper singleton, and onCreate reads it from there.
            // Layout, direction and jiziBean travel as extras, and putSerializable needs JiziBean
            // to be Serializable.
            val intent = Intent(context, JiziPreviewActivity::class.java)
            val bundle = Bundle()
            IntentPassValueHelper.getInstance().put("wordListStr", wordListStr)
            bundle.putString("layout", layout)
            bundle.putString("direction", direction)
            bundle.putSerializable("jiziBean", jiziBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
