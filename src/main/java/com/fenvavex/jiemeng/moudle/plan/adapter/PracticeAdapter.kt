/*
 * Binds each Word to a practice card. It loads the cover into two image views and shows the hanzi.
 * It then shows either an add icon or the user's practice image, depending on whether
 * user_practice_img is empty. Taps on the big image log a video-play event and hand word_id and
 * cover to videoClickCallback. Taps on the add overlay hand the row position, whether an image
 * already exists, and the Word to addImgClickCallback.
 */
package com.fenvavex.jiemeng.moudle.plan.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.Word
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay
import app.image.ImageLoader

class PracticeAdapter(
    private val videoClickCallback: (Pair<String, String>) -> Unit,
    private val addImgClickCallback: (Triple<Int, Boolean, Word>) -> Unit
) : BaseQuickAdapter<Word, BaseViewHolder>(R.layout.item_practice){
    override fun convert(holder: BaseViewHolder, item: Word) {
        val ivBg:ImageView = holder.getView(R.id.iv_big)
        val ivWatchVideo:ImageView = holder.getView(R.id.iv_small)
        val ivAdd:ImageView = holder.getView(R.id.iv_add)
        val ivAddImg:ImageView = holder.getView(R.id.iv_add_pic)
        val tvWord:TextView = holder.getView(R.id.tv_word)
        val stvAddAlpha:SuperTextView = holder.getView(R.id.stv_add_bg)
        ImageLoader.loadImage(context,item.cover,ivWatchVideo)
        ImageLoader.loadImage(context,item.cover,ivBg)
        tvWord.text = item.hanzi
        // Both branches set both views, so a recycled holder never keeps the previous item's add
        // or image visibility.
        if (TextUtils.isEmpty(item.user_practice_img)){
            ivAdd.visibility = View.VISIBLE
            ivAddImg.visibility = View.GONE
        }else{
            ivAdd.visibility = View.GONE
            ivAddImg.visibility = View.VISIBLE
            // The ?: "" only satisfies the nullable type, because this branch runs only when the
            // image string is non-empty.
            ImageLoader.loadImage(context,item.user_practice_img?:"",ivAddImg)
        }

        clickWithDelay(ivBg) {
            SensorDataUpEventUitlis.upPlayWordVideoEvent("课程详情",item.video_id,item.word_id)
            videoClickCallback.invoke(Pair(item.word_id,item.cover))
        }
        clickWithDelay(stvAddAlpha) {
            // The Boolean is true when a practice image already exists, so the callback can tell a
            // replacement from a first upload. The position is read at click time, not at bind
            // time.
            addImgClickCallback.invoke(
                Triple(
                    holder.layoutPosition, !TextUtils.isEmpty(item.user_practice_img), item
                )
            )
        }
    }

}
