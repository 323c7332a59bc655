/*
 * Binds two-column cards for JiziBean entries, with a nested five-column grid inside word cards.
 * Type 1 cards show either the add icon or a folder with its name and count. Type 2 cards
 * rearrange thumbs into a 15-cell grid and hand it to a new WordListAdapter on each bind. The mode
 * flags and their aliases drive the same edit and recycle-bin overlays at the end of convert.
 * WordListAdapter sizes its cells from the same screen width as the outer card.
 */
package com.fenvavex.jiemeng.moudle.jizi.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.utils.DisplayUtil
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.screenWidth
import com.youth.banner.util.LogUtils

import app.image.ImageLoader

class JiziListWithNewAdapter(layoutResId: Int, data: MutableList<JiziBean>?) :
    BaseQuickAdapter<JiziBean, BaseViewHolder>(layoutResId, data) {

    var isEdit = false
    var isHuishouzhan = false
    /** The edit and recycle-bin modes under the names the jizi screens use. */
    var isEditMode: Boolean get() = isEdit; set(value) { isEdit = value }
    var isRecycleMode: Boolean get() = isHuishouzhan; set(value) { isHuishouzhan = value }
    @JvmName("editMode") fun isEditMode() = isEdit
    @JvmName("putEditMode") fun setEditMode(edit: Boolean) { isEdit = edit }
    @JvmName("putRecycleMode") fun setRecycleMode(recycle: Boolean) { isHuishouzhan = recycle }

    override fun convert(holder: BaseViewHolder, item: JiziBean) {

        //两列卡片，高 = 宽 * 0.77
        val width = (context.screenWidth() - DisplayUtil.dip2px(context, 36f)) / 2
        // Card width is half the screen less 36dp. For example, 1080px at density 3 gives (1080 −
        // 108) / 2 = 486px, a height of 486 × 0.77 ≈ 374px, and a title strip of 374.22 × 0.21 ≈
        // 78px, taken from the unrounded height.
        val height = width.let {
            it * 0.77f
        }
        holder.getView<ConstraintLayout>(R.id.cl_content).apply {
            layoutParams.width = width
            layoutParams.height =  height.toInt()
        }

        holder.getView<TextView>(R.id.tv_title).apply {
            layoutParams.height = (height*0.21).toInt()
        }
        when (item.type) {
            1 -> {
                holder.setGone(R.id.cl_words, true)
                if ("新建" == item.id) {
                    holder.setGone(R.id.iv_add, false)
                    holder.setGone(R.id.cl_file, true)
                } else {
                    holder.setGone(R.id.iv_add, true)
                    holder.setGone(R.id.cl_file, false)
                    holder.setText(R.id.tv_file_name, item.title)
                    // The badge shows only for a non-null, non-empty count other than "0"; a null
                    // count hides it.
                    if (item.items_num != "0" && !(item.items_num?.isEmpty() ?: true)) {
                        holder.setGone(R.id.tv_number, false)
                    } else {
                        holder.setGone(R.id.tv_number, true)
                    }
                    holder.setText(R.id.tv_number, item.items_num)
                }
            }
            2 -> {
                holder.setGone(R.id.iv_add, true)
                holder.setGone(R.id.cl_words, false)
                holder.setGone(R.id.cl_file, true)
                holder.setText(R.id.tv_title, item.title)

                // Newline-only entries are dropped. If thumbs is null, the whole grid block is
                // skipped and the nested list is not rebuilt on this bind.
                var arrThumbs = item.thumbs?.filterNot {
                    "\n" == it
                }?.let {
                    ArrayList<String>(it)
                }
                arrThumbs?.let {
                    //5*3

                    val finalWordsList = Array(5 * 3, {""})

                    for( x in 0 until 5){
                        for( y in 0 until 3){
                            // Fills the 5×3 grid column by column, starting from the right: source
                            // entry (4 − x) × 3 + y lands in row y, column x of the row-major
                            // target. For example, entry 4 gives x = 3, y = 1 and target 3 + 1 × 5
                            // = 8. Entries past the fifteenth are dropped, and unfilled cells stay
                            // empty strings.
                            val index = ( 4 - x ) * 3 + y
                            val index1= x + y * 5
                            LogUtils.e("x,y = $x , $y ")
                            if(index < it.size) {
                                finalWordsList[index1] = it[index]
                                LogUtils.e("x,y = $x , $y  = ${finalWordsList[index1]}")
                            }
                        }
                    }

                    val rv = holder.getView<RecyclerView>(R.id.rv_word_list)
                    val adapter =  WordListAdapter(R.layout.item_jizi_list_item_word_list, finalWordsList.toMutableList())
                    rv.initRecyclerView(GridLayoutManager(context, 5), adapter)
                    // The RecyclerView comes from a reused holder, so the spacing decoration is
                    // added only once instead of stacking on every bind.
                    if (rv.itemDecorationCount == 0) {
                        rv.addItemDecoration(
                            CustomGridDividerItemDecoration(
                                context,
                                context.dp2px(2f),
                                5,
                                context.resources.getColor(R.color.transparent)
                            )
                        )
                    }

                }
            }
        }

        if (isEdit) {
            // Same overlay rule as in JiziListAdapter: in edit mode every cell but position 0 gets
            // the mask and marker, and position 0 gets them only in recycle-bin mode.
            if(getItemPosition(item) != 0){
                holder.setVisible(R.id.v_mask, true)
                holder.setVisible(R.id.iv_select_tip, true)

            }else if (isHuishouzhan) {//回收站
                holder.setVisible(R.id.v_mask, true)
                holder.setVisible(R.id.iv_select_tip, true)
            } else {
                holder.setVisible(R.id.v_mask, false)
                holder.setVisible(R.id.iv_select_tip, false)
            }
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_item_selected_tips)
            } else {
                holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_item_no_selected_tips)
            }
        } else {
            holder.setVisible(R.id.v_mask, false)
            holder.setVisible(R.id.iv_select_tip, false)
        }
    }


    /**
     * Binds one cell of the nested word grid. An entry containing "http" is loaded as a rounded
     * image, other non-empty text is shown as text, and the empty padding strings leave a blank
     * cell of the same size.
     */
    class WordListAdapter(layoutResId: Int, data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: String) {
            //wid = (卡片宽-卡片和背景间隔)/卡片的列数
            val width = ((context.screenWidth() - DisplayUtil.dip2px(context, 36f)) / 2 - context.dp2px(24f) ) / 5
            holder.getView<ConstraintLayout>(R.id.cl_word).apply {
                layoutParams.width = width
                layoutParams.height = width
            }
            if(item.contains("http")){
                val imgView = holder.getView<RoundedImageView>(R.id.iv_word)
                ImageLoader.load(context, item, imgView)
                holder.setVisible(R.id.iv_word,true)
                holder.setVisible(R.id.tv_word,false)
            }else{
                if(!TextUtils.isEmpty(item)){
                    holder.setText(R.id.tv_word,item)
                    holder.setVisible(R.id.tv_word,true)
                }else{
                    holder.setVisible(R.id.tv_word,false)
                }
                holder.setVisible(R.id.iv_word,false)
            }
        }


    }
}
