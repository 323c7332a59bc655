/*
 * Shows the loaded teacher's name in the title view and loads the avatar URL into the head image
 * view.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.TeacherInfoBean

/**
 * OneToOneSubscribeActivity:老师基础信息加载成功的 lambda。
 */
class TeacherInfoSuccess(
    private val activity: OneToOneSubscribeActivity
) : (TeacherInfoBean) -> Unit {
    override fun invoke(it: TeacherInfoBean) {
        val binding = activity.binding
        binding.tvTitle.text = it.teacher_name
        binding.stvHead.setUrlImage(it.avatar_url)
    }
}
