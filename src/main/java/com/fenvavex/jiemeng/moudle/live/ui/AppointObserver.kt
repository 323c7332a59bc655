/*
 * Reacts to loaded appointment data by filling the one-to-one room's teacher header, storing push
 * and pull stream URLs by role, and starting the live session. It acts only when both the IM token
 * and the teacher push URL are non-empty. Otherwise the appointment is dropped with no feedback to
 * the user.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.text.TextUtils
import android.view.View
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding

/**
 * 预约信息观察者
 */
class AppointObserver(private val activity: OneToOneActivity) : Function1<Appoint, Unit> {
    override fun invoke(it: Appoint) {
        handleAppoint(it)
    }

    private fun handleAppoint(it: Appoint) {
        val binding: ActivityOneToOneBinding = activity.getBinding()
        //IM token 和老师推流地址都有时才处理
        if (!TextUtils.isEmpty(it.im_token) && !TextUtils.isEmpty(it.teacher_push_url)) {
            // Stores the appointment on the activity before the room data load and the role-based
            // URL setup below.
            OneToOneActivity.setInfo(activity, it)
            binding.ivTeacherAvatar.loadImage(it.teacher_avatar)
            binding.nameText.setText(it.teacher_name)
            activity.getViewModel().loadByAppointId(OneToOneActivity.getAppointId(activity))
            // A teacher pushes the teacher URL and pulls the audience stream, while a student
            // pushes the audience URL and pulls the teacher stream. A null URL becomes an empty
            // string.
            if (it.is_teacher) {
                OneToOneActivity.setPushUrl(activity, it.teacher_push_url ?: "")
                //老师进入，播放学生拉流
                val audiencePullUrl = it.audience_pull_url ?: ""
                OneToOneActivity.setPullUrl(activity, audiencePullUrl)
            } else {
                OneToOneActivity.setPushUrl(activity, it.audience_push_url ?: "")
                //学生进入，播放老师拉流
                OneToOneActivity.setPullUrl(activity, it.teacher_pull_url ?: "")
            }
            //隐藏购物车按钮
            binding.ivShoppingCart.visibility = View.GONE
            // Called last, so both stream URLs are already set when the live session starts.
            OneToOneActivity.startLive(activity)
        }
    }
}
