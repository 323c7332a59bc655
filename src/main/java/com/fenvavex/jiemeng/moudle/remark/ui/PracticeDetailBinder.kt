/*
 * Fills the remark screen from a JudgePracticeDetailBean. It stores the practice's ids and image
 * URLs on the activity and binds the student's avatar, name, history tag, text and images. It then
 * picks one of two modes: an existing teacher judgement is shown for editing, as text or audio, or
 * ids are set up for a fresh remark. The audio length is read later, in a coroutine tied to the
 * activity's lifecycle.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.text.Editable
import android.text.TextUtils
import android.view.View

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.JudgePracticeDetailBean
import com.fenvavex.jiemeng.bean.TeacherJudge
import com.fenvavex.jiemeng.databinding.ActivityRemarkBinding
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.toClockTimeStyle

import app.image.ImageLoader

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * 绑定练习详情数据到界面
 */
class PracticeDetailBinder(
    private val activity: RemarkActivity,
    private val binding: ActivityRemarkBinding
) : (Any?) -> Unit {
    /**
     * The cast throws if the payload is null or of another type, so nothing is bound.
     */
    override fun invoke(p1: Any?) {
        bindPracticeDetail(p1 as JudgePracticeDetailBean)
    }

    private fun bindPracticeDetail(it: JudgePracticeDetailBean) {
        val userPractice = it.user_practice
        activity.setPracticeWordId(userPractice.word_id.toString())
        // A missing word image is stored as an empty string, not null.
        activity.setWordImgUrl(userPractice.word_img ?: "")
        activity.setUserId(userPractice.uid)
        // 基本信息绑定
        if (TextUtils.isEmpty(userPractice.avatar)) {
            binding.stvHead.setDrawable(R.mipmap.ic_my_default_head_tips)
        } else {
            binding.stvHead.setUrlImage(userPractice.avatar)
        }
        binding.tvName.text = userPractice.name

        // 历史记录标签
        val hasJudgeHistory = userPractice.user_has_judge_history
        // The tag shows only for the exact value 1; null or any other number hides it.
        binding.tvHistory.visibility = if (hasJudgeHistory != null && hasJudgeHistory == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 内容文本绑定
        if (userPractice.alias_type == 4) {
            if (TextUtils.isEmpty(userPractice.alias_name)) {
                binding.tvContent.visibility = View.GONE
            } else {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = userPractice.alias_name
            }
        } else {
            if (TextUtils.isEmpty(userPractice.content)) {
                binding.tvContent.visibility = View.GONE
            } else {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = userPractice.content
            }
        }

        // 图片URL准备
        val studentImgUrl = userPractice.img_list?.firstOrNull()

        // 根据是否有word_img决定显示内容
        if (TextUtils.isEmpty(userPractice.word_img)) {
            binding.groupImg.visibility = View.GONE
            binding.ivStudent.visibility = View.VISIBLE
            // TextUtils.isEmpty is true for null, so the non-null assertion below runs only on a
            // non-empty URL.
            if (!TextUtils.isEmpty(studentImgUrl)) {
                activity.setStudentImgUrl(studentImgUrl!!)
                ImageLoader.loadImage(activity, studentImgUrl, binding.ivStudent)
            }
        } else {
            binding.groupImg.visibility = View.VISIBLE
            binding.ivStudent.visibility = View.GONE
            if (!TextUtils.isEmpty(studentImgUrl)) {
                activity.setStudentImgUrl(studentImgUrl!!)
                ImageLoader.loadImage(activity, studentImgUrl, binding.ivWork)
            }
            ImageLoader.loadImage(activity, userPractice.word_img ?: "", binding.ivVideo)
        }

        // 处理老师点评数据
        val teacherJudge = it.teacher_judge
        // The ids are set as a pair: an existing judgement sets course 0 and word = judge id,
        // otherwise course = practice id and word 0.
        if (teacherJudge != null && teacherJudge.id > 0) {
            // 有老师点评，显示点评
            activity.setCourseId(0)
            activity.setWordId(teacherJudge.id)
            val teacherImgUrl = teacherJudge.img_list?.firstOrNull()
            if (!TextUtils.isEmpty(teacherImgUrl)) {
                activity.setImgPath(teacherImgUrl ?: "")
                ImageLoader.loadImage(activity, teacherImgUrl ?: "", binding.ivTeacherRemark)
            }

            // 语音点评显示处理
            if (TextUtils.isEmpty(teacherJudge.audio)) {
                binding.edt.visibility = View.VISIBLE
                binding.clAudio.visibility = View.GONE
                binding.stvRecordAgain.visibility = View.GONE
                binding.clRecord.visibility = View.GONE
                binding.ivRecordable.visibility = View.GONE
                val judgeText = teacherJudge.judge ?: ""
                binding.edt.text = Editable.Factory.getInstance().newEditable(judgeText)
                binding.tvChangeRemarkType.visibility = View.VISIBLE
                binding.tvChangeRemarkTextType.visibility = View.GONE
            } else {
                binding.edt.visibility = View.GONE
                binding.clAudio.visibility = View.VISIBLE
                binding.stvRecordAgain.visibility = View.VISIBLE
                binding.clRecord.visibility = View.GONE
                binding.ivRecordable.visibility = View.GONE
                // The audio path is stored before the duration is read, and the audio views
                // replace the editor.
                activity.setAudioPath(teacherJudge.audio)

                binding.tvChangeRemarkType.visibility = View.GONE
                binding.tvChangeRemarkTextType.visibility = View.VISIBLE

                // 异步加载音频时长
                activity.lifecycleScope.launch {
                    loadAudioDuration(activity, teacherJudge, binding)
                }
            }
        } else {
            activity.setCourseId(userPractice.id)
            activity.setWordId(0)
        }
    }

    /**
     * 异步加载音频时长
     */
    private suspend fun loadAudioDuration(
        activity: RemarkActivity,
        judge: TeacherJudge,
        binding: ActivityRemarkBinding
    ) {
        val audioDuration = MyToolUtils.getAudioDuration(activity, judge.audio)
        // The duration is divided by 1000 and truncated to whole seconds before formatting, e.g.
        // 65400 becomes 65.
        binding.tvAudioTime.text = (audioDuration / 1000).toInt().toClockTimeStyle()
    }
}
