/*
 * Binds the same practice card as PracticeAdapter and adds teacher-review state. convert first
 * sets the review badges from judge_id, judge_state and read. The image branch after it can then
 * override the no-remark badge and the update-picture button. Tapping the remark badge marks the
 * row read by swapping in a copy of its Word, refreshes the row, then opens PracticeDetailActivity
 * with judge_id. The add overlay and the update-picture button share one add-image callback.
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
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeDetailActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay
import app.image.ImageLoader

class PracticeSmallAdapter(
    private val videoClickCallback: (Pair<String, String>) -> Unit,
    private val addImgClickCallback: (Triple<Int, Boolean, Word>) -> Unit
) : BaseQuickAdapter<Word, BaseViewHolder>(R.layout.item_practice_small) {
    override fun convert(holder: BaseViewHolder, item: Word) {
        val ivBg: ImageView = holder.getView(R.id.iv_big)
        val ivWatchVideo: ImageView = holder.getView(R.id.iv_small)
        val ivAdd: ImageView = holder.getView(R.id.iv_add)
        val ivAddImg: ImageView = holder.getView(R.id.iv_add_pic)
        val tvWord: TextView = holder.getView(R.id.tv_word)
        val stvAddAlpha: SuperTextView = holder.getView(R.id.stv_add_bg)
        val stvTeacherRemark: SuperTextView = holder.getView(R.id.stv_teacher_remark)
        val stvTeacherNoRemark: SuperTextView = holder.getView(R.id.stv_teacher_no_remark)
        val stvUpdatePic: SuperTextView = holder.getView(R.id.tv_update_pic)
        val ivNew: ImageView = holder.getView(R.id.iv_new)

        ImageLoader.loadImage(context, item.cover, ivWatchVideo)
        ImageLoader.loadImage(context, item.cover, ivBg)
        tvWord.text = item.hanzi
        // When judge_id is 0, only the remark badge and the new marker are hidden;
        // stvTeacherNoRemark is not set in that branch.
        if (item.judge_id != 0) {
            when {
                // judge_state 0 and 1 produce the same views: the no-remark badge is shown, and
                // the remark badge and new marker are hidden.
                item.judge_state==0 -> {
                    stvTeacherRemark.visibility = View.GONE
                    ivNew.visibility = View.GONE
                    stvTeacherNoRemark.visibility = View.VISIBLE
                }
                item.judge_state==1 -> {
                    stvTeacherRemark.visibility = View.GONE
                    ivNew.visibility = View.GONE
                    stvTeacherNoRemark.visibility = View.VISIBLE
                }
                else -> {
                    stvTeacherRemark.visibility = View.VISIBLE
                    // For example, judge_state 2 with read 0 shows the remark badge plus the new
                    // marker, while read 1 shows the badge alone.
                    ivNew.visibility = if (item.read==1) View.GONE else View.VISIBLE
                    stvTeacherNoRemark.visibility = View.GONE
                }
            }

        } else {
            stvTeacherRemark.visibility = View.GONE
            ivNew.visibility = View.GONE
        }
        // This block runs after the review block, so an empty image always hides
        // stvTeacherNoRemark, even when judge_state 0 or 1 had just shown it.
        if (TextUtils.isEmpty(item.user_practice_img)) {
            stvUpdatePic.visibility = View.VISIBLE
            ivAdd.visibility = View.VISIBLE
            ivAddImg.visibility = View.GONE
            stvTeacherNoRemark.visibility = View.GONE
        } else {
            // With an image present, the update button stays visible only when judge_id is 0.
            stvUpdatePic.visibility = if (item.judge_id == 0) View.VISIBLE else View.GONE
            ivAdd.visibility = View.GONE
            ivAddImg.visibility = View.VISIBLE
            ImageLoader.loadImage(context, item.user_practice_img ?: "", ivAddImg)
        }

        clickWithDelay(stvTeacherRemark) {
            SensorDataUpEventUitlis.upPageClickEvent("我的练习", "查看名师指导", "", "练习")
            try {
                // The position is read at click time. The -1 check and the size bound skip the
                // update when the holder has no position or the list has shrunk.
                val currentPosition = holder.layoutPosition
                if (currentPosition != -1 && currentPosition < data.size) {
                    val word = data[currentPosition]
                    if (word.read != 1) {
                        // Builds a copy of the Word that differs only in read, set to 1 as the
                        // ninth argument, and stores it at the same index.
                        val entity = Word(
                            word.user_practice_id,
                            word.course_id,
                            word.cover,
                            word.hanzi,
                            word.user_practice_img,
                            word.video_id,
                            word.judge_id,
                            word.judge_state,
                            1,
                            word.word_id
                        )
                        data[currentPosition] = entity
                        // Rebinding the row runs convert again, which now sees read == 1 and hides
                        // the new marker.
                        notifyItemChanged(currentPosition)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
           // Runs even when the read update was skipped or threw. It uses the item captured at
           // bind time, not the replaced entry.
           PracticeDetailActivity.start(context, item.judge_id.toString())
        }

        clickWithDelay(ivBg) {
            SensorDataUpEventUitlis.upPlayWordVideoEvent("课程详情", item.video_id, item.word_id)
            videoClickCallback.invoke(Pair(item.word_id, item.cover))
        }
        // The overlay and the update-picture button send the same Triple, so both paths reach
        // addImgClickCallback identically.
        clickWithDelay(stvAddAlpha, stvUpdatePic) {
            addImgClickCallback.invoke(
                Triple(
                    holder.layoutPosition, !TextUtils.isEmpty(item.user_practice_img), item
                )
            )
        }
    }
}
