/*
 * Renders a LiveCourseInfoBean onto a LiveDetail2Activity by writing straight into its binding,
 * adapters and public fields. invoke hands the bean to showCourseInfo, which branches on
 * mini_type. The mini-class branch shows the price block, promotion images, countdown and sign-up
 * state. The other branch shows the bottom bar and, if no teacher is chosen yet, builds the
 * teacher list. The order popup handlers later read teacherIds and skuCount back from the
 * activity, so they see whatever this last stored.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.fenvavex.jiemeng.bean.LiveCourseInfoBean
import com.fenvavex.jiemeng.bean.Teacher
import com.blankj.utilcode.util.ConvertUtils

class CourseInfoHandler(private val activity: LiveDetail2Activity){

    operator fun invoke(it: LiveCourseInfoBean){
        showCourseInfo(it)
    }

    private fun showCourseInfo(it: LiveCourseInfoBean) {
        val binding = activity.binding

        //课程介绍图片列表
        activity.imgAdapter1.setList(it.imgs_intro?.toMutableList())
        //设置课程名称
        activity.teacherIds = it.course_name
        // Together with the line above, these fields feed the order popups: teacherIds (holding
        // the course name) and skuCount (holding series) are passed on to BuyForMoneyPopupWindow
        // and to the success screens.
        activity.skuCount = it.series
        activity.series = it.sku_code
        // mini_type 1 takes the mini-class layout; any other value takes the regular layout with
        // the bottom bar.
        if (it.mini_type == 1) { //1:小班课
            binding.clMiniClass.visibility = View.VISIBLE
            binding.clBottomBar.visibility = View.GONE

            // Builds one spanned text: the currency sign at 18dp, then the price at 32dp followed
            // by a line break, then the regular price at 10dp. The grey colour and strikethrough
            // apply only to that last span.
            SpanUtils.with(binding.tvPrice)
                .append("￥").setFontSize(ConvertUtils.dp2px(18f), false)
                .append("${it.price}\n").setFontSize(ConvertUtils.dp2px(32f), false)
                .append("原价￥${it.regular_price}").setFontSize(ConvertUtils.dp2px(10f), false)
                .setForegroundColor(Color.parseColor("#99000000")).setStrikethrough()
                .create()

            binding.tvPromotion.text = it.promotion
            //更新促销图片列表
            activity.headAdapter.setList(it.promotion_imgs.toMutableList())

            //更新倒计时
            val allTime = it.deadline - System.currentTimeMillis() / 1000
            // deadline is in seconds, so the current millis are divided by 1000. For example, a
            // deadline 3600 s ahead gives allTime 3600 and starts a timer, while a deadline
            // already passed starts none and leaves activity.timer unchanged.
            if (allTime > 0) {
                activity.timer = activity.getTimer(allTime)
                activity.timer?.start()
            }
            // Each known state switches between the join button and the disabled label; a value
            // outside 1–4 leaves both views as they were.
            when (it.entry_state) {
                1 -> {//可以报名
                    binding.ivMiniClassCanJoinBtn.visibility = View.VISIBLE //显示报名按钮
                    binding.stvMiniClassNoClick.visibility = View.GONE      //隐藏不可报名提示
                }
                2 -> {
                    //已报名
                    binding.ivMiniClassCanJoinBtn.visibility = View.GONE
                    binding.stvMiniClassNoClick.visibility = View.VISIBLE
                    binding.stvMiniClassNoClick.text = "已报名"
                }
                3 -> {
                    //报名结束 1 可以报名 2 已报名 3 报名结束
                    binding.ivMiniClassCanJoinBtn.visibility = View.GONE
                    binding.stvMiniClassNoClick.visibility = View.VISIBLE
                    binding.stvMiniClassNoClick.text = "报名结束"
                }
                4 -> {
                    //报名人数已满
                    binding.ivMiniClassCanJoinBtn.visibility = View.GONE
                    binding.stvMiniClassNoClick.visibility = View.VISIBLE
                    binding.stvMiniClassNoClick.text = "报名人数已满"
                }
            }
        } else {//非小班课
            binding.clMiniClass.visibility = View.GONE
            binding.clBottomBar.visibility = View.VISIBLE
            // A teacherId below 1 means no teacher has been chosen yet, so the list is built and
            // its first entry picked; otherwise the teacher section is hidden.
            if (activity.teacherId < 1) {
                val teachers = it.teachers
                if (teachers == null || teachers.isEmpty()) {
                    //老师列表为空
                    binding.clTeacher.visibility = View.GONE
                } else {
                    //老师列表有数据
                    binding.clTeacher.visibility = View.VISIBLE
                    val ids = StringBuilder()
                    // Only the first teacher is marked selected; its id is stored and the
                    // selected-teacher text and pay button are updated. trial_state must equal 1
                    // to count as a trial, and a null duration becomes 0.
                    teachers.forEachIndexed { index: Int, bean: Teacher ->
                        if (index == 0) {//默认选中第一个
                            bean.isSelected = true
                            activity.teacherId = bean.teacher_id
                            //显示当前已选老师
                            SpanUtils.with(binding.tvSelectedTeacher)
                                .append("当前已选 ").append(bean.teacher_name)
                                .setForegroundColor(Color.parseColor("#AA7431")).append(" 老师")
                                .create()

                            //更新购买按钮状态
                            activity.setPayBtnState(
                                binding,
                                bean.trial_state != null && bean.trial_state == 1,
                                bean.duration ?: 0
                            )
                        } else
                            bean.isSelected = false
                        //最后存储老师id
                        if (index == teachers.size - 1)
                            // Ids are joined with commas and no trailing comma, so teachers 3, 7
                            // and 9 give "3,7,9".
                            ids.append(bean.teacher_id)
                        else
                            ids.append("${bean.teacher_id},")
                    }
                    // The joined ids go into selectCourseName, and the adapter receives a mutable
                    // copy of the list with the isSelected flags just set.
                    activity.selectCourseName = ids.toString()
                    //更新老师列表
                    activity.teacherAdapter.setList(teachers.toMutableList())
                }
            } else {//老师已经默认选中
                binding.clTeacher.visibility = View.GONE
            }
        }
    }
}
