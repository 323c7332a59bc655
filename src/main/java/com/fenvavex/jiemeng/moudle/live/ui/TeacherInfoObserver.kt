/*
 * Shows the teacher's name as the screen title and loads avatar_url into the stvHead view.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.TeacherInfoBean

class TeacherInfoObserver(private val activity: CourseSubscribeActivity) :
    (TeacherInfoBean) -> Unit {

    override fun invoke(it: TeacherInfoBean) {
        val binding = activity.binding
        binding.tvTitle.text = it.teacher_name
        binding.stvHead.setUrlImage(it.avatar_url)
    }


}
