/*
 * Binds each UserPractice row of a remark list: a homework or practice chip with its text, the
 * author's avatar, name and time, an optional first picture, and, chosen by tab_id, a remark
 * button, a deadline tip or a teacher panel. Every view is set on each path because recycled
 * holders keep earlier state. The remark button either calls inviteJudge and opens RemarkActivity
 * only on success, or opens it directly; the picture and history views open a photo dialog or
 * RemarkHistoryActivity.
 */
package com.fenvavex.jiemeng.moudle.remark.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.UserPractice
import com.fenvavex.jiemeng.moudle.remark.ui.RemarkActivity
import com.fenvavex.jiemeng.moudle.remark.ui.RemarkHistoryActivity
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.dp
import me.hgj.jetpackmvvm.demo.app.network.apiService
import app.ext.showToast
import com.common.library.ext.view.setRadius
import app.image.ImageLoader
import app.dialog.PhotoDialogHelper
import com.blankj.utilcode.util.TimeUtils

/**
 * des   : 点评列表
 */
class RemarkListAdapter : BaseQuickAdapter<UserPractice, BaseViewHolder>(R.layout.item_remark_list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: UserPractice) {
        val stvHead = holder.getView<SuperTextView>(R.id.stv_head)
        val stvToTeacherRemark = holder.getView<SuperTextView>(R.id.stv_to_teacher_remark)
        val tvHistory = holder.getView<TextView>(R.id.tv_history)
        // The history link shows only when user_has_judge_history is exactly 1; any other value
        // hides it.
        tvHistory.visibility = if (item.user_has_judge_history == 1) View.VISIBLE else View.GONE
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // alias_type 为 4 显示作业，否则显示练习
        if (item.alias_type == 4) {
            stvToTeacherRemark.text = "作业"
            stvToTeacherRemark.setTextColor(Color.parseColor("#D90909"))
            stvToTeacherRemark.setSolid(Color.parseColor("#33D90909"))
            // Homework rows take their text from alias_name, practice rows from content; a null or
            // empty value hides the text view instead of leaving old text.
            if (TextUtils.isEmpty(item.alias_name)) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
                tvContent.text = item.alias_name
            }
        } else {
            stvToTeacherRemark.text = "练习"
            stvToTeacherRemark.setTextColor(Color.parseColor("#3093CF"))
            stvToTeacherRemark.setSolid(Color.parseColor("#CDDFFC"))
            if (TextUtils.isEmpty(item.content)) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
                tvContent.text = item.content
            }
        }
        // 头像
        if (TextUtils.isEmpty(item.avatar)) {
            // Both branches set the head, so a recycled row never keeps the previous user's
            // avatar.
            stvHead.setDrawable(R.mipmap.ic_my_default_head_tips)
        } else {
            stvHead.setUrlImage(item.avatar)
        }
        // 昵称
        holder.getView<TextView>(R.id.tv_name).text = item.name
        // ctime holds seconds; the 1000L factor gives milliseconds in Long arithmetic, e.g. 90
        // becomes 90000, formatted in the device's time zone.
        holder.getView<TextView>(R.id.tv_time).text =
            TimeUtils.millis2String(item.ctime * 1000L, TimeUtils.getSafeDateFormat("MM-dd HH:mm"))

        val ivPic = holder.getView<ImageView>(R.id.iv)
        ivPic.setRadius(8.dp)
        // pic is captured by the picture click listener below, so it must hold the same image that
        // is shown.
        var pic = ""
        if (item.img_list.isNullOrEmpty()) {
            ivPic.visibility = View.GONE
        } else {
            ivPic.visibility = View.VISIBLE
            // Only the first image is displayed; the check above ensures the list is non-null
            // here.
            pic = item.img_list!![0]
            ImageLoader.loadImage(context, pic, ivPic)
        }

        // 按 tab_id 切换点评按钮、超时提示和老师点评区域
        val btnNoRemark = holder.getView<SuperTextView>(R.id.btn_remark)
        val tvTimeOutTip = holder.getView<TextView>(R.id.tv_time_out_tip)
        val clTeacherRemark = holder.getView<ShapeConstraintLayout>(R.id.cl_teacher_remark)
        // Any other tab_id hides all three views, since a recycled holder keeps its
        // previous state.
        when (item.tab_id) {
            2 -> {
                btnNoRemark.visibility = View.VISIBLE
                clTeacherRemark.visibility = View.GONE
                tvTimeOutTip.visibility = View.GONE
            }

            3 -> {
                //按钮状态
                btnNoRemark.visibility = View.VISIBLE
                clTeacherRemark.visibility = View.GONE
                tvTimeOutTip.visibility = View.VISIBLE
                //  cancel_deadline    自动取消点评的时间点
                val timeDiff = item.cancel_deadline * 1000L
                tvTimeOutTip.text =
                    TimeUtils.millis2String(timeDiff, TimeUtils.getSafeDateFormat("HH:mm")) + "后自动取消"
            }

            4 -> {
                btnNoRemark.visibility = View.GONE
                clTeacherRemark.visibility = View.VISIBLE
                tvTimeOutTip.visibility = View.GONE
                //体现老师信息
                val stvTeacherHead = holder.getView<SuperTextView>(R.id.stv_teacher_head)
                if (TextUtils.isEmpty(item.teacher_avatar)) {
                    stvTeacherHead.setDrawable(R.mipmap.ic_my_default_head_tips)
                } else {
                    stvTeacherHead.setUrlImage(item.teacher_avatar)
                }
            }

            else -> {
                btnNoRemark.visibility = View.GONE
                clTeacherRemark.visibility = View.GONE
                tvTimeOutTip.visibility = View.GONE
            }
        }
        // The listener is set again on each bind, replacing the old one so it always acts on the
        // current item. On tab 2 it first posts inviteJudge with the item id and "2"; only
        // response code "E00000000" opens RemarkActivity, other codes toast responseMsg, and a
        // request failure toasts the error message.
        clickNoRepeat(btnNoRemark) {
            if (item.tab_id == 2) {
                SystemNetAPIManager.getInstance().postNet(
                    { apiService.inviteJudge(item.id.toString(), "2") },
                    {
                        if (it.responseCode == "E00000000") {
                            RemarkActivity.start(
                                context,
                                item.id
                            )
                        } else {
                            showToast(context, it.responseMsg)
                        }
                    },
                    { showToast(context, it.message.toString()) },
                )
            } else {
                // The button is visible only on tabs 2 and 3, so in practice this branch serves
                // tab 3.
                RemarkActivity.start(context, item.id)
            }
        }
        clickNoRepeat(ivPic) { PhotoDialogHelper.showPhotoDialog(context, pic) }
        clickNoRepeat(tvHistory) {
            val uid = item.uid
            // An empty or null uid leaves the click doing nothing.
            if (!TextUtils.isEmpty(uid)) {
                RemarkHistoryActivity.start(context, uid.toInt())
            }
        }
    }
}
