/*
 * Binds grid cells for a list of JiziBean entries, three per row, on top of BaseQuickAdapter. Each
 * cell takes one of two layouts chosen by item.type. Type 1 shows a single image, either the add
 * tile or a folder with an item count. Type 2 fills up to nine text or image slots from thumbs.
 * The two mode flags are read on every bind to add a mask and a selection marker in edit mode, so
 * a change to them only shows on cells bound afterwards.
 */
package com.fenvavex.jiemeng.moudle.jizi.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.utils.DisplayUtil
import com.fenvavex.mvvmlibrary.ext.util.screenWidth

import lib.common.core.ext.view.setClickEnabled
import app.image.ImageLoader

import kotlin.text.Regex

class JiziListAdapter(layoutResId: Int, data: MutableList<JiziBean>?) :
    BaseQuickAdapter<JiziBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Edit mode: when true, convert shows the mask and the selected or unselected marker,
     * following the position rule near the end of convert.
     */
    var isEdit = false
    /**
     * Recycle-bin mode. It is only consulted in edit mode, where it also puts the mask and marker
     * on the cell at position 0.
     */
    var isHuishouzhan = false

    override fun convert(holder: BaseViewHolder, item: JiziBean) {
        // Square side for a three-column grid: the screen width less 40dp of margins, split in
        // three. For example, a 1080px screen at density 3 gives (1080 − 120) / 3 = 320px.
        val width = (context.screenWidth() - DisplayUtil.dip2px(context, 40f)) / 3
        holder.getView<ImageView>(R.id.iv_img).apply {
            layoutParams.width = width
            layoutParams.height = width
        }
        when (item.type) {
            1 -> {
                holder.setVisible(R.id.iv_img, true)
                holder.setGone(R.id.cl_jizi, true)
                // The id "新建" marks the add tile, which gets the add icon, a blue title and no
                // count badge.
                if ("新建" == item.id) {
                    holder.setImageResource(R.id.iv_img, R.mipmap.ic_jizi_add)
                    holder.setTextColor(R.id.tv_title, Color.parseColor("#0070C8"))
                    holder.setGone(R.id.tv_number, true)
                } else {
                    holder.setImageResource(R.id.iv_img, R.mipmap.ic_jizi_file_tips)
                    holder.setTextColor(R.id.tv_title, Color.parseColor("#000000"))
                    // The count badge shows only for a non-null, non-empty count other than "0". A
                    // null count goes to the else branch through the ?: true.
                    if (item.items_num != "0" && !(item.items_num?.isEmpty() ?: true)) {
                        holder.setGone(R.id.tv_number, false)
                    } else {
                        holder.setGone(R.id.tv_number, true)
                    }
                    holder.setText(R.id.tv_number, item.items_num)
                }
            }
            2 -> {
                holder.setGone(R.id.tv_number, true)
                holder.setTextColor(R.id.tv_title, Color.parseColor("#000000"))
                holder.setVisible(R.id.iv_img, false)
                holder.setGone(R.id.cl_jizi, false)
               // Holders are reused, so all nine text slots and all nine image slots are hidden
               // first. Otherwise slots filled for an earlier item with more thumbs would stay
               // visible.
               holder.setVisible(R.id.tv_text_1, false)
               holder.setVisible(R.id.tv_text_2, false)
               holder.setVisible(R.id.tv_text_3, false)
               holder.setVisible(R.id.tv_text_4, false)
               holder.setVisible(R.id.tv_text_5, false)
               holder.setVisible(R.id.tv_text_6, false)
               holder.setVisible(R.id.tv_text_7, false)
               holder.setVisible(R.id.tv_text_8, false)
               holder.setVisible(R.id.tv_text_9, false)
               holder.setVisible(R.id.iv_zi_img_1, false)
               holder.setVisible(R.id.iv_zi_img_2, false)
               holder.setVisible(R.id.iv_zi_img_3, false)
               holder.setVisible(R.id.iv_zi_img_4, false)
                holder.setVisible(R.id.iv_zi_img_5, false)
                holder.setVisible(R.id.iv_zi_img_6, false)
                holder.setVisible(R.id.iv_zi_img_7, false)
                holder.setVisible(R.id.iv_zi_img_8, false)
                holder.setVisible(R.id.iv_zi_img_9, false)


                // Entries that are exactly a newline are dropped before indexing, so index i
                // counts only the remaining entries and maps to slot i + 1. An entry containing
                // "http" is loaded as an image, and any other entry becomes text.
                item.thumbs?.filterNot {
                    "\n" == it
                }?.forEachIndexed { index, s ->
                    if(s.contains("http")){
                        // From the tenth remaining entry on, an image entry reuses the first image
                        // slot and replaces what was loaded there. A text entry past the ninth
                        // matches no branch and is not shown.
                        val view = when(index){
                            0->holder.getView<ImageView>(R.id.iv_zi_img_1)
                            1->holder.getView<ImageView>(R.id.iv_zi_img_2)
                            2->holder.getView<ImageView>(R.id.iv_zi_img_3)
                            3->holder.getView<ImageView>(R.id.iv_zi_img_4)
                            4->holder.getView<ImageView>(R.id.iv_zi_img_5)
                            5->holder.getView<ImageView>(R.id.iv_zi_img_6)
                            6->holder.getView<ImageView>(R.id.iv_zi_img_7)
                            7->holder.getView<ImageView>(R.id.iv_zi_img_8)
                            8->holder.getView<ImageView>(R.id.iv_zi_img_9)
                            else->holder.getView<ImageView>(R.id.iv_zi_img_1)
                        }
                        ImageLoader.load(context,s,view)
                        view.visibility = View.VISIBLE
                        setClickEnabled(view, true)
                    }else{
                        when(index){
                            0->{
                                holder.setText(R.id.tv_text_1,s)
                                holder.setVisible(R.id.tv_text_1,true)
                            }
                            1->{
                                holder.setText(R.id.tv_text_2,s)
                                holder.setVisible(R.id.tv_text_2,true)
                            }
                            2->{
                                holder.setText(R.id.tv_text_3,s)
                                holder.setVisible(R.id.tv_text_3,true)
                            }
                            3->{
                                holder.setText(R.id.tv_text_4,s)
                                holder.setVisible(R.id.tv_text_4,true)
                            }
                            4->{
                                holder.setText(R.id.tv_text_5,s)
                                holder.setVisible(R.id.tv_text_5,true)
                            }
                            5->{
                                holder.setText(R.id.tv_text_6,s)
                                holder.setVisible(R.id.tv_text_6,true)
                            }
                            6->{
                                holder.setText(R.id.tv_text_7,s)
                                holder.setVisible(R.id.tv_text_7,true)
                            }
                            7->{
                                holder.setText(R.id.tv_text_8,s)
                                holder.setVisible(R.id.tv_text_8,true)
                            }
                            8->{
                                holder.setText(R.id.tv_text_9,s)
                                holder.setVisible(R.id.tv_text_9,true)
                            }
                        }
                    }
                }
            }
        }

        // Line breaks are stripped from the title before it is shown, for both item types.
        holder.setText(R.id.tv_title, item.title.replace(Regex("\n"),""))
        if (isEdit) {
            // In edit mode every cell except position 0 gets the mask and marker; position 0 gets
            // them only in recycle-bin mode. The position comes from getItemPosition on the
            // adapter's data.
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
            // The marker image follows isSelected whether or not the marker is currently visible.
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_item_selected_tips)
            } else {
                holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_item_no_selected_tips)
            }
        } else {
            // Outside edit mode both overlays are hidden on every cell, which clears any left on a
            // reused holder.
            holder.setVisible(R.id.v_mask, false)
            holder.setVisible(R.id.iv_select_tip, false)
        }
    }
}
