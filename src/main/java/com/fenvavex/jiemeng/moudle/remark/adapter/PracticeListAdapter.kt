/*
 * Binds each UserPractice row to one of two layouts picked by alias_type: type 1 shows the
 * free-practice block (time, text, first image and the teacher review state) and type 3 shows the
 * homework block with a nested word list. Inviting a teacher, playing a word video and adding an
 * image are handed to the host through the three constructor callbacks. Opening a review, a photo
 * or the lesson video is done here directly. Viewing a review swaps the row's item for a copy
 * marked read and redraws that row.
 */
package com.fenvavex.jiemeng.moudle.remark.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.UserPractice
import com.fenvavex.jiemeng.moudle.my.bean.Word
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import com.fenvavex.jiemeng.moudle.plan.adapter.PracticeSmallAdapter
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeDetailActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.setViewsClick
import com.blankj.utilcode.util.TimeUtils
import common.base.core.ext.view.setViewClick
import app.image.ImageLoader
import app.dialog.PhotoDialogHelper

/**
 * toRemarkCallback receives the position of the row whose invite button was tapped.
 * videoClickCallback passes the nested adapter's pair through unchanged. addImgClickCallback
 * receives the outer row position together with the nested adapter's second and third values.
 */
class PracticeListAdapter(
    private val toRemarkCallback: (Int) -> Unit,
    private val videoClickCallback: (Pair<String, String>) -> Unit,
    private val addImgClickCallback: (Triple<Int, Boolean, Word>) -> Unit
) : BaseQuickAdapter<UserPractice, BaseViewHolder>(R.layout.item_practice_list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: UserPractice) {
        // Both containers are reset on each bind because holders are reused. An alias_type other
        // than 1 or 3 changes neither, so the row keeps whatever the previous item left visible.
        val clPractice = holder.getView<ConstraintLayout>(R.id.cl_practice)
        val clWork = holder.getView<ConstraintLayout>(R.id.cl_work)
        when (item.alias_type) {
            //自由练习只显示自由练习UI
            1 -> {
                clPractice.visibility = View.VISIBLE
                clWork.visibility = View.GONE
                // ctime is in seconds and is scaled to milliseconds for millis2String. The Long
                // literal makes the product a Long before formatting.
                holder.getView<TextView>(R.id.tv_time).text =
                    "" + TimeUtils.millis2String(
                        item.ctime * 1000L,
                        TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                    ) + " 自由练习"
                val stvToTeacherRemark =
                    holder.getView<SuperTextView>(R.id.stv_to_teacher_remark)
                // Invite a teacher only to a practice not yet sent to one.
                stvToTeacherRemark.visibility = if (item.invite == 1) View.GONE else View.VISIBLE
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                // TextUtils.isEmpty is true for both null and "", so either one hides the text
                // view.
                if (TextUtils.isEmpty(item.content)) {
                    tvContent.visibility = View.GONE
                } else {
                    tvContent.visibility = View.VISIBLE
                    tvContent.text = item.content
                }
                val ivImg = holder.getView<ImageView>(R.id.iv)
                // Only the first image is shown. If that entry is empty the image is hidden, even
                // when later entries hold URLs.
                if (item.img_list.isNullOrEmpty()) {
                    ivImg.visibility = View.GONE
                } else {
                    val url: String = item.img_list!![0]
                    if (TextUtils.isEmpty(url)) {
                        ivImg.visibility = View.GONE
                    } else {
                        ivImg.visibility = View.VISIBLE
                        ImageLoader.loadImage(context, url, ivImg)
                    }
                }
                val stvTeacherNoRemark =
                    holder.getView<SuperTextView>(R.id.stv_teacher_no_remark)
                val stvTeacherRemark =
                    holder.getView<SuperTextView>(R.id.stv_teacher_remark)
                val ivNew = holder.getView<ImageView>(R.id.iv_new)
                // Sent to a teacher: "in review" until the review is in (judge_state 2), then the review, new until read.
                val reviewed = item.invite == 1 && item.judge_state == 2
                stvTeacherNoRemark.visibility = if (item.invite == 1 && !reviewed) View.VISIBLE else View.GONE
                stvTeacherRemark.visibility = if (reviewed) View.VISIBLE else View.GONE
                ivNew.visibility = if (reviewed && item.read != 1) View.VISIBLE else View.GONE
                setViewsClick(stvTeacherRemark) {
                    SensorDataUpEventUitlis.upPageClickEvent("我的练习", "查看名师指导", "", "练习")
                    try {
                        // The position is read at click time rather than captured at bind time,
                        // because rows can shift after binding.
                        val position: Int = holder.layoutPosition
                        // -1 is RecyclerView.NO_POSITION, which is returned while the holder is
                        // not laid out. The size check covers a list that has shrunk since then.
                        if (position != -1 && position < data.size) {
                            val userPractice: UserPractice = data[position]
                            // mark the item as read so the list refreshes its state
                            if (userPractice.read != 1) {
                                // Every field is copied unchanged except read, which is passed as
                                // 1 (the sixteenth argument). The new object then replaces the old
                                // one in data.
                                val newUserPractice = UserPractice(
                                    userPractice.id,
                                    userPractice.alias_id,
                                    userPractice.tab_id,
                                    userPractice.alias_name,
                                    userPractice.alias_type,
                                    userPractice.uid,
                                    userPractice.avatar,
                                    userPractice.content,
                                    userPractice.ctime,
                                    userPractice.cancel_deadline,
                                    userPractice.img_list,
                                    userPractice.invite,
                                    userPractice.judge_id,
                                    userPractice.judge_notify,
                                    userPractice.judge_state,
                                    1,
                                    userPractice.name,
                                    userPractice.teacher_avatar,
                                    userPractice.teacher_name,
                                    userPractice.plan_id,
                                    userPractice.plan_day_id,
                                    userPractice.day_detail_id,
                                    userPractice.course_id,
                                    userPractice.course_video_id,
                                    userPractice.minimum_percent,
                                    userPractice.words,
                                    userPractice.word_id,
                                    userPractice.word_img,
                                    userPractice.word_video_id,
                                    userPractice.user_has_judge_history
                                )
                                data[position] = newUserPractice
                                notifyItemChanged(position)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This runs even when the read-marking was skipped or threw. It uses the item
                    // captured at bind time.
                    PracticeDetailActivity.start(context, item.id.toString())
                }
                setViewsClick(ivImg) {
                    // A null image list falls back to an empty string. The image view is only
                    // visible when the first URL is non-empty, though.
                    PhotoDialogHelper.showPhotoDialog(context, item.img_list?.get(0) ?: "")
                }
                setViewsClick(stvToTeacherRemark) {
                    SensorDataUpEventUitlis.upPageClickEvent("我的练习", "邀请名师指导", "", "练习")
                    // The position is taken at click time, so the host may receive -1 if the
                    // holder is detached.
                    toRemarkCallback(holder.layoutPosition)
                }
                // Only an analytics event is recorded here; nothing navigates.
                setViewsClick(stvTeacherNoRemark) {
                    SensorDataUpEventUitlis.upPageClickEvent("我的练习", "名师点评中", "", "练习")
                }
            }
            //课后作业只显示课后作业UI
            3 -> {
                clPractice.visibility = View.GONE
                clWork.visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_work_name).text = item.alias_name
                holder.getView<View>(R.id.iv_work_look_btn).setViewClick {
                    // The ids are turned into strings for the lesson video screen. The fifth
                    // argument is always empty, and minimum_percent is passed through a string
                    // template.
                    DayPlanVideoDetailsActivity.start(
                        context,
                        item.course_id.toString() + "",
                        item.alias_name,
                        item.course_video_id.toString() + "",
                        item.day_detail_id.toString() + "",
                        "",
                        "${item.minimum_percent}",
                        item.plan_id,
                        item.plan_day_id
                    )
                }
                val tvWorkTitle = holder.getView<TextView>(R.id.tv_work_title)
                // -1 marks the homework as unfinished. Every other judge_state value, including 0,
                // is labelled finished.
                if (item.judge_state == -1) {
                    tvWorkTitle.text = "课后作业（未完成）"
                } else {
                    tvWorkTitle.text = "课后作业（已完成）"
                }
                // A fresh nested adapter is created on each bind. The image callback drops the
                // nested adapter's first value and puts the outer row position in its place, so
                // the host knows which practice the word belongs to.
                PracticeSmallAdapter({
                    videoClickCallback(it)
                }, {
                    addImgClickCallback(Triple(holder.layoutPosition, it.second, it.third))
                }).run {
                    val rvWork = holder.getView<RecyclerView>(R.id.rv_work)
                    rvWork.layoutManager = LinearLayoutManager(this@PracticeListAdapter.context).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                    rvWork.adapter = this
                    // With nested scrolling off, the inner list does not claim scroll gestures
                    // from the outer list.
                    rvWork.isNestedScrollingEnabled = false
                    // toMutableList copies the word list, so the nested adapter never holds the
                    // item's own list.
                    this.setList(item.words?.toMutableList())
                }
            }
        }


    }
}
