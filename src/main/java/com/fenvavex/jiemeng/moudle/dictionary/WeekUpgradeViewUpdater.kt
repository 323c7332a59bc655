/*
 * Drives the home screen's trial-card renewal card and red-packet task card from a
 * WeekUpgradeBean; invoke forwards to updateWeekUpgradeView. That method reads the owner
 * fragment's binding and picks a layout by show, then type, then state. It fills texts and
 * progress bars, reports one page-show event per state, and sets the owner's task-finished flag.
 * Every call ends with owner.invokeSyncSmallPlanButtons, so that step runs after the card views
 * are settled.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.graphics.Color
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.WeekUpgradeBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class WeekUpgradeViewUpdater(private val owner: Dictionary2Fragment) : Function1<WeekUpgradeBean, Unit> {
    override operator fun invoke(p1: WeekUpgradeBean) {
        updateWeekUpgradeView(p1)
    }

    fun updateWeekUpgradeView(dataBean: WeekUpgradeBean) {
        val binding = owner.getViewBinding()
        // Only show equal to 1 reveals a card. Any other value takes the else branch, which hides
        // both expiry layouts and keeps the plan course area visible.
        if (dataBean.getShow() == 1) {
            // Type 0 is renewal and type 1 is the task card, per the inline labels. Any other type
            // changes no views here but still reaches the final sync call.
            when (dataBean.getType()) {
                0 -> {//体验卡续费
                    binding.clStudyEvent.visibility = View.GONE
                    // States 1 and 2 show the about-to-expire layout with one of two tips, and
                    // state 3 swaps to the overdue layout. Other states keep the earlier
                    // visibilities; only clStudyEvent is hidden above.
                    when (dataBean.getState()) {
                        1 -> {
                            binding.clWeekVipOverdue.visibility = View.GONE
                            binding.clPlanCourse.visibility = View.VISIBLE
                            binding.stvWeekVipOverdueToBuy.visibility = View.GONE
                            binding.clWeekVipAboutToExpire.visibility = View.VISIBLE
                            binding.clWeekVipOverdueTip1.visibility = View.VISIBLE
                            binding.clWeekVipOverdueTip2.visibility = View.GONE
                            //剩余x天到期，续费会员享受全部权益
                            SpanUtils.with(binding.tvWeekVipOverdueTip1Content)
                                    .append("体验卡还有 ")
                                    .append("${dataBean.getLeft_days()}天")
                                    .setForegroundColor(Color.parseColor("#D90909"))
                                    .append("到期，续费会员享受全部权益")
                                    .create()
                            SensorDataUpEventUitlis.upPageShowEvent("首页-体验卡续费", "首页", "状态1")
                        }
                        2 -> {
                            binding.clWeekVipOverdue.visibility = View.GONE
                            binding.clPlanCourse.visibility = View.VISIBLE
                            binding.stvWeekVipOverdueToBuy.visibility = View.GONE
                            binding.clWeekVipAboutToExpire.visibility = View.VISIBLE
                            binding.clWeekVipOverdueTip1.visibility = View.GONE
                            binding.clWeekVipOverdueTip2.visibility = View.VISIBLE

                            // Zero days reads as expiring today rather than "0天". For example,
                            // left_days 3 gives "体验卡还有 3天到期" with "3天" in red. learned equal to 1
                            // picks the cannot-study-courses ending; any other value picks the
                            // lose-membership-rights ending.
                            if (dataBean.getLeft_days() == 0) {
                                SpanUtils.with(binding.tvWeekVipOverdueTip2Content)
                                        .append("体验卡")
                                        .append("今日")
                                        .setForegroundColor(Color.parseColor("#D90909"))
                                        .append("到期，${if (dataBean.getLearned() == 1) "即将无法学习课程" else "即将无法享受会员权益"}")
                                        .create()
                            } else {
                                SpanUtils.with(binding.tvWeekVipOverdueTip2Content)
                                        .append("体验卡还有 ")
                                        .append("${dataBean.getLeft_days()}天")
                                        .setForegroundColor(Color.parseColor("#D90909"))
                                        .append("到期，${if (dataBean.getLearned() == 1) "即将无法学习课程" else "即将无法享受会员权益"}")
                                        .create()
                            }
                            binding.tvWeekVipOverdueTip2Promotion.text = dataBean.getPromotion()
                            SensorDataUpEventUitlis.upPageShowEvent("首页-体验卡续费", "首页", "状态2")
                        }
                        // head, promotion and bottom are shown as given. bottom becomes the buy
                        // button's label, and this state alone makes that button visible.
                        3 -> {
                            binding.clWeekVipOverdue.visibility = View.VISIBLE
                            binding.clPlanCourse.visibility = View.GONE
                            binding.tvWeekVipOverdueTitle.text = "会员卡已到期"
                            binding.clWeekVipAboutToExpire.visibility = View.GONE
                            binding.tvWeekVipOverdueHead.text = dataBean.getHead()
                            binding.tvWeekVipOverduePromotion.text = dataBean.getPromotion()
                            binding.stvWeekVipOverdueToBuy.text = dataBean.getBottom()
                            binding.stvWeekVipOverdueToBuy.visibility = View.VISIBLE
                            SensorDataUpEventUitlis.upPageShowEvent("首页-体验卡续费", "首页", "状态3")
                        }
                    }
                }
                // The task card hides both renewal tips and the overdue layout. The state then
                // sets the button's colours and label, the two progress bars and the node image,
                // which switches to the finish icon once the first bar is full.
                1 -> {//红包任务
                    binding.clWeekVipOverdue.visibility = View.GONE
                    binding.clPlanCourse.visibility = View.VISIBLE
                    binding.stvWeekVipOverdueToBuy.visibility = View.GONE
                    binding.clWeekVipAboutToExpire.visibility = View.VISIBLE
                    binding.clWeekVipOverdueTip1.visibility = View.GONE
                    binding.clWeekVipOverdueTip2.visibility = View.GONE
                    binding.clStudyEvent.visibility = View.VISIBLE
                    when (dataBean.getState()) {
                        1 -> {//未完成
                            SensorDataUpEventUitlis.upPageShowEvent("首页-红包任务", "首页", "未完成")
                            binding.stvTaskState.setBgColor(Color.parseColor("#80E4BC7E"))
                            binding.stvTaskState.text = "去解锁"
                            binding.stvTaskState.setTextColor(Color.parseColor("#FF331C"))
                            binding.pbTaskFirst.progress = 0
                            binding.pbTaskSecond.progress = 0
                            binding.ivTaskProgressNode.setImageResource(R.mipmap.ic_home_pb_white_dian)
                            // The owner's finish flag is true only in state 3. States 1 and 2
                            // clear it, and unknown states leave it unchanged.
                            owner.setIsFinishTask(false)
                        }
                        2 -> {//完成1节
                            SensorDataUpEventUitlis.upPageShowEvent("首页-红包任务", "首页", "完成一节")
                            binding.stvTaskState.setBgColor(Color.parseColor("#80E4BC7E"))
                            binding.stvTaskState.text = "进行中"
                            binding.stvTaskState.setTextColor(Color.parseColor("#FF331C"))
                            // done chooses which bar takes next. With done 0 and next 40, the
                            // first bar shows 40 and the second 0. With done 1 and next 40, the
                            // first bar is 100 and the second 40. Other done values leave both
                            // bars and the node image as they were.
                            when (dataBean.getDone()) {
                                0 -> {
                                    binding.pbTaskFirst.progress = dataBean.getNext()
                                    binding.pbTaskSecond.progress = 0
                                    binding.ivTaskProgressNode.setImageResource(R.mipmap.ic_home_pb_white_dian)
                                }
                                1 -> {
                                    binding.pbTaskFirst.progress = 100
                                    binding.pbTaskSecond.progress = dataBean.getNext()
                                    binding.ivTaskProgressNode.setImageResource(R.mipmap.ic_home_pb_finish)
                                }
                            }
                            owner.setIsFinishTask(false)
                        }
                        3 -> {//已完成
                            SensorDataUpEventUitlis.upPageShowEvent("首页-红包任务", "首页", "已完成")
                            binding.stvTaskState.setBgColor(Color.parseColor("#FF331C"))
                            binding.stvTaskState.text = "去使用"
                            binding.stvTaskState.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.pbTaskFirst.progress = 100
                            binding.pbTaskSecond.progress = 100
                            binding.ivTaskProgressNode.setImageResource(R.mipmap.ic_home_pb_finish)
                            owner.setIsFinishTask(true)
                        }
                    }
                }
            }
        } else {
            // Only the expiry layouts change here, so clStudyEvent and the buy button keep
            // whatever an earlier update set.
            binding.clWeekVipOverdue.visibility = View.GONE
            binding.clPlanCourse.visibility = View.VISIBLE
            binding.clWeekVipAboutToExpire.visibility = View.GONE
        }
        // Runs after every branch, including the hidden and unrecognised cases, and passes the
        // binding that was just updated.
        owner.invokeSyncSmallPlanButtons(binding)
    }
}
